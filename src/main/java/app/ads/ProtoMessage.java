/*
 * Lite protobuf-style message with scalar and string fields whose presence is tracked by bits in
 * bitField0_. The static block creates and registers one default instance. dynamicMethod answers
 * the runtime's requests by index: initialization status, message info, new instances, builders,
 * the default instance and a lazily created parser. The static setters write a field and set its
 * presence bit, changing the passed message directly.
 */
package app.ads;

import java.util.Objects;

public final class ProtoMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int bitField0_;
    private int enumVal_;
    private boolean flagTrue_;
    private boolean flag2_;
    private int integer1_;
    private long long1_;
    private long long2_;
    private String str1_ = "";
    private String str2_ = "";
    private String str4_ = "";

    static {
        ProtoMessage generatedMessageLite = new ProtoMessage();
        DEFAULT_INSTANCE = generatedMessageLite;
        LiteMessage.registerDefaultInstance(ProtoMessage.class, generatedMessageLite);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // The index is shifted down by one. So 1 gives the initialized flag 1, 3 the message info,
        // 4 a new message, 5 a builder, 6 the default instance and 7 the parser; 2 and any other
        // value give null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ProtoMessage();
            }
            if (i2 != 4) {
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i2 != 6) {
                    return null;
                }
                // Double-checked locking: the volatile field is read outside the lock and again
                // inside it, so only one DefaultParser is ever stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            return new ProtoMessageBuilder(null);
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumValueVerifier.INSTANCE, "", "", "", "", "", "", "", ""});
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFirstText(ProtoMessage protoMessage, String str) {
        Objects.requireNonNull(str);
        // Presence bits used by these setters: 1 enum, 2 first text, 4 count, 8 second text, 16
        // flag, 32 first long, 128 second long, 256 third text.
        protoMessage.bitField0_ |= 2;
        protoMessage.str1_ = str;
    }

    public static void setFirstCount(ProtoMessage protoMessage, int i) {
        protoMessage.bitField0_ |= 4;
        protoMessage.integer1_ = i;
    }

    public static void setSecondText(ProtoMessage protoMessage, String str) {
        Objects.requireNonNull(str);
        protoMessage.bitField0_ |= 8;
        protoMessage.str2_ = str;
    }

    /**
     * Only sets the flag to true; no setter here clears it.
     */
    public static void setFlagTrue(ProtoMessage protoMessage) {
        protoMessage.bitField0_ |= 16;
        protoMessage.flagTrue_ = true;
    }

    public static void setFirstLong(ProtoMessage protoMessage, long j) {
        protoMessage.bitField0_ |= 32;
        protoMessage.long1_ = j;
    }

    public static void setSecondLong(ProtoMessage protoMessage, long j) {
        protoMessage.bitField0_ |= 128;
        protoMessage.long2_ = j;
    }

    public static void setThirdText(ProtoMessage protoMessage, String str) {
        Objects.requireNonNull(str);
        protoMessage.bitField0_ |= 256;
        protoMessage.str4_ = str;
    }

    /**
     * Value 1 is rejected as the unknown enum value. Any other value is stored minus two, so an
     * input of 3 stores 1, and the presence bit is set only on that path.
     */
    public static void setEnumValue(ProtoMessage protoMessage, int i) {
        if (i != 1) {
            protoMessage.enumVal_ = i - 2;
            protoMessage.bitField0_ |= 1;
            return;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
