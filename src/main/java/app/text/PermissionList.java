package app.text;

/**
 * Builders for the comma-separated permission lists sent with the user status.
 */
public final class PermissionList {

    private PermissionList() {
    }

    /**
     * A builder holding list, followed by separator when list already has an entry.
     */
    public static StringBuilder withSeparator(String list, String separator) {
        StringBuilder sb = new StringBuilder(list);
        if (!list.isEmpty()) {
            sb.append(separator);
        }
        return sb;
    }

    public static StringBuilder builderOf(String list) {
        return new StringBuilder(list);
    }
}
