package android.print.ads;

/** The weather screen's flag helper: a flag, or its default. */
public class FlagHelper {
    public static boolean orDefault(boolean value, boolean def) {
        return value || def;
    }
}
