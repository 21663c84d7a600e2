/*
 * Reads the device's call log and contacts through the Android content resolver and turns the rows
 * into CallLog, Contact and PhoneNumber objects. Most public queries first check the runtime
 * permission they need, then build a selection by joining filter clauses with " AND ". On a denied
 * permission, a null cursor or an exception they log and return an empty list, 0, -1 or an error
 * Result instead of throwing. A device uuid narrows contact queries by raw contact account name
 * and call log queries by subscription id, but only when isDeviceUuidAvailable accepts it. For
 * call logs, each number is first resolved to candidate contacts by phone lookup, then
 * filterContact picks one contact per entry before the entries are finished.
 */
package calveria.ark.assistant.core.phone;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.CancellationSignal;
import android.provider.ContactsContract;
import android.text.TextUtils;

import calveria.ark.assistant.api.dynamic.Contact;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.common.callback.Result;
import calveria.ark.assistant.core.phone.data.CallLog;
import calveria.ark.assistant.core.phone.data.PhoneNumber;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.library.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Holds no per-query state; its only instance field is the category-to-raw-type table built once
 * in the constructor.
 */
public class PhoneDatabase {
    protected static final String[] CALL_LOG_PROJECTION;
    protected static final String[] PHONE_NUMBER_PROJECTION;
    protected static final String[] RAW_CONTACT_PROJECTION;
    private static final String TAG;

    /**
     * Maps every call log category except ALL_CALL_LOG to the raw values of the call log "type"
     * column that belong to it; getCallLogsByType turns a category's list into an OR filter.
     */
    protected final Map<CallLog.CallLogType, List<Integer>> mCallLogTypeMap;

    public PhoneDatabase() {
        super();
        this.mCallLogTypeMap = new EnumMap<CallLog.CallLogType, List<Integer>>(CallLog.CallLogType.class);
        // Raw type values may appear under more than one category; for example 1 and 7 are in both
        // the answered and incoming lists, and 3 is in both the incoming and missed lists.
        final ArrayList<Integer> answeredTypes = new ArrayList<Integer>();
        answeredTypes.add(1);
        answeredTypes.add(7);
        this.mCallLogTypeMap.put(CallLog.CallLogType.ANSWERED_CALL_LOG, answeredTypes);
        final ArrayList<Integer> incomingTypes = new ArrayList<Integer>();
        incomingTypes.add(1);
        incomingTypes.add(3);
        incomingTypes.add(7);
        this.mCallLogTypeMap.put(CallLog.CallLogType.INCOMING_CALL_LOG, incomingTypes);
        final ArrayList<Integer> missedTypes = new ArrayList<Integer>();
        missedTypes.add(3);
        missedTypes.add(4);
        missedTypes.add(6);
        missedTypes.add(5);
        this.mCallLogTypeMap.put(CallLog.CallLogType.MISSED_CALL_LOG, missedTypes);
        final ArrayList<Integer> outgoingTypes = new ArrayList<Integer>();
        outgoingTypes.add(2);
        this.mCallLogTypeMap.put(CallLog.CallLogType.OUTGOING_CALL_LOG, outgoingTypes);
    }

