package calveria.ark.assistant.framework.data.wuw;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The wake up word info.
 */
public class WuwInfo implements Parcelable {

    public static final Creator<WuwInfo> CREATOR = new Creator<WuwInfo>() {
        @Override
        public WuwInfo createFromParcel(Parcel in) {
            return new WuwInfo(in);
        }

        @Override
        public WuwInfo[] newArray(int size) {
            return new WuwInfo[size];
        }
    };

    /**
     * Generate a Builder object for generating a WuwInfo instance.
     *
     * @return An instance of the WuwInfo.Builder class.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that change it change this object.
     */
    public List<Wuw> getCustomizedWuwList() {
        return mCustomizedWuwList;
    }

    public List<Wuw> getPredefinedWuwList() {
        return mPredefinedWuwList;
    }

    public List<Wuw> getShortcutList() {
        return mShortcutList;
    }

    public List<Wuw> getVpaWuwList() {
        return mVpaWuwList;
    }

    @Override
    public String toString() {
        return "Wuw{"
                + "predefinedWuwList: " + mPredefinedWuwList
                + ", customizedWuwList: " + mCustomizedWuwList
                + ", shortcutList: " + mShortcutList
                + ", vpaWuwList: " + mVpaWuwList
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list round-trips as null through writeTypedList and createTypedArrayList. This
        // write order must match the read order in the Parcel constructor.
        dest.writeTypedList(mPredefinedWuwList);
        dest.writeTypedList(mCustomizedWuwList);
        dest.writeTypedList(mShortcutList);
        dest.writeTypedList(mVpaWuwList);
    }

    /**
     * Lists are taken by reference from the builder, which holds the caller's lists as given.
     * Changes the caller makes later show up in this object.
     */
    private WuwInfo(Builder builder) {
        mPredefinedWuwList = builder.mPredefinedWuwList;
        mCustomizedWuwList = builder.mCustomizedWuwList;
        mShortcutList = builder.mShortcutList;
        mVpaWuwList = builder.mVpaWuwList;
    }

    public WuwInfo(Parcel in) {
        mPredefinedWuwList = in.createTypedArrayList(Wuw.CREATOR);
        mCustomizedWuwList = in.createTypedArrayList(Wuw.CREATOR);
        mShortcutList = in.createTypedArrayList(Wuw.CREATOR);
        mVpaWuwList = in.createTypedArrayList(Wuw.CREATOR);
    }

    private final List<Wuw> mPredefinedWuwList;
    private final List<Wuw> mCustomizedWuwList;
    private final List<Wuw> mShortcutList;
    private final List<Wuw> mVpaWuwList;

    /**
     * The builder of WuwInfo.
     */
    public static final class Builder {
        private Builder() {}

        /**
         * Build a WuwInfo object.
         *
         * @return A new WuwInfo instance.
         */
        public WuwInfo build() {
            return new WuwInfo(this);
        }

        /**
         * Set customized wuw list.
         *
         * @param customizedWuwList wuw config list
         * @return An instance of the WuwInfo.Builder class
         */
        public Builder setCustomizedWuwList(List<Wuw> customizedWuwList) {
            // Stores the given list without copying and accepts null. A null replaces the empty
            // default, and the getter then returns null.
            mCustomizedWuwList = customizedWuwList;
            return this;
        }

        /**
         * Set list of pre-defined wuw.
         *
         * @param predefinedWuwList wuw config list
         * @return An instance of the WuwInfo.Builder class
         */
        public Builder setPredefinedWuwList(List<Wuw> predefinedWuwList) {
            mPredefinedWuwList = predefinedWuwList;
            return this;
        }

        /**
         * Set list of shortcut config.
         *
         * @param shortcutList wuw config list
         * @return An instance of the WuwInfo.Builder class
         */
        public Builder setShortcutList(List<Wuw> shortcutList) {
            mShortcutList = shortcutList;
            return this;
        }

        /**
         * Set list of vpa config.
         *
         * @param vpaWuwList wuw config list
         * @return An instance of the WuwInfo.Builder class
         */
        public Builder setVpaWuwList(List<Wuw> vpaWuwList) {
            mVpaWuwList = vpaWuwList;
            return this;
        }

        /**
         * Each list defaults to empty, so a WuwInfo built without any setter has four empty lists
         * rather than nulls.
         */
        private List<Wuw> mPredefinedWuwList = new ArrayList<>();
        private List<Wuw> mCustomizedWuwList = new ArrayList<>();
        private List<Wuw> mShortcutList = new ArrayList<>();
        private List<Wuw> mVpaWuwList = new ArrayList<>();
    }
}
