/*
 * Shows the open source license page in a WebView. onCreateView inflates the layout, sets the
 * toolbar title, hides the WebView, hands it to a LicenseWebViewClient and loads a bundled asset
 * page. onResume turns the shared footer on each time the screen comes back.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;

import webclients.LicenseWebViewClient;

/**
 * オープンソースライセンス画面
 */
public class FennoniaLicensesFragment extends Fragment {

    // オープンソースライセンスView
    public View licensesView;
    // 端末言語
    public final String languageCode = Locale.getDefault().getLanguage();

    /**
     * Only calls super; no attach-time state is kept.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Only calls super; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // ライセンス画面
        licensesView = inflater.inflate(R.layout.fennonia_fragment_licenses, container, false);

        // ToolbarのTitle書き換え
        Fragment toolbar = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        // instanceof also rejects null, so a missing toolbar fragment leaves the title unchanged.
        if (toolbar instanceof FennoniaToolbarFragment) {
            ((FennoniaToolbarFragment) toolbar).setTitle(R.string.toolbar_title_settings_licence);
        }

        // 対象のWebView
        WebView licenseWebView = licensesView.findViewById(R.id.ev_hev_licenses_view);

        // 未読み込み時非表示
        licenseWebView.setVisibility(View.INVISIBLE);

        // 読み込み処理用のWebViewClientを設定
        licenseWebView.setWebViewClient(new LicenseWebViewClient(this, licenseWebView, 2));

        // ライセンス言語対応
        switch (this.languageCode) {
            // 日本語
            case "ja":
                // Both branches load the same asset page, so the page shown does not depend on
                // languageCode, which is read once when this fragment instance is built.
                licenseWebView.loadUrl("file:///android_asset/ev_hev_licenses.html");
                break;
            default:
                // 英語
                licenseWebView.loadUrl("file:///android_asset/ev_hev_licenses.html");
                break;
        }

        // The returned view is also kept in licensesView.
        return licensesView;
    }

    @Override
    public void onDetach() {
        // Only calls super; licensesView is not cleared here.
        super.onDetach();
    }


    @Override
    public void onResume() {
        // Runs on every resume, so the footer is shown again whenever this screen comes back.
        super.onResume();

        // フッター表示をONに
        boolean fragVisible = true;
        ((FennoniaFooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment)).setFooterVisible(fragVisible);
    }
}
