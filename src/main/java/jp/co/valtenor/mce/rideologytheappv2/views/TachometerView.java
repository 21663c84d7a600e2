/*
 * A tachometer gauge with a rotating needle and gear and speed readouts. setRPM only sets a target
 * fraction. A self-reposting runnable on the view's Handler, started on attach and removed on
 * detach, calls advanceNeedle each frame. advanceNeedle eases the needle toward that target in
 * proportion to elapsed time and rotates the image. The hidden flag from setSpeedVisibility also
 * makes setGear ignore new gears.
 */
package jp.co.valtenor.mce.rideologytheappv2.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.valtenor.mce.rideologytheappV2.R;

public class TachometerView extends ConstraintLayout {
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that built
     * the view.
     */
    public final Handler handler = new Handler();
    public final Runnable frameUpdater = () -> {
        advanceNeedle();
        // Reposts itself every 42 ms, about 24 frames a second, until the view is detached.
        handler.postDelayed(this.frameUpdater, 42L);
    };

    public final ImageView needle;
    public final TextView gearText;
    public final TextView speedText;
    public final TextView speedUnitText;

    /**
     * Needle positions are fractions from 0 to 1 of the 14000 rpm scale; currentNeedle is what is
     * drawn, and targetNeedle is where it is heading.
     */
    public float currentNeedle;
    public float targetNeedle;
    /**
     * Zero means no frame has run yet, so the first advance does not move the needle.
     */
    public long lastFrameTime;
    
    public float speed;
    public boolean speedHidden;


    public TachometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_tachometer, this);
        needle = view.findViewById(R.id.needleImage);
        speedText = view.findViewById(R.id.speedValueText);
        speedUnitText = view.findViewById(R.id.speedUnitText);
        gearText = view.findViewById(R.id.gearText);
    }

    public void setSpeedVisibility(boolean visible) {
        // Hiding shows "---" and, through this flag, also blocks setGear until speed is shown
        // again.
        speedHidden = !visible;
        speedText.setText(visible ? String.valueOf(speed) : "---");
    }

    public void setGearVisibility(boolean visible) {
        // Showing only clears the text, leaving the next setGear call to fill it; hiding shows
        // "-".
        gearText.setText(visible ? "" : "-");
    }

    public void setGear(int value) {
        //強制的に非表示にしていたらさせない
        if(speedHidden){
            return;
        }

        @ColorInt int color;
        String gear;
        int colorSelector = value;
        // Code 0 shows "N" in green; 11, 12, 13, 14 and 7 map to the fixed labels below; any other
        // value prints its number; every case except 0 uses white text.
        switch (colorSelector) {
            case 0:
                gear = "N";
                color = getContext().getColor(R.color.colorKawasakiRimeGreen);
                break;
            case 12:
                gear = "F/R";
                color = getContext().getColor(R.color.colorWhiteText);
                break;
            case 13:
                gear = "F";
                color = getContext().getColor(R.color.colorWhiteText);
                break;
            case 14:
                gear = "R";
                color = getContext().getColor(R.color.colorWhiteText);
                break;
            case 11:
                gear = "D";
                color = getContext().getColor(R.color.colorWhiteText);
                break;
            case 7:
                gear = "Error";
                color = getContext().getColor(R.color.colorWhiteText);
                break;
            default:
                gear = Integer.toString(value);
                color = getContext().getColor(R.color.colorWhiteText);
                break;
        }

        gearText.setText(gear);
        gearText.setTextColor(color);
    }

    public void setRPM(int value) {
        // 14000rpm を 1.0f とする
        if (value > 14000) { value = 14000; }
        // For example, 7000 rpm gives 0.5.
        targetNeedle = value / 14000.0f;
    }

    private void setNeedleRotation(float percent) {
        // Puts the pivot at the image centre so that setRotation turns the needle about its
        // middle.
        needle.setPivotX(needle.getWidth() / 2);
        needle.setPivotY(needle.getHeight() / 2);

        // Maps 0 to −133° and 1 to 43°, a 176° sweep; 0.5 gives −45°.
        float rotation = -133 + 176 * percent;
        needle.setRotation(rotation);
    }

    public void advanceNeedle() {
        // Moves a share of the remaining gap proportional to elapsed seconds: with target 0.5,
        // current 0 and a 42 ms frame, it moves 0.5 × 0.042 = 0.021, so the needle closes about 4%
        // of the gap per frame and slows as it nears the target.
        float needleDiff = (targetNeedle - currentNeedle);
        float deltaTime = 0.0f;
        long currentTime = System.currentTimeMillis();
        if (lastFrameTime != 0) {
            deltaTime = (currentTime - lastFrameTime) * 0.001f;
        }
        currentNeedle += needleDiff * deltaTime;
        // Keeps the drawn position on the dial, including when negative rpm is set or a pause
        // longer than a second carries it past the target.
        currentNeedle = Math.min(1.0f, currentNeedle);
        currentNeedle = Math.max(0.0f, currentNeedle);
        setNeedleRotation(currentNeedle);
        lastFrameTime = currentTime;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the frame loop when the view is attached; detaching removes it, so no frames stay
        // queued for a detached view.
        handler.post(frameUpdater);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(frameUpdater);
    }
}
