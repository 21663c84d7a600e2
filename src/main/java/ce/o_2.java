package ce;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager;
import jp.co.valtenor.mce.rideologytheappv2.fragments.location.LocationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's licence-update callbacks (a merged class under this short name, GUIDE rule 2). Case 3:
 * the engine location screen shows its navigation button only while the navigation licence is held.
 */
public final class o_2 implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 3) {
            LocationFragment fragment = (LocationFragment) target;
            if (fragment.navigationBtn != null) {
                boolean licensed = ActivationLicenseManager.isNaviLicense();
                fragment.navigationBtn.setVisibility(licensed ? View.VISIBLE : View.GONE);
                fragment.navigationBtn.setClickable(licensed);
            }
        }
        return Unit.INSTANCE;
    }
}
