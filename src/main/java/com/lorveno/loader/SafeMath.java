/*
 * Static int and long arithmetic that throws ArithmeticException instead of wrapping on overflow,
 * plus range checks that throw FieldValueException and a null-tolerant equality test.
 */
package com.lorveno.loader;

/**
 * 支持可以面向Long类型的安全计算(溢出检查)
 *
 */
public class SafeMath {

    public static int addExact(int x, int y) {
        int r = x + y;
        // Overflow happened only if both operands share a sign the result lacks; MAX_VALUE + 1
        // wraps to MIN_VALUE, making both XORs negative.
        if (((x ^ r) & (y ^ r)) < 0) {
            throw new ArithmeticException(StringDecryptor.decrypt("") + x + StringDecryptor.decrypt("") + y);
        }
        return r;
    }

    public static long subtractExact(long x, long y) {
        long r = x - y;
        // Overflow needs operands of different sign and a result whose sign differs from x;
        // Long.MIN_VALUE - 1 wraps to MAX_VALUE.
        if (((x ^ r) & (x ^ y)) < 0) {
            throw new ArithmeticException(StringDecryptor.decrypt("") + x + StringDecryptor.decrypt("") + y);
        }
        return r;
    }

    public static long multiplyExact(long x, long y) {
        if (y == 1) {
            return x;
        }
        if (x == 1) {
            return y;
        }
        // Returning here keeps the division check below from dividing by zero.
        if (x == 0 || y == 0) {
            // no overflow
            return 0;
        }
        long r = x * y;
        // Dividing back recovers x unless the product wrapped; MIN_VALUE times -1 wraps to
        // MIN_VALUE yet still divides back, so it is tested apart.
        if (r / y != x ||
            (x == Long.MIN_VALUE && y == -1) ||
            (y == Long.MIN_VALUE && x == -1)) {
            throw new ArithmeticException(StringDecryptor.decrypt("") + x + StringDecryptor.decrypt("") + y);
        }
        return r;
    }

    public static long addExact(long x, long y) {
        long r = x + y;
        if (((x ^ r) & (y ^ r)) < 0) {
            throw new ArithmeticException(StringDecryptor.decrypt("") + x + StringDecryptor.decrypt("") + y);
        }
        return r;
    }

    public static long multiplyExact(long x, int y) {
        // Negating MIN_VALUE is the only overflow for -1, and 0 must return early or the division
        // check would divide by zero.
        switch (y) {
            case -1:
                if (x == Long.MIN_VALUE) {
                    throw new ArithmeticException(StringDecryptor.decrypt("") + x + StringDecryptor.decrypt("") + y);
                }
                return -x;
            case 0:
                return 0L;
            case 1:
                return x;
        }
        long r = x * y;
        if (r / y != x) {
            throw new ArithmeticException(StringDecryptor.decrypt("") + x + StringDecryptor.decrypt("") + y);
        }
        return r;
    }

    public static int toIntExact(long value) {
        // The cast keeps the low 32 bits; if widening back changes the value, it was outside int
        // range.
        if ((int) value != value) {
            throw new ArithmeticException(StringDecryptor.decrypt("") + value);
        }
        return (int) value;
    }

    public static void checkRange(TimeField coordinate, int n, int m, int size) {
        // n is valid in the inclusive range m to size.
        if (n < m || n > size) {
            throw new FieldValueException(coordinate.getType(), n, m, size);
        }
    }

    public static void checkRange(TimeFieldType coordinate, int n, int m, int size) {
        if (n < m || n > size) {
            throw new FieldValueException(coordinate, n, m, size);
        }
    }

    public static boolean objectsEqual(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.equals(b);
    }

}
