package app.ads.remote;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzu;

import java.util.List;

/**
 * This class contains info for an ad response.
 */
public interface ResponseInfo extends IInterface {

	/**
	 * Gets the response of the adapter that loaded the ad.
	 */
	zzu getLoadedAdapterResponse();

	/**
	 * Gets a String that contains the ad's response ID.
	 *
	 * @return a String that contains the ad's response ID
	 */
	String getResponseId();

	/**
	 * Gets the mediation adapter class name associated with the response.
	 *
	 * @return a String containing the mediation adapter class name
	 */
	String getMediationAdapterClassName();

	/**
	 * Gets the list of adapter responses for the ad.
	 *
	 * @return the list of adapter responses for the ad
	 */
	List getAdapterResponses();
}
