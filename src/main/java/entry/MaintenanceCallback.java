package entry;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.MaintenanceAPI;

/**
 * The host of the maintenance note form, told when the note it sent has been stored.
 */
public interface MaintenanceCallback {
    void onSaved(MaintenanceAPI.MaintenanceNoteRecord record);
}
