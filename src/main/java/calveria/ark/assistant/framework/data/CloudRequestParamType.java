/*
 * The parameter kind goes over the wire as the text of name(), not its ordinal. Adding a constant
 * is harmless to the format, but the reading side must also know it.
 */
package calveria.ark.assistant.framework.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Kind of cloud request parameter (mapped to dm CloudParamType).
 * Crosses Binder by constant name.
 */
public enum CloudRequestParamType implements Parcelable {
    NLU_CONTEXT,
    ASR_CONTEXT,
    TEXT_CONTEXT,
    RESPONSE_VERSION;

    public static final Parcelable.Creator<CloudRequestParamType> CREATOR = new Parcelable.Creator<CloudRequestParamType>() {
        public CloudRequestParamType createFromParcel(Parcel in) {
            // A null string gives NullPointerException and an unknown name gives
            // IllegalArgumentException, both thrown out of createFromParcel.
            return CloudRequestParamType.valueOf(in.readString());
        }

        public CloudRequestParamType[] newArray(int size) {
            return new CloudRequestParamType[size];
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
