/*
 * Logs the result message of the Audience Network SDK's initialization to the debug log under the
 * "FBAudienceNetwork" tag.
 */
package app.resources;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public final class AudienceNetworkInitListener implements AudienceNetworkAds.InitListener{

        @Override
        public void onInitialized(AudienceNetworkAds.InitResult initResult) {
            Log.d("FBAudienceNetwork", initResult.getMessage());
        }
    }
