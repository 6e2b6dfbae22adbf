package android.print.pdfx;

/** String hider: returns its argument unchanged. */
public class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}
