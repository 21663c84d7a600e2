/*
 * Enumerates prompter failure kinds and converts them from strings and across Parcels. fromString
 * is lenient: it folds case and maps anything unknown to OTHER_ERROR. The Parcel creator uses
 * valueOf and accepts only the exact names that writeToParcel writes.
 */
package calveria.ark.assistant.framework.prompter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Prompter interface error code.
 */
public enum PrompterError implements Parcelable {

    PROMPT_ARGUMENT_INVALID,
    PROMPT_STATE_INVALID,
    PROMPT_ALLOCATION_FAILURE,
    INPUT_INVALID,
    PROMPTER_DESTROYED,
    INVALID_VOICE,
    CLOUD_CONNECTION_FAILED,
    OTHER_ERROR;

    private static final Map<String, PrompterError> ERROR_MAP = new HashMap<>(16);

    static {
        for (PrompterError error : values()) {
            // toString() is not overridden here, so the keys are the constant names, such as
            // "INVALID_VOICE".
            ERROR_MAP.put(error.toString(), error);
        }
    }

    public static final Parcelable.Creator<PrompterError> CREATOR = new Parcelable.Creator<PrompterError>() {
            public PrompterError createFromParcel(Parcel in) {
                // Unlike fromString, valueOf throws IllegalArgumentException for a name it does
                // not know.
                return PrompterError.valueOf(in.readString());
        }
            public PrompterError[] newArray(int size) {
                return new PrompterError[size];
        }
    };

    public static PrompterError fromString(String errorString) {
        // Locale.US keeps case folding independent of the device locale, so "invalid_voice"
        // becomes "INVALID_VOICE" even under a Turkish locale, where 'i' would otherwise become a
        // dotted capital; a null argument throws NullPointerException here.
        PrompterError rValue = ERROR_MAP.get(errorString.toUpperCase(Locale.US));
        if (rValue == null) {
            // unknown error strings fall back to OTHER_ERROR
            rValue = PrompterError.OTHER_ERROR;
            Logger.warn("PrompterError", Utils.format("fromString: error code not mapping PrompterError enum, value = %s", errorString));
        }
        return rValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeString(name());
    }
}
