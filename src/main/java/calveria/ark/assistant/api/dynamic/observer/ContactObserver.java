/*
 * Watches the contacts provider through the debounced content-observer base, under the contact
 * content type; getData returns an empty list.
 */
package calveria.ark.assistant.api.dynamic.observer;

import android.net.Uri;
import android.provider.ContactsContract;

import calveria.ark.assistant.api.dynamic.Contact;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

import java.util.Collections;
import java.util.List;

public class ContactObserver extends BaseContentObserver<Contact> {
    private static final String TAG = "ContactObserver";

    @Override
    public Uri getUri() {
        // Without READ_CONTACTS this returns null. The base activate then logs and skips
        // registration entirely, so no initial notification is sent either.
        if (!Utils.checkSelfPermission(android.Manifest.permission.READ_CONTACTS)) {
            Logger.error(TAG, "registerObserver: READ_CONTACTS permission is not granted");
            return null;
        }

        return ContactsContract.Contacts.CONTENT_URI;
    }

    @Override
    public String getContentType() {
        return "DCC_CONTACT";
    }

    @Override
    public List<Contact> getData(String contentType) {
        return Collections.emptyList();
    }
}
