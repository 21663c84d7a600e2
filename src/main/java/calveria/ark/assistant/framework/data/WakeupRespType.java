package calveria.ark.assistant.framework.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Response when the wake-up word is heard: an earcon or a spoken text.
 * Crosses Binder by constant name.
 */
public enum WakeupRespType implements Parcelable {
    EARCON,
    TEXT;

    public static final Parcelable.Creator<WakeupRespType> CREATOR = new Parcelable.Creator<WakeupRespType>() {
        public WakeupRespType createFromParcel(Parcel in) {
            return WakeupRespType.valueOf(in.readString());
        }

        public WakeupRespType[] newArray(int size) {
            return new WakeupRespType[size];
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
