package app.fennonia.handlers;

import androidx.activity.OnBackPressedCallback;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment;

/**
 * Back-press handler of the EV/HEV screens, by kind. Kind 3 is the location map (target is the
 * FennoniaLocationFragment): back restores the toolbar and returns to home. Every other kind takes
 * back and does nothing: the root screens (home, 2; logout complete, 4) and the riding-log record
 * screens (controls 1, map 2), which register theirs disabled and enable it while a log is being
 * recorded, so back does not leave the screen then.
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
