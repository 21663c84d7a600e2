/*
 * Handles the reply to one page of the user's message list request and, once the last page
 * arrives, mirrors every collected record into the Realm Bookmark table. Each full page of 20
 * records starts the next request with a new callback bound to the same fragment, so records pile
 * up in the fragment's loadedRecords across pages. A shorter page ends paging: stored rows are
 * confirmed or new ones inserted, and rows with deleteFlg set get a further transaction. Then
 * either a pending open is served, or itemCount, the progress view and the empty view are
 * refreshed.
 */
package app.notification.detail;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.database.RenbeRiaRepository;
import app.notice.ContentType;
import app.runnable.RunnableTask;
import app.security.ssl.ConscryptSocketHelper;
import app.support3.TimeFormatter;
import app.support3.UserPreferences;
import app.tracking.EventHandler;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;
import io.realm.RealmResults;
import java.util.Iterator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import util.ResourceHelper;

import queries.RealmQueries;

import g7.ConfirmRecord;

import retrofit2.Call;
import retrofit2.Response;

import vehicle.Bookmark;

public final class MessageListCallback extends ErrorHandlingCallback {
    /**
     * Shared by every callback in one paging chain: its loadedRecords, itemCount, repository,
     * progressView and adapter are read and written here.
     */
    public final MessageListFragment fragment;

