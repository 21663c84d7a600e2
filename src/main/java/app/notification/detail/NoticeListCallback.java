/*
 * Handles the reply to one page of the notice list request and, once the last page arrives,
 * mirrors every collected record into the Realm Article table. Each full page of 20 records starts
 * the next request with a new callback on the same fragment, so records pile up in loadedRecords
 * across pages. A shorter page ends paging: stored rows are confirmed or new ones inserted, and
 * rows whose isDraft is true get a further transaction. Then either a pending open with type "0"
 * is served, or itemCount, the progress view and the empty view are refreshed.
 */
package app.notification.detail;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.bridge2.VehicleInfoAdapter;
import app.database.RenbeRiaRepository;
import app.notice.ContentType;
import app.onboarding.DispatchingCallback;
import app.runnable.RunnableTask;
import app.splitinstall.PlayCoreLogger;
import app.support3.TimeFormatter;
import app.support3.UserPreferences;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;
import io.realm.RealmResults;
import java.util.Iterator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;

import queries.RealmQueries;

import g7.ConfirmRecord;

import retrofit2.Call;
import retrofit2.Response;

import vehicle.Article;

public final class NoticeListCallback extends ErrorHandlingCallback {
    /**
     * Shared by every callback in one paging chain: its loadedRecords, itemCount, repository,
     * progressView and adapter are read and written here.
     */
    public final NoticeListFragment fragment;

