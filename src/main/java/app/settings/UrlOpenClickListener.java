/*
 * Opens the stored URL string with an ACTION_VIEW intent on each click, started from the context
 * given to the constructor, so the system picks the app that handles it.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class UrlOpenClickListener implements View.OnClickListener {
    public final String url;
    public final Context context;

    public UrlOpenClickListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
