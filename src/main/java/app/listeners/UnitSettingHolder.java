/*
 * Wraps a single final UnitSettingFragment reference and has no behaviour of its own.
 */
package app.listeners;

import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.UnitSettingFragment;

public final class UnitSettingHolder {
    public final UnitSettingFragment fragment;

    public UnitSettingHolder(UnitSettingFragment fragment) {
        this.fragment = fragment;
    }
}
