/*
 * Starts one of two activities from the fragment's context, chosen by kind.
 */
package ee;

import android.content.Intent;
import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.activities.NewUserActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.WalkThroughActivity;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.SystemInspectFragment;

/**
 * Page buttons of the system inspection screen: 0 opens the tutorial (walk-through), 1 the new
 * user registration.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final SystemInspectFragment fragment;
    public final int kind;

    public NavigationClickListener(SystemInspectFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 selects WalkThroughActivity; every other value, not just 1, opens
        // NewUserActivity.
        Class<?> target = kind == 0 ? WalkThroughActivity.class : NewUserActivity.class;
        // requireContext throws if the fragment is no longer attached when the button is tapped.
        fragment.startActivity(new Intent(fragment.requireContext(), target));
    }
}
