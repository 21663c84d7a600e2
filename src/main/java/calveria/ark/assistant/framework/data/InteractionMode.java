package calveria.ark.assistant.framework.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * How a dialog group is started: wake-up word, push-to-talk or just talk.
 * Crosses Binder by constant name.
 */
public enum InteractionMode implements Parcelable {
    WUW,
    PTT,
    JT;

    public static final Parcelable.Creator<InteractionMode> CREATOR = new Parcelable.Creator<InteractionMode>() {
        public InteractionMode createFromParcel(Parcel in) {
            return InteractionMode.valueOf(in.readString());
        }

        public InteractionMode[] newArray(int size) {
            return new InteractionMode[size];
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
