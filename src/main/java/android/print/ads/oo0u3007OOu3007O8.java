package android.print.ads;

/** The weather screen's flag helper: a flag, or its default. */
public class oo0u3007OOu3007O8 {
    public static boolean O8〇oO8〇88(boolean value, boolean def) {
        return value || def;
    }
}
