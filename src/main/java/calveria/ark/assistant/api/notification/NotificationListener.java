/*
 * Callback interface that receives parsed notifications through onNotification.
 */
package calveria.ark.assistant.api.notification;

public interface NotificationListener {

    void onNotification(INotification notification);

}
