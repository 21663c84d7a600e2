/*
 * Hosts two vehicle tabs, information and settings, in a ViewPager joined to a TabLayout, under a
 * header showing the model name and the last update time, plus a refresh button that spins. Child
 * tabs store themselves in infoTab and settingsTab from their own onAttach, so those fields stay
 * null until the pager creates the tabs. setupTabs uses checkVehicleSettings to decide whether the
 * second tab is hidden and all tabs are disabled. updateHeader reads the vehicle record from Realm
 * and picks the update time from the application's recent info or setting record, depending on the
 * current page. onResume sets the toolbar title and creates an analytics handle, which onPause
 * releases.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo;


import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bridge.MeterIdParser;
import app.list.RotateAnimationListener;
import app.listeners.ActionClickListener;
import app.renberia.ui2.MapProjection;
import app.support3.TimeFormatter;
import app.support3.UserPreferences;
import app.ui.vehicle.Action;
import app.ui.vehicle.LoadState;
import app.ui.vehicle.TabSelectionAdapter;
import app.ui.vehicle.VehicleInfoPagerAdapter;
import app.vehicle.data.RecentVehicleInfo;
import app.vehicle.data.RecentVehicleSetting;
import app.vehicle2.VehicleInfoHolder;
import app.web.ResumeTrackingFragment;

import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;

import java.util.Date;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VehicleSettings2;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.CustomViewPager;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingConfigTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;

import app.analytics.AnalyticsLogger;

public class VehicleInformationFragment extends ResumeTrackingFragment {
    public CustomViewPager viewPager;
    public TabLayout tabLayout;

    public Context context;

    public View rootView;

    public AnalyticsLogger sessionHandle;

    /**
     * Set and cleared only through setRefreshing, so it tracks whether the refresh animation was
     * last started or stopped.
     */
    public boolean refreshing = false;
    public RotateAnimation refreshAnimation;

    /**
     * 「車両の状態」タブ
     */
    public Action infoTab;
    /**
     * 「車両設定」タブ
     */
    public Action settingsTab;

    /**
     * Becomes READY only at the end of onCreateView, after the tabs, header and refresh button are
     * all set up.
     */
    public LoadState loadState;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_vehicle_info, container, false);

        tabLayout = rootView.findViewById(R.id.tab_layout_vehicleInfo);
        // setupTabs needs both rootView and tabLayout assigned, because it looks up the pager in
        // rootView and adds tabs to tabLayout.
        setupTabs();

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.addOnTabSelectedListener(new TabSelectionAdapter(this, 0));

        // updateHeader reads viewPager.getCurrentItem, so it must run after setupTabs has assigned
        // viewPager.
        updateHeader();

        final ImageView refreshButton = rootView.findViewById(R.id.vehicleInfoRefreshButton);
        refreshButton.setOnClickListener(new ActionClickListener(this, 12));

        loadState = LoadState.READY;

        return rootView;
    }

    public void setupTabs() {
        tabLayout.removeAllTabs();
        // Two blank tabs are added so getTabCount passes 2 to the pager adapter;
        // setupWithViewPager then rebuilds the tabs from that adapter.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        viewPager = rootView.findViewById(R.id.view_pager);
        final VehicleInfoPagerAdapter adapter = new VehicleInfoPagerAdapter(
          this, getChildFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // When settings are not available, the second tab view is made INVISIBLE, which keeps its
        // space in the strip, and every tab plus pager switching is disabled.
        if (!checkVehicleSettings()) {
            // The TabLayout's first child is its strip of tab views, and index 1 is the settings
            // tab.
            LinearLayout tabStrip = ((LinearLayout)tabLayout.getChildAt(0));

            View tab = tabStrip.getChildAt(1);
            tab.setVisibility(View.INVISIBLE);

            setTabsEnabled(false);
        } else {
            setTabsEnabled(true);
        }
    }

    /**
     * Returns true when there is no last vehicle id, no valid registered record, no stored BLE5
     * config, or a BLE5 config whose tuning capability is limited. A non-BLE5 vehicle matched by
     * meter id returns its own isVehicleSettings value. The result is false only for a BLE5 config
     * that is not limited, or for a non-BLE5 meter id that matches no vehicle.
     */
    public static boolean checkVehicleSettings() {
        String vehicleId = UserPreferences.getLastVehicleId(MyApplication.instance.getApplicationContext());
        if (vehicleId == null || vehicleId.equals("")) {
            return true;
        }

        Realm realm = Realm.getDefaultInstance();
        if (realm.where(MyVehicles.class)
                .equalTo("vehicleID", vehicleId)
                .equalTo("invalid", false)
                .findFirst() == null) {
            // The Realm is closed on this early return as well as on the path below, so no
            // instance is left open.
            realm.close();
            return true;
        }

        boolean ble5Model;

        // Cannot be null here, because the query above already found a valid record with the same
        // id.
        ble5Model = realm.where(MyVehicles.class).equalTo("vehicleID", vehicleId).findFirst().isBle5Model();
        realm.close();

        if (ble5Model) {
            Realm settingsRealm = Realm.getDefaultInstance();
            Ble5VehicleSettingConfigTable table = (Ble5VehicleSettingConfigTable) settingsRealm.where(Ble5VehicleSettingConfigTable.class)
                    .equalTo("vehicleID", vehicleId)
                    .findFirst();
            VehicleSettings2 settings;
            if (table == null) {
                settings = null;
            } else {
                // The values are copied into a plain VehicleSettings2 object because Realm objects
                // cannot be read after their Realm is closed on the next lines.
                settings = new VehicleSettings2();
                settings.copyFrom(table);
            }
            settingsRealm.close();

            if (settings == null) {
                //DBに情報がない場合
                return true;
            }

            if (settings.isTuningCapabilityLimited()) {
                return true;
            }
        } else {
            //DBから車両のMeterIDを取得
            String meterId = "";
            String lastVehicleId = UserPreferences.getLastVehicleId(MyApplication.instance.getApplicationContext());
            try (Realm vehicleRealm = Realm.getDefaultInstance()) {
                MyVehicles myVehicles = (MyVehicles) vehicleRealm.where(MyVehicles.class).equalTo("vehicleID", lastVehicleId).findFirst();
                meterId = (myVehicles == null) ? "not find" : myVehicles.getMeterId();
            } catch (Exception e) {
                e.printStackTrace();
            }

            VehicleInfoHolder vehicle = MeterIdParser.findVehicleByMeterId(meterId);
            if (vehicle != null) {
                //車両の設定値を取得
                return vehicle.settings.isVehicleSettings();
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // ヘッダー設定
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // The toolbar title is set only when the toolbar slot holds a ToolbarFragment.
        Fragment fragment = fragmentManager.findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) fragment;
            toolbarFragment.applyToolbarState(R.string.toolbar_title_vehicle_info);
        }

        // At most one handle exists between a resume and the following pause.
        if (sessionHandle == null) {
            sessionHandle = AnalyticsLogger.create(getContext(), new MapProjection(this, 8));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sessionHandle != null) {
            try {
                sessionHandle.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The handle is cleared even if release throws, so the next onResume creates a fresh
            // one.
            sessionHandle = null;
        }
    }

    /**
     * タブの有効無効のセット
     */
    public void setTabsEnabled(boolean enabled) {
        // Page switching in the custom pager is set first, then each tab view is enabled or
        // disabled by its index in the strip.
        viewPager.setTabEnabled(enabled);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            LinearLayout tabStrip = ((LinearLayout)tabLayout.getChildAt(0));
            View tab = tabStrip.getChildAt(i);
            tab.setEnabled(enabled);
        }
    }

    /**
     * 更新
     */

    public void updateHeader() {
        TextView modelName = rootView.findViewById(R.id.vinfo_model_name);
        TextView dateUpdated = rootView.findViewById(R.id.vinfo_update_value);
        boolean vehicleRegistered = false;

        MyApplication app = (MyApplication)context.getApplicationContext();
        // When there is no application object, both header fields show "---".
        if (app == null) {
            modelName.setText("---");
            dateUpdated.setText("---");
        } else {
            String vId = UserPreferences.getLastVehicleId(context);
            try (Realm realm = Realm.getDefaultInstance()) {
                // vehicleRegistered also controls the date shown below; if this query throws, it
                // stays false and the date shows "---".
                vehicleRegistered = (realm.where(MyVehicles.class).equalTo("vehicleID", vId).equalTo("invalid", false).findFirst() != null);

                if (vId == null || vId.equals("") || !vehicleRegistered) {
                    //DBから有効な車両が取れない場合(未登録の場合やinvalidの場合)はタイトルをスタイリッシュハイフオンにする
                    modelName.setText("---");
                } else {
                    MyVehicles myVehicles = (MyVehicles) realm.where(MyVehicles.class).equalTo("vehicleID", vId).findFirst();
                    // Shows an empty name if the record is gone between the two queries.
                    String name = (myVehicles == null) ? "" : myVehicles.getModelDisplayName();
                    modelName.setText(name);
                }
            }catch (Exception e) {
                e.printStackTrace();
                modelName.setText("---");
            }

            String dateTime = "---";

            // 選択されたタブにより取得する日時を変更する
            if(viewPager.getCurrentItem() == 0) {
                RecentVehicleInfo recentVehicleInfo = app.recentVehicleInfo;
                if (recentVehicleInfo != null) {
                    Date recordTime = recentVehicleInfo.recordTime;
                    if (recordTime != null && vehicleRegistered)
                        dateTime = TimeFormatter.formatDate(context, recordTime);
                }
            } else {
                RecentVehicleSetting recentVehicleSetting = app.recentVehicleSetting;
                if (recentVehicleSetting != null) {
                    Date recordTime = recentVehicleSetting.recordTime;
                    if (recordTime != null && vehicleRegistered)
                        dateTime = TimeFormatter.formatDate(context, recordTime);
                }
            }
            dateUpdated.setText(dateTime);
        }
    }

    public void setRefreshing(boolean refreshing) {
        ImageView button = rootView.findViewById(R.id.vehicleInfoRefreshButton);
        if (refreshing) {
            // Built once and then reused: one full turn from 0 to 360 degrees around the button's
            // centre (0.5 of its width and height) over 1000 ms, with fill turned off so the
            // button ends at its original angle.
            if (refreshAnimation == null) {
                refreshAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                refreshAnimation.setDuration(1000);
                refreshAnimation.setFillEnabled(false);
                refreshAnimation.setFillAfter(false);
                refreshAnimation.setAnimationListener(new RotateAnimationListener(this, button, 2));
            }
            this.refreshing = true;
            // Reset makes a restart begin again from 0 degrees instead of continuing an earlier
            // run.
            refreshAnimation.reset();
            button.startAnimation(refreshAnimation);

        } else {
            this.refreshing = false;
            if (refreshAnimation != null) {
                // Stopping only cancels an animation that exists; if refresh was never started,
                // only the flag changes.
                refreshAnimation.cancel();
            }
        }
    }

}
