package app.fennonia.handlers;

import androidx.activity.OnBackPressedCallback;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment;

/**
 * Back-press handler of the EV/HEV screens, by kind. 2 (home) and 4 (logout complete) are root
 * screens: back is taken and leads nowhere. 3 is the location map (target is the
 * FennoniaLocationFragment): back restores the toolbar and returns to home.
 */
public final class BackPressCallback extends OnBackPressedCallback {
  public final int kind;
  public final Object target;

  public BackPressCallback(int kind, boolean enabled) {
    this(kind, null, enabled);
  }

  public BackPressCallback(int kind, Object target, boolean enabled) {
    super(enabled);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void handleOnBackPressed() {
    switch (kind) {
      case 3:
        FennoniaLocationFragment.returnToHome((FennoniaLocationFragment) target);
        break;
      default:
        break;
    }
  }
}
