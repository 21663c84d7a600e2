/*
 * Callback pair for receiving a loaded raw ArrayList or an error signal.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility;

import java.util.ArrayList;

public interface ListCallback {
    void onListLoaded(ArrayList imageUrls);
    void onError2();
}
