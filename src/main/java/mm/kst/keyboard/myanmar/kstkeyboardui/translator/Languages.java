package mm.kst.keyboard.myanmar.kstkeyboardui.translator;

/** A translation language: its code for the service and its name for the list. */
public class Languages {

    public final String code;
    public final String name;

    public Languages(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

}
