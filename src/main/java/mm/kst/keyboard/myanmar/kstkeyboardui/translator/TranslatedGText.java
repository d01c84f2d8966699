/*
 * Gson model whose sentences list is filled from the JSON key "sentences" and stays null when that
 * key is absent.
 */
package mm.kst.keyboard.myanmar.kstkeyboardui.translator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TranslatedGText {

    @SerializedName("sentences")
    @Expose
    public List<Sentences> sentences = null;

}
