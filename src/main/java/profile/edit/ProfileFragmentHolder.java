/*
 * Holds one final reference to a profile edit detail fragment, set once at construction.
 */
package profile.edit;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.profile.FennoniaProfileEditDetailFragment;

public final class ProfileFragmentHolder {

    public final FennoniaProfileEditDetailFragment fragment;

    public ProfileFragmentHolder(FennoniaProfileEditDetailFragment  fragment) {
        this.fragment = fragment;
    }
}
