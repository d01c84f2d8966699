/*
 * Gson model for one sentence, filled from the JSON keys "trans" and "orig" into two string
 * fields.
 */
package mm.kst.keyboard.myanmar.kstkeyboardui.translator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sentences {

    @SerializedName("trans")
    @Expose
    public String trans;
    @SerializedName("orig")
    @Expose
    public String orig;

}
