package calveria.ark.assistant.api.dynamic;

/**
 * An installed app offered to the dialog engine as dynamic content (its label is the spoken name).
 * The id must not be negative and the name not empty, else the updater skips the entry.
 */
public class App {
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
        return "App{id: " + mId + ", name: " + mName + "}";
    }
}
