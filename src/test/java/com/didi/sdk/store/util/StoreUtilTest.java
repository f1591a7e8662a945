/*
 * Checks two storage helpers. The first converts between a long and its eight big-endian bytes and
 * fails on input of the wrong length. The second loads an instance by class name: it prefers a
 * static getInstance over construction and returns null for a missing class or a type mismatch.
 */
package com.didi.sdk.store.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;

import org.junit.Test;

public class StoreUtilTest {

    @Test
    public void longBytesRoundTripBigEndian() {
        // A negative value must survive the round trip, so the sign has to be kept in the top
        // byte.
        assertEquals(-123456789012L, LongByteConverter.toLong(LongByteConverter.toBytes(-123456789012L)));
        byte[] first = LongByteConverter.toBytes(256L);
        // This later call must leave the first array unchanged, so each call returns its own
        // array.
        LongByteConverter.toBytes(1L);
        assertArrayEquals(new byte[]{0, 0, 0, 0, 0, 0, 1, 0}, first);
        assertEquals(256L, LongByteConverter.toLong(new byte[]{0, 0, 0, 0, 0, 0, 1, 0}));
    }

    @Test(expected = BufferUnderflowException.class)
    public void tooFewBytesThrow() {
        // Fewer than eight bytes must fail rather than be padded.
        LongByteConverter.toLong(new byte[]{1, 2});
    }

    @Test(expected = BufferOverflowException.class)
    public void tooManyBytesThrow() {
        LongByteConverter.toLong(new byte[9]);
    }

    /**
     * The loader must call getInstance here, so the same INSTANCE comes back rather than a new
     * object.
     */
    public static class WithGetInstance {
        static final WithGetInstance INSTANCE = new WithGetInstance();

        public static WithGetInstance getInstance() {
            return INSTANCE;
        }
    }

    public static class Plain {
    }

    @Test
    public void instanceLoaderRules() {
        String prefix = StoreUtilTest.class.getName() + "$";
        assertSame(WithGetInstance.INSTANCE, InstanceLoader.createInstance(null, prefix + "WithGetInstance", Object.class));
        assertTrue(InstanceLoader.createInstance(getClass().getClassLoader(), prefix + "Plain", null) instanceof Plain);
        // Plain is not a Runnable, so the type check yields null; a null type skips the check, and
        // a null class loader is accepted.
        assertNull(InstanceLoader.createInstance(null, prefix + "Plain", Runnable.class));
        assertNull(InstanceLoader.createInstance(null, "no.such.Clazz", null));
    }
}
