/*
 * Shows the detail of a text notification. onCreateView uses the "type" argument to choose between
 * a message (a Bookmark row looked up by messageId) and a notice (an Article row looked up by
 * noticeId that is already due). It copies the row out of Realm into fields. If the detail text is
 * empty, it asks NotificationDetailCallback for it once, guarded by detailRequested; a second
 * empty result shows a non-cancelable failure alert. If the text is present and the row is not yet
 * confirmed, the live row is marked read in a transaction. Finally the toolbar title, footer and
 * labels are set, with a category icon and name only for notices.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.notification;

import io.realm.Realm;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import callbacks.AlertButtonListener;

import dialog.AlertDialogFragment;

import io.realm.RealmQuery;

import java.util.Date;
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

import messagedb.MessageConfirmTransaction;

import app.support3.UserPreferences;
import nav.DateFormatUtil;

import noticedb.NoticeConfirmTransaction;


import brand.BrandUtils;

/**
 * TEXT表示の通知の詳細表示画面
 */
public class NotificationDetailTextFragment extends BaseFragment {

    /**
     * Set in onCreate, which the fragment lifecycle runs before onCreateView. It is used there for
     * strings, date formatting and Realm.init.
     */
    public Context context;

    public ProgressBar progressBar; // この画面用のくるくるプログレスバー

    // パラメーター受取
    public NoticeKind noticeType;
    public String messageId;
    public String noticeId;

    // 表示用データ
    public String title;
    public String detailText;
    public String categoryName;
    public String categoryClass;
    public Date applyTime;

    /**
     * Read state copied from the loaded row. It stays false when no row was found, and in that
     * case the empty detail text leads to the request path.
     */
    public boolean confirmed;

