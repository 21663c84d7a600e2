/*
 * Builds a message dialog from public fields that are set before it is shown, either through the
 * full constructor or by assigning fields after the empty one. onCreateView inflates a fixed
 * layout, and onViewCreated copies each field into its view, so fields changed after the view
 * exists are not shown. Text rows hide when their text is null. The content area takes a custom
 * view or, failing that, an inflated entry layout. Both buttons share one click path that runs the
 * listener first and then dismisses.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * The app's message dialog: an optional title and icon, a message, an optional detail line, an
 * optional custom view or entry layout, and up to two buttons. A button shows only when its flag is
 * set; without a label it reads "OK" (positive) or "Close" (negative). A tap runs the button's
 * listener, if any, and closes the dialog.
 */
public class AlertDialogFragment extends DialogFragment {
    public String title;
    /**
     * Drawable resource id. When it is null, the icon view is left as inflated.
     */
    public Integer icon;
    public String message;
    public String detail;
    public boolean showPositiveButton;
    public boolean showNegativeButton;
    /**
     * String resource ids for the button labels. Null picks the shared OK or Close string.
     */
    public Integer positiveLabel;
    public Integer negativeLabel;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;
    /**
     * Shown below the message when set.
     */
    public View customView;
    /**
     * A layout inflated below the message when set; entryClickListener receives its taps.
     */
    public Integer entryLayoutId;
    public View.OnClickListener entryClickListener;
    /** The one message dialog the navigation screen keeps for the process and reuses. */
    public static AlertDialogFragment INSTANCE;

    /**
     * The fragment manager needs this constructor to recreate the dialog. A dialog made with it
     * shows only what is assigned to its fields afterwards.
     */
    public AlertDialogFragment() {
    }

    public AlertDialogFragment(String title, Integer icon, String message, String detail,
                               boolean showPositiveButton, boolean showNegativeButton,
                               Integer positiveLabel, Integer negativeLabel,
                               View.OnClickListener positiveListener, View.OnClickListener negativeListener,
                               boolean cancelable) {
        this.title = title;
        this.icon = icon;
        this.message = message;
        this.detail = detail;
        this.showPositiveButton = showPositiveButton;
        this.showNegativeButton = showNegativeButton;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
        // cancelable is the one argument not kept in a field; it goes straight to the
        // DialogFragment.
        setCancelable(cancelable);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_alert_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showText((TextView) view.findViewById(R.id.alert_title), title);
        showText((TextView) view.findViewById(R.id.alert_message), message);
        showText((TextView) view.findViewById(R.id.alert_detail), detail);
        ImageView iconView = view.findViewById(R.id.alert_icon);
        if (icon != null) {
            iconView.setImageResource(icon);
            iconView.setVisibility(View.VISIBLE);
        }
        FrameLayout content = view.findViewById(R.id.alert_custom);
        if (customView != null) {
            // A custom view still attached to another parent, for example from an earlier showing
            // of the reused dialog, is detached first, because a view can have only one parent.
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            content.addView(customView);
            content.setVisibility(View.VISIBLE);
        } else if (entryLayoutId != null) {
            // The entry layout is inflated without being attached, so its own layout params are
            // kept, and then added.
            View entry = LayoutInflater.from(requireContext()).inflate(entryLayoutId, content, false);
            if (entryClickListener != null) {
                entry.setOnClickListener(entryClickListener);
            }
            content.addView(entry);
            content.setVisibility(View.VISIBLE);
        }
        setUpButton((TextView) view.findViewById(R.id.alert_positive_button), showPositiveButton,
                positiveLabel != null ? positiveLabel : R.string.common_dialog_positive_button, positiveListener);
        setUpButton((TextView) view.findViewById(R.id.alert_negative_button), showNegativeButton,
                negativeLabel != null ? negativeLabel : R.string.common_dialog_close_btn, negativeListener);
    }

    private static void showText(TextView view, String text) {
        // Null hides the row entirely, while an empty string still shows it.
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    private void setUpButton(TextView button, boolean shown, int label, View.OnClickListener listener) {
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
        button.setText(label);
        // The listener runs before dismissal, so it still sees the dialog open. isAdded skips
        // dismissing a dialog that is already removed. The state-loss variant allows dismissal
        // after the activity has saved its state.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        });
    }
}
