/*
 * Holds a message with an int flags field and an optional Header, built on LiteMessageBase. A
 * single default instance is created and registered when the class loads. parseFrom and newBuilder
 * both start from it, and dispatchMethod supplies the base class with that default, new instances,
 * builders and a layout.
 */
package ads.internal;

public final class ConfigMessage extends LiteMessageBase implements MessageView {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int flags;
    private Header config;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        LiteMessageBase.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    @Override
    public final Object dispatchMethod(int i, Object obj) {
        // The code is shifted down by one: code 1 returns the byte 1, code 3 the layout, code 4 a
        // new message, code 5 a builder and code 6 the default instance; code 2 and all others
        // give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new HeaderBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage parseFrom(MessageBytes messageBytes, ExtensionLookup extensionLookup) {
        return (ConfigMessage) LiteMessageBase.parseFromStream(DEFAULT_INSTANCE, messageBytes, extensionLookup);
    }

    public int getFlags() {
        return this.flags;
    }

    public Header getConfig() {
        Header header = this.config;
        // Never returns null: an unset config reads as the Header default instance.
        return header == null ? Header.getDefaultInstance() : header;
    }

    public static void setDefaultFlags(ConfigMessage configMessage) {
        // Overwrites any earlier flags with the fixed value 32.
        configMessage.flags = 32;
    }

    public static void setConfig(ConfigMessage configMessage, Header header) {
        configMessage.config = header;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HeaderBuilder newBuilder() {
        // The cast relies on createBuilder producing a HeaderBuilder, which matches what
        // dispatchMethod returns for code 5.
        return (HeaderBuilder) DEFAULT_INSTANCE.createBuilder();
    }

}
