/*
 * Holds a stats record of duration in microseconds, size in bytes, count, total and level, each
 * with a presence bit in bitField0_. Static setters write a field and set its bit, getters return
 * the raw value, and only total has a presence check. One default instance is registered at class
 * load. dynamicMethod serves that instance, new instances, builders and a lazily made parser.
 */
package app.ads;

public final class StatsMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final StatsMessage DEFAULT_INSTANCE;
    private long count_;
    private long durationMicros_;
    private int level_;
    private long sizeBytes_;
    private long total_;
    /**
     * Presence bits are 1 durationMicros, 2 sizeBytes, 4 count, 8 total and 0x10 level; the
     * setters only ever set them.
     */
    private int bitField0_;
    private static volatile MessageParser PARSER;

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Codes are shifted down by one, so 1, 3, 4, 5, 6 and 7 are answered, and 2 or any other
        // code returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new StatsMessage();
            case 4:
                return new StatsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Double-checked under the class lock, so concurrent first calls install a single
                // parser.
                if (messageParser == null) {
                    synchronized (StatsMessage.class) {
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
        StatsMessage statsMessage = new StatsMessage();
        DEFAULT_INSTANCE = statsMessage;
        LiteMessage.registerDefaultInstance(StatsMessage.class, statsMessage);
    }

    public static void setLevel(StatsMessage message, int level) {
        message.bitField0_ |= 0x10;
        message.level_ = level;
    }

    public static StatsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same instance as getDefaultInstance.
     */
    public static StatsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setDurationMicros(StatsMessage message, long j) {
        message.bitField0_ |= 1;
        message.durationMicros_ = j;
    }

    public static void setSizeBytes(StatsMessage message, long j) {
        message.bitField0_ |= 2;
        message.sizeBytes_ = j;
    }

    public static void setCount(StatsMessage message, long j) {
        message.bitField0_ |= 4;
        message.count_ = j;
    }

    public static void setTotal(StatsMessage message, long j) {
        message.bitField0_ |= 8;
        message.total_ = j;
    }

    public final boolean hasTotal() {
        return (this.bitField0_ & 8) != 0;
    }

    public final int getLevel() {
        return this.level_;
    }

    public final long getTotal() {
        return this.total_;
    }

    public final long getCount() {
        return this.count_;
    }

    public final long getSizeBytes() {
        return this.sizeBytes_;
    }
}
