/*
 * Holds four integer counters as a lite message. A static block builds and registers the shared
 * default. invoke answers the runtime's numbered requests with a marker byte, the field schema, a
 * new instance, a builder, the default or a lazily built parser.
 */
package app.ads;

public final class CountersMessage extends LiteMessage implements MessageOrBuilder {
    private static final CountersMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private int firstCount_;
    private int secondCount_;
    private int thirdCount_;
    private int fourthCount_;

    static {
        DEFAULT_INSTANCE = new CountersMessage();
        LiteMessage.registerDefaultInstance(CountersMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object invoke(int i, Object arg) {
        // Selector 1 lands on case 0 and returns the byte 1. Selector 3 returns the schema, 4 a
        // new message, 5 a builder, 6 the default and 7 the parser; 2 and any other value return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new CountersMessage();
            case 4:
                return new CountersBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built at most once. A lock-free volatile read serves the common
                // case, and the re-read under the class lock keeps racing threads from building
                // two.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CountersMessage.class) {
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

    public static CountersMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
