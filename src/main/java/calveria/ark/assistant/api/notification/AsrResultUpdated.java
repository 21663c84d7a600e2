/*
 * Parses a speech recognition result notification: params give the utterance text, a final flag, a
 * zone, a session id, and source and subtype strings that are mapped to enums. Unknown or missing
 * source or subtype values are logged and stored as null, so callers of getSource and getSubtype
 * must handle null.
 */
package calveria.ark.assistant.api.notification;

import calveria.ark.assistant.common.Logger;

import org.json.JSONObject;

public class AsrResultUpdated extends AbsNotification {

    // Source
    private static final String SOURCE_ONBOARD = "onboard";
    /**
     * getSourceEnum compares against these wire values case-sensitively.
     */
    private static final String SOURCE_OFFBOARD = "offboard";

    public enum Source {
        OFFBOARD,
        ONBOARD
    }

    // Subtype
    public enum Subtype {
        /**
         * Each constant holds its lowercase wire value, which getSubtypeEnum matches exactly.
         */
        WUW_SDS("wuw_sds"),
        WUW_CUSTOMIZED("wuw_customized"),
        WUW_SHORTCUT("wuw_shortcut"),
        WUW_VPA("wuw_vpa"),
        COMMAND("command");

        private final String mValue;

        Subtype(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    protected String mUtterance;
    protected boolean mIsFinal;
    protected String mZone;
    protected Source mSource;
    protected Subtype mSubtype;
    protected String mRecognitionSessionId;

    public AsrResultUpdated(JSONObject json) {
        super(json);
    }

    public String getUtterance() {
        return mUtterance;
    }

    public boolean isFinal() {
        return mIsFinal;
    }

    public String getZone() {
        return mZone;
    }

    public Source getSource() {
        return mSource;
    }

    public Subtype getSubtype() {
        return mSubtype;
    }

    public String getRecognitionSessionId() {
        return mRecognitionSessionId;
    }

    /**
     * Missing keys fall back to optString's empty string and optBoolean's false, so a result
     * without "is_final" is treated as partial.
     */
    @Override
    public void parseParam(JSONObject params) {
        mUtterance = params.optString("utterance");

        mIsFinal = params.optBoolean("is_final");

        mZone = params.optString("zone");

        String source = params.optString("source");
        mSource = getSourceEnum(source);

        String subtype = params.optString("subtype");
        mSubtype = getSubtypeEnum(subtype);

        mRecognitionSessionId = params.optString("recognition_session_id");
    }

    /**
     * For example "onboard" gives ONBOARD, but "Onboard" or an absent key (an empty string from
     * optString) logs an error and returns null.
     */
    private static Source getSourceEnum(String source) {
        if (SOURCE_ONBOARD.equals(source)) {
            return Source.ONBOARD;
        } else if (SOURCE_OFFBOARD.equals(source)) {
            return Source.OFFBOARD;
        } else {
            Logger.error(TAG, "getSourceEnum: unknown asr source: " + source);
            return null;
        }
    }

    /**
     * Compares against each constant's wire value in turn; "command" yields COMMAND, while
     * "COMMAND" matches nothing and returns null.
     */
    private static Subtype getSubtypeEnum(String subtype) {
        if (Subtype.WUW_SDS.getValue().equals(subtype)) {
            return Subtype.WUW_SDS;
        } else if (Subtype.WUW_CUSTOMIZED.getValue().equals(subtype)) {
            return Subtype.WUW_CUSTOMIZED;
        } else if (Subtype.WUW_SHORTCUT.getValue().equals(subtype)) {
            return Subtype.WUW_SHORTCUT;
        } else if (Subtype.WUW_VPA.getValue().equals(subtype)) {
            return Subtype.WUW_VPA;
        } else if (Subtype.COMMAND.getValue().equals(subtype)) {
            return Subtype.COMMAND;
        } else {
            Logger.error(TAG, "getSubtypeEnum: unknown subtype: " + subtype);
            return null;
        }
    }
}
