/*
 * Shows saved vehicle setting presets as rows. Each `VehicleSettingsList` from `items` is bound to
 * its date, title, model name and setting values, and the row whose order matches the list
 * fragment's `selectedPosition` is highlighted. Holders are built once with their views looked up
 * and click listeners attached. Binding then swaps in fresh `ListItemTarget`s, which
 * `ItemClickListener` reads when tapped. Setting values follow one of two paths, chosen by whether
 * the row's meter ID matches a fixed pattern. Non-matching rows read a stored
 * `Ble5VehicleSettingConfigTable` to decide which values apply; matching rows ask
 * `VehicleSettingHelper` directly.
 */
package app.prisaria.ui;

import androidx.core.content.ContextCompat;

import vehicle.edit.NoOpTouchListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VehicleSettings2;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5VehicleSettingConfigTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsList;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.ModelSettingSpecLoader;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.VehicleSettingHelper;

import app.tuning.ListRefreshHolder;
import app.tuning.ListSettingsHolder;

public final class VehicleSettingsAdapter extends RealmRecyclerViewAdapter {

    /**
     * Read by the menu button's click and the row body's click respectively; when either is null,
     * that click does nothing.
     */
    @Nullable public ListRefreshHolder onMenuListener;
    @Nullable public ListSettingsHolder onSelectListener;
    /**
     * Must be set before rows attach; its `listFragment.selectedPosition` decides which row is
     * highlighted.
     */
    @NonNull public ListSettingsHolder selectionHolder;
    @NonNull public Context context;
    /**
     * Nothing in this class assigns it; callers must set it, together with `context` and
     * `selectionHolder`, before the list is shown.
     */
    @NonNull public OrderedRealmCollection items;

