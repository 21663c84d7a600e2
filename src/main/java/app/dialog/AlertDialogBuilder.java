/*
 * Collects dialog settings in public fields, and build() then turns them into an
 * AlertDialogFragment. Text, icon, button flags and labels go into the fragment's argument Bundle
 * under the keys it reads. The button listeners and custom view settings are set directly on the
 * fragment object. show2() builds and shows the dialog in one step.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.callback.FragmentCallback;

public final class AlertDialogBuilder {

  public String title;
  public Integer icon;
  public String bodyText;
  public String bodyTextWithIcon;

  public boolean showPositiveButton;
  public boolean showNegativeButton;
  public Integer positiveButtonLabel;
  public Integer negativeButtonLabel;
  public View.OnClickListener positiveListener;
  public View.OnClickListener negativeListener;

  public View customView;
  public FragmentCallback customViewListener;
  public Integer customViewLayoutId;

  public boolean cancelable = true;

  public AlertDialogFragment build() {
    AlertDialogFragment dialog = new AlertDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putString("BUNDLE_TITLE_KEY", title);
    // The icon and labels are written only when they are set. Otherwise the fragment falls back to
    // no icon (-1) and to its common positive and negative labels.
    if (icon != null) {
      bundle.putInt("BUNDLE_ICON_KEY", icon);
    }
    bundle.putBoolean("BUNDLE_IS_SHOW_POSITIVE_BUTTON", showPositiveButton);
    bundle.putBoolean("BUNDLE_IS_SHOW_NEGATIVE_BUTTON", showNegativeButton);
    if (positiveButtonLabel != null) {
      bundle.putInt("BUNDLE_POSITIVE_BUTTON_LABEL_KEY", positiveButtonLabel);
    }
    if (negativeButtonLabel != null) {
      bundle.putInt("BUNDLE_NEGATIVE_BUTTON_LABEL_KEY", negativeButtonLabel);
    }
    // Null body strings are still stored, and the fragment then hides those text views.
    bundle.putString("BUNDLE_BODY_KEY", bodyText);
    bundle.putString("BUNDLE_BODY_WITH_ICON_KEY", bodyTextWithIcon);
    dialog.setArguments(bundle);
    dialog.setCancelable(cancelable);

    DialogButtonListeners listener = new DialogButtonListeners(positiveListener, negativeListener);
    dialog.listener = listener;
    ListenerType listenerType;
    if ((Object) listener instanceof Activity) {
      listenerType = ListenerType.ACTIVITY;
      dialog.setTargetFragment(null, 0);
    } else if ((Object) listener instanceof Fragment) {
      listenerType = ListenerType.FRAGMENT;
      dialog.setTargetFragment((Fragment) (Object) listener, 0);
    } else {
      listenerType = ListenerType.OTHER;
      dialog.setTargetFragment(null, 0);
    }
    // listenerType is added to the arguments already set, so it travels in the same Bundle as the
    // other values.
    Bundle arguments = dialog.getArguments();
    arguments.putSerializable("listenerType", listenerType);
    dialog.setArguments(arguments);

    // These values live only on this fragment object and not in the Bundle, so a fragment that
    // Android recreates from its arguments would not have them.
    dialog.customView = customView;
    dialog.customViewLayoutId = customViewLayoutId;
    dialog.customViewListener = customViewListener;
    dialog.setCancelable(cancelable);
    return dialog;
  }

  /**
   * Calling this also turns the negative button on. A null labelId keeps the fragment's default
   * label.
   */
  public void setNegativeButton(Integer labelId,
                                View.OnClickListener listener) {
    this.showNegativeButton = true;
    this.negativeButtonLabel = labelId;
    this.negativeListener = listener;
  }

  public void setPositiveButton(Integer labelId,
                                View.OnClickListener listener) {
    this.showPositiveButton = true;
    this.positiveButtonLabel = labelId;
    this.positiveListener = listener;
  }

  /**
   * Builds a new fragment on every call, so two calls show two dialogs.
   */
  public void show2(FragmentManager fragmentManager) {
    AlertDialogFragment dialog = build();
    dialog.show(fragmentManager, "");
  }
}
