/*
 * A Kotlin Function0 that matches two groups of views to two application flags. isSyncing shows
 * and enables the first label and the first two buttons. isRiderSelected shows and enables the
 * second label and the third button. When a flag is false, its views become GONE and unclickable.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import kotlin.jvm.functions.Function0;

public final class VehicleLinkVisibilityFunction implements Function0 {
    public final MyApplication app;
    public final TextView firstLabel;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView secondLabel;
    public final Button thirdButton;

    public VehicleLinkVisibilityFunction(MyApplication app,
                                         TextView firstLabel, Button firstButton, Button secondButton,
                                         TextView secondLabel, Button thirdButton) {
        this.app = app;
        this.firstLabel = firstLabel;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.secondLabel = secondLabel;
        this.thirdButton = thirdButton;
    }

    @Override
    public final Object invoke() {
        // Both flags are read from the application on each call, so invoking again after they
        // change refreshes the views. The two groups are set independently of each other.
        if (this.app.isSyncing) {
            this.firstLabel.setVisibility(View.VISIBLE);
            this.firstButton.setVisibility(View.VISIBLE);
            this.secondButton.setVisibility(View.VISIBLE);
            this.firstButton.setClickable(true);
            this.secondButton.setClickable(true);
        } else {
            // GONE, unlike INVISIBLE, also removes the views from the layout, and clickability is
            // switched off along with visibility.
            this.firstLabel.setVisibility(View.GONE);
            this.firstButton.setVisibility(View.GONE);
            this.secondButton.setVisibility(View.GONE);
            this.firstButton.setClickable(false);
            this.secondButton.setClickable(false);
        }

        if (this.app.isRiderSelected) {
            this.secondLabel.setVisibility(View.VISIBLE);
            this.thirdButton.setVisibility(View.VISIBLE);
            this.thirdButton.setClickable(true);
        } else {
            this.secondLabel.setVisibility(View.GONE);
            this.thirdButton.setVisibility(View.GONE);
            this.thirdButton.setClickable(false);
        }

        // Returns null because only the view changes matter to the result.
        return null;
    }
}
