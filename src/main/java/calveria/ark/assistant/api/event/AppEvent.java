/*
 * Carries a named app event with an optional JSON string payload across process boundaries as an
 * Android Parcelable. The name is fixed at construction, while the payload can be set later and
 * stays null until then. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, name then payload, or unparcelled events get their values swapped.
 */
package calveria.ark.assistant.api.event;

import android.os.Parcel;
import android.os.Parcelable;

public class AppEvent implements Parcelable {

    public static final Parcelable.Creator<AppEvent> CREATOR =
            new Parcelable.Creator<AppEvent>() {
                @Override
                public AppEvent createFromParcel(Parcel in) {
                    return new AppEvent(in);
                }

                @Override
                public AppEvent[] newArray(int size) {
                    return new AppEvent[size];
                }
            };

    private final String mName;
    private String mJsonData;

    public AppEvent(String name) {
        mName = name;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; CREATOR calls this when
     * unparcelling.
     */
    public AppEvent(Parcel in) {
        mName = in.readString();
        mJsonData = in.readString();
    }

    public String getJsonData() {
        return mJsonData;
    }

    public String getName() {
        return mName;
    }

    public void setJsonData(String jsonData) {
        this.mJsonData = jsonData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AppEvent{");
        sb.append("mName='").append(mName).append('\'');
        sb.append(", mJsonData='").append(mJsonData).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mJsonData);
    }

}
