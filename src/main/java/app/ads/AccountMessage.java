/*
 * Holds an account record as a lite message: two integers checked by enum verifiers, a long, two
 * flags and four strings. The static block creates and registers one shared default instance
 * before any other use. invoke answers the runtime's numbered requests with that default, new
 * instances, builders or a lazily created parser.
 */
package app.ads;

public final class AccountMessage extends LiteMessage implements MessageOrBuilder {
    private static final AccountMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private int type_;
    private int status_;
    private long longValue_;
    private boolean firstFlag_;
    private boolean secondFlag_;
    private String firstText_ = "";
    private String secondText_ = "";
    private String thirdText_ = "";
    private String fourthText_ = "";

    static {
        DEFAULT_INSTANCE = new AccountMessage();
        LiteMessage.registerDefaultInstance(AccountMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object invoke(int i, Object arg) {
        // Subtracting one maps selector 1 to case 0, which gives the byte 1. Selector 3 gives the
        // field schema, 4 a new empty message, 5 a builder, 6 the shared default and 7 the parser.
        // Selector 2, like any other value, gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema list places the two verifier instances among the field entries, so
                // the enum-valued integers are checked against them.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", AccountTypeVerifier.INSTANCE, "", "", "", AccountStatusVerifier.INSTANCE, "", "", ""});
            case 3:
                return new AccountMessage();
            case 4:
                return new AccountBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking. The volatile read skips the lock once a parser
                // exists, and the second read inside the lock stops two racing threads from each
                // building one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AccountMessage.class) {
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

    public static AccountMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
