package localization;

import java.util.ResourceBundle;

// Třída pro získávání lokalizačních zpráv ze souboru messages.properties
public class MessageBundle {
    public final ResourceBundle messages;
    public static MessageBundle instance;

    public MessageBundle() {
        // Uses the default locale; throws MissingResourceException when the bundle is absent.
        messages = ResourceBundle.getBundle("org.eclipse.paho.client.mqttv3.internal.nls.messages");
    }

}
