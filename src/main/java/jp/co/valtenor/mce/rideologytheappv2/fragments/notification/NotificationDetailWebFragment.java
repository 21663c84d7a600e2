/*
 * Shows a notification whose content is a web page. onCreateView loads the Bookmark (message) or
 * the due Article (notice) the same way as the text detail screen, but reads a url instead of
 * detail text. An empty url asks NotificationDetailCallback once, guarded by detailRequested; a
 * second empty result calls showErrorDialog. With a url, the date, title and category are filled
 * in and the page is loaded into a WebView with an authorization header. No read-state transaction
 * runs in this class. The toolbar and footer are updated on every path once arguments are present.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.notification;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import callbacks.AlertButtonListener;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import dialog.AlertDialogFragment;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import vehicle.Article;
import vehicle.Bookmark;
import app.notice.NoticeKind;

import app.common.OptionLists;
import app.notification.detail.NotificationDetailCallback;

import nav.DateFormatUtil;


import brand.BrandUtils;

import web.NotificationWebViewClient;

/**
 * WEB表示の通知の詳細表示画面
 */
public class NotificationDetailWebFragment extends BaseFragment {

    public Context context; // コンテクスト情報

    /**
     * Kept in a field so that the WebView and labels can be found from it.
     */
    public View rootView; // このFragmentの親View
    public ProgressBar progressBar; // この画面用のくるくるプログレスバー
    public WebView webView; // WebView

    // パラメーター受取
    public NoticeKind noticeType;
    public String messageId;
    public String noticeId;

    // 表示用データ
    public String categoryClass;
    public String title;
    public String url;
    public String categoryName;
    public Date applyTime;

    // 詳細APIへの問い合わせ (a notice's country, language and seq; once per screen)
    public String country;
    public String language;
    public String seq;
    /**
     * An instance field, so a repeated onCreateView on the same fragment takes the error path
     * instead of requesting again.
     */
    public boolean detailRequested;

    // エラー文言でエラー画面呼び出し
    public final void showErrorDialog(int errMsgId) {
        // 獲得失敗扱いにする
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }

        MainActivity act = (MainActivity) getActivity();
        if (act != null) {
            // 取得失敗のAlertDialogを表示する
            String message = getString(errMsgId);
            AlertButtonListener onClickListenerAlert = new AlertButtonListener(18, this);
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            AlertDialogFragment alertDialog = new AlertDialogFragment(null, null, message, null, false, true, null, null, null, onClickListenerAlert, false);
            alertDialog.customView = null;
            alertDialog.entryLayoutId = null;
            alertDialog.entryClickListener = null;
            alertDialog.setCancelable(false);
            alertDialog.title = null;
            alertDialog.message = message;
            alertDialog.detail = null;
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(alertDialog, "AlertDialog");
            // commitAllowingStateLoss lets the alert be added even after the activity has saved
            // its state.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_fennonia_notification_detail_web, container, false);

        progressBar = (ProgressBar) rootView.findViewById(R.id.notificationProgressBar);

        Bundle args = getArguments();
        if (args == null) {
            // With no arguments, only the bare layout is returned, with no toolbar or footer
            // update.
            return rootView; // 必要なパラメータが渡っていない
        }

        // デフォルトの言語は'en'
        String languageCode = Locale.getDefault().getLanguage();
        // Falls back to "en" when the device language is not a key of voiceLanguages. It is used
        // only when a notice's thumbnail column is empty.
        if(!OptionLists.voiceLanguages.containsKey(languageCode)){
            languageCode = "en";
        }

        // データベースからお知らせメッセージデータを取得
        Realm realm = Realm.getDefaultInstance();
        // Any value other than MESSAGE, including null, takes the notice branch.
        noticeType = (NoticeKind)args.getSerializable("type");

        if (noticeType == NoticeKind.MESSAGE) {
            // メッセージ(静的)の場合
            messageId = args.getString("messageID","");
            final Bookmark _data = (Bookmark) realm.where(Bookmark.class).equalTo("messageId", messageId).findFirst();
            // The detached copy stays readable after realm.close() below.
            final Bookmark data = _data == null ? null : (Bookmark) realm.copyFromRealm(_data);

            // お知らせメッセージデータからリストに表示するデータを取得
            if (data != null) {
                title = data.realmGet$title();
                applyTime = data.getApplyTime();
                url = data.realmGet$url();
            }
        }
        else {
            // お知らせ(動的)の場合
            noticeId = args.getString("noticeID","");
            RealmQuery query = realm.where(Article.class);
            query.equalTo("noticeId", noticeId);

            // 現在日時で絞り込み
            query.lessThanOrEqualTo("applyTime", new Date());

            Article _param = (Article) query.findFirst();
            Article param = _param == null ? null : (Article) realm.copyFromRealm(_param);

            // Set before the null check. The "other" fallback further down applies only if this
            // string resource is empty.
            categoryName = context.getString(R.string.notification_category_system);
            if (param != null) {
            categoryClass = param.getRegion();
            applyTime = param.getPublishedAt();
            // An empty summary or thumbnail falls back to the device country or to languageCode.
            // These values are passed to the detail request.
            country = param.getSummary().equals("") ? Locale.getDefault().getCountry() : param.getSummary();
            language = param.getThumbnail().equals("") ? languageCode : param.getThumbnail();
            seq = param.getSubtitle();
            url = param.realmGet$url();

            // The notice row holds the title of the language the list was fetched in.
            title = param.realmGet$title();
            }
        }
        realm.close();

        // データ取得チェック: a row without a url asks the detail API once (the answer is stored and
        // the screen made again from it)
        if ((url == null || url.equals("")) && !detailRequested) {
            detailRequested = true;
            // Only the id for the current type is non-null. For a message, country, language and
            // seq are also null.
            NotificationDetailCallback.request(this, noticeId, messageId, country, language, seq);
        } else if (url == null || url.equals("")) {
            // 詳細情報がnullの場合、存在しない扱いにする
            showErrorDialog(R.string.notification_contents_failure_and_back);

        } else {
            // 画面表示準備
            // xmlからウィジットのId取得
            TextView dateTxt = rootView.findViewById(R.id.notifyDetailWebDateLabel);
            TextView titleTxt = rootView.findViewById(R.id.notifyDetailWebTitleLabel);
            ImageView categoryImg = rootView.findViewById(R.id.notifyDetailWebCategoryImg);
            TextView categoryNameText = rootView.findViewById(R.id.notifyDetailWebCategoryName);

            // データ表示準備
            if (applyTime != null) {
                dateTxt.setText(DateFormatUtil.format(context, applyTime));
            }
            titleTxt.setText(title);

            // Compared with NOTICE, so a null type hides the category views.
            if( noticeType == NoticeKind.NOTICE ) {
                if (categoryClass != null) {
                    int drawableId;
                    // "1" gives the advertise icon and "2" the system icon. "0" or any other
                    // region value gives the notice icon. Each is resolved from a theme attribute.
                    switch (categoryClass) {
                        case "1":
                            // カテゴリー : 広告
                            drawableId = BrandUtils.resolveResourceId(context, R.attr.notifyNoticeAdvertise);
                            break;
                        case "2":
                            // カテゴリー : システム通知
                            drawableId = BrandUtils.resolveResourceId(context, R.attr.notifyNoticeSystem);
                            break;
                        case "0":
                        default:
                            // カテゴリー : お知らせ
                            drawableId = BrandUtils.resolveResourceId(context, R.attr.notifyNoticeNotice);
                            break;
                    }
                    categoryImg.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawableId, null));
                } else {
                    // カテゴリークラス情報が取得できなかったら表示しない
                    categoryImg.setVisibility(View.INVISIBLE);
                }
                if (categoryName == null || categoryName.equals("")) {
                    categoryName = context.getString(R.string.notification_category_other);
                }
                categoryNameText.setText(categoryName);
                categoryImg.setVisibility(View.VISIBLE);
                categoryNameText.setVisibility(View.VISIBLE);
            } else {
                categoryImg.setVisibility(View.GONE);
                categoryNameText.setVisibility(View.GONE);
            }

