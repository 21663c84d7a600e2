/*
 * One class serves two status observers, picked by the kind fixed at construction. Kind 0 reads
 * HeadsetConnectionStatus values and every other kind reads NAVI_STATUS values. In each case the
 * first matching value runs successAction and the second runs failureAction. The constructor takes
 * the two callbacks before the kind, which is the reverse of the field order.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model;

import androidx.lifecycle.d0_2;

import kotlin.jvm.functions.Function0;

public final class StatusObserverAdapter implements d0_2 {

    public final int kind;
    public final Function0 successAction;
    public final Function0 failureAction;

    public StatusObserverAdapter(Function0 success, Function0 fail,  int kind) {
        this.kind = kind;
        this.successAction = success;
        this.failureAction = fail;
    }

    /**
     * The value is cast to the enum its kind expects, so passing the other enum type throws
     * ClassCastException. Only kind 0 reads headset values; 1, 5 or -1 all take the NAVI_STATUS
     * branch.
     */
    @Override public final void a(Object value) {
        switch (this.kind) {
            case 0:
                HeadsetConnectionStatus status = (HeadsetConnectionStatus) value;
                // As HeadsetConnectionObserver.check's observer: UNCONNECTED runs its first
                // callback, CONNECTED its second, null neither.
                if (status == HeadsetConnectionStatus.UNCONNECTED) {
                    successAction.invoke();
                } else if (status == HeadsetConnectionStatus.CONNECTED) {
                    failureAction.invoke();
                }
                return;
            default:
                // A null value passes this cast and matches neither branch, so nothing runs.
                NAVI_STATUS naviStatus = (NAVI_STATUS) value;
                // As NaviStatusObserver.check's observer: NORMAL runs its first callback, NAVI
                // its second.
                if (naviStatus == NAVI_STATUS.NORMAL) {
                    successAction.invoke();
                } else if (naviStatus == NAVI_STATUS.NAVI) {
                    failureAction.invoke();
                }
                return;
        }
    }

}
