package permissions;

/**
 * One runtime-permission prompt: the permissions asked together, the string shown before asking
 * (rationaleMessage) and the one shown after a "never ask again" denial (deniedMessage); null
 * means no such message.
 */
public final class PermissionRequest {
    public final String[] permissions;
    public final Integer rationaleMessage;
    public final Integer deniedMessage;

    public PermissionRequest(String[] permissions, Integer rationaleMessage, Integer deniedMessage) {
        this.permissions = permissions;
        this.rationaleMessage = rationaleMessage;
        this.deniedMessage = deniedMessage;
    }
}
