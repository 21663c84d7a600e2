package notice;

/**
 * The local notice source handed to NoticeDownloadTask (case 29: the engine home): the name of
 * the notice management file the home expects to be current (AppCodeConst.NOTICE_FILE_PATH).
 */
public final class NoticeLoader {
    public final int kind;

    public NoticeLoader(int kind) {
        this.kind = kind;
    }

    public String fileName() {
        return "NoticeManagement_V2.json";
    }
}
