/*
 * Runs after a fragment's views are laid out and sizes them from the measured heights, with the
 * mode set at construction choosing which fragment type is handled. Mode 1 stores the footer's
 * height on FooterFragment, and mode 2 reads it back from the footer found by id, so that value
 * reflects the footer only after mode 1 has run. Modes 2, 3 and every other value size a sliding
 * panel. They remove themselves from a title view's observer and derive a top offset and a minimum
 * and maximum panel height. They then give the movable layout the maximum height and give the view
 * pager what is left after the handle and title rows. Modes 0 and 1 never remove themselves here,
 * so they run on each layout pass.
 */
package app.ui;

import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoNiaFavoriteLogDetailInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoNiaRenbeRiaDetailInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailFragment;

import app.renberia.ui.RenbeRiaListType;

import app.wellenor.TripListType;

// Sizes the views of a fragment once its layout has been measured; mode selects the fragment.
public final class FragmentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final Fragment fragment;
    public final View view;

    public FragmentLayoutListener(Fragment fragment, View view, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        switch (mode) {
            case 0: {
                ConstraintLayout layout = (ConstraintLayout) view;
                int height = layout.getHeight();
            }
            break;
            // Because this mode does not unregister, footerHeight is rewritten on each layout pass
            // and follows later size changes.
            case 1: {
                ConstraintLayout layout = (ConstraintLayout) view;
                int height = layout.getHeight();
                ((FooterFragment)fragment).footerHeight = height;
            }
            break;
            case 2: {
                RenbeRiaDetailFragment fra = ((RenbeRiaDetailFragment) fragment);
                // Unregistering first means the setLayoutParams calls below, which request a new
                // layout, do not fire this sizing again. It works only if the listener was added
                // to recordTitle's observer.
                fra.recordTitle
                    .getViewTreeObserver()
                    .removeOnGlobalLayoutListener(this);

                // With no activity attached nothing is sized. Since the listener is already gone,
                // the sizing is not retried on a later pass.
                if (fra.getActivity() != null) {
                    Display mdisp = fra.getActivity().getWindowManager().getDefaultDisplay();
                    Point mdispSize = new Point();
                    mdisp.getSize(mdispSize);
                    ConstraintLayout renbeRiaDetailLayout = view.findViewById(R.id.riding_log_detail_layout);
                    // The footer must be at footer_fragment in the activity's support manager, or
                    // reading footerHeight below throws.
                    FooterFragment footerFragment = (FooterFragment) fra.getActivity().getSupportFragmentManager().findFragmentById(R.id.footer_fragment);
                    // Space left above the detail layout: a 1920 px display, a 1500 px layout and
                    // a 150 px footer give 270.
                    fra.layoutTopOffset = mdispSize.y - renbeRiaDetailLayout.getHeight() - footerFragment.footerHeight;

                    fra.minPanelHeight = fra.recordTitle.getHeight();
                    // Two thirds of the layout, kept as a float: a 900 px layout gives 600.0,
                    // which is cast to 600 when applied below.
                    fra.maxPanelHeight = renbeRiaDetailLayout.getHeight() * 2f / 3f;

                    fra.layoutParams = fra.movableLayout.getLayoutParams();
                    fra.layoutParams.height =(int) (fra.maxPanelHeight);
                    fra.movableLayout.setLayoutParams(fra.layoutParams);

                    ViewGroup.LayoutParams viewPagerLayoutParams = fra.viewPager.getLayoutParams();
                    int moveHandleHeight = view.findViewById(R.id.move_handle).getHeight();
                    int recordTitleHeight = view.findViewById(R.id.riding_log_record_title).getHeight();
                    int pagerTabHeight = view.findViewById(R.id.riding_log_record_title).getHeight();
                    // LOG_CUT removes pagerTabHeight from the subtraction. With a 600 px panel, a
                    // 40 px handle and a 100 px title, the pager gets 360 px normally and 460 px
                    // for LOG_CUT.
                    if (RenbeRiaDetailFragment.viewMode == RenbeRiaListType.LOG_CUT)
                        pagerTabHeight = 0;

                    viewPagerLayoutParams.height = (int) (fra.maxPanelHeight) - (moveHandleHeight + recordTitleHeight + pagerTabHeight);
                    fra.viewPager.setLayoutParams(viewPagerLayoutParams);
                }
            }
            break;
            case 3: {
                FennoNiaFavoriteLogDetailInfoFragment fra = ((FennoNiaFavoriteLogDetailInfoFragment) fragment);
                // Removed before sizing for the same reason as in mode 2, here from this
                // fragment's recordTitle.
                fra.recordTitle
                    .getViewTreeObserver()
                    .removeOnGlobalLayoutListener(this);

                if (fra.getActivity() != null) {
                    Display mdisp = fra.getActivity().getWindowManager().getDefaultDisplay();
                    Point mdispSize = new Point();
                    mdisp.getSize(mdispSize);
                    ConstraintLayout renbeRiaDetailLayout = view.findViewById(R.id.riding_log_detail_layout);
                    // This can be negative when the detail layout is taller than windowHeight.
                    fra.layoutTopOffset = MyApplication.windowHeight - renbeRiaDetailLayout.getHeight();

                    // The minimum is the title plus the handle, e.g. 100 + 40 = 140 px; mode 2
                    // counts the title alone.
                    fra.minPanelHeight = fra.recordTitle.getHeight() + fra.moveHandle.getHeight();
                    // Half the layout, so a 1200 px layout gives 600.0, the panel height the pager
                    // example below starts from.
                    fra.maxPanelHeight = renbeRiaDetailLayout.getHeight()/2f;

                    fra.layoutParams = fra.movableLayout.getLayoutParams();
                    fra.layoutParams.height =(int) (fra.maxPanelHeight);
                    fra.movableLayout.setLayoutParams(fra.layoutParams);

                    ViewGroup.LayoutParams viewPagerLayoutParams = fra.viewPager.getLayoutParams();
                    TripListType tripListType = TripListType.MY_TRIP;
                    // The windowDensity term is scaled by 10 and truncated. For example, 600 − (40 +
                    // 100 + (int)(0.25 × 10) = 2) gives 458.
                    viewPagerLayoutParams.height = (int) (fra.maxPanelHeight) - (view.findViewById(R.id.move_handle).getHeight() + view.findViewById(R.id.riding_log_record_title).getHeight() + (int)(MyApplication.windowDensity*10));
                    fra.viewPager.setLayoutParams(viewPagerLayoutParams);
                }
            }
            break;
            // Covers mode 4 and any other value. It is the same sizing as mode 3, but writes
            // layoutTopOffset and uses the renbeRia* views.
            default: {
                FennoNiaRenbeRiaDetailInfoFragment fra = ((FennoNiaRenbeRiaDetailInfoFragment) fragment);
                // This fragment's observer is on renbeRiaRecordTitle, so the listener must have
                // been added there.
                fra.renbeRiaRecordTitle
                        .getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);

                if (fra.getActivity() != null) {
                    Display mdisp = fra.getActivity().getWindowManager().getDefaultDisplay();
                    Point mdispSize = new Point();
                    mdisp.getSize(mdispSize);

                    ConstraintLayout renbeRiaDetailLayout = view.findViewById(R.id.riding_log_detail_layout);
                    fra.layoutTopOffset = MyApplication.windowHeight - renbeRiaDetailLayout.getHeight();

                    fra.minPanelHeight = fra.renbeRiaRecordTitle.getHeight()+ fra.moveHandle.getHeight();
                    fra.maxPanelHeight = renbeRiaDetailLayout.getHeight()/2f;

                    fra.layoutParams = fra.movableLayout.getLayoutParams();
                    fra.layoutParams.height =(int) (fra.maxPanelHeight);
                    fra.movableLayout.setLayoutParams(fra.layoutParams);

                    // The pager's own params come from renbeRiaViewPager, but the subtracted
                    // handle and title heights are looked up by id in the root view.
                    ViewGroup.LayoutParams viewPagerLayoutParams = fra.renbeRiaViewPager.getLayoutParams();
                    TripListType tripListType = TripListType.MY_TRIP;
                    viewPagerLayoutParams.height = (int) (fra.maxPanelHeight) - (view.findViewById(R.id.move_handle).getHeight() + view.findViewById(R.id.riding_log_record_title).getHeight() + (int)(MyApplication.windowDensity*10));
                    fra.renbeRiaViewPager.setLayoutParams(viewPagerLayoutParams);
                }
            }
            break;
        }
    }
}
