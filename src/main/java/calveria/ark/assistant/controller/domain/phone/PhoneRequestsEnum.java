/*
 * Defines the string request names that AbsPhoneDomain uses as map keys when registering handlers;
 * with SOURCE retention the annotation type is dropped by the compiler, and its fields are
 * implicitly public static final constants.
 */
package calveria.ark.assistant.controller.domain.phone;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Phone requests supported enumeration.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PhoneRequestsEnum {
    String IS_PHONE_CONNECTED = "isPhoneConnected";
    String IS_SYNCHRONIZING_CONTACT = "isSynchronizingContact";
    String GET_CONTACTS = "getContacts";
    String GET_ALL_CONTACTS = "getAllContacts";
    String GET_CONTACTS_BY_USERNAME = "getContactsByUsername";
    String GET_PHONE_NUMBER = "getPhoneNumber";
    String CALL_OPERATION = "callOperation";
    String MAKE_CALL = "makeCall";
    String IS_EMERGENCY_NUMBER = "isEmergencyNumber";
    String NEED_USER_CONFIRMATION = "needUserConfirmation";
}
