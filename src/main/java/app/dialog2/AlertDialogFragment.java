/*
 * Alert dialog that renders the arguments written by DialogBuilder. It inflates a fixed layout,
 * fills the title, icon, body and button labels from the argument Bundle, and hides whatever was
 * not requested. It can also place a custom view or an inflated layout in a dedicated container.
 * Button clicks go through DialogButtonClickListener, which reads the DialogButtonListeners held
 * in the inherited listener field.
 */
package app.dialog2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valtenor.mce.rideologytheappV2.R;

import androidx.appcompat.content.res.AppCompatResources;

public final class AlertDialogFragment extends BaseDialogFragment {

    public View customView; // 任意の View
    public Integer customViewLayoutId; // 任意のレイアウト
    /**
     * Invoked only on the layout-id path below; it is ignored when customView is set.
     */
    public ViewInflatedListener customViewCallback;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_dark_alert, container);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView titleView = (TextView) view.findViewById(uk.co.chrisjenx.calligraphy.R.id.title);
        ImageView titleIconView = (ImageView) view.findViewById(R.id.title_icon);
        TextView bodyView = (TextView) view.findViewById(R.id.body_text);
        TextView positiveButton = (TextView) view.findViewById(R.id.positive_button);
        TextView negativeButton = (TextView) view.findViewById(R.id.negative_button);
        ViewGroup customViewContent = (ViewGroup) view.findViewById(R.id.customViewContentainer);

        String title = getArguments().getString("BUNDLE_TITLE_KEY");
        // -1 means no icon, because DialogBuilder writes this key only for a non-null iconResId.
        int icon = getArguments().getInt("BUNDLE_ICON_KEY", -1);
        String body = getArguments().getString("BUNDLE_BODY_KEY");
        boolean showPositiveButton = getArguments().getBoolean("BUNDLE_IS_SHOW_POSITIVE_BUTTON", false);
        boolean showNegativeButton = getArguments().getBoolean("BUNDLE_IS_SHOW_NEGATIVE_BUTTON", false);
        // These label defaults apply when the builder got a null label id, as with
        // setPositiveButton(null, listener).
        int positiveButtonLabel = getArguments().getInt("BUNDLE_POSITIVE_BUTTON_LABEL_KEY", R.string.common_dialog_positive_button);
        int negativeButtonLabel = getArguments().getInt("BUNDLE_NEGATIVE_BUTTON_LABEL_KEY", R.string.common_dialog_negative_button);

        titleView.setVisibility(title != null ? View.VISIBLE : View.GONE);

        if (title != null) {
            titleView.setText(title);
        }

        // The icon view is only ever made visible here and never hidden, so when there is no icon
        // its state comes from the layout.
        if (icon != -1) {
            titleIconView.setVisibility(View.VISIBLE);

            Drawable drawable = AppCompatResources.getDrawable(requireContext(), icon);
            titleIconView.setImageDrawable(drawable);
        }

        // Buttons are only hidden here; DialogBuilder sets the show flags only through
        // setPositiveButton and setNegativeButton.
        if (!showPositiveButton) {
            positiveButton.setVisibility(View.GONE);
        }

        if (!showNegativeButton) {
            negativeButton.setVisibility(View.GONE);
        }

        bodyView.setVisibility(body == null ? View.GONE : View.VISIBLE);
        bodyView.setText(body == null ? "" : body);
        positiveButton.setText(positiveButtonLabel);
        negativeButton.setText(negativeButtonLabel);

        // どちらかのオプションが指定されていればそのいずれかを AlertDialog の中の View としてインフレート
        if (customView != null) {
            customViewContent.setVisibility(View.VISIBLE);
            // customView must have no parent yet, or addView throws IllegalStateException; it
            // takes precedence over customViewLayoutId when both are set.
            customViewContent.addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (customViewLayoutId != null) {
            customViewContent.setVisibility(View.VISIBLE);
            // With a non-null root, the layout is attached to customViewContent and View.inflate
            // returns that container, so child is the container rather than the layout's own root
            // view.
            View child = View.inflate(requireContext(), customViewLayoutId, customViewContent);

            if (customViewCallback != null) {
                customViewCallback.onInflated(child);
            }
        }

        // Index 0 routes to the positive listener; any other index, here 1, routes to the negative
        // one.
        positiveButton.setOnClickListener(new DialogButtonClickListener(this, 0));
        negativeButton.setOnClickListener(new DialogButtonClickListener(this, 1));
    }
}
