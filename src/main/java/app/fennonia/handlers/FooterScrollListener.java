/*
 * Hides and shows the shared footer as the user drags a scrolling view, with one touch listener
 * reused by four screens; on the home screen the toolbar follows the footer. The type chosen at
 * construction decides which fragment class the stored fragment is cast to and which guard
 * applies, so a fragment of another class fails the cast on the first tracked event. Each gesture
 * runs a two-step state over phase and lastY: the first event arms tracking, later events compare
 * y with the previous one, and ACTION_UP disarms. Footer and toolbar are looked up through the
 * host activity's fragment manager on every tracked event.
 */
package app.fennonia.handlers;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoListFragment;

import app.wellenor.FavoriteTripLogListFragment;
import app.wellenor.MyTripLogListFragment;

/**
 * 复用所有监听 footer 显/隐的滚动触摸 listener。每个使用类的 fragment 类型不同，
 * 因而类型由构造参数挑选（switch）：
 *   0 = FennoniaHomeFragment            1 = FavoriteTripLogListFragment
 *   2 = MyTripLogListFragment        其他 = FennoniaVehicleInfoListFragment
 */
public final class FooterScrollListener implements View.OnTouchListener {
    /**
     * Fixed at construction and must match the class of fragment, because each branch casts to
     * exactly one class.
     */
    public final int type;
    public final Fragment fragment;
    /**
     * Y of the previous handled event; the 10-pixel threshold is measured against it, not against
     * where the gesture began.
     */
    public float lastY;
    /**
     * 0 means the next event only records lastY; 1 means events are compared with lastY until
     * ACTION_UP resets it to 0.
     */
    public int phase;

    public FooterScrollListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
        this.lastY = 0f;
        this.phase = 0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (type) {
            case 0: {
                // Any action arms tracking here, ACTION_DOWN or not, so the first event after a
                // reset is never compared and never toggles anything.
                if (phase == 0) {
                    phase = 1;
                    lastY = event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // ACTION_UP only disarms; the position of the up event itself is not compared.
                    phase = 0;
                } else {
                    FennoniaHomeFragment frag = (FennoniaHomeFragment) fragment;
                    FennoniaFooterFragment footer = (FennoniaFooterFragment)
                            frag.getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
                    FennoniaToolbarFragment toolbar = (FennoniaToolbarFragment)
                            frag.getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
                    // Y fell by more than 10 since the last event, so footer and toolbar appear; a
                    // rise of more than 10 hides them. Example: lastY 300 and y 285 give 15 and
                    // show them; y 295 gives 5 and changes nothing.
                    if (10.0f < lastY - event.getY()) {
                        footer.setFooterVisible(true);
                        toolbar.setToolbarVisible(true);
                    } else if (event.getY() - lastY > 10.0f) {
                        footer.setFooterVisible(false);
                        toolbar.setToolbarVisible(false);
                    }
                    // Updated on every tracked event, inside or outside the threshold, so the
                    // threshold applies per event: a slow drag of 5 pixels per event never
                    // toggles.
                    lastY = event.getY();
                }
                // Returning false leaves the touch unconsumed, so the view still scrolls normally.
                return false;
            }
            case 1: {
                if (phase == 0) {
                    phase = 1;
                    lastY = event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    phase = 0;
                } else {
                    FavoriteTripLogListFragment frag = (FavoriteTripLogListFragment) fragment;
                    // While paused is set, events change nothing and lastY is not updated; the
                    // first comparison after paused clears uses that older value.
                    if (!frag.paused) {
                        FennoniaFooterFragment footer = (FennoniaFooterFragment)
                                frag.getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
                        if (10.0f < lastY - event.getY()) {
                            footer.setFooterVisible(true);
                        } else if (event.getY() - lastY > 10.0f) {
                            footer.setFooterVisible(false);
                        }
                        lastY = event.getY();
                    }
                }
                return false;
            }
            case 2: {
                if (phase == 0) {
                    phase = 1;
                    lastY = event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    phase = 0;
                } else {
                    MyTripLogListFragment frag = (MyTripLogListFragment) fragment;
                    // While isSelecting is true the footer keeps its state, and as in the favorite
                    // list branch lastY is not updated meanwhile.
                    if (!frag.isSelecting) {
                        FennoniaFooterFragment footer = (FennoniaFooterFragment)
                                frag.getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
                        if (10.0f < lastY - event.getY()) {
                            footer.setFooterVisible(true);
                        } else if (event.getY() - lastY > 10.0f) {
                            footer.setFooterVisible(false);
                        }
                        lastY = event.getY();
                    }
                }
                return false;
            }
            default: {
                // Vehicle list
                if (phase == 0) {
                    phase = 1;
                    lastY = event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    phase = 0;
                } else {
                    FennoniaVehicleInfoListFragment frag = (FennoniaVehicleInfoListFragment) fragment;
                    FennoniaFooterFragment footer = (FennoniaFooterFragment)
                            frag.getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
                    FennoniaToolbarFragment toolbar = (FennoniaToolbarFragment)
                            frag.getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
                    if (10.0f < lastY - event.getY()) {
                        footer.setFooterVisible(true);
                    } else if (event.getY() - lastY > 10.0f) {
                        footer.setFooterVisible(false);
                    }
                    lastY = event.getY();
                }
                return false;
            }
        }
    }
}