    // Picks the first matching contact per call log id; with a usable device uuid only contacts of that account are kept.
    private Map<Long, ContactWithPhoneNumber> filterContact(final Context context, final String deviceUuid, final Map<Long, List<ContactWithPhoneNumber>> contactMap) {
        // Keyed by call log id; an id whose candidates are all dropped has no entry, so its call
        // log keeps a contact without id or name.
        final HashMap<Long, ContactWithPhoneNumber> filteredMap = new HashMap<Long, ContactWithPhoneNumber>();
        // Flattens every candidate's contact id; duplicates are harmless in the IN clause. For
        // example {10:[c5,c7], 11:[c5]} gives [5,7,5].
        final List<Long> contactIds = contactMap.values().stream().flatMap(List::stream).map(Contact::getId).collect(Collectors.toList());
        // The account check runs only with a usable uuid and at least one candidate; otherwise the
        // else branch takes the first candidate as is.
        if (this.isDeviceUuidAvailable(deviceUuid) && !contactIds.isEmpty()) {
            final ArrayList<String> filters = new ArrayList<String>();
            filters.add(ContactsContract.RawContacts.ACCOUNT_NAME + '=' + DatabaseUtils.sqlEscapeString(deviceUuid));
            filters.add("contact_id IN (" + TextUtils.join((CharSequence)",", (Iterable)contactIds) + ')');
            final String selection = TextUtils.join((CharSequence)" AND ", (Iterable)filters);
            // Returns the raw contacts of the given account whose contact id is among the
            // candidates, so a contact stored only under another account gets no row here.
            try (final Cursor query = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, new String[] { "contact_id", "display_name" }, selection, null, null)) {
                if (query != null) {
                    Logger.info(PhoneDatabase.TAG, "filterContact query from RawContacts begin, contact count = " + query.getCount());
                    final int columnId = query.getColumnIndex("contact_id");
                    final int columnName = query.getColumnIndex("display_name");
                    final ArrayList<Contact> rawContacts = new ArrayList<Contact>();
                    while (query.moveToNext()) {
                        final long id = query.getLong(columnId);
                        final String name = query.getString(columnName);
                        // These carry only id and name; they exist solely to be compared against
                        // the candidates by Contact's equality.
                        final Contact contact = new ContactWithPhoneNumber();
                        contact.setId(id);
                        contact.setName(name);
                        rawContacts.add(contact);
                    }
                    // With a query that returns no rows, filteredMap stays empty and no call log
                    // is matched to a contact, even when the phone lookup found some.
                    if (!rawContacts.isEmpty()) {
                        for (final Map.Entry<Long, List<ContactWithPhoneNumber>> entry : contactMap.entrySet()) {
                            final List<ContactWithPhoneNumber> contacts = entry.getValue();
                            if (contacts != null && !contacts.isEmpty()) {
                                // retainAll changes the caller's lists inside contactMap in place,
                                // keeping only candidates that equal one of the raw rows;
                                // ContactWithPhoneNumber defers equality to Contact, so the phone
                                // number plays no part.
                                contacts.retainAll(rawContacts);
                                if (!contacts.isEmpty()) {
                                    filteredMap.put(entry.getKey(), contacts.get(0));
                                }
                            }
                        }
                    }
                }
                else {
                    Logger.error(PhoneDatabase.TAG, "filterContact query from RawContacts failed, cursor is null");
                }
            }
            catch (Exception ex) {
                // An exception mid-loop leaves filteredMap with whatever entries were already put,
                // and that partial map is returned.
                Logger.error(PhoneDatabase.TAG, "filterContact query from RawContacts exception", ex);
            }
        }
        else {
            // Without account filtering the first candidate wins; its position comes from the
            // order of rows the phone lookup returned.
            for (final Map.Entry<Long, List<ContactWithPhoneNumber>> entry : contactMap.entrySet()) {
                final List<ContactWithPhoneNumber> contacts = entry.getValue();
                if (contacts != null && !contacts.isEmpty()) {
                    filteredMap.put(entry.getKey(), contacts.get(0));
                }
            }
        }
        return filteredMap;
    }

    /**
     * Looks up all contacts that own the given number and returns one entry per lookup row, each
     * carrying contact id, name and a PhoneNumber built from the queried number and the row's
     * type. Returns an empty list when nothing matches, the cursor is null or the query throws.
     */
    private List<ContactWithPhoneNumber> getContactByNumber(final Context context, final String number) {
        final ArrayList<ContactWithPhoneNumber> list = new ArrayList<ContactWithPhoneNumber>();
        final String[] projection = {"contact_id", "display_name", "type"};
        // Uri.encode keeps characters such as '+', '#' or '/' inside a single path segment of the
        // lookup URI.
        final Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try {
            final Cursor query = context.getContentResolver().query(lookupUri, projection, null, null, (String)null);
            if (query == null) {
                Logger.error(PhoneDatabase.TAG, "getContactByNumber: query failed, cursor is null");
                return list;
            }
            try {
                if (query.getCount() == 0) {
                    Logger.debug(PhoneDatabase.TAG, "getContactByNumber: cursor count is 0 for " + number);
                }
                else {
                    final int columnIndex = query.getColumnIndex("contact_id");
                    final int columnIndex2 = query.getColumnIndex("display_name");
                    final int columnIndex3 = query.getColumnIndex("type");
                    while (query.moveToNext()) {
                        final long id = query.getLong(columnIndex);
                        final String name = query.getString(columnIndex2);
                        final ContactWithPhoneNumber contactWithPhoneNumber = new ContactWithPhoneNumber();
                        contactWithPhoneNumber.setId(id);
                        contactWithPhoneNumber.setName(name);
                        final PhoneNumber.Builder builder = PhoneNumber.builder();
                        builder.setNumberType(query.getInt(columnIndex3));
                        // The stored number is the caller's string, not the form saved in the
                        // contact, so it matches the call log text exactly.
                        builder.setNumber(number);
                        contactWithPhoneNumber.setPhoneNumber(builder.build());
                        list.add(contactWithPhoneNumber);
                    }
                }
            }
            finally {
                query.close();
            }
            return list;
        }
        catch (Exception ex) {
            Logger.error(PhoneDatabase.TAG, "getContactByNumber: exception", ex);
            return list;
        }
    }

    public List<CallLog> getCallLogsByType(final Context context, final CallLog.CallLogType callLogType, final int limit) {
        // Passes a null uuid, so no subscription filter is applied.
        return this.getCallLogsByType(context, null, callLogType, limit);
    }

    /**
     * Returns contact id to company name, read from organization data rows; absent ids are simply
     * missing from the map.
     */
    public Map<Long, String> getContactCompany(final Context context, final String deviceUuid, final List<Long> contactIds) {
        final HashMap<Long, String> companyMap = new HashMap<Long, String>();
        if (!Utils.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)) {
            Logger.error(PhoneDatabase.TAG, "getContactCompany: the android.permission.READ_CONTACTS was denied.");
            return companyMap;
        }
        // Returning early avoids building an IN clause with no ids in it.
        if (contactIds == null || contactIds.isEmpty()) {
            Logger.error(PhoneDatabase.TAG, "getContactCompany: the contactIds is empty.");
            return companyMap;
        }
        final ArrayList<String> filters = new ArrayList<String>();
        filters.add("contact_id IN (" + TextUtils.join((CharSequence)",", (Iterable)contactIds) + ')');
        // For the organization mimetype, column data1 holds the company name, which is why the
        // projection reads data1.
        filters.add("mimetype = 'vnd.android.cursor.item/organization'");
        if (this.isDeviceUuidAvailable(deviceUuid)) {
            // The account filter is added only for a usable uuid, so with none every account's
            // organization rows are read.
            filters.add(ContactsContract.RawContacts.ACCOUNT_NAME + '=' + DatabaseUtils.sqlEscapeString(deviceUuid));
        }
        final String selection = TextUtils.join((CharSequence)" AND ", (Iterable)filters);
        Logger.info(PhoneDatabase.TAG, "getContactCompany selection: " + selection);
        try (final Cursor query = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[] { "contact_id", "data1" }, selection, null, null)) {
            if (query == null) {
                Logger.warn(PhoneDatabase.TAG, "getContactCompany, the cursor is null");
            }
            else {
                final int columnId = query.getColumnIndex("contact_id");
                final int columnCompany = query.getColumnIndex("data1");
                while (query.moveToNext()) {
                    // A contact with several organization rows ends up with the company of the
                    // last row read, since put replaces earlier values.
                    companyMap.put(query.getLong(columnId), query.getString(columnCompany));
                }
            }
        }
        catch (Exception ex) {
            Logger.error(PhoneDatabase.TAG, "getContactCompany occur exception", ex);
        }
        return companyMap;
    }

    /**
     * Resolves a number to one contact id, or -1 when no contact matches, the cursor is null or an
     * exception occurs; with a usable uuid the match must also belong to that account.
     */
    public long getContactIdByNumber(final Context context, final String deviceUuid, final String number) {
        final String[] projection = {"contact_id"};
        final Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try {
            final Cursor query = context.getContentResolver().query(lookupUri, projection, (String)null, (String[])null, (String)null);
            if (query == null) {
                Logger.error(PhoneDatabase.TAG, "getContactIdByNumber: query failed.");
                return -1L;
            }
            try {
                final int columnIndex = query.getColumnIndex("contact_id");
                // The phone lookup may return the same contact id on several rows, so ids are
                // deduplicated before choosing one.
                final HashSet<Long> set = new HashSet<Long>();
                while (query.moveToNext()) {
                    set.add(query.getLong(columnIndex));
                }
                // A HashSet has no defined order, so when several contacts share the number, the
                // id taken at the next step is not predictable.
                final ArrayList<Long> list = new ArrayList<Long>(set);
                long contactId;
                // Either no usable uuid or no match: take any matched id, or keep -1 when the
                // lookup found none.
                if (!this.isDeviceUuidAvailable(deviceUuid) || list.isEmpty()) {
                    contactId = -1L;
                    if (!list.isEmpty()) {
                        contactId = list.get(0);
                    }
                }
                else {
                    // Delegates the account check, which returns -1 when none of the matched
                    // contacts has a raw contact under that account.
                    contactId = this.queryContactIdFromRawContacts(context, deviceUuid, list);
                }
                query.close();
                return contactId;
            }
            finally {
                if (query != null) {
                    query.close();
                }
            }
        }
        catch (Exception ex) {
            Logger.error(PhoneDatabase.TAG, "getContactIdByNumber: exception,", ex);
            return -1L;
        }
    }

    public List<Contact> getContacts(final Context context, final CancellationSignal cancellationSignal) {
        // Passes an empty uuid, which isDeviceUuidAvailable rejects, so contacts from all accounts
        // are returned.
        return this.getContacts(context, "", cancellationSignal);
    }

    public int getContactsCount(final Context context) {
        // A null uuid means every non-deleted raw contact is counted.
        return this.getContactsCount(context, null);
    }

    public List<PhoneNumber> getPhoneNumberListById(final Context context, final long contactId) {
        // Both a failed query and a contact without numbers end up as an empty list here, so
        // callers of this overload cannot tell them apart.
        final Result<List<PhoneNumber>, ErrorCode> phoneNumberListById = this.getPhoneNumberListById(context, null, contactId);
        if (phoneNumberListById.isSuccess()) {
            return phoneNumberListById.getData();
        }
        return new ArrayList<PhoneNumber>();
    }

    public boolean isDeviceUuidAvailable(final String deviceUuid) {
        // Null, empty and the literal "default" all count as no device; for example "default"
        // returns false, so no account or subscription filter is added.
        return deviceUuid != null && !TextUtils.isEmpty((CharSequence)deviceUuid) && !"default".equals(deviceUuid);
    }

    /**
     * Returns the contact id of the first raw contact row whose account name equals the uuid and
     * whose contact id is in the given list, or -1 when no row matches, the cursor is null or the
     * query throws.
     */
    public Long queryContactIdFromRawContacts(final Context context, final String deviceUuid, final List<Long> contactIds) {
        final ArrayList<String> filters = new ArrayList<String>();
        filters.add(ContactsContract.RawContacts.ACCOUNT_NAME + '=' + DatabaseUtils.sqlEscapeString(String.valueOf(deviceUuid)));
        // StructuredName.CONTACT_ID is the "contact_id" column, so this restricts rows to the
        // candidate contacts.
        filters.add(ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID + " IN (" + TextUtils.join((CharSequence)",", (Iterable)contactIds) + ')');
        final String join = TextUtils.join((CharSequence)" AND ", (Iterable)filters);
        String selection = null;
        if (!TextUtils.isEmpty((CharSequence)join)) {
            selection = join;
        }
        try {
            final Cursor query = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, new String[] { "contact_id" }, selection, null, null);

            if (query == null) {
                Logger.error(PhoneDatabase.TAG, "queryContactIdFromRawContacts query from RawContacts failed, cursor is null");
            } else {
                try {
                    Logger.info(PhoneDatabase.TAG, "queryContactIdFromRawContacts query from RawContacts begin, contact count = " + query.getCount());
                    final int columnIndex = query.getColumnIndex("contact_id");
                    // Only the first row is used; when several candidates have raw contacts in the
                    // account, the winner depends on the provider's row order.
                    if (query.moveToNext()) {
                        return query.getLong(columnIndex);
                    }
                }
                finally {
                    query.close();
                }
            }
        }
        catch (Exception ex) {
            Logger.error(PhoneDatabase.TAG, "queryContactIdFromRawContacts query from RawContacts exception", ex);
        }
        return -1L;
    }

    /**
     * Returns call log entries newest first, optionally narrowed to one category, one subscription
     * and at most limit rows, each matched to a contact when possible.
     */
    public List<CallLog> getCallLogsByType(final Context context, final String deviceUuid, final CallLog.CallLogType callLogType, final int limit) {
        final ArrayList<CallLog> callLogs = new ArrayList<CallLog>();
        if (!Utils.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG)) {
            Logger.error(PhoneDatabase.TAG, "getCallLogsByType: the android.permission.READ_CALL_LOG was denied.");
            return callLogs;
        }
        Logger.info(PhoneDatabase.TAG, "getCallLogsByType projection: " + Arrays.toString(PhoneDatabase.CALL_LOG_PROJECTION));
        final ArrayList<String> typeFilters = new ArrayList<String>();
        final ArrayList<String> filters = new ArrayList<String>();
        // ALL_CALL_LOG adds no type clause; a category with no list in mCallLogTypeMap also ends
        // up with no type clause and so reads all types.
        if (CallLog.CallLogType.ALL_CALL_LOG != callLogType) {
            final List<Integer> types = this.mCallLogTypeMap.get(callLogType);
            if (types != null) {
                final int size = types.size();
                for (int i = 0; i < size; i++) {
                    typeFilters.add("type = " + types.get(i));
                }
            }
        }
        if (!typeFilters.isEmpty()) {
            // The OR group is wrapped in parentheses so the later AND binds correctly; for
            // MISSED_CALL_LOG it reads "(type = 3 OR type = 4 OR type = 6 OR type = 5)".
            filters.add("(" + TextUtils.join((CharSequence)" OR ", (Iterable)typeFilters) + ")");
        }
        if (this.isDeviceUuidAvailable(deviceUuid)) {
            // The uuid is matched against the call log's subscription_id, not an account name as
            // in the contact queries.
            filters.add("subscription_id=" + DatabaseUtils.sqlEscapeString(deviceUuid));
        }
        // without any filter the selection is null
        final String join = TextUtils.join((CharSequence)" AND ", (Iterable)filters);
        final String selection = TextUtils.isEmpty((CharSequence)join) ? null : join;
        Logger.info(PhoneDatabase.TAG, "getCallLogsByType selection: " + selection);
        Uri logsUri = android.provider.CallLog.Calls.CONTENT_URI;
        // A limit of zero or less adds no parameter, so every matching entry is read; a positive
        // limit is passed as a "limit" query parameter on the URI.
        if (limit > 0) {
            logsUri = logsUri.buildUpon().appendQueryParameter("limit", String.valueOf(limit)).build();
        }
        final ArrayList<CallLog.Builder> callLogBuilders = new ArrayList<CallLog.Builder>();
        // Sorting by date descending makes the limit keep the newest entries.
        try (final Cursor query = context.getContentResolver().query(logsUri, PhoneDatabase.CALL_LOG_PROJECTION, selection, null, "date DESC")) {
            if (query == null) {
                Logger.error(PhoneDatabase.TAG, "getCallLogsByType: query failed, cursor is null");
                return callLogs;
            }
            Logger.info(PhoneDatabase.TAG, Utils.format("getCallLogsByType: begin, callLogType = %s, count = %s", callLogType, query.getCount()));
            final int indexId = query.getColumnIndex("_id");
            final int indexNumber = query.getColumnIndex("number");
            final int indexDate = query.getColumnIndex("date");
            final int indexNumberType = query.getColumnIndex("numbertype");
            final int indexType = query.getColumnIndex("type");
            final int indexSubscriptionId = query.getColumnIndex("subscription_id");
            final HashMap<Long, List<ContactWithPhoneNumber>> contactMap = new HashMap<Long, List<ContactWithPhoneNumber>>();
            while (query.moveToNext()) {
                final CallLog.Builder callLogBuilder = CallLog.builder();
                final long callLogId = query.getLong(indexId);
                callLogBuilder.setCallLogId(callLogId);
                callLogBuilder.setTimestamp(query.getLong(indexDate));
                final Contact contact = new Contact();
                final String number = query.getString(indexNumber);
                // Runs one phone lookup query per call log row, keeping every candidate until
                // filterContact chooses among them after the cursor loop.
                contactMap.put(callLogId, this.getContactByNumber(context, number));
                final String subscriptionId = query.getString(indexSubscriptionId);
                contact.setDeviceUuid(subscriptionId);
                callLogBuilder.setDeviceUuid(subscriptionId);
                callLogBuilder.setContact(contact);
                final PhoneNumber.Builder phoneNumberBuilder = PhoneNumber.builder();
                phoneNumberBuilder.setNumber(number);
                phoneNumberBuilder.setNumberType(query.getInt(indexNumberType));
                phoneNumberBuilder.setDeviceUuid(subscriptionId);
                callLogBuilder.setPhoneNumber(phoneNumberBuilder.build());
                // The category stored on each entry comes from the raw type alone, not from the
                // requested category; for example a row fetched for INCOMING_CALL_LOG with type 3
                // is labelled MISSED_CALL_LOG, and unlisted types leave the category unset.
                switch (query.getInt(indexType)) {
                    case 1:
                    case 7:
                        callLogBuilder.setCallLogType(CallLog.CallLogType.ANSWERED_CALL_LOG);
                        break;
                    case 2:
                        callLogBuilder.setCallLogType(CallLog.CallLogType.OUTGOING_CALL_LOG);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        callLogBuilder.setCallLogType(CallLog.CallLogType.MISSED_CALL_LOG);
                        break;
                    default:
                        break;
                }
                callLogBuilders.add(callLogBuilder);
            }
            // Contacts are settled in one pass after all rows are read, so the account check runs
            // once for the whole result instead of per row.
            final Map<Long, ContactWithPhoneNumber> contactsMap = this.filterContact(context, deviceUuid, contactMap);
            for (final CallLog.Builder callLogBuilder : callLogBuilders) {
                // This build is only used to read back the id, contact and number; the builder is
                // then adjusted and built again at the end of the loop.
                final CallLog callLog = callLogBuilder.build();
                final ContactWithPhoneNumber matchedContact = contactsMap.get(callLog.getCallLogId());
                if (matchedContact != null) {
                    final Contact contact = callLog.getContact();
                    contact.setId(matchedContact.getId());
                    contact.setName(matchedContact.getName());
                    callLogBuilder.setContact(contact);
                    // take the number type from the contact when the call log has none
                    final PhoneNumber phoneNumber = callLog.getPhoneNumber();
                    // A call log number type of zero or less is replaced with the type the phone
                    // lookup reported for the matched contact, keeping the call log's own number
                    // and uuid.
                    if (phoneNumber.getNumberType() <= 0) {
                        final PhoneNumber contactPhoneNumber = matchedContact.getPhoneNumber();
                        if (contactPhoneNumber != null) {
                            final PhoneNumber.Builder phoneNumberBuilder = PhoneNumber.builder();
                            phoneNumberBuilder.setNumberType(contactPhoneNumber.getNumberType());
                            phoneNumberBuilder.setNumber(phoneNumber.getNumber());
                            phoneNumberBuilder.setDeviceUuid(phoneNumber.getDeviceUuid());
                            callLogBuilder.setPhoneNumber(phoneNumberBuilder.build());
                        }
                    }
                }
                // Entries without a matched contact are still added, with only the subscription id
                // set on their contact.
                callLogs.add(callLogBuilder.build());
            }
            Logger.info(PhoneDatabase.TAG, "getCallLogsByType: finish, count = " + callLogs.size());
        }
        catch (Exception ex) {
            Logger.error(PhoneDatabase.TAG, "getCallLogsByType: exception", ex);
        }
        return callLogs;
    }

    public List<Contact> getContacts(final Context context, final String deviceUuid, final CancellationSignal cancellationSignal) {
        // Passes null ids, so no contact id restriction is applied.
        return this.getContacts(context, deviceUuid, null, cancellationSignal);
    }

    /**
     * Counts non-deleted raw contact rows, not distinct contacts, so a contact stored in several
     * accounts can be counted more than once, unlike getContacts which merges them by id.
     */
    public int getContactsCount(final Context context, final String deviceUuid) {
        if (!Utils.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)) {
            Logger.error(PhoneDatabase.TAG, "getContactsCount: the android.permission.READ_CONTACTS was denied.");
            return 0;
        }
        final ArrayList<String> list = new ArrayList<String>();
        list.add("deleted=0");
        if (this.isDeviceUuidAvailable(deviceUuid)) {
            list.add(ContactsContract.RawContacts.ACCOUNT_NAME + '=' + DatabaseUtils.sqlEscapeString(deviceUuid));
        }
        final String join = TextUtils.join((CharSequence)" AND ", (Iterable)list);
        Logger.info(PhoneDatabase.TAG, "getContactsCount selection: " + join);
        try {
            // Only getCount is used; the projection rows themselves are never read.
            final Cursor query = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, PhoneDatabase.RAW_CONTACT_PROJECTION, join, (String[])null, (String)null, (CancellationSignal)null);
            if (query == null) {
                Logger.error(PhoneDatabase.TAG, "getContactsCount: query failed, cursor is null");
                return 0;
            }
            try {
                final int count = query.getCount();
                Logger.info(PhoneDatabase.TAG, "getContactsCount: contact count = " + count);
                return count;
            }
            finally {
                query.close();
            }
        }
        catch (Exception ex) {
            Logger.error(PhoneDatabase.TAG, "getContactsCount: exception", ex);
            return 0;
        }
    }

    /**
     * Passes a null uuid, so contacts from every account are considered.
     */
    public List<Contact> getContacts(final Context context, final List<Long> contactIds, final CancellationSignal cancellationSignal) {
        return this.getContacts(context, null, contactIds, cancellationSignal);
    }

    /**
     * Returns a success Result with the contact's numbers, possibly empty, or an error Result when
     * the permission is denied, the cursor is null or the query throws.
     */
    public Result<List<PhoneNumber>, ErrorCode> getPhoneNumberListById(final Context context, final String deviceUuid, final long contactId) {
        if (!Utils.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)) {
            Logger.error(PhoneDatabase.TAG, "getPhoneNumberListById: the android.permission.READ_CONTACTS was denied.");
            return new Result.Builder<List<PhoneNumber>, ErrorCode>().buildError();
        }
        Logger.info(PhoneDatabase.TAG, "getPhoneNumberListById projection: " + Arrays.toString(PhoneDatabase.PHONE_NUMBER_PROJECTION));
        final ArrayList<String> list = new ArrayList<String>();
        final StringBuilder sb = new StringBuilder();
        sb.append("contact_id=");
        // The id is a long, so it is appended directly without quoting.
        sb.append(contactId);
        list.add(sb.toString());
        if (this.isDeviceUuidAvailable(deviceUuid)) {
            list.add(ContactsContract.RawContacts.ACCOUNT_NAME + '=' + DatabaseUtils.sqlEscapeString(deviceUuid));
        }
        final String join = TextUtils.join((CharSequence)" AND ", (Iterable)list);
        Logger.info(PhoneDatabase.TAG, "getPhoneNumberListById selection: " + join);
        try {
            final Cursor query = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PhoneDatabase.PHONE_NUMBER_PROJECTION, join, (String[])null, (String)null);
            if (query == null) {
                Logger.error(PhoneDatabase.TAG, "getPhoneNumberListById: query failed, cursor is null");
                return new Result.Builder<List<PhoneNumber>, ErrorCode>().buildError();
            }
            try {
                final ArrayList<PhoneNumber> phoneNumbers = new ArrayList<PhoneNumber>();
                // data1 and data2 are the Phone.NUMBER and Phone.TYPE columns named in
                // PHONE_NUMBER_PROJECTION.
                final int columnIndex = query.getColumnIndex("data1");
                final int columnIndex2 = query.getColumnIndex("data2");
                while (query.moveToNext()) {
                    final PhoneNumber.Builder builder = PhoneNumber.builder();
                    builder.setNumber(query.getString(columnIndex));
                    builder.setNumberType(query.getInt(columnIndex2));
                    // Every number is tagged with the argument uuid, even when that uuid was not
                    // usable for filtering.
                    builder.setDeviceUuid(deviceUuid);
                    phoneNumbers.add(builder.build());
                }
                final Result<List<PhoneNumber>, ErrorCode> buildSuccess = new Result.Builder<List<PhoneNumber>, ErrorCode>().buildSuccess(phoneNumbers);
                query.close();
                return buildSuccess;
            }
            finally {
                if (query != null) {
                    query.close();
                }
            }
        }
        catch (Exception ex) {
            Logger.error(PhoneDatabase.TAG, "getPhoneNumberListById: exception,", ex);
            return new Result.Builder<List<PhoneNumber>, ErrorCode>().buildError();
        }
    }

    /**
     * Reads non-deleted raw contacts, optionally restricted to given ids and one account, merges
     * them into one Contact per contact id and fills in company names.
     */
    public List<Contact> getContacts(final Context context, final String deviceUuid, final List<Long> contactIds, final CancellationSignal cancellationSignal) {
        final ArrayList<Contact> contacts = new ArrayList<Contact>();
        if (!Utils.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)) {
            Logger.error(PhoneDatabase.TAG, "getContacts: the android.permission.READ_CONTACTS was denied.");
            return contacts;
        }
        Logger.info(PhoneDatabase.TAG, "getContacts projection: " + Arrays.toString(PhoneDatabase.RAW_CONTACT_PROJECTION));
        final ArrayList<String> filters = new ArrayList<String>();
        filters.add("deleted=0");
        // A null or empty id list means no id restriction, not an empty result.
        if (contactIds != null && !contactIds.isEmpty()) {
            filters.add(ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID + " IN (" + TextUtils.join((CharSequence)",", (Iterable)contactIds) + ')');
        }
        if (this.isDeviceUuidAvailable(deviceUuid)) {
            filters.add(ContactsContract.RawContacts.ACCOUNT_NAME + '=' + DatabaseUtils.sqlEscapeString(deviceUuid));
        }
        // without any filter the selection is null
        final String join = TextUtils.join((CharSequence)" AND ", (Iterable)filters);
        final String selection = TextUtils.isEmpty((CharSequence)join) ? null : join;
        Logger.info(PhoneDatabase.TAG, "getContacts selection: " + selection);
        try (final Cursor query = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, PhoneDatabase.RAW_CONTACT_PROJECTION, selection, null, null, cancellationSignal)) {
            if (query == null) {
                Logger.error(PhoneDatabase.TAG, "getContacts: query failed, cursor is null");
                return contacts;
            }
            Logger.info(PhoneDatabase.TAG, "getContacts: begin, contact count = " + query.getCount());
            final int indexId = query.getColumnIndex("contact_id");
            final int indexName = query.getColumnIndex("display_name");
            final int indexPhonetic = query.getColumnIndex("phonetic_name");
            // one entry per contact id, even when the contact exists in several accounts
            final HashMap<Long, Contact> contactsMap = new HashMap<Long, Contact>();
            // Cancellation is checked before each row; a cancelled read stops early but still
            // returns the contacts gathered so far, with companies filled in.
            while (query.moveToNext() && (cancellationSignal == null || !cancellationSignal.isCanceled())) {
                final Contact contact = new Contact();
                final long id = query.getLong(indexId);
                contact.setId(id);
                contact.setName(query.getString(indexName));
                contact.setPhonetic(query.getString(indexPhonetic));
                // The contact's device uuid is the argument, not the account of the row that
                // produced it, and may be null or empty.
                contact.setDeviceUuid(deviceUuid);
                // For a contact id seen in several raw contact rows, the last row read provides
                // the name and phonetic name.
                contactsMap.put(id, contact);
            }
            // HashMap values have no defined order, so the returned list is not sorted by name or
            // id.
            contacts.addAll(contactsMap.values());
            // The company lookup uses the same uuid, so with a usable uuid only organization rows
            // of that account count.
            final Map<Long, String> companyMap = this.getContactCompany(context, deviceUuid, new ArrayList<Long>(contactsMap.keySet()));
            if (!companyMap.isEmpty() && !contacts.isEmpty()) {
                for (final Contact contact : contacts) {
                    // A contact with no organization row gets a null company name.
                    contact.setCompanyName(companyMap.get(contact.getId()));
                }
            }
            else {
                // This also fires when contacts exist but none has a company, which is not an
                // error.
                Logger.warn(PhoneDatabase.TAG, "getContacts: the companyMap or contact list is empty!");
            }
            Logger.info(PhoneDatabase.TAG, "getContacts: finish, count = " + contacts.size());
        }
        catch (Exception ex) {
            Logger.error(PhoneDatabase.TAG, "getContacts: exception", ex);
        }
        return contacts;
    }

    static {
        TAG = PhoneDatabase.class.getSimpleName();
        // The call log projection includes every column the call log reader looks up by name;
        // getColumnIndex on a column outside the projection would return -1.
        CALL_LOG_PROJECTION = new String[] { "name", "number", "type", "date", "_id", "numbertype", "subscription_id", "lookup_uri" };
        // Shared by getContacts and getContactsCount; getContactsCount only needs the row count.
        RAW_CONTACT_PROJECTION = new String[] { "contact_id", "display_name", "phonetic_name" };
        PHONE_NUMBER_PROJECTION = new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE };
    }

    /**
     * A Contact that also carries the number it was found by; used as a phone lookup candidate in
     * call log matching.
     */
    public static class ContactWithPhoneNumber extends Contact
    {
        private PhoneNumber mPhoneNumber;

        @Override
        public boolean equals(final Object o) {
            // Equality and hashCode defer to Contact, so two instances with different phone
            // numbers can still be equal; filterContact's retainAll depends on this to match raw
            // rows that carry no number.
            return super.equals(o);
        }

        public PhoneNumber getPhoneNumber() {
            return this.mPhoneNumber;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        public void setPhoneNumber(final PhoneNumber mPhoneNumber) {
            this.mPhoneNumber = mPhoneNumber;
        }
    }
}
