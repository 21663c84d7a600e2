/*
 * Immutable phone number record holding the number string, an int number type and a device UUID.
 * It uses the same builder pattern as CallLog: builder() returns a Builder whose setters chain,
 * and build() copies the three values into final fields.
 */
package calveria.ark.assistant.core.phone.data;

public class PhoneNumber {

    private final String mNumber;

    private final String mDeviceUuid;

    /**
     * Taken as given with no range check; it is 0 when setNumberType was never called.
     */
    private final int mNumberType;

    public static Builder builder() {
        return new Builder();
    }
    public String getDeviceUuid() {
        return mDeviceUuid;
    }

    public String getNumber() {
        return mNumber;
    }

    public int getNumberType() {
        return mNumberType;
    }

    @Override
    public String toString() {
        return "PhoneNumber{" +
                "mNumber='" + mNumber + '\'' +
                ", mNumberType=" + mNumberType +
                ", mDeviceUuid='" + mDeviceUuid + '\'' +
                '}';
    }

    private PhoneNumber(Builder builder) {
        mNumber = builder.mNumber;
        this.mNumberType = builder.mNumberType;
        mDeviceUuid = builder.mDeviceUuid;
    }

    public static class Builder{
        private String mNumber;
        private int mNumberType;
        private String mDeviceUuid;

        /**
         * Private, so builder() is the only entry point.
         */
        private Builder() {
        }

        public PhoneNumber build() {
            return new PhoneNumber(this);
        }

        public Builder setDeviceUuid(String deviceUuid) {
            mDeviceUuid = deviceUuid;
            return this;
        }

        public Builder setNumber(String number) {
            mNumber = number;
            return this;
        }

        public Builder setNumberType(int numberType) {
            mNumberType = numberType;
            return this;
        }
    }
}
