/*
 * Sets the list fragment's isOpeningLog flag when a result arrives: mode 0 sets it, every other
 * mode clears it, and the boolean result itself is ignored.
 */
package app.wellenor;

public final class FlagListenerAdapter implements RenbeRiaResultListener {
    public final int mode;
    public final MyTripLogListFragment owner;

    public FlagListenerAdapter(MyTripLogListFragment list, int mode) {
        this.mode = mode;
        this.owner = list;
    }

    @Override
    public final void onResult(boolean b) {
        switch(mode) {
            case 0: {owner.isOpeningLog=true; break;}
            case 1: {owner.isOpeningLog=false; break;}
            default: {owner.isOpeningLog=false; break;}
        }
    }
}
