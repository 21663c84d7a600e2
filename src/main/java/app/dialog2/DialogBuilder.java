package app.dialog2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * Wrapper class for some useful operations with DialogFragment.
 */
@SuppressWarnings("unused")
public final class DialogBuilder {

    /**
     * build() reads these fields when it runs, so later changes do not reach a dialog already
     * built.
     */
    public String title;
    public String body;
    public Integer iconResId;
    public boolean showPositiveButton;
    public boolean showNegativeButton;
    public Integer positiveLabelResId;
    public Integer negativeLabelResId;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;
    public Integer customViewLayoutId;
    public ViewInflatedListener customViewCallback;
    public boolean cancelable = true;
    public View customView;

    public DialogBuilder() {

    }

    /**
     * Build the alert dialog.
     *
     * @return Configured dialog.
     */
    public final AlertDialogFragment build() {

        String title = this.title;
        Integer iconResId = this.iconResId;
        String body = this.body;
        boolean isShowPositiveButton = this.showPositiveButton;
        boolean isShowNegativeButton = this.showNegativeButton;
        Integer positiveButtonLabelResId = this.positiveLabelResId;
        Integer negativeButtonLabelResId = this.negativeLabelResId;
        View.OnClickListener positiveListener = this.positiveListener;
        View.OnClickListener negativeListener = this.negativeListener;
        boolean cancelable = this.cancelable;

        AlertDialogFragment dialog = new AlertDialogFragment();

        Bundle arguments = new Bundle();
        // A null title is stored as null, and the fragment then hides the title view.
        arguments.putString("BUNDLE_TITLE_KEY", title);

        // Icon and label ids are put only when set. Absent keys make the fragment use -1 (no icon)
        // and the common button labels.
        if (iconResId != null) {
            arguments.putInt("BUNDLE_ICON_KEY", iconResId);
        }

        // Both flags default to false, so a button appears only after setPositiveButton or
        // setNegativeButton was called.
        arguments.putBoolean("BUNDLE_IS_SHOW_POSITIVE_BUTTON", isShowPositiveButton);
        arguments.putBoolean("BUNDLE_IS_SHOW_NEGATIVE_BUTTON", isShowNegativeButton);

        if (positiveButtonLabelResId != null) {
            arguments.putInt("BUNDLE_POSITIVE_BUTTON_LABEL_KEY", positiveButtonLabelResId);
        }

        if (negativeButtonLabelResId != null) {
            arguments.putInt("BUNDLE_NEGATIVE_BUTTON_LABEL_KEY", negativeButtonLabelResId);
        }

        // A null body hides the body view.
        arguments.putString("BUNDLE_BODY_KEY", body);
        dialog.setArguments(arguments);

        dialog.setCancelable(cancelable);
        // This must follow setArguments, because setListener writes the listener type into the
        // existing arguments bundle without a null check. The wrapper is neither Activity nor
        // Fragment, so it is typed OTHER and onAttach never replaces it.
        dialog.setListener(new DialogButtonListeners(positiveListener, negativeListener));

        View customView = this.customView;
        Integer customViewLayoutId = this.customViewLayoutId;
        ViewInflatedListener customViewCallback = this.customViewCallback;

        // These go into fields, not the bundle, so they are not restored when the system recreates
        // the fragment.
        dialog.customView = customView;
        dialog.customViewLayoutId = customViewLayoutId;
        dialog.customViewCallback = customViewCallback;

        return dialog;
    }

    /**
     * Set a custom layout in the dialog.
     * <p>
     * This optional callback provides you an opportunity to configure your dialog when it is inflated.
     *
     * @param customViewLayoutId The layout resource id of your custom view.
     * @param callback           A callback to notify once the layout is inflated.
     */
    public final void setCustomViewLayout(int customViewLayoutId, ViewInflatedListener callback) {
        // If customView is also set, it wins and this layout is ignored.
        this.customViewLayoutId = customViewLayoutId;
        this.customViewCallback = callback;
    }

    /**
     * The negative button is not visible by default.
     * <p>
     * Call this method to make it visible.
     *
     * @param labelResId String resource id for the button.
     * @param listener   Callback, if you want to process the click of the button.
     */
    public final void setNegativeButton(Integer labelResId, View.OnClickListener listener) {
        // A null labelResId keeps the default negative label.
        this.showNegativeButton = true;
        this.negativeLabelResId = labelResId;
        this.negativeListener = listener;
    }

    /**
     * The positive button is not visible by default.
     * <p>
     * Call this method to make it visible.
     *
     * @param labelResId String resource id for the button.
     * @param listener   Callback, if you want to process the click of the button.
     */
    public final void setPositiveButton(Integer labelResId, View.OnClickListener listener) {
        // A null labelResId keeps the default positive label.
        this.showPositiveButton = true;
        this.positiveLabelResId = labelResId;
        this.positiveListener = listener;
    }

    /**
     * Build the dialog and show it.
     *
     * @param fragmentManager A reference on the fragment manager.
     */
    public final void show(FragmentManager fragmentManager) {
        // The tag is empty, so dialogs shown this way cannot be told apart by tag.
        build().show(fragmentManager, "");
    }
}
