/*
 * Maps prompt data types to lowercase wire strings ("text", "ssml", "audio_file") and back, and
 * passes them across Android Parcels as those strings. A static map built once from values()
 * serves every lookup, so fromString and the Parcel creator resolve exactly the strings that
 * getValue and writeToParcel produce.
 */
package calveria.ark.assistant.framework.prompter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The enum stands for prompt data type.
 * If string is not mapped to PromptDataType enum, function fromString returns null.
 */
public enum PromptDataType implements Parcelable {
    TEXT("text"),
    SSML("ssml"),
    AUDIO_FILE("audio_file");

    private final String mValue;

    /**
     * Keyed by getValue(), not by the constant name, so lookups are case-sensitive: "ssml" finds
     * SSML, while "SSML" finds nothing.
     */
    private static final Map<String, PromptDataType> PROMPTER_DATA_TYPE_MAP = new HashMap<>(16);

    static {
        // Runs after the map's initializer because static initializers execute in textual order.
        for (PromptDataType promptDataType : values()) {
            PROMPTER_DATA_TYPE_MAP.put(promptDataType.getValue(), promptDataType);
        }
    }

    PromptDataType(String value) {
        mValue = value;
    }

    public static final Parcelable.Creator<PromptDataType> CREATOR = new Parcelable.Creator<PromptDataType>() {
        public PromptDataType createFromParcel(Parcel in) {
            return PromptDataType.fromString(in.readString());
        }

        public PromptDataType[] newArray(int size) {
            return new PromptDataType[size];
        }
    };

    public static PromptDataType fromString(String promptDataType) {
        PromptDataType rValue = PROMPTER_DATA_TYPE_MAP.get(promptDataType);
        // An unknown string, or null, which HashMap accepts as a key, only logs a warning; the
        // null still reaches the caller, including through createFromParcel.
        if (null == rValue) {
            Logger.warn("PromptDataType", Utils.format("fromString: promptDataType not mapping PromptDataType enum, value = %s", promptDataType));
        }
        return rValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeString(getValue());
    }

}
