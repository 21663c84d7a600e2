/*
 * Shows one stored message or notice as plain text. onCreateView reads the record from Realm, by
 * the ID in the arguments, into public fields. It then either shows the stored text and marks it
 * read, or checks connectivity and requests the detail from the API with a callback that receives
 * this fragment. It sets the toolbar title and shows the footer before bindViews writes the fields
 * into the layout. markAsRead updates Realm and then sends the confirmation to the server, while
 * submitConfirmation stores a confirmation record and runs a NotificationTask.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.notification;

import queries.RealmQueries;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import vehicle.Bookmark;
import vehicle.Article;

import androidx.core.content.res.ResourcesCompat;

import ea.NotificationType;

import io.realm.Realm;

import java.util.Date;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import dialog.AlertDialogFragment;

import app.notification.detail.MessageConfirmTextCallback;
import app.notification.detail.MessageDetailTextCallback;
import app.notification.detail.NoticeConfirmTextCallback;
import app.notification.detail.NoticeDetailCallback;

import messagedb.MessageConfirmTransaction;
import noticedb.NoticeConfirmTransaction;
import aa.NotificationTask;

import app.splash.SplashStateManager;

import nav.DateFormatUtil;

import e3.SessionHelper;

import callbacks.AlertButtonListener;

/**
 * EV/HEVモード お知らせのテキスト詳細画面。
 */
public class FennoniaNotificationDetailTextFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set from getContext() in onCreate, so it is null before then; later methods use it for
     * strings, system services and the session token.
     */
    public Context context;

    /**
     * 通知種別
     */
    public NotificationType notificationType;

    /**
     * お知らせID
     */
    public String noticeId;

    /**
     * お知らせカテゴリ
     */
    public String category;

    /**
     * お知らせカテゴリ種別
     */
    public String categoryType;

    /**
     * 日付
     */
    public Date date;

    /**
     * 配信国
     */
    public String country;

    /**
     * 言語
     */
    public String language;

    /**
     * ソースID
     */
    public String sourceId;

    /**
     * 表題
     */
    public String title;

    /**
     * 詳細テキスト
     */
    public String detailText;

    /**
     * 確認フラグ
     */
    public boolean confirmed;

    /**
     * メッセージID
     */
    public String messageId;

    /**
     * プログレスバー
     */
    public ProgressBar progressBar;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getContext();
    }

    /**
     * Fills the fields from the stored record and picks the display path or the fetch path before
     * binding views; the arguments need a "type" entry plus "messageID" or "noticeID".
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container; the returned view is what gets
        // attached.
        final View root = inflater.inflate(R.layout.fragment_fennonia_notification_detail_text, container, false);
        this.progressBar = root.findViewById(R.id.notificationTxtProgressBar);

        Bundle args = getArguments();
        // Without arguments the bare layout is returned: nothing is read, the toolbar and footer
        // are left as they are and no views are bound.
        if (args == null) {
            return root;
        }

        // realmを取得
        Realm realm = Realm.getDefaultInstance();

        // 通知タイプを受け取る
        this.notificationType = (NotificationType) args.getSerializable("type");
        // タイプによって変える
        if (this.notificationType == NotificationType.MESSAGE) {
            // メッセージ系
            // メッセージIDを取得
            this.messageId = args.getString("messageID", "");
            // Looks up the first Bookmark whose messageId equals the argument; a missing argument
            // becomes the empty string, not null.
            Bookmark message = RealmQueries.findFirst(realm, Bookmark.class, "messageId", this.messageId);
            this.title = message.realmGet$title();
            this.date = message.getApplyTime();
            this.detailText = message.getDetailText();
            this.confirmed = message.getConfirmed();
        } else {
            // お知らせ系
            // お知らせIDを取得
            this.noticeId = args.getString("noticeID", "");
            // Any type other than MESSAGE, including a missing one, takes this branch and looks up
            // an Article by noticeId.
            Article notice = RealmQueries.findFirst(realm, Article.class, "noticeId", this.noticeId);
            this.category = notice.getLanguage();
            this.categoryType = notice.getRegion();
            this.title = notice.realmGet$title();
            this.date = notice.getPublishedAt();
            this.country = notice.getSummary();
            this.language = notice.getThumbnail();
            this.sourceId = notice.getSubtitle();
            this.detailText = notice.getImageUrl();
            this.confirmed = notice.isFeatured();
        }
        // Every value needed later has been copied into a field, so the Realm can be closed here;
        // later code reads the fields, not the Realm objects.
        realm.close();

        // Messages never set language, so for them only a non-empty detailText matters. For
        // notices, String.valueOf(Locale) gives a form such as "ja_JP", so a stored "ja" counts as
        // not matching and the stored text is shown; only an exact "ja_JP" or an empty detailText
        // forces a fetch.
        if (this.detailText != null && !this.detailText.equals("") && (this.language == null
                || this.language.equals("") || !String.valueOf(Locale.getDefault()).equals(this.language))) {
            // detailTextがあり、languageが空かロケールと一致しない場合はそのまま表示
            if (!this.confirmed && !detailText.equals("")) {
                // 既読にする
                markAsRead();
            }
        } else {
            // detailTextがない、またはlanguageがロケールと一致する場合は詳細を取得
            boolean isConnected = false;
            // Any exception while querying the connectivity service leaves isConnected false,
            // which leads to the network error dialog instead of a request.
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    isConnected = networkInfo.isConnected();
                }
            } catch (Exception ignored) {

            }
            if (isConnected) {
                // プログレスバーを表示
                this.setLoadingVisible(true);
                if (this.notificationType == NotificationType.NOTICE) {
                    // お知らせ詳細を取得
                    CommonRestAPI commonRestAPI = new CommonRestAPI();
                    // Empty country and language are filled from the device locale before the
                    // request; for a ja_JP locale that gives "JP" and "ja".
                    if (this.country == null || this.country.equals("")) {
                        this.country = Locale.getDefault().getCountry();
                    }
                    if (this.language == null || this.language.equals("")) {
                        this.language = Locale.getDefault().getLanguage().toLowerCase();
                    }
                    // The request carries the notice ID, country, language and sourceId; its
                    // result is handled by NoticeDetailCallback, which is given this fragment and
                    // the context.
                    commonRestAPI.getNoticesDetail(getContext(), this.noticeId, this.country, this.language, this.sourceId, new NoticeDetailCallback(this, getContext()));
                } else {
                    // メッセージ詳細を取得
                    String sessionId = SessionHelper.getToken(this.context);
                    // The message detail is requested with the session token read just above and
                    // the stored messageId; MessageDetailTextCallback receives this fragment and
                    // the context.
                    UserRestAPI userRestAPI = new UserRestAPI();
                    userRestAPI.getUserMessageDetail(getContext(), sessionId, this.messageId, new MessageDetailTextCallback(this, this.context));
                }
            } else {
                // ネットが無い
                showErrorDialog(R.string.common_msg_network_disconnected);
            }
        }
        // The toolbar is looked up in the host activity; MESSAGE gets the title
        // tabber_title_notice_B and every other type gets tabber_title_notice_A.
        if (getActivity() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FennoniaToolbarFragment toolbarFragment =
                    (FennoniaToolbarFragment) fragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment);
            if (toolbarFragment != null) {
                // ヘッダー
                if (notificationType == NotificationType.MESSAGE) {
                    toolbarFragment.setTitle(R.string.tabber_title_notice_B);
                } else {
                    toolbarFragment.setTitle(R.string.tabber_title_notice_A);
                }
            }
        }

        // The footer fragment, if the host activity holds one, is shown whichever path was taken
        // above.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FennoniaFooterFragment footerFragment =
                (FennoniaFooterFragment) fragmentManager.findFragmentById(R.id.ev_hev_footer_fragment);
        if (footerFragment != null) {
            // フッター
            footerFragment.setFooterVisible(true);
        }
        // Binding happens after the path is chosen, so the layout shows the values read from the
        // stored record and the defaults filled in above.
        bindViews(root);
        return root;
    }

    /**
     * onCreateView()用のView初期化
     *
     * @param root ルートView
     */
    public final void bindViews(View root) {
        // A null root is ignored and nothing is bound.
        if (root == null) {
            return;
        }

        // 表示するテキストをセット
        TextView dateTextView = root.findViewById(R.id.notifyDetailTxtDateLabel);
        TextView titleTextView = root.findViewById(R.id.notifyDetailTxtTitleLabel);
        TextView detailTextView = root.findViewById(R.id.notifyDetailTxtDetailLabel);
        ImageView categoryImageView = root.findViewById(R.id.notifyDetailTxtCategoryImg);
        TextView categoryNameView = root.findViewById(R.id.notifyDetailTxtCategoryName);
        // With no date, the date label keeps its layout text.
        if (this.date != null) {
            dateTextView.setText(DateFormatUtil.format(this.context, this.date));
        }
        titleTextView.setText(title);
        detailTextView.setText(detailText);

        // Only notices show a category; for messages both category views are removed with GONE, so
        // they take no space.
        if (this.notificationType == NotificationType.NOTICE) {
            if (this.categoryType != null) {
                // アイコンセット
                int resourceId;
                // "2" selects the system icon, "1" the advertisement icon, and "3" or any other
                // value the notice icon.
                switch (this.categoryType) {
                    case "2": // 運営
                        resourceId = R.drawable.fennonia_notice_system;
                        break;
                    case "1": // 広告
                        resourceId = R.drawable.fennonia_notice_advertisement;
                        break;
                    case "3":
                    default: // お知らせ
                        resourceId = R.drawable.fennonia_notice_notice;
                        break;
                }
                categoryImageView.setImageDrawable(
                        ResourcesCompat.getDrawable(getResources(), resourceId, null));
            } else {
                categoryImageView.setVisibility(View.INVISIBLE);
            }
            // A null or empty category is replaced with the localized "other" label and kept in
            // the field.
            if (this.category == null || this.category.equals("")) {
                this.category = this.context.getString(R.string.notification_category_other);
            }
            categoryNameView.setText(this.category);
            categoryImageView.setVisibility(View.VISIBLE);
            categoryNameView.setVisibility(View.VISIBLE);
        } else {
            categoryImageView.setVisibility(View.GONE);
            categoryNameView.setVisibility(View.GONE);
        }
    }

    /**
     * 既読にする
     */
    public final void markAsRead() {
        // The token is read before the Realm work so that it can be passed on to the confirm
        // callback.
        String sessionId = SessionHelper.getToken(this.context);

        Realm realm = Realm.getDefaultInstance();
        // Each branch reads the record again from Realm, so the confirmed state checked is the
        // stored one, not the copy in the fields.
        if (this.notificationType == NotificationType.MESSAGE) {
            // メッセージ関係。Confirmedがtrueだったらrealmもapiもcallしない
            Bookmark message = RealmQueries.findFirst(realm, Bookmark.class, "messageId", this.messageId);
            // A missing record is treated as already confirmed: the Realm is closed and neither
            // the local update nor the API call happens.
            if (message != null ? message.getConfirmed() : true) {
                realm.close();
                return;
            }

            // 既読に更新
            realm.executeTransaction(new MessageConfirmTransaction(this.messageId, 3));
            // api接続
            UserRestAPI userRestAPI = new UserRestAPI();
            userRestAPI.putUserMessageConfirmed(this.context, sessionId, this.messageId, true, new MessageConfirmTextCallback(this, this.context, sessionId));
        } else {
            // お知らせ系。Confirmedがtrueだったらrealmもapiもcallしない
            Article notice = RealmQueries.findFirst(realm, Article.class, "noticeId", this.noticeId);
            // The same rule applies to notices: a missing notice, or one whose isFeatured() is
            // true, stops here.
            if (notice != null ? notice.isFeatured() : true) {
                realm.close();
                return;
            }

            // 既読に更新
            realm.executeTransaction(new NoticeConfirmTransaction(this.noticeId, 2));
            // api接続
            CommonRestAPI commonRestAPI = new CommonRestAPI();
            // The notice is marked confirmed on the server through putNoticesConfirmed, with
            // NoticeConfirmTextCallback given this fragment, the context and the token read at the
            // start.
            commonRestAPI.putNoticesConfirmed(this.context, SessionHelper.getToken(this.context), this.noticeId, true, new NoticeConfirmTextCallback(this, this.context, sessionId));
        }
        // This line is reached only after a transaction and an API request were started; the early
        // returns close the Realm themselves.
        realm.close();
    }

    /**
     * 確認通知をrealmに登録して送信する
     *
     * @param thisObj          フラグメント
     * @param id               確認通知に必要な通知ID
     * @param notificationType 通知種別
     * @param sessionId        セッションID
     */
    public static void submitConfirmation(FennoniaNotificationDetailTextFragment thisObj, String id, NotificationType notificationType, String sessionId) {
        // The confirmation is written through the task's own Realm instance inside a transaction,
        // and only then is the task executed.
        NotificationTask notificationTask = new NotificationTask();

        // realmに保存
        String notificationTypeValue = notificationType.getCode();
        // The session ID, the type code from getCode() and the notification ID are passed to the
        // SplashStateManager used as the transaction body.
        SplashStateManager confirmTaskCallback = new SplashStateManager(sessionId, notificationTypeValue, id);
        notificationTask.realm.executeTransaction(confirmTaskCallback);

        // apiを投げる
        notificationTask.execute();
    }

    /**
     * ロード中表示の変更
     *
     * @param isLoading 表示にするかどうかのフラグ
     */
    public final void setLoadingVisible(boolean isLoading) {
        // A null progress bar is ignored; hiding uses GONE, so the bar takes no space.
        if (this.progressBar != null) {
            if (isLoading) {
                this.progressBar.setVisibility(View.VISIBLE);
            } else {
                this.progressBar.setVisibility(View.GONE);
            }
        }

    }

    /**
     * errorDialog表示
     *
     * @param messageId エラーメッセージのID
     */
    public final void showErrorDialog(int messageId) {

        // The loading indicator is hidden first so that it does not stay visible behind the
        // dialog.
        setLoadingVisible(false);
        // The host must be a FennoniaMainActivity or this cast throws; with no activity attached,
        // nothing is shown.
        FennoniaMainActivity activity = (FennoniaMainActivity) this.getActivity();
        if (activity != null) {
            String errorMessage = getString(messageId);
            // The dialog offers only a close button; its press is handled by AlertButtonListener,
            // which is given the value 7 and this fragment.
            AlertDialogFragment dialog = new AlertDialogFragment(null, null, errorMessage,
                    null, true, false,
                    R.string.common_dialog_close_btn, null,
                    new AlertButtonListener(7, this), null, false);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            dialog.customView = null;
            dialog.entryLayoutId = null;
            dialog.entryClickListener = null;
            // Back presses and outside touches do not dismiss the dialog, so the close button is
            // the only way out.
            dialog.setCancelable(false);
            dialog.show(fragmentManager, "");
        }
    }
}
