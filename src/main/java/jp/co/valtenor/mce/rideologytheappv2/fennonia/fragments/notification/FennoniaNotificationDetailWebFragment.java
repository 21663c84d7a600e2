/*
 * Shows one stored message or notice as a web page. onCreateView reads the record from Realm, by
 * the ID in the arguments, into public fields. When a URL exists and the stored language equals
 * the device language, it binds the labels and loads the URL; otherwise it checks connectivity and
 * requests the detail from the API with a callback that receives this fragment. In both cases the
 * toolbar title is set and the footer shown. setupWebView loads the URL with an authorization
 * header from the AWS mobile client, falling back to a saved token.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.notification;

import a2.RealmHelper;
import queries.RealmQueries;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import vehicle.Bookmark;
import vehicle.Article;

import com.amazonaws.mobile.client.AWSMobileClient;

import androidx.core.content.res.ResourcesCompat;

import ea.NotificationType;

import io.realm.Realm;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import dialog.AlertDialogFragment;

import app.notification.detail.DetailWebViewClient;
import app.notification.detail.MessageDetailWebCallback;
import app.notification.detail.NoticeDetailWebCallback;

import aa.NotificationTask;

import app.splash.SplashStateManager;

import nav.DateFormatUtil;

import e3.SessionHelper;

import callbacks.AlertButtonListener;

/**
 * EV/HEVモード お知らせのウェブ詳細画面。
 * wbviewで受け取ったものを表示
 */
public class FennoniaNotificationDetailWebFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set from getContext() in onCreate, so it is null before then; it is used for system
     * services, strings, preferences and the session token.
     */
    public Context context;

    /**
     * ルートビュー
     */
    public View rootView;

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
     * URL
     */
    public String url;

    /**
     * メッセージID
     */
    public String messageId;

    /**
     * 詳細表示用WebView
     */
    public WebView webView;

    /**
     * プログレスバー
     */
    public ProgressBar progressBar;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getContext();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView, and bindViews and setupWebView take it as their
        // argument.
        rootView = inflater.inflate(R.layout.fragment_fennonia_notification_detail_web, container, false);
        this.progressBar = rootView.findViewById(R.id.notificationProgressBar);

        Bundle args = getArguments();
        // Without arguments the bare layout is returned: no record is read, the web view is not
        // loaded and the toolbar and footer are left unchanged.
        if (args == null) {
            return rootView;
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
            // Message records provide only title, date and URL, so category, country, language and
            // sourceId stay null for messages.
            Bookmark message = RealmQueries.findFirst(realm, Bookmark.class, "messageId", this.messageId);
            this.title = message.realmGet$title();
            this.date = message.getApplyTime();
            this.url = message.realmGet$url();
        } else {
            // お知らせ系
            // お知らせIDを取得
            this.noticeId = args.getString("noticeID", "");
            // Any type other than MESSAGE, including a missing one, is looked up as an Article by
            // noticeId; an absent argument becomes the empty string.
            Article notice = RealmQueries.findFirst(realm, Article.class, "noticeId", this.noticeId);
            this.category = notice.getLanguage();
            this.categoryType = notice.getRegion();
            this.title = notice.realmGet$title();
            this.date = notice.getPublishedAt();
            this.country = notice.getSummary();
            this.language = notice.getThumbnail();
            this.sourceId = notice.getSubtitle();
            this.url = notice.realmGet$url();
        }
        // The values have been copied into fields, so the Realm is closed before any network or
        // view work.
        realm.close();

        // Unlike the text screen, this compares only the language code. A device in ja_JP gives
        // "ja", so a stored "ja" shows the page directly, while "en" or an empty value fetches the
        // detail. Messages never set language, so they always take the fetch branch.
        if (this.url != null && !this.url.equals("") && this.language != null && !this.language.equals("") &&
                Locale.getDefault().getLanguage().toLowerCase().equals(this.language)) {
            // url有、言語がデバイスと一致する時
            bindViews(rootView);
            if (this.url != null && !this.url.equals("")) {
                this.setupWebView(rootView);
            }
        } else {
            // urlなし、言語が空かデバイスと一致しない時は詳細を取得
            boolean isConnected = false;
            // Any exception while reading connectivity leaves isConnected false and leads to the
            // network error dialog.
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    isConnected = networkInfo.isConnected();
                }
            } catch (Exception ignored) {

            }
            if (isConnected) {
                // プログレスバー表示
                this.progressBar.setVisibility(View.VISIBLE);
                if (this.notificationType == NotificationType.NOTICE) {
                    // お知らせ詳細をAPIから取得
                    CommonRestAPI commonRestAPI = new CommonRestAPI();

                    if (this.country == null || this.country.equals("")) {
                        this.country = Locale.getDefault().getCountry();
                    }
                    // The request always uses the device language: a stored "en" on a "ja" device
                    // is replaced by "ja", and an empty value is filled the same way.
                    if (this.language == null || this.language.equals("") ||
                            this.language.equals("") || !Locale.getDefault().getLanguage().toLowerCase().equals(this.language)) {
                        this.language = Locale.getDefault().getLanguage().toLowerCase();
                    }
                    // NoticeDetailWebCallback receives this fragment and the context and handles
                    // the result of the notice request.
                    commonRestAPI.getNoticesDetail(getContext(), this.noticeId, this.country, this.language, this.sourceId, new NoticeDetailWebCallback(this, getContext()));
                } else {
                    // メッセージ詳細をAPIから取得
                    String sessionId = SessionHelper.getToken(this.context);
                    UserRestAPI userRestAPI = new UserRestAPI();
                    // The message detail is requested with the session token and messageId;
                    // MessageDetailWebCallback receives this fragment and the context.
                    userRestAPI.getUserMessageDetail(getContext(), sessionId, this.messageId, new MessageDetailWebCallback(this, this.context));
                }
            } else {
                // ネットが無い
                showErrorDialog(R.string.common_msg_network_disconnected);
            }
        }

        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            FennoniaToolbarFragment toolbarFragment =
                    (FennoniaToolbarFragment) fragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment);
            if (toolbarFragment != null) {
                // 　ヘッダー
                if (this.notificationType != null && this.notificationType == NotificationType.MESSAGE) {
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

        return rootView;
    }

    /**
     * onCreateView()用のView初期化
     *
     * @param rootView ルートView
     */
    public final void bindViews(View rootView) {
        // 表示するテキストを構築。
        TextView dateTextView = rootView.findViewById(R.id.notifyDetailWebDateLabel);
        // rootView must be non-null here; the only caller in this class passes the inflated
        // layout.
        TextView titleTextView = rootView.findViewById(R.id.notifyDetailWebTitleLabel);
        ImageView categoryImageView = rootView.findViewById(R.id.notifyDetailWebCategoryImg);
        TextView categoryNameView = rootView.findViewById(R.id.notifyDetailWebCategoryName);
        if (this.date != null) {
            dateTextView.setText(DateFormatUtil.format(this.context,this.date));
        }
        titleTextView.setText(title);
        // Only notices show a category; for messages both category views are removed with GONE.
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
            // A null or empty category is replaced by the localized "other" label and kept in the
            // field.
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
     * WebViewのセットアップ
     */
    public final void setupWebView(View rootView) {

        // The web view starts INVISIBLE, and DetailWebViewClient, given this fragment, receives
        // its page events.
        this.webView = rootView.findViewById(R.id.notificationDetailWebView);
        this.webView.setVisibility(View.INVISIBLE);
        this.webView.setWebViewClient(new DetailWebViewClient(this));

        WebSettings settings = this.webView.getSettings();
        // Pages are fitted to the view width, and pinch zoom is enabled without the on-screen zoom
        // buttons.
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        String urlInfo = this.url;
        Context context = this.context;
        String[] authenticationInfo = new String[1];
        try {
            // The ID token of the current AWS mobile client session is used. Any exception falls
            // back to the "token" entry saved in the "com.amazonaws.mobile.client" preferences, or
            // to an empty string.
            authenticationInfo[0] = AWSMobileClient.getInstance().getTokens().getIdToken().getTokenString();
        } catch (Exception e) {
            e.printStackTrace();
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.amazonaws.mobile.client", Context.MODE_PRIVATE);
            authenticationInfo[0] = sharedPreferences.getString("token", "");
        }
        String authToken = authenticationInfo[0];
        // The token is sent as the raw value of an "authorization" header with this load.
        HashMap<String, String> headers = RealmHelper.createMap("authorization", authToken);

        // loadURLする
        this.webView.loadUrl(urlInfo, headers);
    }

    /**
     * errorDialog表示
     *
     * @param messageId エラーメッセージのID
     */
    public final void showErrorDialog(int messageId) {
        // The progress bar is hidden only when it exists and is visible, so this can be called
        // whether or not loading was started.
        if (this.progressBar != null) {
            if (this.progressBar.getVisibility() == View.VISIBLE) {
                this.progressBar.setVisibility(View.GONE);
            }
        }
        // The host must be a FennoniaMainActivity or the cast throws; with no activity attached,
        // nothing is shown.
        FennoniaMainActivity activity = (FennoniaMainActivity) this.getActivity();
        if (activity != null) {
            String errorMessage = getString(messageId);
            // Only a close button is offered; its press goes to AlertButtonListener, given the
            // value 8 and this fragment.
            AlertDialogFragment dialog = new AlertDialogFragment(null, null, errorMessage,
                    null, true, false,
                    R.string.common_dialog_close_btn, null,
                    new AlertButtonListener(8, this), null, false);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            dialog.customView = null;
            dialog.entryLayoutId = null;
            dialog.entryClickListener = null;
            // Back presses and outside touches do not dismiss the dialog.
            dialog.setCancelable(false);
            dialog.show(fragmentManager, "");
        }
    }

    /**
     * 確認通知をrealmに登録して送信する
     *
     * @param thisObj          フラグメント
     * @param id               確認通知に必要な通知ID
     * @param notificationType 通知種別
     * @param sessionId        セッションID
     */
    public static void submitConfirmation(FennoniaNotificationDetailWebFragment thisObj, String id, NotificationType notificationType, String sessionId) {
        // The confirmation record is written through the task's own Realm inside a transaction
        // before execute() is called.
        NotificationTask notificationTask = new NotificationTask();

        // realmに保存
        String notificationTypeValue = notificationType.getCode();
        // The session ID, the type code from getCode() and the notification ID make up the
        // SplashStateManager used as the transaction body.
        SplashStateManager confirmTaskCallback = new SplashStateManager(sessionId, notificationTypeValue, id);
        notificationTask.realm.executeTransaction(confirmTaskCallback);

        // apiを投げる
        notificationTask.execute();
    }
}
