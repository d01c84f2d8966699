package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the Play Store page of the given package with ACTION_VIEW.
 */
public final class PlayStoreClickListener implements View.OnClickListener {
    public final Context context;
    public final String packageName;

    public PlayStoreClickListener(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
