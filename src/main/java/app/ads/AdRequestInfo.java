/*
 * Holds one ad request as a message record with an id, version, name, type and config, each paired
 * with a presence bit in bitField0_. Static setters take the target instance, write one field and
 * set its bit, and getters read the fields back, substituting defaults for type and config. One
 * default instance is built and registered at class load. dynamicMethod hands out that instance,
 * new instances, builders and a lazily created parser.
 */
package app.ads;

import java.util.Objects;

public final class AdRequestInfo extends LiteMessage implements LiteMessageOrBuilder {
    private static final AdRequestInfo DEFAULT_INSTANCE;
    private ConfigMessage config_;
    private int version_;
    /**
     * Presence bits are 1 id, 2 version, 4 name, 8 type and 0x10 config; each setter ORs in its
     * bit, and nothing here clears one.
     */
    private int bitField0_;
    private String id_ = "";
    private int type_;
    private String name_ = "";
    private static volatile MessageParser PARSER;

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Operation codes are shifted down by one, so codes 1, 3, 4, 5, 6 and 7 are answered; code
        // 2 and any other value fall to the default and return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", TypeVerifier.INSTANCE, ""});
            case 3:
                return new AdRequestInfo();
            case 4:
                return new AdRequestInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile read lets later calls skip the lock, and
                // the second read inside the lock keeps two racing threads from each installing a
                // parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AdRequestInfo.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }

    static {
        AdRequestInfo adRequestInfo = new AdRequestInfo();
        DEFAULT_INSTANCE = adRequestInfo;
        LiteMessage.registerDefaultInstance(AdRequestInfo.class, adRequestInfo);
    }

    public static void setType(AdRequestInfo info, int type) {
        // Stores one less than the argument, e.g. setType(info, 3) keeps 2; getType reads the
        // stored number back through RequestTypes.fromNumber.
        info.type_ = type - 1;
        info.bitField0_ |= 8;
    }

    public static AdRequestInfoBuilder newBuilder() {
        return (AdRequestInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdRequestInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setId(AdRequestInfo info, String str) {
        Objects.requireNonNull(str);
        info.bitField0_ |= 1;
        info.id_ = str;
    }

    public static void setVersion(AdRequestInfo info, int i) {
        info.bitField0_ |= 2;
        info.version_ = i;
    }

    public static void setName(AdRequestInfo info, String str) {
        Objects.requireNonNull(str);
        info.bitField0_ |= 4;
        info.name_ = str;
    }

    public static void setConfig(AdRequestInfo info, ConfigMessage config) {
        Objects.requireNonNull(config);
        info.config_ = config;
        info.bitField0_ |= 0x10;
    }

    @Deprecated
    public final boolean hasConfig() {
        return (this.bitField0_ & 0x10) != 0;
    }

    public final int getType() {
        int type = RequestTypes.fromNumber(this.type_);
        // A zero from RequestTypes.fromNumber is reported as 1, so this never returns 0.
        return type == 0 ? 1 : type;
    }

    @Deprecated
    public final int getVersion() {
        return this.version_;
    }

    @Deprecated
    public final ConfigMessage getConfig() {
        ConfigMessage config = this.config_;
        // An unset config is reported as the ConfigMessage default instance rather than null;
        // hasConfig tells the two apart.
        return config == null ? ConfigMessage.getDefaultInstance() : config;
    }

    public final String getName() {
        return this.name_;
    }

    @Deprecated
    public final String getId() {
        return this.id_;
    }
}
