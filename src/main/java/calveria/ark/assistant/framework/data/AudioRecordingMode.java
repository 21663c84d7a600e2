package calveria.ark.assistant.framework.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Who records the microphone: the app's IAudioRecorder (APP), the SDK's default recorder (SDK) or the engine's platform layer (PAL).
 * Crosses Binder by constant name.
 */
public enum AudioRecordingMode implements Parcelable {
    APP,
    SDK,
    PAL;

    public static final Parcelable.Creator<AudioRecordingMode> CREATOR = new Parcelable.Creator<AudioRecordingMode>() {
        public AudioRecordingMode createFromParcel(Parcel in) {
            return AudioRecordingMode.valueOf(in.readString());
        }

        public AudioRecordingMode[] newArray(int size) {
            return new AudioRecordingMode[size];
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