    public VehicleSettingsAdapter(@NonNull OrderedRealmCollection data) {
        // Auto-update true makes the superclass notify this adapter when the given collection
        // changes.
        super(data, true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var view = LayoutInflater.from(context).inflate(R.layout.vehicle_settings_list_item, parent, false);
        var holder = new VehicleSettingsViewHolder(view);

        // Views are looked up once per holder and cached, so binding never calls `findViewById`.
        holder.tuningItems = view.findViewById(R.id.tuning_items);
        holder.modeIcon = view.findViewById(R.id.mode_icon);
        holder.modeText = view.findViewById(R.id.mode_text);
        holder.dateText = view.findViewById(R.id.date);
        holder.titleText = view.findViewById(R.id.tuning_setting_title);
        holder.modelNameText = view.findViewById(R.id.model_name_label);
        holder.powerIcon = view.findViewById(R.id.power_icon);
        holder.powerValue = view.findViewById(R.id.power_value);
        holder.ktrcIcon = view.findViewById(R.id.ktrc_icon);
        holder.ktrcValue = view.findViewById(R.id.ktrc_value);
        holder.kecsIcon = view.findViewById(R.id.kecs_icon);
        holder.kecsValue = view.findViewById(R.id.kecs_value);
        holder.menuButton = view.findViewById(R.id.menu_button);

        // Listeners are attached once per holder rather than per bind. They read the holder's
        // targets at click time, and binding replaces those targets.
        holder.tuningItems.setOnClickListener(new ItemClickListener(holder,0));
        holder.tuningItems.setOnTouchListener(new NoOpTouchListener(1));

        // Mode 1 on the menu button takes `ItemClickListener`'s popup branch.
        holder.menuButton.setOnClickListener(new ItemClickListener(holder,1));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        var holder = (VehicleSettingsViewHolder) viewHolder;
        var data = (VehicleSettingsList) items.get(position);
        if (data == null) return;
        // 1. 順番の適用
        holder.order = data.getOrder();
        // 2. 表示内容の設定(更新日)
        var updateTime = data.getUpdate_time();
        // A new formatter is built on each bind with the default locale and time zone.
        // `update_time` must be non-null, since formatting a null date throws.
        var format = new SimpleDateFormat("yyyy/MM/dd");
        var timeText = format.format(updateTime);
        holder.dateText.setText(timeText);
        // 3. 表示内容の設定(タイトル)
        var titleText = data.getTitle();
        holder.titleText.setText(titleText);
        // 4. 表示内容の設定(対象車種)
        var modelName = data.getModelName(context);
        // `modelName` is substituted into the format string resource
        // `tuning_list_item_model_name`.
        var modelNameLabel = context.getString(R.string.tuning_list_item_model_name, modelName);
        holder.modelNameText.setText(modelNameLabel);
        // 5. 表示内容の設定(各種設定値)
        var listdata = data.getData();
        // When `getData` returns null, the mode, power, KTRC and KECS views are left untouched, so
        // they keep what the holder showed for its previous row.
        if(listdata != null) {
            // BLE5かそうでないかで分岐
            String meterID = data.getMeterId();
            // The pattern is five uppercase letters or digits, a hyphen and four digits. An ID
            // shaped like "AB12C-0034" takes the legacy branch, and any other ID takes the BLE5
            // branch. The branch tests the row's meter ID, while the vehicle model is looked up
            // from `listdata`'s meter ID.
            String regex = "^[0-9A-Z]{5}-[0-9]{4}$";
            if (!Pattern.compile(regex).matcher(meterID).matches()) {
                // BLE5
                var vehicle = VehicleModel.getVehicleModel(context, listdata.getMeterId());
                var loader = new ModelSettingSpecLoader(context,vehicle);
                var helper = new VehicleSettingHelper(context, loader);
                // The Realm instance stays open while the config is read into `config` and the
                // mode labels are built, and it is closed before the visibility updates.
                var realm = Realm.getDefaultInstance();
                var vid = listdata.getVehicleID();
                var query = realm.where(Ble5VehicleSettingConfigTable.class);
                query.equalTo("vehicleID",vid);
                // `findFirst` returns null when no config is stored for this vehicle ID, which
                // leads to the cleared mode and all three value groups hidden.
                var settingConfig = (Ble5VehicleSettingConfigTable) query.findFirst();
                VehicleSettings2 config = null;
                if(settingConfig != null){
                    config = new VehicleSettings2();
                    config.copyFrom(settingConfig);
                }
                var powerModeValid = false;
                var ktrcValid = false;
                var kecsValide = false;
                // Only a loaded config marks rows as valid and sets the mode label. Without one,
                // the mode icon and text are cleared.
                if(config != null){
                    powerModeValid = config.isPowerAvailable();
                    ktrcValid = config.isKtrcEnabled();
                    kecsValide = config.isKecsModeAvailable();
                    var iconResID = helper.getRidingModeIconId(listdata.getPreset_mode());
                    // `preset_mode` indexes the label array directly: 2 picks the third label, and
                    // a value past the array's end throws.
                    var rideModeStr = helper.getBle5RidingModeLabels(config)[listdata.getPreset_mode()];
                    // When the helper returns -1, the mode icon is not set and keeps its previous
                    // drawable.
                    if(iconResID != -1) holder.modeIcon.setImageDrawable(ContextCompat.getDrawable(context, iconResID));
                    holder.modeText.setText(rideModeStr);
                }else{
                    holder.modeIcon.setImageDrawable(null);
                    holder.modeText.setText("");
                }
                realm.close();
                var powerModeVisibility = powerModeValid ? View.VISIBLE : View.GONE;
                holder.powerIcon.setVisibility(powerModeVisibility);
                holder.powerValue.setVisibility(powerModeVisibility);
                if(powerModeValid) {
                    // The same direct indexing applies: `power_mode`, KTRC and KECS mode each pick
                    // their label by position.
                    var powerModeStr = helper.getPowerModeLabels()[listdata.getPower_mode()];
                    holder.powerValue.setText(powerModeStr);
                }
                var ktrcVisibility = ktrcValid ? View.VISIBLE : View.GONE;
                holder.ktrcIcon.setVisibility(ktrcVisibility);
                holder.ktrcValue.setVisibility(ktrcVisibility);
                if(ktrcValid){
                    var KTRCStr = helper.getKTRCLabels()[listdata.getKTRC()];
                    holder.ktrcValue.setText(KTRCStr);
                }
                var kecsVisibility = kecsValide ? View.VISIBLE : View.GONE;
                holder.kecsIcon.setVisibility(kecsVisibility);
                holder.kecsValue.setVisibility(kecsVisibility);
                if(kecsValide){
                    var KECSStr = helper.getKECSLabels()[listdata.getKECS_mode()];
                    holder.kecsValue.setText(KECSStr);
                }
            }else {
                // legacy
                var vehicle = VehicleModel.getVehicleModel(context, listdata.getMeterId());
                // The legacy path takes validity for each value from the helper alone, with no
                // Realm lookup.
                var loader = new ModelSettingSpecLoader(context,vehicle);
                var helper = new VehicleSettingHelper(context, loader);
                // 「ライディングモード選択」
                var iconResID = helper.getRidingModeIconId(listdata.getPreset_mode());
                var rideModeStr = helper.getRidingModeLabels()[listdata.getPreset_mode()];
                // As in the BLE5 branch, -1 leaves the mode icon unchanged.
                if(iconResID != -1) holder.modeIcon.setImageDrawable(ContextCompat.getDrawable(context, iconResID));
                holder.modeText.setText(rideModeStr);
                // 「パワーモード」
                var powerModeValid = helper.isPowerModeValid();
                var powerModeVisibility = powerModeValid ? View.VISIBLE : View.GONE;
                holder.powerIcon.setVisibility(powerModeVisibility);
                holder.powerValue.setVisibility(powerModeVisibility);
                if(powerModeValid) {
                    var powerModeStr = helper.getPowerModeLabels()[listdata.getPower_mode()];
                    holder.powerValue.setText(powerModeStr);
                }
                // 「KTRC」
                var KTRCIsValid = helper.isKTRCValid();
                var KTRCVisibility = KTRCIsValid ? View.VISIBLE : View.GONE;
                holder.ktrcIcon.setVisibility(KTRCVisibility);
                holder.ktrcValue.setVisibility(KTRCVisibility);
                if(KTRCIsValid){
                    var KTRCStr = helper.getKTRCLabels()[listdata.getKTRC()];
                    holder.ktrcValue.setText(KTRCStr);
                }
                // 「KECS」
                var KECSIsValid = helper.isKECSValid();
                var KECSVisibility = KECSIsValid ? View.VISIBLE : View.GONE;
                holder.kecsIcon.setVisibility(KECSVisibility);
                holder.kecsValue.setVisibility(KECSVisibility);
                if(KECSIsValid){
                    var KECSStr = helper.getKECSLabels()[listdata.getKECS_mode()];
                    holder.kecsValue.setText(KECSStr);
                }
            }
        }
        // 6. クリック用とメニュー用のターゲットを設定
        holder.boundTarget = new ListItemTarget(this,data);
        // Two separate targets with the same adapter and row are built, one for the row-body click
        // and one for the menu click.
        holder.menuTarget = new ListItemTarget(this,data);
    }

    @Override
    public int getItemCount() {
        // Counts `items`, which must be the same collection that `onBindViewHolder` reads by
        // position.
        return items.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Runs on every attach, so the highlight follows the current `selectedPosition` even for
        // holders bound earlier.
        var holder = (VehicleSettingsViewHolder) viewHolder;
        // 選択時は選択用の背景を設定し、非選択時は色を設定する
        var order = holder.order;
        var selectedOrder = selectionHolder.listFragment.selectedPosition;
        // `selectedPosition` is boxed and checked for null first. Comparing it with the int
        // `order` then unboxes it, so equal numbers match, for example 3 and 3.
        var isSelected = selectedOrder != null && selectedOrder == order;
        // The selected row's menu button stops taking clicks until the selection moves and the row
        // is attached again.
        holder.menuButton.setClickable(!isSelected);
        // Selected rows get a drawable and the rest get a color resource, both loaded through
        // ContextCompat.
        var backgroundId = (isSelected) ? R.drawable.tuning_vehicle_setting_list_selected : R.color.tuningListItemBackground;
        // `ContextCompat.getDrawable` accepts a color resource ID as well as a drawable ID, so one
        // call covers both backgrounds.
        var drawable = ContextCompat.getDrawable(context,backgroundId);
        holder.tuningItems.setBackground(drawable);
    }
}
