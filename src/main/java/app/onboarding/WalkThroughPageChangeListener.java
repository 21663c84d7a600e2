/*
 * Keeps the walkthrough's button label and illustration in step with the ViewPager. On each page
 * selection it swaps in the image for that page. It shows the next label on pages 0 and 1 and the
 * start label on page 2. The scroll callbacks are required by the interface but are left empty.
 */
package app.onboarding;

import android.content.res.Resources;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.WalkThroughActivity;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

public final class WalkThroughPageChangeListener implements ViewPager.OnPageChangeListener {
    public final WalkThroughActivity owner;
    public final Button nextButton;
    public final ImageView pageImage;

    public WalkThroughPageChangeListener(final WalkThroughActivity owner, final Button nextButton, final ImageView pageImage) {
        this.owner = owner;
        this.nextButton = nextButton;
        this.pageImage = pageImage;
    }

    /**
     * This is empty because only the settled page affects the label and image, not the drag or
     * settling state.
     */
    @Override
    public final void onPageScrollStateChanged(final int n) {
    }

    /**
     * Scroll progress is ignored, so the image changes only when a page is selected, not during a
     * swipe.
     */
    @Override
    public final void onPageScrolled(final int position, final float n, final int n2) {
    }

    @Override
    public final void onPageSelected(final int i) {
        final AppCompatActivity activity = this.owner;
        final ImageView image = this.pageImage;
        final Button button = this.nextButton;
        // Positions 0 and 1 differ only in their drawable. Any position above 2 or below 0 leaves
        // the button and image as they were.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    button.setText(R.string.walk_start_button);
                    final Resources resources = activity.getResources();
                    // A null theme loads the drawable without applying theme attributes.
                    image.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.img_walkthrough_page3, null));
                }
            }
            else {
                button.setText(R.string.walk_next_button);
                final Resources resources = activity.getResources();
                image.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.img_walkthrough_page2, null));
            }
        }
        else {
            button.setText(R.string.walk_next_button);
            final Resources resources = activity.getResources();
            image.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.img_walkthrough_page1, null));
        }
    }
}
