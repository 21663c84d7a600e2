/*
 * Decides what the detail web screen shows once a page becomes visible, and marks the shown
 * message or notice as confirmed. The two error callbacks set hasError only for main-frame
 * failures, and onPageCommitVisible reads that flag when the page commits. On an error it hides
 * the web view and shows a load-error dialog. Otherwise it shows the web view and looks up the
 * local Bookmark or Article record. If that record is not yet confirmed, it writes a ConfirmRecord
 * transaction and sends a confirm request whose callback hands failures to the fragment's
 * submitConfirmation.
 */
package app.notification.detail;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import ea.NotificationType;
import app.support3.UserPreferences;
import queries.RealmQueries;

import g7.ConfirmRecord;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.notification.FennoniaNotificationDetailWebFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import vehicle.Article;
import vehicle.Bookmark;

public final class DetailWebViewClient extends WebViewClient {
    /**
     * The fragment provides the web view, context, ids, notification type, URL and progress bar
     * that every callback here reads or changes.
     */
    public final FennoniaNotificationDetailWebFragment fragment;

    public DetailWebViewClient(FennoniaNotificationDetailWebFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // Set when the main frame fails to load
    public boolean hasError = false;

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        // hasError is only set by the two error callbacks below, so a main-frame failure must be
        // reported before the page commits for this branch to be taken.
        if(hasError){
            fragment.webView.setVisibility(View.INVISIBLE);
            fragment.showErrorDialog(R.string.webview_msg_load_error);
        } else {
            fragment.webView.setVisibility(View.VISIBLE);
            final String userId = UserPreferences.getUserId(fragment.context);
            // Every branch below closes this Realm instance before the method returns, both when
            // the record is already confirmed and after the transaction and request are started.
            final Realm realm = Realm.getDefaultInstance();
            if(fragment.notificationType == NotificationType.MESSAGE){
                final Bookmark message = (Bookmark) RealmQueries.findFirst(realm,
                        Bookmark.class, "messageId", fragment.messageId);
                // A message with no local Bookmark counts as confirmed, so neither a transaction
                // nor a request is made for it.
                final boolean confirmed = (message != null) ? message.getConfirmed() : true;
                if (confirmed) realm.close();
                else {
                    // realm.O runs before the request is started, so it happens whether or not the
                    // request later succeeds. Failures are routed to submitConfirmation by the
                    // callback.
                    realm.executeTransaction(new ConfirmRecord(fragment.messageId, 5, false));
                    final UserRestAPI messageAPI = new UserRestAPI();
                    messageAPI.putUserMessageConfirmed(
                            fragment.context, userId, fragment.messageId, true,
                            new MessageConfirmWebCallback(fragment, fragment.context, userId)
                    );
                    realm.close();
                }
            } else {
                final Article notice = (Article) RealmQueries.findFirst(realm,
                        Article.class, "noticeId", fragment.noticeId);
                // Any type other than MESSAGE takes this notice path. Here isFeatured() serves as
                // the confirmed flag, and a missing Article also counts as confirmed.
                final boolean confirmed = (notice != null) ? notice.isFeatured() : true;
                if (confirmed) realm.close();
                else {
                    // The notice path passes code 4 where the message path passes 5, together with
                    // the notice id instead of the message id.
                    realm.executeTransaction(new ConfirmRecord(fragment.noticeId, 4, false));
                    final CommonRestAPI noticeAPI = new CommonRestAPI();
                    // The user id is read from UserPreferences again here, which is the same
                    // source as userId, so the request and its callback get the same value.
                    noticeAPI.putNoticesConfirmed(
                            fragment.context, UserPreferences.getUserId(fragment.context),
                            fragment.noticeId, true,
                            new NoticeConfirmWebCallback(fragment, fragment.context, userId)
                    );
                    realm.close();
                }
            }
        }
        // The progress bar is hidden on every path, including the error path.
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(final WebView view,
                                final WebResourceRequest request, final WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Failures of sub-resources such as images or scripts return here without setting
        // hasError, so they never swap the page for the error dialog.
        if (!request.isForMainFrame()) return;
        LogInstrumentation.d("FennoniaNotificationDetailWebFragment",
                "onReceivedError" + error.getErrorCode());
        hasError = true;
    }

    @Override
    public void onReceivedHttpError(final WebView view,
                                    final WebResourceRequest request, final WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);
        // As with network errors, only HTTP error statuses for the main document set hasError.
        if (!request.isForMainFrame()) return;
        LogInstrumentation.d("FennoniaNotificationDetailWebFragment",
                "onReceivedHttpError" + response.getReasonPhrase() + response.getStatusCode() + fragment.url);
        hasError = true;
    }
}
