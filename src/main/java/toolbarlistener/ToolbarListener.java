package toolbarlistener;

import jp.co.valtenor.mce.rideologytheappv2.fragments.ranking.RankingFragment;

/**
 * Run by the toolbar before its back dispatch (ToolbarFragment.pendingRunnable). Kind 11, set by
 * the ranking screen: its dialogs close with the screen.
 */
public final class ToolbarListener implements Runnable {
    public final int kind;
    public final Object owner;

    public ToolbarListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 11) {
            RankingFragment fragment = (RankingFragment) owner;
            if (fragment.vehicleDialog != null) {
                fragment.vehicleDialog.dismiss();
                fragment.vehicleDialog = null;
            }
            fragment.errorDialog = null;
        }
    }
}
