package android.print.ads;

/** String hider: returns its argument unchanged. */
public class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}
