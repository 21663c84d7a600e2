package messagedb;

import io.realm.Realm;

import vehicle.Bookmark;

/**
 * Marks a message as read (kind 3, the message detail screen). A message that is not stored
 * leaves the realm unchanged.
 */
public final class MessageConfirmTransaction implements Realm.Transaction {
    public final String messageId;
    public final int kind;

    public MessageConfirmTransaction(String messageId, int kind) {
        this.messageId = messageId;
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        Bookmark message = realm.where(Bookmark.class)
                .equalTo("messageId", messageId).findFirst();
        if (message != null) {
            message.setConfirmed(true);
        }
    }
}
