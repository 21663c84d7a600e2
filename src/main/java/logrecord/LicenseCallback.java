package logrecord;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.LogRecordMapControlFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run when the licence status has been updated. Kind 1: the engine recording map shows its
 * navigation button only with the navigation licence.
 */
public final class LicenseCallback implements Function0<Unit> {
    public final LogRecordMapControlFragment fragment;
    public final int kind;

    public LicenseCallback(LogRecordMapControlFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 1 && fragment.navigationButton != null) {
            boolean licensed = ActivationLicenseManager.isNaviLicense();
            fragment.navigationButton.setVisibility(licensed ? View.VISIBLE : View.GONE);
            fragment.navigationButton.setClickable(licensed);
        }
        return Unit.INSTANCE;
    }
}
