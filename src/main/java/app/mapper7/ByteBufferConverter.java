/*
 * Wraps a byte array in a ByteBuffer, so no data is copied.
 */
package app.mapper7;

import java.nio.ByteBuffer;

import request.Options;

public final class ByteBufferConverter implements Converter {
    @Override
    public Object convert(Object value, Options options) {
        // A value that is not a byte[] fails this cast with ClassCastException.
        return toByteBuffer((byte[]) value, options);
    }

    public ByteBuffer toByteBuffer(byte[] bytes, Options options) {
        // ByteBuffer.wrap shares the array, so later writes to bytes show through the buffer;
        // options is not used.
        return ByteBuffer.wrap(bytes);
    }
}
