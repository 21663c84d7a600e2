/*
 * Immutable call-log entry that ties a Contact and a PhoneNumber to a timestamp, an id, a
 * CallLogType and a device UUID. Instances come only from builder(): callers chain the Builder
 * setters, and build() hands the builder to the private constructor, which copies every field
 * once. No field is checked, so any object field never set stays null, and either long left unset
 * stays 0.
 */
package calveria.ark.assistant.core.phone.data;

import calveria.ark.assistant.api.dynamic.Contact;

public class CallLog {
    private final long mTimestamp;
    private final Contact mContact;

    private final long mCallLogId;

    private final CallLogType mCallLogType;

    private final PhoneNumber mPhoneNumber;

    private final String mDeviceUuid;

    public enum CallLogType {
        MISSED_CALL_LOG,
        OUTGOING_CALL_LOG,
        ANSWERED_CALL_LOG,
        INCOMING_CALL_LOG,
        ALL_CALL_LOG
    }


    public static Builder builder() {
        return new Builder();
    }

    public long getCallLogId() {
        return mCallLogId;
    }

    public CallLogType getCallLogType() {
        return mCallLogType;
    }

    public Contact getContact() {
        return mContact;
    }

    public String getDeviceUuid() {
        return mDeviceUuid;
    }

    public PhoneNumber getPhoneNumber() {
        return mPhoneNumber;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    /**
     * Contact and PhoneNumber are rendered through their own toString, so a null in either prints
     * as "null" instead of failing.
     */
    @Override
    public String toString() {
        return "CallLog{" +
                "mCallLogId=" + mCallLogId +
                ", mContact=" + mContact +
                ", mTimestamp=" + mTimestamp +
                ", mPhoneNumber=" + mPhoneNumber +
                ", mDeviceUuid='" + mDeviceUuid + '\'' +
                ", mCallLogType=" + mCallLogType +
                '}';
    }

    /**
     * Reads the builder only at build time. Setters called on the same builder afterwards change
     * later builds but never an entry already built, so one builder can produce several entries.
     */
    private CallLog(Builder builder) {
        mCallLogId = builder.mCallLogId;
        mContact = builder.mContact;
        mTimestamp = builder.mTimestamp;
        mPhoneNumber = builder.mPhoneNumber;
        mCallLogType = builder.mCallLogType;
        mDeviceUuid = builder.mDeviceUuid;
    }

    public static class Builder {
        private long mTimestamp;
        private Contact mContact;
        private long mCallLogId;
        private CallLogType mCallLogType;
        private PhoneNumber mPhoneNumber;
        private String mDeviceUuid;

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder() {
        }

        public CallLog build() {
            return new CallLog(this);
        }

        public Builder setCallLogId(long callLogId) {
            mCallLogId = callLogId;
            return this;
        }

        public Builder setCallLogType(CallLogType callLogType) {
            mCallLogType = callLogType;
            return this;
        }

        public Builder setContact(Contact contact) {
            mContact = contact;
            return this;
        }

        public Builder setDeviceUuid(String deviceUuid) {
            mDeviceUuid = deviceUuid;
            return this;
        }

        public Builder setPhoneNumber(PhoneNumber phoneNumber) {
            mPhoneNumber = phoneNumber;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            mTimestamp = timestamp;
            return this;
        }
    }
}
