/*
 * Message with a single string field, whose presence is tracked in bit 0 of bitField. The default
 * instance is created and registered when the class loads. dynamicMethod maps framework action
 * numbers to new instances, builders, schema info or a lazily created parser, following the same
 * numbering as the other generated messages.
 */
package app.ads;

public final class StringValueMessage extends GeneratedMessage implements MessageOrBuilder {
    private static final StringValueMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Bit 0 marks the string as present, and hasValue reads only that bit.
     */
    private int bitField;
    private String value;

    static {
        StringValueMessage instance = new StringValueMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(StringValueMessage.class, instance);
    }

    /**
     * A new instance has an empty string with the bit clear, so hasValue is false.
     */
    public StringValueMessage() {
        this.value = "";
    }

    public static StringValueBuilder newBuilder() {
        return (StringValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StringValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringValueMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This sets the presence bit while emptying the text, so afterwards hasValue returns true and
     * getValue returns the empty string.
     */
    public static void clearValue(StringValueMessage stringValueMessage) {
        stringValueMessage.bitField |= 1;
        stringValueMessage.value = "";
    }

    public final String getValue() {
        return value;
    }

    public final boolean hasValue() {
        return (bitField & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(int action, Object arg0) {
        MessageParser parser = null;
        // With the shift, action 1 returns the byte 1, 3 returns schema info, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the parser; all other actions return null.
        switch (action - 1) {
            default: {
                return null;
            }
            case 5: {
                return getDefaultInstance();
            }
            case 4: {
                return new StringValueBuilder(null);
            }
            case 3: {
                return new StringValueMessage();
            }
            case 2: {
                Object[] objects = new Object[]{"", ""};
                StringValueMessage stringValueMessage = StringValueMessage.DEFAULT_INSTANCE;
                return new MessageInfo(stringValueMessage, "", objects);
            }
            case 0: {
                return (byte) 1;
            }
            case 6: {
                // The double check under the class lock means only one parser is ever stored in
                // the volatile field.
                MessageParser existingParser = PARSER;
                if (existingParser != null) return existingParser;
                Class lockClass = StringValueMessage.class;
                synchronized (lockClass) {
                    existingParser = PARSER;
                    if (existingParser == null) {
                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                        return parser;
                    }
                }
                return existingParser;
            }
        }
    }
}
