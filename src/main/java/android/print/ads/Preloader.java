package android.print.ads;

/** String hider: returns its argument unchanged. */
public class Preloader {
    public static String preload(String s) {
        return s;
    }
}
