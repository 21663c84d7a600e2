/*
 * A tap-to-cycle button for choosing the animation's viewpoint among three MoveMode values. The
 * constructor inflates the layout, clips it to the outline provider's shape, and wires a click
 * handler. Each tap advances viewPoint from Forward to Direction to Backward and back to Forward,
 * redraws the icon, then passes the new mode to the listener if one is set. The icon depicts the
 * mode the next tap would select, not the current one.
 */
package jp.co.valtenor.mce.rideologytheappv2.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.DrawableRes;

import app.ui2.ButtonOutlineProvider;
import app.ui2.ViewPointListener;

import jp.co.valtenor.mce.rideologytheappV2.R;

import app.render.MoveMode;

/**
 * アニメーションの表示を選択する
 */
public class AnimationViewPointSelectView extends FrameLayout {
    public final ImageButton selectButton;
    /**
     * Starts at Forward, so the first icon drawn is the Direction image; assigning this field
     * directly does not redraw the icon.
     */
    public MoveMode viewPoint = MoveMode.Forward;
    public ViewPointListener listener;

    public AnimationViewPointSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ButtonOutlineProvider buttonOutlineProvider = new ButtonOutlineProvider();
        View view = LayoutInflater.from(context).inflate(R.layout.view_animation_view_point_select, this);

        selectButton = view.findViewById(R.id.button_select);
        selectButton.setOnClickListener(v -> {
            viewPoint = switch (viewPoint) {
                case Forward -> MoveMode.Direction;
                case Direction -> MoveMode.Backward;
                case Backward -> MoveMode.Forward;
            };
            updateIcon(viewPoint);

            // Read once into a local so that the null check and the call use the same listener.
            ViewPointListener l = listener;
            if (l != null) {
                l.callback(viewPoint);
            }
        });

        view.setOutlineProvider(buttonOutlineProvider);
        view.setClipToOutline(true);

        updateIcon(viewPoint);
    }

    /**
     * Follows the same cycle as the click handler, one step ahead: with viewPoint Backward the
     * button shows the Forward image, bike_tail.
     */
    public final void updateIcon(MoveMode viewPoint) {
        // 次の視点のアイコンを表示する
        MoveMode next = switch (viewPoint) {
            case Direction -> MoveMode.Backward;
            case Forward -> MoveMode.Direction;
            case Backward -> MoveMode.Forward;
            default -> null;
        };
        @DrawableRes int image = switch (next) {
            case Direction -> R.drawable.bike_head;
            case Forward -> R.drawable.bike_tail;
            case Backward -> R.drawable.bike_side;
            default -> -1;
        };
        Drawable icon = getContext().getDrawable(image);
        selectButton.setImageDrawable(icon);
    }

    public void setListener(ViewPointListener listener) {
        this.listener = listener;
    }
}
