/*
 * Holds a value as a message, as serialized bytes, or as both, filling in the missing form on
 * demand. Both fields are volatile, and lazy writes are guarded by synchronizing on the instance.
 * equals compares by message where one is available and falls back to bytes only when neither side
 * has a message.
 */
package app.ads;

public class LazyField {
    static {
        ExtensionRegistry.getEmptyRegistry();
    }
    public volatile ByteSequence bytes;
    public volatile Message message;

    /**
     * Double-checked read: a fast path with no lock for bytes that are already set, then a
     * re-check under the lock so that only one thread stores the result. With no message, the
     * result is the shared EMPTY sequence.
     */
    public final ByteSequence getBytes() {
        ByteSequence bytes = this.bytes;
        if (bytes != null) {
            return bytes;
        }
        synchronized (this) {
            bytes = this.bytes;
            if (bytes != null) {
                return bytes;
            }
            ByteSequence bytes2 = this.message == null ? ByteSequence.EMPTY : message.toByteSequence();
            this.bytes = bytes2;
            return bytes2;
        }
    }

    /**
     * Only the first message is kept; later calls return without changing either field.
     */
    public final void setMessageIfAbsent(Message message) {
        if (this.message != null) {
            return;
        }
        synchronized (this) {
            if (this.message == null) {
                this.message = message;
                this.bytes = ByteSequence.EMPTY;
            }
        }
    }

    public final int getSerializedSize() {
        if (this.bytes != null) {
            // When bytes are set they are assumed to be a LiteralByteSequence, and the size is the
            // length of its backing array. That path wins even when a message is also present.
            return ((LiteralByteSequence) this.bytes).bytes.length;
        }
        if (this.message != null) {
            return this.message.getSerializedSize();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LazyField)) {
            return false;
        }
        LazyField other = (LazyField) obj;
        MessageOrBuilder value = this.message;
        MessageOrBuilder otherValue = other.message;
        // When neither side has a message, getBytes on each resolves to EMPTY or cached bytes
        // before they are compared.
        if (value == null && otherValue == null) {
            return this.getBytes().equals(other.getBytes());
        }
        if (value != null && otherValue != null) {
            return value.equals(otherValue);
        }
        // When only one side has a message, the other side is given that message type's default
        // instance if it has none, and the two messages are then compared. So equals can change
        // the other object.
        if (value != null) {
            other.setMessageIfAbsent(value.getDefaultInstanceForType());
            return value.equals(other.message);
        }
        this.setMessageIfAbsent(otherValue.getDefaultInstanceForType());
        return this.message.equals(otherValue);
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
