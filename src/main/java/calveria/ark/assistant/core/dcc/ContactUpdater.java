package calveria.ark.assistant.core.dcc;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import calveria.ark.assistant.api.dynamic.Contact;
import calveria.ark.assistant.api.dynamic.IDynamicContentProvider;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

import java.util.ArrayList;
import java.util.List;

import static calveria.ark.assistant.core.dcc.DccConstant.DCC_SEPARATOR;
import static calveria.ark.assistant.core.dcc.DccUtils.getDccContent;

/**
 * Defines the implementation of updating contact in the new thread.
 */
public final class ContactUpdater extends AsyncDCUpdater
{
   private static final String TAG = ContactUpdater.class.getSimpleName();


   public ContactUpdater(IDynamicContentProvider dynamicContentProvider)
   {
      super(dynamicContentProvider);
   }


   /**
    *
    * @param contentType      The content type indicates the type of DCC functionality.
    * @param deviceUuid       The uuid of the device which calls this method.
    * @param provider         The specified IDynamicContentProvider implementation.
    * @param cancellationSignal  This can be used by a provider to abort any work that it is
    *                            currently doing on behalf of the method.
    * @return  The list of the contact, in the format: contact#phonetic#company.
    */
   @Override
   public List<String> getContent(@NonNull String contentType, @NonNull String deviceUuid, @NonNull IDynamicContentProvider provider, @NonNull CancellationSignal cancellationSignal)
   {
      ArrayList<String> result = new ArrayList<>();
      List<Contact> contacts = provider.getContacts(deviceUuid, cancellationSignal);

      if (contacts == null || contacts.isEmpty())
      {
         Logger.info(TAG, "Contact list is empty");
         return result;
      }
      else
         Logger.info(TAG, "Contacts count: " + contacts.size());

      Contact contact;

      for (int i = 0; i < contacts.size(); i++)
      {
         contact = contacts.get(i);

         if (contact == null)
         {
            Logger.warn(TAG, "contact is null, index = " + i);
            continue;
         }

         // Both ids must be non-negative, but empty names are accepted, unlike apps and devices.
         if (contact.getId() < 0 || contact.getCompanyId() < 0)
         {
            Logger.error(TAG, Utils.format("contactId (%d) or companyId (%d) is invalid",
                contact.getId(), contact.getCompanyId()));
            Logger.debug(TAG, "Contact is invalid: " + contact);
            continue;
         }

         // The layout is contactId#name#phonetic#companyId#companyName. For example, id 5 "Ann",
         // null phonetic and company 2 with an empty name give "5#Ann###". An empty name becomes a
         // single "#", which keeps the field positions.
         String contactContent = getDccContent(contact.getId(), contact.getName());
         String phoneticContent = getDccContent(contact.getPhonetic());
         String companyContent = getDccContent(contact.getCompanyId(), contact.getCompanyName());

         StringBuilder sb = new StringBuilder();
         sb.append(contactContent);
         sb.append(DCC_SEPARATOR);
         sb.append(phoneticContent);
         sb.append(DCC_SEPARATOR);
         sb.append(companyContent);

         result.add(sb.toString());
      }

      return result;
   }
}
