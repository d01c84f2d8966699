/*
 * Extension descriptor that wraps only a field type. Every holder compares equal to any other, the
 * lifecycle hooks do nothing, and merging merges a lite message into a lite builder. The
 * descriptor is the key's Java type, and newBuilder is not supported.
 */
package app.ads;

import java.util.Objects;

public final class OrderedKeyHolder implements ExtensionDescriptor {
    public final FieldType key;

    public OrderedKeyHolder(FieldType key) {
        this.key = key;
    }

    @Override
    public final int compareTo(Object other) {
        // The argument must be a non-null OrderedKeyHolder; null throws before the constant 0 is
        // returned.
        Objects.requireNonNull((OrderedKeyHolder) other);
        return 0;
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final AbstractBuilder mergeFrom(AbstractBuilder builder, Message message) {
        LiteMessage liteMessage = (LiteMessage) message;
        ((LiteBuilder) builder).mergeFromMessage(liteMessage);
        return builder;
    }

    @Override
    public final FieldType getKey() {
        return this.key;
    }

    @Override
    public final JavaType getDescriptor() {
        return this.key.javaType;
    }

    @Override
    public final MessageBuilder newBuilder() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void makeImmutableCopy() {
    }

    @Override
    public final void makeImmutable() {
    }
}
