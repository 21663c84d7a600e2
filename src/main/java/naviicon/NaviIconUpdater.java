package naviicon;

import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import brand.BrandUtils;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager;
import jp.co.valtenor.mce.rideologytheappv2.fragments.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run by ActivationStatusDialog.updateLicense when the licence state changes (kind 1: the engine
 * home's navigation icons): with the navigation licence the brand's navigation and completed
 * icons show, without it the locked ones, as the home sets them when its view is made.
 */
public final class NaviIconUpdater implements Function0<Unit> {
    public final HomeFragment fragment;
    public final ImageView naviIcon;
    public final ImageView completeIcon;
    public final int kind;

    public NaviIconUpdater(HomeFragment fragment, ImageView naviIcon, ImageView completeIcon, int kind) {
        this.fragment = fragment;
        this.naviIcon = naviIcon;
        this.completeIcon = completeIcon;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (fragment.context == null) {
            return Unit.INSTANCE;
        }
        if (ActivationLicenseManager.isNaviLicense()) {
            naviIcon.setImageDrawable(ResourcesCompat.getDrawable(fragment.context.getResources(), BrandUtils.resolveResourceId(fragment.context, R.attr.homeNaviIcon), null));
            completeIcon.setImageDrawable(ResourcesCompat.getDrawable(fragment.context.getResources(), BrandUtils.resolveResourceId(fragment.context, R.attr.homeCompletedIcon), null));
        } else {
            naviIcon.setImageResource(R.drawable.un_navigation_icon);
            completeIcon.setImageResource(R.drawable.lock_icon);
        }
        return Unit.INSTANCE;
    }
}
