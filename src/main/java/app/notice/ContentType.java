/*
 * Maps a code string to a content type by exact, case-sensitive match; an unknown or null code
 * falls back to TEXT.
 */
package app.notice;

public enum ContentType {
    TEXT("TEXT"),
    WEB("WEB");

    private String code;

    private ContentType(String code) {
        this.code = code;
    }

    public static ContentType getCategory(String code) {
        for (ContentType contentType : ContentType.values()) {
            if (!contentType.getCode().equals(code)) continue;
            return contentType;
        }
        return TEXT;
    }

    public String getCode() {
        return this.code;
    }
}
