package entry;

/**
 * The host of the maintenance note form (create or edit screen), told whenever a field of the
 * form changes, so it can enable its button.
 */
public interface EntryChangeListener {
    void onEntryChanged();
}
