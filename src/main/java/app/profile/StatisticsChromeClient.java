package app.profile;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.web.CloudWebViewFragment;
import app.web.WebChromeClientImpl;

import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.MyBikeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.ProfileEditFragment;

/**
 * Chrome client of the profile's cloud web pages: progress and page alerts as every cloud page
 * (WebChromeClientImpl host type 0). kind tells the page: 0 maintenance log, 1 my bike, 2 profile
 * edit, 3 vehicle statistics. The two pages with a picture input (1 and 2) keep the chooser's
 * callback and open the file chooser with request code 1, which their onActivityResult answers.
 */
public final class StatisticsChromeClient extends WebChromeClientImpl {
    public final int kind;

    public StatisticsChromeClient(CloudWebViewFragment fragment, int kind) {
        super(fragment, 0);
        this.kind = kind;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        switch (kind) {
            case 1: {
                MyBikeFragment fragment = (MyBikeFragment) host;
                fragment.filePathCallback = filePathCallback;
                fragment.startActivityForResult(fileChooserParams.createIntent(), 1);
                return true;
            }
            case 2: {
                ProfileEditFragment fragment = (ProfileEditFragment) host;
                fragment.filePathCallback = filePathCallback;
                fragment.startActivityForResult(fileChooserParams.createIntent(), 1);
                return true;
            }
            default:
                return false;
        }
    }
}
