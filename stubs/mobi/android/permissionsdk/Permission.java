package mobi.android.permissionsdk;

/** Stand-in for the permission SDK's result: one permission with its grant state. */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    /** Whether it is granted. */
    public boolean isGranted() {
        return granted;
    }
}