    public MessageListCallback(MessageListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t2) {
        super.onFailure(call, t2);
        LogInstrumentation.d("FennoniaMessageListFragment", "メッセージ一覧取得エラー");
        MessageListFragment messageListFragment = this.fragment;
        // The error appears only while nothing is listed and no page has arrived yet; a failure on
        // a later page, for example after 20 records were loaded, shows no error here.
        if (messageListFragment.itemCount == 0 && messageListFragment.loadedRecords.size() == 0) {
            messageListFragment.showError(R.string.notification_contents_failure);
            View view = messageListFragment.progressView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        // A null body or an empty msg, and also a null repository, skip the sync and fall through
        // to the error block at the end of this method.
        if (response.body() != null && !((UserRestAPI.GetMessageListResponse) response.body()).msg.equals("")) {
            MessageListFragment messageListFragment = this.fragment;
            if (messageListFragment.repository != null) {
                UserRestAPI.MessageListRecord[] records = ((UserRestAPI.GetMessageListResponse) response.body()).record;
                // Records from every page are appended, so pages of 20, 20 and 7 leave 47 records
                // here when the sync below runs.
                messageListFragment.loadedRecords.addAll(new ArrayList(Arrays.asList(records)));
                // Exactly 20 records counts as a full page, meaning more may follow; any other
                // count, including 0, ends paging and starts the sync.
                if (records.length == 20) {
                    String lastId = ((UserRestAPI.GetMessageListResponse) response.body()).last_id;
                    // Without a server cursor, page from the oldest record received
                    if (lastId == null || lastId.equals("")) {
                        lastId = records[0].id;
                        Date date = TimeFormatter.parse(records[0].apply_time);
                        // The <= comparison lets a later record with an equal time win: for apply
                        // times 10:00, 09:00 and 09:00 the third record's id becomes lastId.
                        for (UserRestAPI.MessageListRecord record : records) {
                            Date applyTime = TimeFormatter.parse(record.apply_time);
                            if (applyTime.compareTo(date) <= 0) {
                                lastId = record.id;
                                date = applyTime;
                            }
                        }
                    }
                    // The next page goes to a fresh callback on the same fragment, and returning
                    // here means the sync runs once, only after the final page.
                    new UserRestAPI().getUserMessagesList(messageListFragment.context, UserPreferences.getUserId(messageListFragment.context), lastId, new MessageListCallback(messageListFragment, messageListFragment.context));
                    return;
                }
                MessageListFragment messageListFragment2 = this.fragment;
                ArrayList loadedRecords = messageListFragment2.loadedRecords;
                // The array is a snapshot of all records gathered across the whole chain, not just
                // this page.
                UserRestAPI.MessageListRecord[] allRecords = (UserRestAPI.MessageListRecord[]) loadedRecords.toArray(new UserRestAPI.MessageListRecord[loadedRecords.size()]);
                RenbeRiaRepository renbeRiaRepository = messageListFragment2.repository;
                if (renbeRiaRepository != null) {
                    // With no records received at all, the EventHandler transaction with code 5
                    // runs in place of the per-record sync.
                    if (allRecords == null || allRecords.length == 0) {
                        renbeRiaRepository.realm.executeTransaction(new EventHandler(renbeRiaRepository, 5));
                    } else {
                        // Stored bookmarks are queried once and reused for the matching below and
                        // the final deleteFlg pass.
                        RealmResults results = renbeRiaRepository.realm.where(Bookmark.class).findAll();
                        messageListFragment2.repository.realm.executeTransaction(new ResourceHelper(20));
                        int index = 0;
                        // Each received record is compared with the stored Bookmarks in turn, so
                        // 47 records against 100 stored rows take up to 4700 comparisons.
                        while (index < allRecords.length) {
                            UserRestAPI.MessageListRecord record = allRecords[index];
                            Iterator iterator = results.iterator();
                            boolean found = false;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                // A match on messageID and getMessageId() runs the ConfirmRecord
                                // transaction instead of an insert.
                                if (record.messageID.equals(((Bookmark) iterator.next()).getMessageId())) {
                                    messageListFragment2.repository.realm.executeTransaction(new ConfirmRecord(record.messageID, 3));
                                    found = true;
                                    break;
                                }
                            }
                            // No stored messageId matched, so a new Bookmark is built from the
                            // record's fields and parsed times, with url and detailText left
                            // empty.
                            if (!found) {
                                RenbeRiaRepository renbeRiaRepository2 = messageListFragment2.repository;
                                Date applyTime = TimeFormatter.parse(record.apply_time);
                                Date applyEndTime = TimeFormatter.parse(record.apply_end_time);
                                Realm realm = renbeRiaRepository2.realm;
                                // Realm allows createObject and setter calls only inside a write
                                // transaction, so begin and commit bracket the whole insert.
                                realm.beginTransaction();
                                Bookmark bookmark = (Bookmark) realm.createObject(Bookmark.class);
                                bookmark.setMessageId(record.messageID);
                                bookmark.setId(record.id);
                                bookmark.setDisplayCategory(record.display_category);
                                bookmark.realmSet$title(record.title);
                                bookmark.setApplyTime(applyTime);
                                bookmark.setConfirmed(record.confirmed);
                                bookmark.realmSet$url("");
                                bookmark.setDetailText("");
                                bookmark.setApplyEndTime(applyEndTime);
                                realm.commitTransaction();
                            }
                            index++;
                        }
                        // Any Bookmark with deleteFlg set gets the ConscryptSocketHelper
                        // transaction keyed by its messageId, with code 8.
                        Iterator iterator2 = results.iterator();
                        while (iterator2.hasNext()) {
                            Bookmark bookmark = (Bookmark) iterator2.next();
                            if (bookmark.getDeleteFlg()) {
                                messageListFragment2.repository.realm.executeTransaction(new ConscryptSocketHelper(bookmark.getMessageId(), 8));
                            }
                        }
                    }
                }
                // The pending pair is read only after the sync, so a message delivered in this
                // very batch can already be found by the lookup below.
                String pendingType = MyApplication.instance.lastDeviceName;
                String pendingId = MyApplication.instance.lastDeviceAddress;
                // Type "1" marks a pending open in this list, and the id is the messageId to
                // open. Both are cleared once checked, so a miss shows an error only this time.
                if (pendingType != null && pendingType.equals("1") && pendingId != null) {
                    // The lookup matches the messageId field against pendingId, and the stored
                    // display category decides which detail type is opened.
                    Bookmark bookmark2 = (Bookmark) RealmQueries.findFirst(messageListFragment2.repository.realm, Bookmark.class, "messageId", pendingId);
                    if (bookmark2 != null) {
                        messageListFragment2.openDetail(pendingId, ContentType.getCategory(bookmark2.getDisplayCategory()));
                        MyApplication.instance.lastDeviceAddress = null;
                        MyApplication.instance.lastDeviceName = null;
                    } else {
                        MyApplication.instance.lastDeviceAddress = null;
                        MyApplication.instance.lastDeviceName = null;
                        messageListFragment2.showError(R.string.notification_contents_failure);
                    }
                    // The progress view is hidden on both branches, and this path returns before
                    // itemCount, the adapter task and the empty view are refreshed.
                    View view = messageListFragment2.progressView;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                MessageListFragment messageListFragment3 = this.fragment;
                // itemCount comes from the stored Bookmark rows after the sync, not from the
                // number of records received.
                RealmResults storedResults = messageListFragment3.repository.realm.where(Bookmark.class).findAll();
                messageListFragment3.itemCount = storedResults.size();
                View view2 = messageListFragment3.progressView;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                if (messageListFragment3.adapter != null) {
                    // The RunnableTask with code 21 is queued on the main looper and runs only
                    // after this method returns, while showEmptyView runs at once and gets true
                    // when itemCount is 0; with no adapter neither happens.
                    new Handler(Looper.getMainLooper()).post(new RunnableTask(this, 21));
                    messageListFragment3.showEmptyView(messageListFragment3.itemCount == 0);
                    return;
                }
                return;
            }
        }
        MessageListFragment messageListFragment4 = this.fragment;
        // Reached for a null body, an empty msg or a null repository; as in onFailure, the error
        // shows only while the list is still empty.
        if (messageListFragment4.itemCount == 0 && messageListFragment4.loadedRecords.size() == 0) {
            messageListFragment4.showError(R.string.notification_contents_failure);
            View view3 = messageListFragment4.progressView;
            if (view3 != null) {
                view3.setVisibility(View.GONE);
            }
        }
    }
}
