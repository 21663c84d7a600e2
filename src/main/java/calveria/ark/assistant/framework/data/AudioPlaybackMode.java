package calveria.ark.assistant.framework.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Who plays prompt audio: the app's IAudioPlayer (APP), the SDK's default player (SDK) or the engine's platform layer (PAL).
 * Crosses Binder by constant name.
 */
public enum AudioPlaybackMode implements Parcelable {
    APP,
    SDK,
    PAL;

    public static final Parcelable.Creator<AudioPlaybackMode> CREATOR = new Parcelable.Creator<AudioPlaybackMode>() {
        public AudioPlaybackMode createFromParcel(Parcel in) {
            return AudioPlaybackMode.valueOf(in.readString());
        }

        public AudioPlaybackMode[] newArray(int size) {
            return new AudioPlaybackMode[size];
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
