package mm.kst.keyboard.myanmar.kstkeyboardui.translator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A translation reply: the translated texts, in the order the request gave them. */
public class TranslatedText {

    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("lang")
    @Expose
    public String lang;
    @SerializedName("text")
    @Expose
    public List<String> text = null;

    public List<String> getText() {
        return text;
    }

}
