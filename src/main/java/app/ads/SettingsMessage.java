/*
 * Holds a settings record as a lite message: a nested details message plus a type and a mode, each
 * checked by its own verifier. The static block creates and registers the shared default before
 * any use. invoke answers the runtime's numbered requests with that default, new instances,
 * builders or a lazily built parser.
 */
package app.ads;

public final class SettingsMessage extends LiteMessage implements MessageOrBuilder {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private SettingsDetails details_;
    private int type_;
    private int mode_;

    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        LiteMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object invoke(int i, Object arg) {
        // Selector 1 maps to case 0 and returns the byte 1. Selector 3 returns the schema, 4 a new
        // message, 5 a builder, 6 the default and 7 the parser; 2 and any other value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The two verifier instances sit in the schema list beside the type and mode
                // entries whose enum numbers they check.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SettingsTypeVerifier.INSTANCE, "", SettingsModeVerifier.INSTANCE});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read avoids locking once the parser exists, and the re-read under
                // the class lock stops two threads from each creating one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
