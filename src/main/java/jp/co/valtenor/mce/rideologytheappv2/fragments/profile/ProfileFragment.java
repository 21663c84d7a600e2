/*
 * Shows the user's profile and the list of vehicles that can be paired, and rebuilds both every
 * time the screen resumes. onCreateView inflates the layout, wires each button to a
 * ProfileClickListener, and shows the Bluetooth guidance only once. onResume then does several
 * things in order: it registers a receiver, shows the cached icon, and sends icon and user-info
 * requests. It also builds the vehicle list from Realm, creates a fresh adapter and marks its
 * connected and saved positions, then fetches vehicles remotely. rootView, context and
 * vehicleAdapter are shared by all methods, so onAttach and onCreateView must run before the rest.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.profile;

import app.callback.FailureListenerAdapter;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.b0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.security.ssl.PermissionRequester;

import app.ui2.SpacingItemDecoration;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.prisaria.ui.VehicleItem;
import app.prisaria.ui.CloudVehicleAdapter;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

import app.renberia.timer.ProfileMode;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UnregisteredVehicle;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

import app.vehicle.data.VehicleModel2;
import app.vehicle2.VehicleInfoHolder;
import app.bridge.MeterIdParser;
import androidx.navigation.Navigation;
import app.bridge.DialogLayoutUtil;

import app.profile.ProfileClickListener;
import app.profile.ProfileIconCallback;
import app.profile.VehicleListCallback;
import app.profile.UserInfoCallback;

import app.support3.UserPreferences;
import app.support3.Base64ImageDecoder;
import app.support3.BitmapUtils;

import app.protobuf.ProtobufTag;

import app.web.ResumeTrackingFragment;

@Instrumented
public class ProfileFragment extends ResumeTrackingFragment {

    /**
     * Set in onAttach and used by every later step for preferences, Realm-backed lookups and
     * requests.
     */
    public Context context;
    public FragmentActivity activity;
    public View rootView;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed3;
    /**
     * Kept so that showToast can reuse one Toast and change its text instead of creating a new one
     * each time.
     */
    public Toast toast;

    /**
     * Non-null only while registered: onResume creates and registers it, and onPause unregisters
     * it and sets it back to null, so each resume registers exactly once.
     */
    public b0_2 bluetoothReceiver;

    public boolean isLoading;

    public RecyclerView vehiclesRecycler;
    /**
     * Replaced with a new adapter on every onResume; updateSelection and updateConnectionButtons
     * dereference it, so they need a resume to have run first.
     */
    public CloudVehicleAdapter vehicleAdapter = null;
    /**
     * Receives the requested permissions when the system reports a permission result.
     */
    public PermissionRequester permissionHelper;

    /**
     * Created lazily on the first resume and then kept across later resumes.
     */
    public ProtobufTag collapseState;
    /**
     * ライフサイクル開始時の処理
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Stored before onCreateView, which reads preferences through it.
        this.context = context;
        activity = getActivity();
    }

    /**
     * 画面作成時の処理
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container; kept in rootView because later methods look
        // up views through it.
        rootView = inflater.inflate(R.layout.fragment_profile, container, false);

        // RecyclerViewの設定
        vehiclesRecycler = rootView.findViewById(R.id.profile_vehicles_recycler_view);
        vehiclesRecycler.addItemDecoration(SpacingItemDecoration.createPairingDecoration(activity));
        vehiclesRecycler.setLayoutManager(new LinearLayoutManager(activity));

        // ボタンの設定
        ImageView userIcon = rootView.findViewById(R.id.profile_user_icon);
        TextView nicknameButton = rootView.findViewById(R.id.profile_user_nickname);
        TextView addVehiclesButton = rootView.findViewById(R.id.profile_add_vehicles_btn);
        TextView maintenanceButton = rootView.findViewById(R.id.profile_maintenance_btn);
        TextView statisticsButton = rootView.findViewById(R.id.profile_statistics_btn);
        TextView connectButton = rootView.findViewById(R.id.profile_connect_btn);
        TextView disconnectButton = rootView.findViewById(R.id.profile_disconnect_btn);
        TextView deleteButton = rootView.findViewById(R.id.profile_delete_btn);
        TextView editButton = rootView.findViewById(R.id.profile_edit_btn);
        // Each listener gets this fragment and an int that selects its action; the icon and the
        // nickname share the same value, so tapping either does the same thing.
        userIcon.setOnClickListener(new ProfileClickListener(this, 5));
        nicknameButton.setOnClickListener(new ProfileClickListener(this, 5));
        addVehiclesButton.setOnClickListener(new ProfileClickListener(this, 1));
        maintenanceButton.setOnClickListener(new ProfileClickListener(this, 4));
        statisticsButton.setOnClickListener(new ProfileClickListener(this, 6));
        connectButton.setOnClickListener(new ProfileClickListener(this, 2));
        disconnectButton.setOnClickListener(new ProfileClickListener(this, 3));
        deleteButton.setOnClickListener(new ProfileClickListener(this, 8));
        editButton.setOnClickListener(new ProfileClickListener(this, 7));

        // BT接続ガイダンスの編集
        ImageView btConnectGuidanceTriangle = rootView.findViewById(R.id.profile_bt_connect_guidance_triangle);
        TextView btConnectGuidance = rootView.findViewById(R.id.profile_bt_connect_guidance);
        // The default true makes a missing key count as the first visit. The guidance is shown and
        // false is written, so every later onCreateView hides it.
        SharedPreferences filePref = context.getSharedPreferences("BT_GUIDANCE", Context.MODE_PRIVATE);
        // ファイルに値があるか調べる
        if (filePref.getBoolean("isFirstInProfile", true)) {
            // 値があって、true(1回目)の場合
            btConnectGuidanceTriangle.setVisibility(View.VISIBLE);
            btConnectGuidance.setVisibility(View.VISIBLE);
            // falseを書き込む
            SharedPreferences.Editor filePrefEdit = filePref.edit();
            filePrefEdit.putBoolean("isFirstInProfile", false);
            // apply writes asynchronously, so the view is not held up by the disk write.
            filePrefEdit.apply();
        } else {
            // 値があって、false(2回目以降)の場合 OR 値が無い(例外の場合)
            btConnectGuidanceTriangle.setVisibility(View.GONE);
            btConnectGuidance.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * ライフサイクル終了時の処理
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches the adapter from this fragment so it no longer calls back into a destroyed
        // fragment.
        if (null != vehicleAdapter) {
            vehicleAdapter.fragmentRef = null;
        }
    }

    /**
     * Fragmentライフサイクルが一時停止された際に実行される
     */
    @Override
    public void onPause() {
        super.onPause();
        resumed3 = false;

        // リスナ解除
        if (null != bluetoothReceiver) {
            // unregisterReceiver throws if the receiver is not registered; the exception is only
            // printed, and the field is still cleared so the next onResume registers a new
            // receiver.
            try {
                context.unregisterReceiver(bluetoothReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            bluetoothReceiver = null;
        }
    }

    /**
     * ライフサイクル再開前の処理
     *
     * @param requestCode  リクエストコード
     * @param permissions  パーミッション権限
     * @param grantResults パーミッションの許可結果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the permission names are forwarded; grantResults is not passed on.
        permissionHelper.finishRequest(permissions);
    }

    /**
     * ライフサイクル再開時の処理
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed3 = true;

        // ツールバーの編集
        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        // The title is only applied when the toolbar slot actually holds a ToolbarFragment.
        if (toolbarFragment instanceof ToolbarFragment) {
            ((ToolbarFragment) toolbarFragment).applyToolbarState(R.string.toolbar_title_profile);
        }

        // BTアイコンの表示のため、リスナを設定
        if (null == bluetoothReceiver) {
            // Created only when none is registered, which pairs it with the unregister in onPause.
            bluetoothReceiver = new b0_2(this, 10);

            IntentFilter filter = new IntentFilter();
            filter.addAction("ACTION_REFRESH_STATE_ICON");
            // From API 33 a runtime receiver can take an export flag, and it is mandatory when
            // targeting API 34. NOT_EXPORTED keeps other apps from sending this action.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(bluetoothReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(bluetoothReceiver, filter);
            }
        }

        // セットされているプロフィール画像の取得
        String[] strImg = {"ProfileIconBase64", "MyVehicleIconBase64"};
        SharedPreferences sp = context.getSharedPreferences("UserImage", Context.MODE_PRIVATE);

        ProfileMode mode = ProfileMode.PROFILE;
        int colorOrdinal = mode.ordinal();
        // The key is chosen by the mode's ordinal: 0 reads ProfileIconBase64 and 1 reads
        // MyVehicleIconBase64. Any other ordinal falls back to an empty key.
        String strImage = sp.getString(colorOrdinal < strImg.length ? strImg[colorOrdinal] : "", "");

        // A missing value comes back as the default "", which shows the no-image placeholder.
        // Otherwise the stored Base64 is decoded and shown at once, before the remote icon request
        // below returns.
        if (!strImage.equals("")) {
            setUserIcon(true, Base64ImageDecoder.decodeBase64Bitmap(strImage));
        } else {
            setUserIcon(false, null);
        }
        LogInstrumentation.d("ProfileFragment", "プロフィール画像取得");

        // プロフィール画像取得リクエスト
        UserRestAPI profileRest;
        String userId = UserPreferences.getUserId(context);
        profileRest = new UserRestAPI();
        // The callback is given this fragment and the context for the response.
        profileRest.getUserIcon(context, userId, new ProfileIconCallback(this, context));

        // ニックネームを表示
        String nickname = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("nickname", "---");
        ((TextView) rootView.findViewById(R.id.profile_user_nickname)).setText(nickname);

        // ユーザーの情報を取得する
        String cognitoID = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("cognitoID", "No User");
        UserRestAPI userRest = new UserRestAPI();
        Context contextForUserCallback = getContext();
        Context finalContext = getContext();
        // The ID comes straight from the userInfo preferences and falls back to "No User" when
        // absent, whereas the icon request above uses UserPreferences.getUserId.
        userRest.getUsers(contextForUserCallback, cognitoID, new UserInfoCallback(this, finalContext));

        if (collapseState == null) {
            collapseState = new ProtobufTag(2);
        }

        // RecyclerViewにアダプターを設定
        ArrayList<VehicleItem> vehicleItemList = loadVehicleList();
        FragmentActivity contextForVehicleAdapter = activity;
        CloudVehicleAdapter adapter = new CloudVehicleAdapter();
        adapter.context = contextForVehicleAdapter;
        adapter.items = vehicleItemList;
        vehicleAdapter = adapter;
        // Must run after vehicleAdapter is assigned, because it writes the adapter's connected and
        // saved positions and resets the selection.
        updateSelection(vehicleItemList);
        vehiclesRecycler.setAdapter(vehicleAdapter);
        // onDestroy clears this reference again.
        vehicleAdapter.fragmentRef = new FailureListenerAdapter(this, 24);

        // リモートから更新
        fetchVehicles();
    }

    /**
     * アイコン画像を表示
     *
     * @param iconData 画像があるか
     * @param mIconBmp 表示する画像
     */
    public void setUserIcon(boolean iconData, Bitmap mIconBmp) {
        // Views are looked up from rootView on each call, so this needs onCreateView to have run.
        ImageView profileIcon = rootView.findViewById(R.id.profile_user_icon);
        TextView noImage = rootView.findViewById(R.id.profile_icon_no_image);

        if (iconData) {
            profileIcon.setImageBitmap(BitmapUtils.toDisplayBitmap(mIconBmp));
            noImage.setVisibility(View.GONE);
        } else {
            // Only the placeholder is made visible; any bitmap already set on the icon view is
            // left in place.
            noImage.setVisibility(View.VISIBLE);
        }
    }

    public void fetchVehicles() {
        // When offline it returns silently and the locally loaded list stays as it is.
        if (!isNetworkConnected(this, context)) {
            return;
        }
        VehiclesRestAPI vehiclesRest = new VehiclesRestAPI();
        String cognitoID = UserPreferences.getUserId(context);
        vehiclesRest.getVehiclesAll(context, cognitoID, new VehicleListCallback(this, context));
    }

    /**
     * 車種登録リストをロードして提示
     */
    public ArrayList<VehicleItem> loadVehicleList() {
        ArrayList<VehicleItem> vehicleItemList = new ArrayList<>();

        // 登録車種リストを作成
        Realm realm = Realm.getDefaultInstance();

        // DBから取得
        RealmQuery<MyVehicles> query = realm.where(MyVehicles.class);
        query.equalTo("invalid", false);
        RealmResults<MyVehicles> vehicles = query.findAll();

        if (0 != vehicles.size()) {
            for (MyVehicles item : vehicles) {

                // A registered vehicle is listed only when it is valid, is neither "ev" nor "hev",
                // and has a non-empty Bluetooth address.
                if (!item.isInvalid()
                        && !item.getPowerType().equals("ev")
                        && !item.getPowerType().equals("hev")
                        && item.getBluetooth_address() != null
                        && !item.getBluetooth_address().isEmpty()) {
                    final String nickName, modelName, macAddress;
                    VehicleModel2 vehicleModel = VehicleModel.getVehicleModel(this.getContext(), item.getMeterId());
                    // Vehicles whose meter ID resolves to this model are left out of the list.
                    if (vehicleModel == VehicleModel2.NINJA_H2_SX_4532) {
                        continue;
                    }
                    // Empty names fall back to the MAC address; for example, a vehicle with an
                    // empty nickname is labelled with its address.
                    nickName = (item.getNickname().isEmpty()) ? item.getBluetooth_address() : item.getNickname();
                    modelName = (item.getModelDisplayName().isEmpty()) ? item.getBluetooth_address() : item.getModelDisplayName();
                    macAddress = item.getBluetooth_address();
                    vehicleItemList.add(new VehicleItem(nickName, modelName, macAddress));
                }
            }
        }

        // Unregistered vehicles are appended after the registered ones. When a MAC address appears
        // in both, the registered entry is kept.
        RealmResults<UnregisteredVehicle> unregVehicles = realm.where(UnregisteredVehicle.class).findAll();
        if (0 != unregVehicles.size()) {
            for (UnregisteredVehicle item : unregVehicles) {
                // 実車のリストに表示するデータの条件まとめ
                // 「存在車種」 、ev/hev以外、リストにまだないmacアドレス
                final VehicleInfoHolder info = MeterIdParser.findVehicleByMeterId((item.getMeterId()));

                // The meter ID must resolve through MeterIdParser, and the resolved vin must be
                // neither "hev" nor "ev".
                if (info != null
                        && !"hev".equals(info.vin)
                        && !"ev".equals(info.vin)) {

                    String macAddress = item.getMacAddress();
                    boolean found = false;
                    // A linear scan over the items added so far, which also drops unregistered
                    // vehicles that repeat an address already added.
                    for(VehicleItem it : vehicleItemList){
                        if(it.address.equals(macAddress)){
                            found = true;
                            break;
                        }
                    }

                    if(!found) {
                        String modelName = VehicleModel.getVehicleModelName(this.context, item.getMeterId());
                        // With no stored nickname, the nickname is set to the same model name as
                        // the label.
                        String nickName = VehicleModel.getVehicleModelName(this.context, item.getMeterId());

                        vehicleItemList.add(new VehicleItem(nickName, modelName, item.getMacAddress()));
                    }
                }
            }
        }

        realm.close();

      return vehicleItemList;
    }

    /**
     * 接続状態によってボタンの表示非表示を切り替える
     *
     *
     * @param ifConnect true:車両登録済みリスト選択時 false:新規車種 or 車種未選択
     */
    public void updateConnectionButtons(boolean ifConnect) {
        ConstraintLayout profileBtnGroup = rootView.findViewById(R.id.profile_btn_group);
        TextView connectButton = rootView.findViewById(R.id.profile_connect_btn);
        ImageView bluetoothImg = rootView.findViewById(R.id.bluetooth_img);
        TextView disconnectButton = rootView.findViewById(R.id.profile_disconnect_btn);
        ImageView bluetoothOffImg = rootView.findViewById(R.id.bluetooth_off_img);
        TextView deleteButton = rootView.findViewById(R.id.profile_delete_btn);
        TextView editButton = rootView.findViewById(R.id.profile_edit_btn);

        // Delete and edit are shown in both branches; only the connect/disconnect pair and its
        // icons depend on whether the selected row is the connected one.
        if (ifConnect) {// 車両選択時のみ表示させたいボタン

            // 選択した車種が接続済みのものか
            boolean currentSelectedPairedDevice = null != vehicleAdapter.selectedPosition
                    && null != vehicleAdapter.connectedPosition
                    && vehicleAdapter.selectedPosition.equals(vehicleAdapter.connectedPosition);

            if (currentSelectedPairedDevice) {
                connectButton.setVisibility(View.GONE);
                disconnectButton.setVisibility(View.VISIBLE);
                bluetoothImg.setVisibility(View.GONE);
                bluetoothOffImg.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
                editButton.setVisibility(View.VISIBLE);
            } else {
                connectButton.setVisibility(View.VISIBLE);
                disconnectButton.setVisibility(View.GONE);
                bluetoothImg.setVisibility(View.VISIBLE);
                bluetoothOffImg.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
                editButton.setVisibility(View.VISIBLE);
            }

            DialogLayoutUtil.show(profileBtnGroup);
        } else {
            // With no saved-vehicle selection, the whole group is hidden and every action view is
            // set to GONE.
            DialogLayoutUtil.hide(profileBtnGroup);
            connectButton.setVisibility(View.GONE);
            disconnectButton.setVisibility(View.GONE);
            bluetoothImg.setVisibility(View.GONE);
            bluetoothOffImg.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            editButton.setVisibility(View.GONE);
        }
    }

    /**
     * ネットワークに接続されているか
     */
    public static boolean isNetworkConnected(ProfileFragment fragment, @NonNull Context context) {
        // Any exception while querying connectivity is treated as offline.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            // No active network (null) also counts as offline.
            return (null != ni) && ni.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 指定のアクションで画面遷移する。失敗時はエラーを表示する
     */
    public static void navigate(ProfileFragment fragment, int actionId, Bundle bundle) {
        try {
            // findNavController throws when rootView has no navigation controller; that is caught,
            // shown as a toast and printed.
            Navigation.findNavController(fragment.rootView).navigate(actionId, bundle, null, null);
        } catch (Exception e) {
            fragment.showToast(R.string.settings_msg_move_error);
            e.printStackTrace();
        }
    }

    /**
     * 接続中の車種と選択済みの車種のポジションをアダプターに設定する
     * @param vehicleItemList 表示する車種リスト
     */
    public void updateSelection(ArrayList<VehicleItem> vehicleItemList) {

        // 接続状態の判定
        MyApplication application = (MyApplication) context.getApplicationContext();
        // A row is marked connected only while stateIconVisible is true and its address equals the
        // application's deviceName.
        boolean sppActive = application.stateIconVisible;
        String activeTarget = application.deviceName;

        // BT接続対象の設定値
        SharedPreferences btAddressPref = context.getSharedPreferences("BluetoothPreferences", Context.MODE_PRIVATE);
        // This is the address saved as the Bluetooth target, which marks the previously chosen
        // vehicle.
        String selectAddress = btAddressPref.getString("RegisteredMotorcycleAddress", "");

        // 接続対象のポジションと選択済みの車種を設定
        Integer connectIdx = null;
        Integer selectIdx = null;
        // The loop does not break, so if several items share an address, the last index wins.
        for (int index = 0; index < vehicleItemList.size(); index++) {
            VehicleItem vehicleItem = vehicleItemList.get(index);
            if (sppActive && vehicleItem.address.equals(activeTarget)) {
                connectIdx = index; // 接続対象のポジション
            }
            if (vehicleItem.address.equals(selectAddress)) {
                selectIdx = index; // 選択済みの車種
            }
        }
        // Example: for the list [A, B, C] with B active and C saved, connectedPosition is 1,
        // lastConnectedPosition is 2, and selectedPosition is cleared so no row starts selected.
        // notifyDataSetChanged then redraws every row.
        vehicleAdapter.connectedPosition = connectIdx;
        vehicleAdapter.lastConnectedPosition = selectIdx;
        vehicleAdapter.selectedPosition = null;
        vehicleAdapter.notifyDataSetChanged();
    }

    public void showToast(int resource) {
        // バックグラウンド時は表示しない
        if (!((MyApplication) context.getApplicationContext()).isForeground()) {
            return;
        }
        Toast.makeText(context, resource, Toast.LENGTH_SHORT).show();
        // The first call creates and keeps a Toast; later calls only replace its text before
        // showing it again.
        if (toast == null) {
            toast = Toast.makeText(context, resource, Toast.LENGTH_SHORT);
        } else {
            toast.setText(getString(resource));
        }
        toast.show();
    }

}