            if (url != null && !url.equals("")) {
                // WebViewのメイン設定
                webView = (WebView) rootView.findViewById(R.id.notificationDetailWebView);
                // The WebView starts invisible, and NotificationWebViewClient is given this
                // fragment so it can reach its fields.
                webView.setVisibility(View.INVISIBLE);
                webView.setWebViewClient(new NotificationWebViewClient(this));

                // ピンチ操作でのscale変更を可能にする
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(false);

                // URLリソースの読み込み
                // 認証トークンを取得し、取得できない場合は保存済みのトークンを使う
                String token;
                try {
                    // Any exception in this chain, including a null at any step, falls back to the
                    // "token" entry in SharedPreferences, or "" if that entry is absent.
                    token = AWSMobileClient.getInstance().getTokens().getIdToken().getTokenString();
                } catch (Exception e) {
                    LogInstrumentation.d("CognitoCredential", "例外");
                    e.printStackTrace();
                    token = context.getSharedPreferences("com.amazonaws.mobile.client", Context.MODE_PRIVATE).getString("token", "");
                }
                // 送信するヘッダーを作成
                HashMap<String,String> extraHeaders = new HashMap<>();
                // The token is sent as the bare header value with no scheme prefix. An empty
                // fallback token is still sent.
                extraHeaders.put("authorization", token);
                webView.loadUrl(url, extraHeaders);
            }
        }

        // ToolbarFragmentのタイトル部分を書き換え
        FragmentActivity activity = getActivity();
        if( null != activity ) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
            if( null != toolbarFragment ) {
                // A missing type gives title A, the same as a notice.
                if( noticeType != null && noticeType == NoticeKind.MESSAGE) {
                    toolbarFragment.applyToolbarState(R.string.tabber_title_notice_B);
                }
                else {
                    toolbarFragment.applyToolbarState(R.string.tabber_title_notice_A);
                }
            }
        }

        // FooterFragmentのメニュー選択状態を解除する
        FooterFragment footerFragment = (FooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.footer_fragment);
        if( null != footerFragment ) footerFragment.animateFooter(true);

        return rootView;
    }

}
