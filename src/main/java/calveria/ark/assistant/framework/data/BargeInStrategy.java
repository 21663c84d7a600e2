/*
 * Each strategy is written as its name string and read back with valueOf. Both processes therefore
 * need the same constant names, while their order does not matter.
 */
package calveria.ark.assistant.framework.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * When speech may interrupt a prompt (mirrors DmConfiguration.BargeInStrategy).
 * Crosses Binder by constant name.
 */
public enum BargeInStrategy implements Parcelable {
    BS_CMD,
    BS_MAYBE_COMMAND,
    BS_SPEECH;

    public static final Parcelable.Creator<BargeInStrategy> CREATOR = new Parcelable.Creator<BargeInStrategy>() {
        public BargeInStrategy createFromParcel(Parcel in) {
            // A name the receiving side does not define makes valueOf throw instead of falling
            // back to a default strategy.
            return BargeInStrategy.valueOf(in.readString());
        }

        public BargeInStrategy[] newArray(int size) {
            return new BargeInStrategy[size];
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
