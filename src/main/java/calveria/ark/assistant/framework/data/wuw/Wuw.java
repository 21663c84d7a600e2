/*
 * Holds an immutable phrase and flag, built through Builder or read from a Parcel. writeToParcel
 * writes the phrase string and then one flag byte, and the Parcel constructor reads them in that
 * same order. Changing either order breaks unparcelling across the Binder.
 */
package calveria.ark.assistant.framework.data.wuw;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A wake-up word the engine knows (from getWuwInfo): its phrase and whether it is activated.
 */
public class Wuw implements Parcelable {

    /**
     * Delegates to the private Parcel constructor, which is the only way to rebuild a Wuw from a
     * parcel.
     */
    public static final Creator<Wuw> CREATOR = new Creator<Wuw>() {
        @Override
        public Wuw createFromParcel(Parcel in) {
            return new Wuw(in);
        }

        @Override
        public Wuw[] newArray(int size) {
            return new Wuw[size];
        }
    };

    private final String mPhrase;
    private final boolean mActivated;

    /**
     * Fields left unset on the Builder stay at their defaults: a null phrase and false.
     */
    private Wuw(Builder builder) {
        mPhrase = builder.mPhrase;
        mActivated = builder.mActivated;
    }

    private Wuw(Parcel in) {
        mPhrase = in.readString();
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0.
        mActivated = in.readByte() != 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPhrase() {
        return mPhrase;
    }

    public boolean isActivated() {
        return mActivated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPhrase);
        dest.writeByte((byte) (mActivated ? 1 : 0));
    }

    @Override
    public String toString() {
        return "Wuw{phrase: " + mPhrase + ", activated: " + mActivated + "}";
    }

    public static class Builder {
        private String mPhrase;
        private boolean mActivated;

        public Builder setPhrase(String phrase) {
            mPhrase = phrase;
            return this;
        }

        public Builder setActivated(boolean activated) {
            mActivated = activated;
            return this;
        }

        public Wuw build() {
            return new Wuw(this);
        }
    }
}
