package app.input;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;

import queries.RealmQueries;

/**
 * Write transaction on the saved vehicle settings list, keyed by an entry's order (kind 4 only).
 * Kind 4: the list popup's copy entry (app.ui.popupactions.VehicleSettingsItemListener 1). The
 * entry at that order is copied (title, memo, meter id and every setting value) to the top of the
 * list, as a newly created entry is placed (VehicleSettingsTransaction 0); the others move one place
 * down. The caller has already checked the 100-entry limit.
 */
public final class BlankInputDialogListener implements Realm.Transaction {
    public final int order;
    public final int kind;

    public BlankInputDialogListener(int order, int kind) {
        this.order = order;
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        VehicleSettingsList source = realm.where(VehicleSettingsList.class).equalTo("order", Integer.valueOf(order)).findFirst();
        // The entry may have been deleted while the popup was open: nothing to copy then.
        if (source == null) {
            return;
        }
        RealmResults<VehicleSettingsList> results = RealmQueries.findAllSortedBy(realm, VehicleSettingsList.class, "order");
        int nextOrder = 1;
        for (VehicleSettingsList entry : results) {
            entry.setOrder(nextOrder);
            nextOrder++;
        }

        VehicleSettingsDetail detail = realm.createObject(VehicleSettingsDetail.class);
        if (source.getData() != null) {
            detail.copyAll(source.getData());
        }
        VehicleSettingsList copy = realm.createObject(VehicleSettingsList.class);
        copy.setOrder(0);
        copy.setTitle(source.getTitle());
        copy.setMemo(source.getMemo());
        copy.setMeterId(source.getMeterId());
        copy.setData(detail);
        copy.setIs_upload(false);
        copy.setUpdate_time(new Date());
    }
}
