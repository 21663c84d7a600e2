/*
 * Deletes the VehicleSettingsList row whose order matches each given value, then renumbers the
 * remaining rows from 0 upward in their existing order so no gaps remain.
 */
package app.database;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

import queries.RealmQueries;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;

public final class VehicleSettingsReorderTransaction implements Realm.Transaction {
	/**
	 * Must be assigned before execute, since a null list throws when iterated; only the first row
	 * found for each order is deleted.
	 */
	public List<Integer> deletedOrders;

	@Override
	public void execute(Realm realm) {
		// 指定された順番の要素を削除
		for (Integer deletedOrder : deletedOrders) {
			RealmQuery<VehicleSettingsList> query = realm.where(VehicleSettingsList.class);
			query.equalTo("order", deletedOrder);
			VehicleSettingsList toBeDel = query.findFirst();
			if (toBeDel != null) {
				toBeDel.deleteFromRealm();
			}
		}

		RealmResults<VehicleSettingsList> results =
				RealmQueries.findAllSortedBy(realm, VehicleSettingsList.class, "order");
		// Example: orders 0, 1, 2, 3 with 1 deleted are read as 0, 2, 3 and become 0, 1, 2.
		int lastOrder = 0;
		for (VehicleSettingsList vehicleSettingsList : results) {
			vehicleSettingsList.setOrder(lastOrder);
			lastOrder++;
		}
	}
}
