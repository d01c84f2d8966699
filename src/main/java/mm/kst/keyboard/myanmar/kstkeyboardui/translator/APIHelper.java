package mm.kst.keyboard.myanmar.kstkeyboardui.translator;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The translation service's request: key, text and the "source-target" language pair. */
public interface APIHelper {

    @GET("api/v1.5/tr.json/translate")
    Call<TranslatedText> getTranslation(@Query("key") String key, @Query("text") String text,
            @Query("lang") String lang);

}
