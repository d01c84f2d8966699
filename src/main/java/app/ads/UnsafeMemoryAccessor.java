/*
 * Memory accessor for single bytes, booleans, floats and doubles. Byte writes and boolean access
 * choose the big- or little-endian UnsafeAccess helper according to IS_BIG_ENDIAN. Floats and
 * doubles are moved as raw bit patterns through the inherited int and long accessors.
 */
package app.ads;

import memory.MemoryAccessor;
import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe, 1);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        // A boolean is stored as a single byte, 1 for true and 0 for false.
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            UnsafeAccess.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeAccess.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            UnsafeAccess.putByteBigEndian(target, offset, value);
        } else {
            UnsafeAccess.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            return UnsafeAccess.getBooleanBigEndian(target, offset);
        }
        return UnsafeAccess.getBooleanLittleEndian(target, offset);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        // No numeric conversion happens: putDouble(1.0) writes the long 0x3FF0000000000000, and
        // getDouble turns that same long back into 1.0.
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        // getFloat mirrors putFloat: 1.0f round-trips as the int 0x3F800000.
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        putInt(target, offset, Float.floatToIntBits(value));
    }
}
