/*
 * Serves as a Realm transaction, a chart axis formatter and an item source in one class, with the
 * kind chosen at construction steering only the transaction. getItems reads the last used vehicle
 * id from preferences, looks that vehicle up in the default Realm and hands off to BleData or
 * AppHelper when it is found. Otherwise it builds a fixed list of thirteen entries. execute runs
 * inside a Realm transaction and, for kind 8 or 20, deletes all stored vehicles or flags all
 * stored messages, while getFormattedValue turns an axis value into text through TimeFormatter.
 */
package util;

import app.background2.PendingActionList;

import app.data.AppHelper;
import app.display.ItemSource;
import app.support3.TimeFormatter;
import app.support3.UserPreferences;
import app.vehicle3.FuelLevelItemFactory;
import app.vehicle3.VehicleListItemFactory;

import ble.BleData;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.Iterator;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import vehicle.Bookmark;

public final class ResourceHelper implements Realm.Transaction, IAxisValueFormatter, ItemSource {
   
    public static ResourceHelper defaultInstance;
    public static ResourceHelper arrayInstance;
    public static ResourceHelper closeInstance;
    
    /**
     * Selects the branch taken in execute, where 8 and 20 act and every other value does nothing;
     * getItems and getFormattedValue ignore it.
     */
    public final int kind;
    
    public ResourceHelper(final int num)
    {
    	this.kind = num;
    }

	@Override
	public PendingActionList getItems() {
		
		String vehicleId = UserPreferences.getLastVehicleId(MyApplication.instance.getApplicationContext());
		
		try
        {
            Realm realm = Realm.getDefaultInstance();
            if(vehicleId!=null)
            {
                PendingActionList items = null;
                boolean found = false;
                try {
                    RealmQuery<MyVehicles> myVehicleQuery = realm.where(MyVehicles.class);
                    myVehicleQuery.equalTo("vehicleID", vehicleId);
                    // This first query only checks that a vehicle with this id and a non-null
                    // invalid field exists. The vehicle actually used is read again below without
                    // that condition, so the first match by id alone decides the model.
                    myVehicleQuery.isNotNull("invalid");
                    MyVehicles vehicle = myVehicleQuery.findFirst();

                    if(vehicle!=null)
                    {
                    	RealmQuery<MyVehicles> myVehicleQuery1 = realm.where(MyVehicles.class);
    		            myVehicleQuery1.equalTo("vehicleID", vehicleId);
    		            vehicle = myVehicleQuery1.findFirst();

    		            // A BLE 5 model takes its items from BleData and any other model from
    		            // AppHelper. Setting found lets the code below close the Realm once and
    		            // return that result.
    		            if(vehicle.isBle5Model())
    		            	items = new BleData(11).getItems();
    		            else
    		        		items = new AppHelper(18).getItems();
    		            found = true;
                    }

                } catch (Throwable throwable) {
                    // On failure the Realm is closed before rethrowing, and an error from close is
                    // attached as suppressed so the first cause is kept. The outer catch then logs
                    // any Exception and falls through to the default list.
                    try {
					          realm.close();
				      }
				      catch (Throwable throwable2) {
					        throwable.addSuppressed(throwable2);
				      }
                    throw throwable;
                }
                if (found) {
                    realm.close();
                    return items;
                }
            }
            // Reached when no id is stored or no vehicle passed the check, so the Realm is closed
            // before the fallback list is built.
            realm.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
		
		// Fallback used when no vehicle was resolved or the lookup failed: thirteen factories
		// added in a fixed order, one of them a fuel level item.
		PendingActionList list = new PendingActionList(4);
		
		list.addEvent(new VehicleListItemFactory(new com.newrelic.com.google.flatbuffers.a_2(2), 6));
		list.addEvent(new VehicleListItemFactory(new com.newrelic.com.google.flatbuffers.a_2(4), 11));
        list.addEvent(new VehicleListItemFactory(new com.newrelic.com.google.flatbuffers.a_2(2), 10));
        list.addEvent(new VehicleListItemFactory(new com.newrelic.com.google.flatbuffers.a_2(2), 8));
        list.addEvent(new FuelLevelItemFactory(new com.newrelic.com.google.flatbuffers.a_2(1), true));
        list.addEvent(new VehicleListItemFactory(new com.newrelic.com.google.flatbuffers.a_2(2), 0));
        list.addEvent(new VehicleListItemFactory(new com.newrelic.com.google.flatbuffers.a_2(2), 3));
        list.addEvent(new VehicleListItemFactory(new com.newrelic.com.google.flatbuffers.a_2(2), 1));
        list.addEvent(new VehicleListItemFactory(new com.newrelic.com.google.flatbuffers.a_2(5), 5));
        list.addEvent(new VehicleListItemFactory(new com.newrelic.com.google.flatbuffers.a_2(6), 4));
        list.addEvent(new VehicleListItemFactory(new com.newrelic.com.google.flatbuffers.a_2(3), 7));
        list.addEvent(new VehicleListItemFactory(new com.newrelic.com.google.flatbuffers.a_2(2), 9));
        list.addEvent(new VehicleListItemFactory(new com.newrelic.com.google.flatbuffers.a_2(2), 2));
        
        return list;
	}

	@Override
	public void execute(Realm realm) {
		switch(this.kind)
		{
		case 8:
			// Removes every stored vehicle row, which Realm allows only inside the transaction
			// that calls execute.
			realm.where(MyVehicles.class).findAll().deleteAllFromRealm();
			break;
		case 20:
			// Kind 20 sets the delete flag of every stored message (Bookmark); the message list clears it again for each message the server still lists.
			RealmResults results = realm.where(Bookmark.class).findAll();
            final Iterator iterator = results.iterator();
            while (iterator.hasNext()) {
                final Bookmark object = (Bookmark)iterator.next();
                object.setDeleteFlg(true);
            }
            break;
		default:
			break;
		}
	}

	@Override
	public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
		// The float is cast to int, which truncates toward zero, so 12.9 is formatted as 12.
		return TimeFormatter.format((int)value);
	}

}
