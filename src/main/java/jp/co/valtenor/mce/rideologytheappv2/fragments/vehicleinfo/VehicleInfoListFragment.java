/*
 * Builds the user's vehicle list screen from two stores. onCreateView merges the repository's
 * MyVehicles records with unregistered vehicles whose MAC address is not yet listed, notes which
 * entries match the app's live connection and the last saved Bluetooth address, and seeds
 * VehicleSettings2 and detail records for any vehicle id that has none. onActivityCreated binds
 * VehicleListAdapter to the shared items list. onResume refreshes the connection ids, rebuilds
 * items from VehicleSettings2 records with the connected or last-connected vehicle first, and
 * registers two receivers that onPause releases along with the adapter's pending runnable.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.b0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;

import vehicle.edit.NoOpTouchListener;

import h2.ItemClickListener;

import ha.VehicleRowInfo;

import x9.VehicleListItem;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import jg.ConnectionState;
import jg.EntryType;
import jg.VehicleListEntry;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import vehicle.VehicleSettings2;
import vehicle.Vehicle;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UnregisteredVehicle;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

import app.vin.VinSegment;

import decoration.DividerUtils;

import rh.VehicleListAdapter;

import app.support3.UserPreferences;

import dialog.AlertDialogFragment;

import repository.VehicleRepository;

public class VehicleInfoListFragment extends BaseFragment {
    public View rootView;
    public RecyclerView recyclerView;
    public VehicleListAdapter adapter;

    /**
     * The adapter is built on this same list, so it is cleared and refilled in place and then
     * notifyDataSetChanged is called, rather than being replaced.
     */
    public final ArrayList<VehicleListEntry> items = new ArrayList<>();
    /**
     * Holds the live connection's vehicle id, or the literal "not connected now" when there is
     * none; ids are compared to it with equals in loadVehicleHistory and buildEntry.
     */
    public String connectedVehicleId = "not connected now";
    public String lastConnectedVehicleId = "";

    public AlertDialogFragment alertDialogFragment;

    /**
     * Both receivers are created in onResume and set back to null in onPause, so a non-null value
     * means the receiver is currently active.
     */
    public AnalyticsLogger bleEventReceiver;
    public b0_2 stateIconReceiver;
    /**
     * Captured in onAttach, which runs before onCreateView reads hostContext and hostActivity.
     */
    public FragmentActivity hostActivity;
    public Context hostContext;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_vehicle_list, container, false);
        Fragment toolbar = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (toolbar instanceof ToolbarFragment) {
            ((ToolbarFragment) toolbar).applyToolbarState(R.string.toolbar_title_vehicle_list);
        }

        recyclerView = rootView.findViewById(R.id.vehicle_list_recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(DividerUtils.createDivider(hostActivity));

        // Collect the registered vehicles and the unregistered vehicles not already in the list.
        ArrayList<VehicleListItem> vehicleListEntries = new ArrayList<>();

        VehicleRepository repo = new VehicleRepository();
        // Holds the MyVehicles records from the repository.
        List<MyVehicles> unRegisteredVehicles = repo.getMyVehicles();

        if (!unRegisteredVehicles.isEmpty()) {
            for (MyVehicles vehicle : unRegisteredVehicles) {
                // The address is the key for both the duplicate check and connection matching, and
                // entry.address.equals below would fail on null, so entries without one are
                // dropped.
                if (vehicle.getBluetooth_address() == null) {
                    continue;
                }
                if (!vehicle.isInvalid() && !VehicleModel.isSpinModel(vehicle.getMeterId())) {
                    String nickname = vehicle.getNickname().isEmpty() ? vehicle.getBluetooth_address() : vehicle.getNickname();
                    // The model label falls back to the Bluetooth address when the display name is
                    // empty; this value becomes the item's name, which is passed on to
                    // addMyVehicleRecord below.
                    String model = vehicle.getModelDisplayName().isEmpty() ? vehicle.getBluetooth_address() : vehicle.getModelDisplayName();
                    String vehicleId = vehicle.getVehicleID();
                    String address = vehicle.getBluetooth_address();
                    String type = vehicle.getPowerType();
                    vehicleListEntries.add(new VehicleListItem(vehicleId, model, address, type)); // registered
                }
            }
        }
        // These records come from getUnregisteredVehicles.
        List<UnregisteredVehicle> registeredVehicles = repo.getUnregisteredVehicles();
        if (registeredVehicles.size() != 0) {
            for (UnregisteredVehicle registeredVehicle : registeredVehicles) {
                String addr = registeredVehicle.getMacAddress();

                boolean foundDuplicate = false;
                // Compares against every entry added so far, including unregistered ones added
                // earlier in this loop, so a repeated MAC address is listed only once.
                for (VehicleListItem entry : vehicleListEntries) {
                    if (entry.address.equals(addr)) {
                        foundDuplicate = true;
                        break;
                    }
                }

                if (!foundDuplicate) {
                    VehicleModel.getVehicleModelName(hostContext, registeredVehicle.getMeterId());
                    String modelName = VehicleModel.getVehicleModelName(hostContext, registeredVehicle.getMeterId());
                    // Each unregistered vehicle gets the temporary id of its own address and the user.
                    String vehicleId = "TEMP_" + addr + "_" + UserPreferences.getUserId(hostContext);
                    String meterId = registeredVehicle.getMeterId();
                    // The ev check runs before the hev check; any meter id that matches neither is
                    // treated as "engine".
                    String powerType = VehicleModel.isEvModel(meterId) ? "ev" :
                            VehicleModel.isHevModel(meterId) ? "hev" : "engine";
                    String address = registeredVehicle.getMacAddress();
                    vehicleListEntries.add(new VehicleListItem(vehicleId, modelName, address, powerType));
                }
            }
        }
        // The repository is closed before the separate default Realm instance below is opened.
        repo.close();

        MyApplication appContext = (MyApplication) hostContext.getApplicationContext();
        boolean registered = appContext.isVehicleConnected;
        String appConnectedAddress = appContext.deviceAddress;
        // Falls back to "" when no address has been stored.
        String lastAddress = hostContext.getSharedPreferences("BluetoothPreferences",
                Context.MODE_PRIVATE).getString("RegisteredMotorcycleAddress", "");
        Realm realm = Realm.getDefaultInstance();
        // Closes the Realm on any throwable, attaches a failure from close as suppressed, and
        // rethrows, as try-with-resources would; on success it is closed after the loop.
        try {
            RealmResults<VehicleSettings2> rlVehicleHistoryList = realm.where(VehicleSettings2.class).findAll();
            for (int i = 0; i < vehicleListEntries.size(); i++) {
                VehicleListItem vehicle = vehicleListEntries.get(i);
                if (registered) {
                    // Matches only while the application reports a connection; if several entries
                    // share the address, the last match wins.
                    if (vehicle.address.equals(appConnectedAddress)) {
                        // app is currently connected to this vehicle.
                        connectedVehicleId = vehicle.vehicleId;
                    }
                }

                String vehicleAddress = vehicle.address;
                String vehicleType = vehicle.powerType;
                String vehicleId = vehicle.vehicleId;

                if (vehicleAddress.equals(lastAddress)) {
                    lastConnectedVehicleId = vehicleId;
                }
                // History and detail records are seeded only once per vehicle ID, with "-2" as
                // placeholder values. EV and HEV vehicles get an FennoniaVehicleInfoDetailsLog
                // record; others get a VehicleInfoDetail record.
                boolean isFennonia = false;
                // Scans the results fetched before the loop; a match on vehicle id means a record
                // already exists, and the seeding below is skipped.
                for (int j = 0; j < rlVehicleHistoryList.size(); j++) {
                    VehicleSettings2 record = rlVehicleHistoryList.get(j);
                    if (record.realmGet$vehicleID().equals(vehicleId)) {
                        isFennonia = true;
                        break;
                    }
                }

                String nicknameModel = hostContext.getString(R.string.common_not_available_hyphen);
                if (!isFennonia) {
                    VehicleSettings2.addMyVehicleRecord(
                            vehicle.vehicleId, "", vehicle.name, "-2", "-2", "-2", nicknameModel);
                    // Literal-first equals also handles a null power type, which then falls to the
                    // VehicleInfoDetail branch.
                    if ("ev".equals(vehicleType) || "hev".equals(vehicleType)) {
                        Vehicle.addMyVehicleDetailRecord(vehicle.vehicleId, "", "-2", "-2", null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null);
                    } else {
                        VehicleInfoDetail.addMyVehicleDetailRecord(vehicleId);
                    }
                }
            }
        } catch (Throwable e) {
            if (realm != null) {
                try {
                    realm.close();
                } catch (Throwable e2) {
                    e.addSuppressed(e2);
                }
            }
            throw e;
        }
        realm.close();
        // Replaces any touch listener on the list.
        recyclerView.setOnTouchListener(new NoOpTouchListener(2));
        return rootView;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = getActivity();
        hostContext = getContext();
    }
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter starts with items still empty; onResume fills it and notifies the adapter.
        recyclerView = rootView.findViewById(R.id.vehicle_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(DividerUtils.createDivider(hostActivity));
        adapter = new VehicleListAdapter(getActivity(), this, items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Cleanup on pause.
        if (bleEventReceiver != null) {
            bleEventReceiver.release();
            bleEventReceiver = null;
        }
        if (stateIconReceiver != null) {
            // onResume registers this receiver on every resume, so it must be unregistered here;
            // setting the field to null guards against unregistering it twice.
            hostContext.unregisterReceiver(stateIconReceiver);
            stateIconReceiver = null;
        }
        // Removes the adapter's queued runnable and clears its handler and running flag, so no
        // callback fires while the fragment is paused.
        if (adapter != null) {
            Handler handler = adapter.handler;
            if (handler != null) {
                handler.removeCallbacks(adapter.runnable);
                adapter.handler = null;
            }
            adapter.running = false;
            adapter.runnable = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The ids must be refreshed first, because loadVehicleHistory and buildEntry compare every
        // record against them before the adapter is notified.
        refreshConnectedVehicle();
        loadVehicleHistory();
        adapter.notifyDataSetChanged();

        FragmentActivity activity = getActivity();
        if (activity != null) {
            FooterFragment footer =
                    (FooterFragment) activity.getSupportFragmentManager()
                            .findFragmentById(R.id.footer_fragment);
            if (footer != null) {
                footer.updateTabIcons(1);
            }
        }

        // Created only when absent, which pairs with the release in onPause.
        if (bleEventReceiver == null) {
            bleEventReceiver = AnalyticsLogger.create(hostContext, new ItemClickListener(3, this));
        }
        if (stateIconReceiver == null) {
            stateIconReceiver = new b0_2(7, this); }
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_REFRESH_STATE_ICON");
        // Android 13
        if (Build.VERSION.SDK_INT >= 33) {
            hostContext.registerReceiver(stateIconReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            hostContext.registerReceiver(stateIconReceiver, filter);
        }
    }

    /**
     * Rebuilds items as a BLANK entry followed by either a single ZERO entry, when nothing remains
     * after filtering, or one HEADER entry per record. Records are dropped when the meter-id
     * lookup returns "not find" or a spin model.
     */
    public final void loadVehicleHistory() {
        VehicleRepository repo = new VehicleRepository();
        RealmResults<VehicleSettings2> rlVehicleHistoryList = repo.realm.where(VehicleSettings2.class).findAll();
        ArrayList<VehicleSettings2> rlFilteredList = new ArrayList<>();
        for (VehicleSettings2 log : rlVehicleHistoryList) {
            String model = repo.findMeterId(log.realmGet$vehicleID());
            if (!"not find".equals(model) && !VehicleModel.isSpinModel(model)) {
                rlFilteredList.add(log);
            }
        }
        items.clear();
        int size = rlFilteredList.size();

        if (size == 0) {
            items.add(new VehicleListEntry(EntryType.BLANK));
            items.add(new VehicleListEntry(EntryType.ZERO));
            repo.close();
            return;
        }
        items.add(new VehicleListEntry(EntryType.BLANK));
        int connectedIndex = -1;
        // The loop does not break, so the last match wins. For example, with the connected id at
        // index 0 and the last-connected id at index 2, record 2 is listed first.
        for (int i = 0; i < size; i++) {
            if (rlFilteredList.get(i).realmGet$vehicleID().equals(connectedVehicleId)
                    || rlFilteredList.get(i).realmGet$vehicleID().equals(lastConnectedVehicleId)) {
                connectedIndex = i;
            }
        }
        if (connectedIndex != -1) {
            items.add(buildEntry(rlFilteredList.get(connectedIndex)));
        }
        // Skipping connectedIndex keeps the promoted record from appearing twice. For example,
        // records A, B and C, with B last-connected, become BLANK, B, A, C.
        for (int i = 0; i < size; i++) {
            if (i != connectedIndex) {
                items.add(buildEntry(rlFilteredList.get(i)));
            }
        }
        repo.close();
    }

    /**
     * Opens and closes its own repository for each call, looks up the MyVehicles record by vehicle
     * id, and fills in the row's power type, connection state and row info.
     */
    public final VehicleListEntry buildEntry(VehicleSettings2 historyRecord) {
        VehicleListEntry entry = new VehicleListEntry(EntryType.HEADER);
        String vehicleId = historyRecord.realmGet$vehicleID();
        entry.vehicleId = vehicleId;
        VehicleRepository repo = new VehicleRepository();
        MyVehicles myVehicle = repo.findVehicle(vehicleId);
        repo.close();
        // Falls back to an empty power type when no MyVehicles record matches.
        String powerType = myVehicle != null ? myVehicle.getPowerType() : "";
        entry.powerType = powerType;

        if (myVehicle.isBle5Model()) {
            String vinNumber = myVehicle.getVin();
            if (vinNumber != null) {
                ArrayList<VinSegment> matchers = new ArrayList<>();
                // The matchers are tried in the order 1, 0, 2, and only the first one whose
                // isValid accepts the VIN decodes it.
                matchers.add(new VinSegment(1));
                matchers.add(new VinSegment(0));
                matchers.add(new VinSegment(2));
                VinSegment bestMatch = null;
                for (VinSegment matcher : matchers) {
                    if (matcher.isValid(vinNumber)) {
                        bestMatch = matcher;
                        break;
                    }
                }
                if (bestMatch != null) {
                    bestMatch.decode(vinNumber);
                }
            }
        } else {
            String meterID = myVehicle.getMeterId();
        }
        // The connected id is checked first, so a vehicle that is both connected and
        // last-connected shows CONNECTING.
        if (vehicleId.equals(connectedVehicleId)) {
            entry.connectionState = ConnectionState.CONNECTING;
        } else if (vehicleId.equals(lastConnectedVehicleId)) {
            entry.connectionState = ConnectionState.LAST_CONNECTED;
        } else {
            entry.connectionState = ConnectionState.NONE;
        }

        // Each row gets its own VehicleRowInfo, keyed by vehicle ID and power type.
        entry.rowInfo = new VehicleRowInfo(hostContext, vehicleId, powerType);
        return entry;
    }

    /**
     * The last vehicle id is always reloaded from UserPreferences, but the connected id is
     * reloaded only while the application reports a connection; otherwise it falls back to the
     * "not connected now" marker.
     */
    public final void refreshConnectedVehicle() {
        Context ctx = hostContext;
        lastConnectedVehicleId = UserPreferences.getLastVehicleId(ctx);
        if (((MyApplication) ctx.getApplicationContext()).isVehicleConnected) {
            connectedVehicleId = UserPreferences.getVehicleId(ctx);
        } else {
            connectedVehicleId = "not connected now";
        }
    }

}
