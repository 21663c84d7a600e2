/*
 * Sends only name() and rebuilds with valueOf, so the parcel holds a single string per value.
 * Sender and receiver must share every constant name they exchange.
 */
package calveria.ark.assistant.framework.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Location kind given to updateUdeRppConfig (mapped to dm LocationType).
 * Crosses Binder by constant name.
 */
public enum RppLocationType implements Parcelable {
    LOCATION_CURRENT,
    LOCATION_DESTINATION,
    LOCATION_IN_PROGRESS;

    public static final Parcelable.Creator<RppLocationType> CREATOR = new Parcelable.Creator<RppLocationType>() {
        public RppLocationType createFromParcel(Parcel in) {
            // Fails with an exception on any name this build lacks. A receiver built with fewer
            // constants cannot read the newer ones.
            return RppLocationType.valueOf(in.readString());
        }

        public RppLocationType[] newArray(int size) {
            return new RppLocationType[size];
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
