package com.didi.sdk.store.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Utility method to convert {@code long} to {@code byte[]} and converting back.<br/>
 * 将{@code long}数据和{@code byte[]}相互转换的工具方法。
 */
public class LongByteConverter {
    /**
     * One 8-byte buffer, in ByteBuffer's default big-endian order, is shared by both methods.
     */
    private static ByteBuffer buffer = ByteBuffer.allocate(Long.BYTES);

    /**
     * Convert {@code long} to {@code byte[]}.<br/>
     * 把{@code long}数据转换成{@code byte[]}数据。
     *
     * @param x longValue 数据
     * @return byteArray 对应的字节数据
     */
    public static byte[] toBytes(long x) {
        // Clearing first restores the full limit that a short toLong input leaves cut down, so
        // earlier reads or writes don't shift or limit the absolute put at index 0.
        ((Buffer) buffer).clear();
        buffer.putLong(0, x);
        // A copy, so the shared buffer's next use leaves the returned array as it is.
        return buffer.array().clone();
    }

    /**
     * Convert {@code byte[]} to {@code long}.<br/>
     * 把{@code byte[]}数据转换成{@code long}数据。
     *
     * @param bytes byteArray 数据
     * @return longValue 对应的长整型数据
     */
    public static long toLong(byte[] bytes) {
        ((Buffer) buffer).clear();
        // More than 8 bytes throws BufferOverflowException, and fewer makes getLong throw
        // BufferUnderflowException.
        buffer.put(bytes, 0, bytes.length);
        ((Buffer) buffer).flip();//need flip
        // Big-endian, so {0,0,0,0,0,0,1,0} gives 256.
        return buffer.getLong();
    }
}
