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
        MainService service1 = service;
        AppConstants detector = MainService.DETECTOR;
        String tranId = PreferenceHelper.getPreference("tranid", service1.getApplicationContext());
        // A tranid of "0" shows the TranslateFail dialog instead of translating.
        if (!tranId.equals("0")) {
            String text = String.valueOf(service1.resultText.getText());
            Toast.makeText(service1.getApplicationContext(), "Translate", Toast.LENGTH_SHORT).show();
            String langCode1 = PreferenceHelper.getPreference("translatecode", service1);
            String langCode2 = PreferenceHelper.getPreference("translatecode2", service1);
            String apikey = "YOUR_YANDEX_API_KEY";
            APIHelper api = new Retrofit.Builder().baseUrl("https://translate.yandex.net/").addConverterFactory(GsonConverterFactory.create()).build().create(APIHelper.class);
            StringBuilder sb = new StringBuilder();
            sb.append(langCode1);
            sb.append("-");
            // The pair is joined with a dash, e.g. codes en and my give "en-my".
            sb.append(langCode2);
            // The request is asynchronous; TranslateResponseCallback receives the result later.
            api.getTranslation(apikey, text, sb.toString()).enqueue(new TranslateResponseCallback(service1));
            return;
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(service1);
        // The layout's root must be a TranslateFail, or this cast throws.
        TranslateFail view2 = (TranslateFail) LayoutInflater.from(service1).inflate(R.layout.translatead, null);
        alertDialog.setView(view2);
        view2.setListener(service1);
        alertDialog.setCancelable(true);
        service1.showDialog(alertDialog.create());
    }
}
