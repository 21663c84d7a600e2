/*
 * Parcels only the constant's name, so constants may be reordered freely. Renaming or removing one
 * breaks a peer that still sends the old name.
 */
package calveria.ark.assistant.framework;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * State of the assistant service.
 * Crosses Binder by constant name.
 */
public enum AssistantState implements Parcelable {
    UNINITIALIZED,
    INITIALIZED,
    RUNNING,
    UNKNOWN;

    public static final Parcelable.Creator<AssistantState> CREATOR = new Parcelable.Creator<AssistantState>() {
        public AssistantState createFromParcel(Parcel in) {
            // Enum.valueOf throws IllegalArgumentException on an unknown name and
            // NullPointerException on a null one.
            return AssistantState.valueOf(in.readString());
        }

        public AssistantState[] newArray(int size) {
            return new AssistantState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeString(name());
    }
}