    public NoticeListCallback(NoticeListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t2) {
        super.onFailure(call, t2);
        LogInstrumentation.d("FennoniaNoticeListFragment", "通知　Notice一覧取得エラー");
        NoticeListFragment noticeListFragment = this.fragment;
        // A transport failure shows the error only while nothing is listed and no page has
        // arrived; a failure on a later page shows no error here.
        if (noticeListFragment.itemCount == 0 && noticeListFragment.loadedRecords.size() == 0) {
            noticeListFragment.showError();
            View view = noticeListFragment.progressView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        // A null body, an empty msg or a null repository falls to the block at the end, which
        // shows the error even when earlier pages already filled the list.
        if (response.body() != null && !((CommonRestAPI.GetNoticesListResponse) response.body()).msg.equals("")) {
            NoticeListFragment noticeListFragment = this.fragment;
            if (noticeListFragment.repository != null) {
                CommonRestAPI.NoticesListData[] records = ((CommonRestAPI.GetNoticesListResponse) response.body()).record;
                // Records from every page are appended, so pages of 20, 20 and 7 leave 47 records
                // for the sync below.
                noticeListFragment.loadedRecords.addAll(new ArrayList(Arrays.asList(records)));
                // Exactly 20 records counts as a full page and requests the next one; any other
                // count, including 0, ends paging and starts the sync.
                if (records.length == 20) {
                    String lastId = ((CommonRestAPI.GetNoticesListResponse) response.body()).last_id;
                    // Without a server cursor, page from the oldest record received
                    if (lastId == null || lastId.equals("")) {
                        lastId = records[0].id;
                        Date date = TimeFormatter.parse(records[0].apply_time);
                        for (CommonRestAPI.NoticesListData noticesListData : records) {
                            Date applyTime = TimeFormatter.parse(noticesListData.apply_time);
                            // The <= comparison lets a later record with an equal time win: for
                            // apply times 10:00, 09:00 and 09:00 the third record's id becomes
                            // lastId.
                            if (applyTime.compareTo(date) <= 0) {
                                lastId = noticesListData.id;
                                date = applyTime;
                            }
                        }
                    }
                    // The next page goes to a fresh callback on the same fragment, and returning
                    // here means the sync runs once, only after the final page.
                    new CommonRestAPI().getNoticesList(noticeListFragment.context, UserPreferences.getUserId(noticeListFragment.context), lastId, new NoticeListCallback(noticeListFragment, noticeListFragment.context));
                    return;
                }
                if (records.length == 0 && noticeListFragment.itemCount == 0) {
                    noticeListFragment.loadedRecords.size();
                }
                NoticeListFragment noticeListFragment2 = this.fragment;
                ArrayList loadedRecords = noticeListFragment2.loadedRecords;
                // The array is a snapshot of all records gathered across the whole chain, not just
                // this page.
                CommonRestAPI.NoticesListData[] allRecords = (CommonRestAPI.NoticesListData[]) loadedRecords.toArray(new CommonRestAPI.NoticesListData[loadedRecords.size()]);
                RenbeRiaRepository renbeRiaRepository = noticeListFragment2.repository;
                if (renbeRiaRepository != null) {
                    // With no records received at all, the DispatchingCallback transaction with
                    // code 2 runs in place of the per-record sync.
                    if (allRecords == null || allRecords.length == 0) {
                        renbeRiaRepository.realm.executeTransaction(new DispatchingCallback(renbeRiaRepository, 2));
                    } else {
                        RealmResults results = renbeRiaRepository.realm.where(Article.class).findAll();
                        noticeListFragment2.repository.realm.executeTransaction(new VehicleInfoAdapter(20));
                        int index = 0;
                        // Each received record is compared with the stored Articles in turn, so 47
                        // records against 100 stored rows take up to 4700 comparisons.
                        while (index < allRecords.length) {
                            CommonRestAPI.NoticesListData noticesListData2 = allRecords[index];
                            Iterator iterator = results.iterator();
                            boolean found = false;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                // getAuthor returns the value setAuthor stores below, which is the
                                // noticeID; a match runs ConfirmRecord with code 2 and skips the
                                // insert.
                                if (noticesListData2.noticeID.equals(((Article) iterator.next()).getAuthor())) {
                                    noticeListFragment2.repository.realm.executeTransaction(new ConfirmRecord(noticesListData2.noticeID, 2));
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                RenbeRiaRepository renbeRiaRepository2 = noticeListFragment2.repository;
                                Date applyTime = TimeFormatter.parse(noticesListData2.apply_time);
                                Date applyEndTime = TimeFormatter.parse(noticesListData2.apply_end_time);
                                Realm realm = renbeRiaRepository2.realm;
                                // Realm allows createObject and setter calls only inside a write
                                // transaction, so begin and commit bracket the whole insert.
                                realm.beginTransaction();
                                // Setter names do not follow the record fields: setCategory gets
                                // id, setSubtitle seq, setSlug display_category, setLanguage
                                // category_name, setRegion category_class, setFeatured confirmed,
                                // setPublishedAt apply_time and setUpdatedAt apply_end_time.
                                Article article = (Article) realm.createObject(Article.class);
                                article.setAuthor(noticesListData2.noticeID);
                                article.setCategory(noticesListData2.id);
                                article.setSubtitle(noticesListData2.seq);
                                article.setSlug(noticesListData2.display_category);
                                article.setLanguage(noticesListData2.category_name);
                                article.setRegion(noticesListData2.category_class);
                                article.realmSet$title(noticesListData2.title);
                                article.setPublishedAt(applyTime);
                                article.setFeatured(noticesListData2.confirmed);
                                // url and detail (the detailText column, written by setImageUrl) start
                                // empty; the notice table has no link URL column.
                                article.realmSet$url("");
                                article.setImageUrl("");
                                // The list carries no country or language: stored empty, so the EV/HEV detail
                                // fills both from the device before it asks for the text.
                                article.setSummary("");
                                article.setThumbnail("");
                                article.setUpdatedAt(applyEndTime);
                                realm.commitTransaction();
                            }
                            index++;
                        }
                        // Any Article whose isDraft is true gets the PlayCoreLogger transaction
                        // keyed by its getAuthor value, with code 4.
                        Iterator iterator2 = results.iterator();
                        while (iterator2.hasNext()) {
                            Article article = (Article) iterator2.next();
                            if (article.isDraft()) {
                                noticeListFragment2.repository.realm.executeTransaction(new PlayCoreLogger(article.getAuthor(), 4));
                            }
                        }
                    }
                }
                // The pending pair is read only after the sync, so a notice delivered in this very
                // batch can already be found by the lookup below.
                String pendingType = MyApplication.instance.lastDeviceName;
                String pendingId = MyApplication.instance.lastDeviceAddress;
                // Type "0" marks a pending open in this list, and the id is the noticeId to
                // open. Both are cleared once checked, so a miss shows an error only this time.
                if (pendingType != null && pendingType.equals("0") && pendingId != null) {
                    // The lookup matches the noticeId field against pendingId; getSlug holds the
                    // display_category stored above, which picks the detail type to open.
                    Article article2 = (Article) RealmQueries.findFirst(noticeListFragment2.repository.realm, Article.class, "noticeId", pendingId);
                    if (article2 != null) {
                        noticeListFragment2.openDetail(pendingId, ContentType.getCategory(article2.getSlug()));
                        MyApplication.instance.lastDeviceAddress = null;
                        MyApplication.instance.lastDeviceName = null;
                    } else {
                        MyApplication.instance.lastDeviceAddress = null;
                        MyApplication.instance.lastDeviceName = null;
                        noticeListFragment2.showError();
                    }
                    // The progress view is hidden on both branches, and this path returns before
                    // itemCount, the adapter task and the empty view are refreshed.
                    View view = noticeListFragment2.progressView;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                NoticeListFragment noticeListFragment3 = this.fragment;
                // itemCount comes from the stored Article rows after the sync, not from the number
                // of records received.
                RealmResults storedResults = noticeListFragment3.repository.realm.where(Article.class).findAll();
                noticeListFragment3.itemCount = storedResults.size();
                View view2 = noticeListFragment3.progressView;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                if (noticeListFragment3.adapter != null) {
                    // The RunnableTask with code 22 is queued on the main looper and runs only
                    // after this method returns, while showEmptyView runs at once and gets true
                    // when itemCount is 0; with no adapter neither happens.
                    new Handler(Looper.getMainLooper()).post(new RunnableTask(this, 22));
                    noticeListFragment3.showEmptyView(noticeListFragment3.itemCount == 0);
                    return;
                }
                return;
            }
        }
        // Unlike onFailure, this path shows the error and hides the progress view whatever
        // itemCount and loadedRecords hold.
        NoticeListFragment noticeListFragment4 = this.fragment;
        noticeListFragment4.showError();
        View view3 = noticeListFragment4.progressView;
        if (view3 != null) {
            view3.setVisibility(View.GONE);
        }
    }
}
