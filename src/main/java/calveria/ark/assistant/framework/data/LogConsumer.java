/*
 * Carries one logger consumer's settings (name, output, log modules, suppressed modules and zones)
 * as immutable strings that can cross process boundaries through an Android Parcel. Instances are
 * assembled by the Builder, whose build call copies its current fields, or rebuilt from a Parcel
 * by CREATOR. Any setting the builder never set keeps the CSS_LOGGER_VALUE_UNCHANGED marker,
 * except the name, which stays null. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them.
 */
package calveria.ark.assistant.framework.data;

import android.os.Parcel;
import android.os.Parcelable;

public class LogConsumer implements Parcelable {

    /**
     * Default for every setting except the name. A consumer built with only setName carries this
     * marker in output, logModules, suppressModules and zones. A setter called with null replaces
     * the marker with null.
     */
    public static final String CSS_LOGGER_VALUE_UNCHANGED = "CSS_LOGGER_VALUE_UNCHANGED";

    private final String mName;
    private final String mOutput;
    private final String mLogModules;
    private final String mSuppressModules;
    private final String mZones;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLogModules() {
        return mLogModules;
    }

    public String getName() {
        return mName;
    }

    public String getOutput() {
        return mOutput;
    }

    public String getSuppressModules() {
        return mSuppressModules;
    }

    public String getZones() {
        return mZones;
    }

    @Override
    public String toString() {
        return "LogConsumer{" +
                "name: " + mName +
                ", output: " + mOutput +
                ", logModules: " + mLogModules +
                ", suppressModules: " + mSuppressModules +
                ", zones: " + mZones +
                '}';
    }

    /**
     * Writes the five strings in a fixed order that the Parcel constructor reads back. Adding,
     * removing or reordering a field here without the same change there shifts every later value
     * into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mOutput);
        dest.writeString(mLogModules);
        dest.writeString(mSuppressModules);
        dest.writeString(mZones);
    }

    private LogConsumer(Builder builder) {
        mName = builder.mName;
        mOutput = builder.mOutput;
        mLogModules = builder.mLogModules;
        mSuppressModules = builder.mSuppressModules;
        mZones = builder.mZones;
    }

    /**
     * CREATOR calls this constructor. readString gives back null for a string written as null, so
     * an unset name round-trips as null.
     */
    public LogConsumer(Parcel parcel) {
        mName = parcel.readString();
        mOutput = parcel.readString();
        mLogModules = parcel.readString();
        mSuppressModules = parcel.readString();
        mZones = parcel.readString();
    }

    public static final Creator<LogConsumer> CREATOR = new Creator<LogConsumer>() {
        @Override
        public LogConsumer createFromParcel(Parcel in) {
            return new LogConsumer(in);
        }

        @Override
        public LogConsumer[] newArray(int size) {
            return new LogConsumer[size];
        }
    };

    /**
     * Each setter returns the same builder for chaining. build can be called more than once, and
     * each call produces a new LogConsumer from the values held at that moment.
     */
    public static final class Builder {
        private String mName;
        private String mOutput = CSS_LOGGER_VALUE_UNCHANGED;
        private String mLogModules = CSS_LOGGER_VALUE_UNCHANGED;
        private String mSuppressModules = CSS_LOGGER_VALUE_UNCHANGED;
        private String mZones = CSS_LOGGER_VALUE_UNCHANGED;

        public LogConsumer build() {
            return new LogConsumer(this);
        }

        public Builder setLogModules(String logModules) {
            mLogModules = logModules;
            return this;
        }

        public Builder setName(String name) {
            mName = name;
            return this;
        }

        public Builder setOutput(String output) {
            mOutput = output;
            return this;
        }

        public Builder setSuppressModules(String suppressModules) {
            mSuppressModules = suppressModules;
            return this;
        }

        public Builder setZones(String zones) {
            mZones = zones;
            return this;
        }
    }
}
