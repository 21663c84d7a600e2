package calveria.ark.assistant.framework.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * DialogGroup defines a named group of zones together with the configuration used for them.
 * <p>
 * Example with two dialog groups, one for the driver and one for the passengers:
 *
 * <pre class="prettyprint">
 * DialogGroup driverGroup = DialogGroup.newBuilder()
 *          .setName("DRIVER_GROUP")
 *          .setZones(Collections.singletonList("DRIVER"))
 *          .build();
 * DialogGroup passengerGroup = DialogGroup.newBuilder()
 *          .setName("PASSENGER_GROUP")
 *          .setZones(Arrays.asList("PASSENGER_1", "PASSENGER_2", "PASSENGER_3", "PASSENGER_4"))
 *          .build();
 * </pre>
 * <p>
 * Example with the driver and all passengers in the same dialog group:
 *
 * <pre class="prettyprint">
 * DialogGroup driverGroup = DialogGroup.newBuilder()
 *          .setName("DRIVER_AND_PASSENGER_GROUP")
 *          .setZones(Arrays.asList("DRIVER", "PASSENGER_1", "PASSENGER_2", "PASSENGER_3", "PASSENGER_4"))
 *          .build();
 * </pre>
 */
public class DialogGroup implements Parcelable {
    /**
     * Parcel uses this to rebuild a DialogGroup through DialogGroup(Parcel).
     */
    public static final Creator<DialogGroup> CREATOR = new Creator<DialogGroup>() {
        @Override
        public DialogGroup createFromParcel(Parcel in) {
            return new DialogGroup(in);
        }

        @Override
        public DialogGroup[] newArray(int size) {
            return new DialogGroup[size];
        }
    };

    /**
     * The name of the dialog group
     */
    private final String mName;

    /**
     * The list of zones in the dialog group
     */
    private final List<String> mZones;

    /**
     * The configuration for the dialog group
     */
    private final GroupConfiguration mGroupConfiguration;

    /**
     * Assigns the builder fields directly, without going through setZones. The builder therefore
     * shares the source group's zone list instead of copying it, and so does any group it builds,
     * unless setZones is called afterwards.
     */
    public static Builder newBuilder(DialogGroup dialogGroup) {
        DialogGroup.Builder result = new Builder();
        result.mName = dialogGroup.getName();
        result.mZones = dialogGroup.getZones();
        result.mGroupConfiguration = dialogGroup.getGroupConfiguration();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equality looks only at the name. Two groups with the same name but different zones or
     * configuration are equal, and hashCode agrees because it also uses the name alone.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogGroup)) {
            return false;
        }
        DialogGroup other = (DialogGroup) obj;
        return Objects.equals(mName, other.mName);
    }

    public GroupConfiguration getGroupConfiguration() {
        return mGroupConfiguration;
    }

    public String getName() {
        return mName;
    }

    public List<String> getZones() {
        return mZones;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mName);
    }

    @Override
    public String toString() {
        return "DialogGroup: \n" +
               "  Name                       = " + mName + "\n" +
               "  Zones                      = " + mZones + "\n" +
               "  GroupConfiguration         = " + mGroupConfiguration;
    }

    /**
     * The write order must match DialogGroup(Parcel): name, zones, then configuration.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeStringList(mZones);
        dest.writeParcelable(mGroupConfiguration, flags);
    }

    private DialogGroup(Builder builder) {
        mName                    = builder.mName;
        mZones                   = builder.mZones;
        mGroupConfiguration      = builder.mGroupConfiguration;
    }

    /**
     * Creates a new DialogGroup.Builder instance and returns it
     *
     * @return the instance
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public DialogGroup(Parcel in) {
        mName         = in.readString();
        // A null zone list is written as null and comes back as null. This happens when setZones
        // was never called on the builder.
        mZones        = in.createStringArrayList();
        mGroupConfiguration = in.readParcelable(GroupConfiguration.class.getClassLoader());
    }

    public static final class Builder {
        private String mName;

        private List<String> mZones;

        private GroupConfiguration mGroupConfiguration;

        private Builder() {
        }

        public DialogGroup build() {
            return new DialogGroup(this);
        }

        public Builder setGroupConfiguration(GroupConfiguration configuration) {
            mGroupConfiguration = configuration;
            return this;
        }

        /**
         * Sets the name of the dialog group
         *
         * @param name - the name of the dialog group
         * @return The updated builder instance
         */
        public Builder setName(String name) {
            mName = name;
            return this;
        }

        /**
         * Sets the list of zones that are part of the dialog group
         *
         * @param zones - the list of zones that are part of the dialog group
         * @return The updated builder instance
         */
        public Builder setZones(List<String> zones) {
            // A null argument becomes an empty list. The copy keeps later changes to the caller's
            // list out of the builder.
            mZones = (zones == null) ? new ArrayList<>() : new ArrayList<>(zones);
            return this;
        }
    }
}
