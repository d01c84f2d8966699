/*
 * Receives the result of an asynchronous translation request for the floating service. On success
 * it shows the translated text in the service's result view, lowers the numeric "tranid"
 * preference by one, stores it and shows it in the badge; on failure it shows a "Fail" toast and
 * leaves the count as it was.
 */
package app.resources;

import android.widget.Toast;

import app.settings.PreferenceHelper;
import mm.kst.keyboard.myanmar.MainService;
import mm.kst.keyboard.myanmar.kstkeyboardui.translator.TranslatedText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TranslateResponseCallback implements Callback<TranslatedText> {
    public final MainService service;

    public TranslateResponseCallback(final MainService service) {
        this.service = service;
    }

    @Override
    public final void onFailure(final Call<TranslatedText> call, final Throwable t) {
        // Called when the request does not complete at all, such as on a network error; only the
        // toast is shown.
        Toast.makeText(this.service.getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(final Call<TranslatedText> call, final Response<TranslatedText> response) {
        // Non-successful responses only show a short toast. Only the first translated text is shown.
        if (response.isSuccessful()) {
            // The body must hold at least one text, since element 0 is read directly.
            this.service.resultText.setText(response.body().getText().get(0));
            // Each successful translation uses up one of the remaining credits.
            final String remaining = String.valueOf(Integer.parseInt(PreferenceHelper.getPreference("tranid", this.service.getApplicationContext())) - 1);
            PreferenceHelper.setPreference("tranid", remaining, this.service.getApplicationContext());
            this.service.badgeView.setText(remaining);
        } else {
            Toast.makeText(this.service.getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
        }
    }
}