    // 詳細APIへの問い合わせ (a notice's country, language and seq; once per screen)
    public String country;
    public String language;
    public String seq;
    /**
     * An instance field, so it survives a second onCreateView on the same fragment. The first
     * empty result requests the detail; the next empty result shows the failure alert.
     */
    public boolean detailRequested;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_fennonia_notification_detail_text, container, false);

        progressBar = (ProgressBar) rootView.findViewById(R.id.notificationTxtProgressBar);

        Bundle args = getArguments();
        if( args == null ){
            // With no arguments, only the bare layout is returned. The toolbar, footer and labels
            // are left untouched.
            return rootView; // 必要なパラメータが渡っていない
        }

        // デフォルトの言語は'en'
        String languageCode = Locale.getDefault().getLanguage();
        // Falls back to "en" when the device language is not a key of voiceLanguages. The result
        // is used only for a notice whose thumbnail column is empty.
        if( !OptionLists.voiceLanguages.containsKey(languageCode) ) {
            languageCode = "en";
        }

        // データベースからお知らせメッセージデータを取得
        Realm realm = Realm.getDefaultInstance();

        // Any other value, including null when "type" is missing, takes the notice branch below.
        noticeType = (NoticeKind)args.getSerializable("type");
        if( noticeType == NoticeKind.MESSAGE ) {
            // メッセージ(静的)の場合
            messageId = args.getString("messageID", "");
            Bookmark _data = (Bookmark) realm.where(Bookmark.class).equalTo("messageId", messageId).findFirst();
            // copyFromRealm returns a detached object, so its getters still work after
            // realm.close() further down.
            final Bookmark data = _data == null ? null : (Bookmark) realm.copyFromRealm(_data);

            // お知らせメッセージデータからリストに表示するデータを取得
            if( data != null ) {
                title = data.realmGet$title();
                applyTime = data.getApplyTime();
                detailText = data.getDetailText();
                confirmed = data.getConfirmed(); // メッセージが表示済みかどうか
            }
        } else {
            // お知らせ(動的)の場合
            noticeId = args.getString("noticeID","");
            RealmQuery query = realm.where(Article.class);
            query.equalTo("noticeId", noticeId);

            // 現在日時で絞り込み
            query.lessThanOrEqualTo("applyTime", new Date());

            Article _param = (Article) query.findFirst();
            Article param = _param == null ? null : (Article) realm.copyFromRealm(_param);

            // Set before the null check, so the category name is filled even without a row. The
            // "other" fallback further down applies only if this string resource is empty.
            categoryName = context.getString(R.string.notification_category_system);
            if( param != null ) {
                categoryClass = param.getRegion();
                applyTime = param.getPublishedAt();
                // An empty summary falls back to the device country, and an empty thumbnail to
                // languageCode. Both values are passed on to the detail request.
                country = param.getSummary().equals("") ? Locale.getDefault().getCountry() : param.getSummary();
                language = param.getThumbnail().equals("") ? languageCode : param.getThumbnail();
                seq = param.getSubtitle();
                confirmed = param.isFeatured(); // お知らせの表示済状態

                // The notice row holds the title and detail text of the language the list was fetched in
                // (the detailText column, read by getImageUrl); an empty detail takes the failure path below.
                title = param.realmGet$title();
                detailText = param.getImageUrl();
            }
        }
        // From here on only the detached copies and the copied field values are used.
        realm.close();

        // A row without detail text asks the detail API once (the answer is stored and the screen
        // made again from it). Empty detail text after that counts as a failed fetch. The progress
        // bar is hidden, a non-cancelable alert is shown, and the read state is left unchanged.
        if( ( detailText == null || detailText.equals("") ) && !detailRequested ) {
            detailRequested = true;
            // Only the id for the current type is set; the other id is null. For a message,
            // country, language and seq are also null.
            NotificationDetailCallback.request(this, noticeId, messageId, country, language, seq);
        } else if( detailText == null || detailText.equals("") ) {
            // 詳細情報がnullの場合、獲得失敗扱いにする
            if( progressBar != null ) {
                progressBar.setVisibility(View.GONE);
            }

            MainActivity act = (MainActivity) getActivity();
            if (act != null) {
                // 取得失敗のAlertDialogを表示する
                String message = getString(R.string.notification_contents_failure_and_back);
                AlertButtonListener onClickListenerAlert = new AlertButtonListener(17, this);
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                // The constructor already takes the message. The field assignments below then set
                // the title, detail and custom-view fields explicitly on the instance.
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
                // commitAllowingStateLoss lets the alert be added even if the activity has already
                // saved its state.
                transaction.commitAllowingStateLoss();
            }
        } else {
            // The confirmed flag comes from the copy read earlier. The live row is queried again
            // below so it is only written when it is still unread.
            if( !confirmed && ( detailText != null && !detailText.equals("") ) ) {
                // Realm.init must run before getDefaultInstance on this context.
                Realm.init(context);

                Realm realmEnh = Realm.getDefaultInstance();

                if( noticeType == NoticeKind.MESSAGE ) {
                    Bookmark readTarget = (Bookmark) realmEnh.where(Bookmark.class).equalTo("messageId", messageId).findFirst();
                    // 表示済みの場合は既読処理を行わない
                    boolean isRead = readTarget==null?true:readTarget.getConfirmed();

                    if (isRead) {
                        realmEnh.close();
                    } else {
                        realmEnh.executeTransaction(new MessageConfirmTransaction(messageId, 3));
                        realmEnh.close();
                    }
                } else {
                    Article readTarget = (Article) realmEnh.where(Article.class).equalTo("noticeId", noticeId).findFirst();
                    // 表示済みの場合は既読処理を行わない
                    boolean isRead = readTarget==null?true:readTarget.isFeatured();

                    if (isRead) {
                        realmEnh.close();
                    } else {
                        realmEnh.executeTransaction(new NoticeConfirmTransaction(noticeId, 2));
                        realmEnh.close();
                    }
                }
            }
        }

        // ToolbarFragmentのタイトル部分を書き換え
        FragmentActivity activity = getActivity();
        if(null != activity) {
            // Messages show title B and notices show title A. These match tab indexes 1 and 0 in
            // NotificationFragment.
            ToolbarFragment toolbarFragment = (ToolbarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
            if(null != toolbarFragment) {
                if( noticeType == NoticeKind.MESSAGE ) {
                    toolbarFragment.applyToolbarState(R.string.tabber_title_notice_B);
                }
                else {
                    toolbarFragment.applyToolbarState(R.string.tabber_title_notice_A);
                }
            }
        }

        // FooterFragmentのメニュー選択状態を解除する
        FooterFragment footerFragment = (FooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.footer_fragment);
        if (footerFragment != null) {
            footerFragment.animateFooter(true);
        }

        // データ表示するウィジットのID取得
        TextView dateTxt = rootView.findViewById(R.id.notifyDetailTxtDateLabel);
        TextView titleTxt = rootView.findViewById(R.id.notifyDetailTxtTitleLabel);
        TextView detailTxt = rootView.findViewById(R.id.notifyDetailTxtDetailLabel);
        ImageView categoryImg = rootView.findViewById(R.id.notifyDetailTxtCategoryImg);
        TextView categoryNameText = rootView.findViewById(R.id.notifyDetailTxtCategoryName);

        // データ表示
        if( applyTime != null ) {
            // When applyTime is null, the date label keeps the text from the layout.
            dateTxt.setText(DateFormatUtil.format(context, applyTime));
        }
        titleTxt.setText(title);
        detailTxt.setText(detailText);
        // Compared with NOTICE rather than using else, so a missing type shows no category row
        // here even though the data came from the notice branch.
        if( noticeType == NoticeKind.NOTICE ) {
            if (categoryClass != null) {
                int drawableId;
                // The region column decides the icon: "1" gives the advertise icon and "2" the
                // system icon. "0" or any other value gives the notice icon. Each is a theme
                // attribute that BrandUtils resolves to a drawable id.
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
                // カテゴリーのクラスが取得できなかったら表示しない
                categoryImg.setVisibility(View.INVISIBLE);
            }
            if (categoryName == null || categoryName.equals("")) {
                categoryName = context.getString(R.string.notification_category_other);
            }
            categoryNameText.setText(categoryName);
            categoryImg.setVisibility(View.VISIBLE);
            categoryNameText.setVisibility(View.VISIBLE);
        }
        else {
            categoryImg.setVisibility(View.GONE);
            categoryNameText.setVisibility(View.GONE);
        }

        return rootView;
    }

}
