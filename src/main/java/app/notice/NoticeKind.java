/*
 * Maps a code string to a notice kind by exact, case-sensitive match; an unknown or null code
 * falls back to NOTICE, never returning null.
 */
package app.notice;

public enum NoticeKind {
    NOTICE("NOTICE"),
    MESSAGE("MESSAGE");

    private String code;

    private NoticeKind(String code) {
        this.code = code;
    }

    public static NoticeKind getCategory(String code) {
        for (NoticeKind noticeKind : NoticeKind.values()) {
            if (!noticeKind.getCode().equals(code)) continue;
            return noticeKind;
        }
        return NOTICE;
    }

    public String getCode() {
        return this.code;
    }
}
