/*
 * Named group of zone strings with a DmGroupConfiguration, built through newBuilder() and chained
 * setters; DmConfiguration.setGroups takes arrays of these. Nothing is validated, and the zones
 * array is stored as given, so later edits to it are visible through getZones.
 */
package calveria.ark.assistant.dm.data;

public class DmGroup {

    private final String mName;
    private final String[] mZones;
    private final DmGroupConfiguration mGroupConfiguration;

    public static Builder newBuilder() {
        return new Builder();
    }

    public DmGroupConfiguration getGroupConfiguration() {
        return mGroupConfiguration;
    }

    public String getName() {
        return mName;
    }

    public String[] getZones() {
        return mZones;
    }

    private DmGroup(Builder builder) {
        mName = builder.mName;
        mZones = builder.mZones;
        mGroupConfiguration = builder.mGroupConfiguration;
    }

    public static final class Builder {
        private String mName;
        private String[] mZones;
        private DmGroupConfiguration mGroupConfiguration;

        /**
         * Private, so newBuilder() is the only way to get a Builder.
         */
        private Builder() {
        }

        public DmGroup build() {
            return new DmGroup(this);
        }

        public Builder setGroupConfiguration(DmGroupConfiguration groupConfiguration) {
            mGroupConfiguration = groupConfiguration;
            return this;
        }

        public Builder setName(String name) {
            mName = name;
            return this;
        }

        public Builder setZones(String[] zones) {
            mZones = zones;
            return this;
        }
    }
}
