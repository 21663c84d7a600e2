/*
 * Brings a navigation button in line with MyApplication.isSyncing, packed as a Kotlin no-argument
 * function to be invoked later. The caseIndex given at construction fixes which fragment type the
 * fragment field is cast to and what target must hold. For index 1 target is the ImageButton and
 * the flag comes from MyApplication.instance; every other index expects target to be the
 * MyApplication. A mismatched pair fails with ClassCastException when invoke runs, not at
 * construction.
 */
package app.fennonia.listeners;

import androidx.core.content.res.ResourcesCompat;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;


import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordControlFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordMapControlFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.LogRecordControlFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleMapFragment;

import kotlin.jvm.functions.Function0;

public final class VisibilityAction implements Function0<kotlin.Unit> {
  public final Fragment fragment;
  public final Object target;
  /**
   * 0 is the location fragment, 1 the log record control fragment, 2 and 3 the two Fennonia record
   * fragments; any other value, negatives included, means VehicleMapFragment.
   */
  public final int caseIndex;

  public VisibilityAction(Fragment f, Object t, int i) {
    caseIndex = i;
    fragment = f;
    target = t;
  }

  @Override
  public kotlin.Unit invoke() {
    switch (caseIndex) {
      case 0:
        FennoniaLocationFragment locationFragment = (FennoniaLocationFragment) fragment;
        // While syncing, the button is shown and clickable; otherwise GONE drops it from layout
        // and setClickable(false) stops it taking clicks.
        if (((MyApplication) target).isSyncing) {
          locationFragment.naviButton.setVisibility(View.VISIBLE);
          locationFragment.naviButton.setClickable(true);
        } else {
          locationFragment.naviButton.setVisibility(View.GONE);
          locationFragment.naviButton.setClickable(false);
        }
        break;
      case 1:
        LogRecordControlFragment recordFragment = (LogRecordControlFragment) fragment;
        boolean syncing = MyApplication.instance.isSyncing;
        ImageButton navigationButton = (ImageButton) target;
        // This branch only swaps between the colored and gray icons, leaving visibility and
        // clickability as they were.
        if (syncing) {
          Resources resources = recordFragment.context.getResources();
          // reads the shared cache before loading the drawable
          navigationButton.setImageDrawable(ResourcesCompat.getDrawable(resources,
              R.drawable.ice_btn_navi, null));
        } else {
          Resources resources = recordFragment.context.getResources();
          navigationButton.setImageDrawable(ResourcesCompat.getDrawable(resources,
              R.drawable.ice_btn_navi_gray, null));
        }
        break;
      case 2:
        FennoniaLogRecordControlFragment fennoniaRecordFragment = (FennoniaLogRecordControlFragment) fragment;
        // The same rule as case 0, applied to this fragment's navigationButton.
        if (((MyApplication) target).isSyncing) {
          fennoniaRecordFragment.navigationButton.setVisibility(View.VISIBLE);
          fennoniaRecordFragment.navigationButton.setClickable(true);
        } else {
          fennoniaRecordFragment.navigationButton.setVisibility(View.GONE);
          fennoniaRecordFragment.navigationButton.setClickable(false);
        }
        break;
      case 3:
        FennoniaLogRecordMapControlFragment mapControlFragment = (FennoniaLogRecordMapControlFragment) fragment;
        if (((MyApplication) target).isSyncing) {
          mapControlFragment.navigationButton.setVisibility(View.VISIBLE);
          mapControlFragment.navigationButton.setClickable(true);
        } else {
          mapControlFragment.navigationButton.setVisibility(View.GONE);
          mapControlFragment.navigationButton.setClickable(false);
        }
        break;
      default:
        VehicleMapFragment vehicleMapFragment = (VehicleMapFragment) fragment;
        if (((MyApplication) target).isSyncing) {
          vehicleMapFragment.navigationButton.setVisibility(View.VISIBLE);
          vehicleMapFragment.navigationButton.setClickable(true);
        } else {
          vehicleMapFragment.navigationButton.setVisibility(View.GONE);
          vehicleMapFragment.navigationButton.setClickable(false);
        }
        break;
    }
    return null;
  }
}
