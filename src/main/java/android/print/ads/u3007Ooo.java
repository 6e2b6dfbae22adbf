package android.print.ads;

/** String hider: returns its argument unchanged. */
public class u3007Ooo {
    public static String O8〇oO8〇88(String s) {
        return s;
    }
}
