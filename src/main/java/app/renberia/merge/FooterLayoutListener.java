/*
 * Sizes the merge dialog once, after its views have been measured. LogMergeDialogFragment
 * registers it on the swipe handle's view tree. It reads the screen height and the container's
 * measured height, writes the drag state back into the fragment's public fields, and shrinks the
 * container's layout height to match.
 */
package app.renberia.merge;

import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;

public final class FooterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LogMergeDialogFragment dialog;
    public final View handle;
    public final View root;

    public FooterLayoutListener(LogMergeDialogFragment dialog, View handle, View root) {
        this.dialog = dialog;
        this.handle = handle;
        this.root = root;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregistering first makes this a one-shot callback. Without it, every later layout pass
        // would rerun the sizing, including the one caused by setLayoutParams below.
        this.handle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        LogMergeDialogFragment logMergeDialogFragment = this.dialog;
        if (logMergeDialogFragment.getActivity() == null) {
            return;
        }
        Display display = logMergeDialogFragment.getActivity().getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        ConstraintLayout dialogLayout = (ConstraintLayout) this.root.findViewById(R.id.riding_merge_dialog);
        FennoniaFooterFragment fennoniaFooterFragment = (FennoniaFooterFragment) logMergeDialogFragment.getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        // With a 2000 px screen and an 800 px container, dialogTopY becomes 1200 and dialogHeight
        // becomes 760, which is then written back as the container's height.
        logMergeDialogFragment.dialogTopY = screenSize.y - dialogLayout.getHeight();
        logMergeDialogFragment.dragOffset = 0.0f;
        logMergeDialogFragment.dialogHeight = dialogLayout.getHeight() - 40.0f;
        logMergeDialogFragment.layoutParams = logMergeDialogFragment.dialogLayout.getLayoutParams();
        logMergeDialogFragment.layoutParams.height = (int) logMergeDialogFragment.dialogHeight;
        logMergeDialogFragment.dialogLayout.setLayoutParams(logMergeDialogFragment.layoutParams);
    }
}
