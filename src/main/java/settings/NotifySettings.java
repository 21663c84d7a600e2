package settings;

/**
 * The meter's call/mail notification settings as MyApplication.notifySettings holds them and the
 * notification settings screen sends them back with a new toggle.
 */
public final class NotifySettings {
    public int id;
    public int toggle;
    public int signal;
    public int status;
    public int level;
    public int mode;
    public int count;
    public int group;
    public int label;
    public int code;
    public int region;
    public int limit;
    public int extra;
    public int flagB;
    public int flagC;
    public int flagD;
    public int flagE;
}
