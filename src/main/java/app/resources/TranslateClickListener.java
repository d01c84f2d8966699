/*
 * Handles a click on the input service's translate control. When the "tranid" preference is
 * anything other than "0", the service's result text goes to the Yandex translate API through
 * Retrofit, and TranslateResponseCallback handles the reply asynchronously. Otherwise a dialog
 * inflated from the translatead layout is shown.
 */
package app.resources;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import dict.binary.AppConstants;

import mm.kst.keyboard.myanmar.MainService;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.ime.TranslateFail;
import mm.kst.keyboard.myanmar.kstkeyboardui.translator.APIHelper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.settings.PreferenceHelper;

public final class TranslateClickListener implements View.OnClickListener {

    public final MainService service;

    public TranslateClickListener(MainService service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        AppConstants detector = MainService.DETECTOR;
        String tranId = PreferenceHelper.getPreference("tranid", service.getApplicationContext());
        // Only the exact string "0" leads to the dialog branch. Any other stored value starts a
        // translation.
        if (!tranId.equals("0")) {
            String text = String.valueOf(service.resultText.getText());
            Toast.makeText(service.getApplicationContext(), "Translate", Toast.LENGTH_SHORT).show();
            String langCode1 = PreferenceHelper.getPreference("translatecode", service);
            String langCode2 = PreferenceHelper.getPreference("translatecode2", service);
            String apikey = "YOUR_YANDEX_API_KEY";
            // A new Retrofit client with a Gson converter is built on every click.
            APIHelper api = new Retrofit.Builder().baseUrl("https://translate.yandex.net/").addConverterFactory(GsonConverterFactory.create()).build().create(APIHelper.class);
            StringBuilder sb = new StringBuilder();
            sb.append(langCode1);
            sb.append("-");
            // The language pair is the two codes joined by a hyphen. For example, "en" and "my"
            // give "en-my".
            sb.append(langCode2);
            // enqueue returns right away, so onClick finishes before any translation arrives. The
            // callback receives the service.
            api.getTranslation(apikey, text, sb.toString()).enqueue(new TranslateResponseCallback(service));
            return;
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(service);
        TranslateFail failView = (TranslateFail) LayoutInflater.from(service).inflate(R.layout.translatead, null);
        alertDialog.setView(failView);
        // The service is set as the fail view's listener.
        failView.setListener(service);
        alertDialog.setCancelable(true);
        service.showDialog(alertDialog.create());
    }
}
