/*
 * A message with name, value, size, count and a nested payload, in which each static setter also
 * sets one presence bit in bitField: 1 name, 2 value, 4 size, 8 count, 16 nestedConfig. One
 * default instance is made and registered when the class loads. dynamicMethod serves that
 * instance, new messages, builders, schema info and a lazily created shared parser from a single
 * numbered switch.
 */
package app.ads;

import java.util.Objects;

public final class ConfigMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int bitField;
    private int count;
    private ConfigPayload nestedConfig;
    private int size;
    private String name = "";
    private String value = "";

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        LiteMessage.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(ConfigMessage configMessage, String str) {
        // A null string is refused before the bit is set, so a failed call leaves the message
        // unchanged; setValue does the same.
        Objects.requireNonNull(str);
        configMessage.bitField |= 1;
        configMessage.name = str;
    }

    public static void setValue(ConfigMessage configMessage, String str) {
        Objects.requireNonNull(str);
        configMessage.bitField |= 2;
        configMessage.value = str;
    }

    public static void setSize(ConfigMessage configMessage, int i) {
        configMessage.bitField |= 4;
        configMessage.size = i;
    }

    public static void setCount(ConfigMessage configMessage, int i) {
        configMessage.bitField |= 8;
        configMessage.count = i;
    }

    public static void setNestedConfig(ConfigMessage configMessage, ConfigPayload payload) {
        // Unlike the string setters, this one stores a null payload and still sets bit 16.
        configMessage.nestedConfig = payload;
        configMessage.bitField |= 16;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Codes are shifted down by one: 1 gives the byte 1, 3 schema info, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the parser. Code 2 and any unlisted code return
        // null. Example: code 7 becomes method 6 and reaches the parser branch.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
        } else if (method == 3) {
            return new ConfigMessage();
        } else {
            if (method == 4) {
                return new ConfigMessageBuilder(null);
            }
            if (method != 5) {
                if (method != 6) {
                    return null;
                }
                // Double-checked locking: the volatile field makes a non-null parser visible fully
                // built, and the second read under the class lock stops two threads from creating
                // separate parsers.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ConfigMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getValue() {
        return this.value;
    }
}
