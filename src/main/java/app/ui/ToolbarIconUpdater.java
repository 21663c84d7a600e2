/*
 * Sets one status icon in the toolbar, running as a Runnable built with a fixed icon slot index
 * and mode. It shows an icon only while the toolbar title matches one of five navigation or
 * maintenance title strings and the application's state flags allow it. In every other case with a
 * view present, the icon is made INVISIBLE, keeping its space. Mode 0 needs both vehicle and
 * headset connections and picks one of three drawables by index. Any other mode skips the
 * connection check and shows a single drawable for index 0 only.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;

import uk.co.chrisjenx.calligraphy.R;

public final class ToolbarIconUpdater implements Runnable {
    public final int mode;
    public final FennoniaToolbarFragment fragment;
    public final MyApplication application;
    public final int index;
    public final ImageView imageView;

    public ToolbarIconUpdater(FennoniaToolbarFragment fragment, MyApplication application, int index, ImageView imageView, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.application = application;
        this.index = index;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Without a view, the icon keeps whatever state it had, and no retry is scheduled.
                if (fragment.getView() != null) {
                    String titleStr = ((TextView) fragment.getView().findViewById(R.id.title)).getText().toString();
                    // The title is compared as text with five localized strings, so it must match
                    // one of them exactly in the current locale.
                    if (titleStr.equals(fragment.context.getString(jp.co.valtenor.mce.rideologytheappV2.R.string.toolbar_title_navi)) ||
                        titleStr.equals(fragment.context.getString(jp.co.valtenor.mce.rideologytheappV2.R.string.navi_txt_home)) ||
                        titleStr.equals(fragment.context.getString(jp.co.valtenor.mce.rideologytheappV2.R.string.navi_txt_workplace)) ||
                        titleStr.equals(fragment.context.getString(jp.co.valtenor.mce.rideologytheappV2.R.string.navi_txt_favorite)) ||
                        titleStr.equals(fragment.context.getString(jp.co.valtenor.mce.rideologytheappV2.R.string.ice_maintenance_label_edit))) {
                        // Both connections are required, plus any one of the three readiness
                        // flags. A connected vehicle and headset with only isMapReady set passes,
                        // while a missing headset hides the icon whatever the index.
                        if (application.isVehicleConnected && application.isHeadsetConnected && (application.isRiderSelected || application.isTripReset || application.isMapReady)) {
                            switch (index) {
                                case 0:
                                    imageView.setImageResource(jp.co.valtenor.mce.rideologytheappV2.R.drawable.stanby);
                                    imageView.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    imageView.setImageResource(jp.co.valtenor.mce.rideologytheappV2.R.drawable.stanby_gy);
                                    imageView.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    imageView.setImageResource(jp.co.valtenor.mce.rideologytheappV2.R.drawable.processing);
                                    imageView.setVisibility(View.VISIBLE);
                                    break;
                                // Indices outside 0 to 2 hide the icon even when every condition
                                // holds.
                                default:
                                    imageView.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            imageView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        imageView.setVisibility(View.INVISIBLE);
                    }
                }
            }
            break;
            default: {
                View view = fragment.getView();
                if (view != null) {
                    String titleStr = ((TextView) view.findViewById(R.id.title)).getText().toString();
                    if (titleStr.equals(fragment.context.getString(jp.co.valtenor.mce.rideologytheappV2.R.string.toolbar_title_navi)) ||
                        titleStr.equals(fragment.context.getString(jp.co.valtenor.mce.rideologytheappV2.R.string.navi_txt_home)) ||
                        titleStr.equals(fragment.context.getString(jp.co.valtenor.mce.rideologytheappV2.R.string.navi_txt_workplace)) ||
                        titleStr.equals(fragment.context.getString(jp.co.valtenor.mce.rideologytheappV2.R.string.navi_txt_favorite)) ||
                        titleStr.equals(fragment.context.getString(jp.co.valtenor.mce.rideologytheappV2.R.string.ice_maintenance_label_edit))) {
                        // No connection flags are checked here. isRiderSelected is read from the
                        // static MyApplication.instance, and the other two flags from the
                        // application field.
                        if (MyApplication.instance.isRiderSelected || application.isTripReset || application.isMapReady) {
                            // Only slot 0 gets the sound drawable; every other index is hidden.
                            if (index == 0) {
                                imageView.setImageResource(jp.co.valtenor.mce.rideologytheappV2.R.drawable.sound);
                                imageView.setVisibility(View.VISIBLE);
                            } else {
                                imageView.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            imageView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        imageView.setVisibility(View.INVISIBLE);
                    }
                }
            }
            break;
        }
    }
}
