/*
 * Lists outcomes reported by the update callbacks and sends them across Parcels by constant name.
 */
package calveria.ark.assistant.framework.updater;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public enum UpdateResultCode implements Parcelable {
    UPDATE_OK,
    UPDATE_STOPPED,
    UPDATE_CONNECTION_ERROR,
    UPDATE_REMOTE_ERROR,
    UPDATE_CHECKSUM_ERROR,
    UPDATE_FILESYSTEM_ERROR,
    UPDATE_INTERNAL_ERROR,
    RECOVERY_NOT_FOUND_ERROR,
    UPDATE_ERROR,
    UPDATE_FATAL_ERROR;

    public static final Parcelable.Creator<UpdateResultCode> CREATOR = new Parcelable.Creator<UpdateResultCode>() {
        public UpdateResultCode createFromParcel(Parcel in) {
            // valueOf rejects any name not declared here with IllegalArgumentException, so both
            // processes need the same constants.
            return UpdateResultCode.valueOf(in.readString());
        }

        public UpdateResultCode[] newArray(int size) {
            return new UpdateResultCode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // Writing name() rather than ordinal() keeps Parcels compatible if the constants are
        // reordered.
        out.writeString(name());
    }
}
