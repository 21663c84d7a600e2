package calveria.ark.assistant.api.dynamic;

/**
 * A paired device offered to the dialog engine as dynamic content.
 * The id must not be negative and the name not empty, else the updater skips the entry.
 */
public class Device {
    private long mId;
    private String mName;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return "Device{id: " + mId + ", name: " + mName + "}";
    }
}
