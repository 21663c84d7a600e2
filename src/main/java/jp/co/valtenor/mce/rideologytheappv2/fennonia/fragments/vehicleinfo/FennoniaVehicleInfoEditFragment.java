/*
 * Shows the edit form for one vehicle, whose ID comes from the "vehicleID" fragment argument read
 * in onCreate. onCreateView inflates the layout and stores its views in public fields. It gives
 * the image, the OK button and the model-year view each a VehicleInfoClickListener with its own
 * code, sets the toolbar title and shows the footer. It then checks the network and, only when
 * online, asks the server for the vehicle's record through VehicleInfoLoadCallback. The listeners
 * and callbacks receive this fragment and share its public fields, so those fields are the state
 * the form works on. onAttach must run first, because the connectivity check and the request both
 * use the context it stores.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.u2_2;
import androidx.fragment.app.Fragment;

import e3.SessionHelper;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;

import vehicle.edit.VehicleInfoClickListener;
import vehicle.edit.VehicleInfoLoadCallback;

public class FennoniaVehicleInfoEditFragment extends Fragment {

    /**
     * Holds the "" default only until onCreate replaces it with the argument; onCreateView then
     * sends this value to getVehiclesSpecify.
     */
    public String vehicleId = "";

    public boolean hasChanges = false;
    public String nickname = "";
    public String modelName = "";
    public String bikeCategory = "";

    public FennoniaToolbarFragment toolbarFragment;

    public Bitmap vehicleImage;
    public ImageView vehicleImageView;
    public EditText nicknameEdit;
    public TextView nicknameLimitText;
    public View rootView;
    public Context context;
    public TextView modelNameMenu;
    public TextView displacementMenu;
    public TextView modelYearView;
    public TextView bikeCategoryView;
    public String[] labels;
    public static final int REQUEST_SELECT_MODELYEAR = 0;

    public boolean isConnected = false;

    /** Set once the vehicle's icon has been loaded (VehicleIconLoadCallback); saving waits for it. */
    public boolean iconLoaded = false;
    /** Set while a save request runs, so repeated OK taps send nothing. */
    public boolean saving = false;
    /** The vehicle record's Bluetooth address and cluster part number, filled by VehicleInfoLoadCallback. */
    public String bluetoothAddress = "";
    public String clusterPartNo = "";
    /** The vehicle ID the server returned on save, under which the icon is stored. */
    public String iconVehicleId = "";

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onCreateView's connectivity check and for the load callback, both of which run
        // after onAttach.
        this.context = context;
        SessionHelper.init(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is read without a check, so this fragment must be created with an
        // arguments Bundle that carries "vehicleID".
        vehicleId = getArguments().getString("vehicleID");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 画面読み込み
        rootView = inflater.inflate(R.layout.ev_hev_fragment_vehicle_edit,container,false);

        // サムネイル画像
        vehicleImageView=rootView.findViewById(R.id.ev_hev_vehicle_edit_vehicle_image);
        // One listener class serves three views, told apart by the code passed with the fragment:
        // 0 here, 1 for the OK button, 2 for the model year.
        vehicleImageView.setOnClickListener(new VehicleInfoClickListener(this,0));
        // ニックネーム
        nicknameEdit=rootView.findViewById(R.id.ev_hev_vehicle_edit_nickname);
        // ニックネームの文字数制限説明
        nicknameLimitText=rootView.findViewById(R.id.ev_hev_vehicle_edit_nickname_txt_limit);
        // モデルネーム
        modelNameMenu=rootView.findViewById(R.id.ev_hev_vehicle_edit_modelname_menu);
        // 排気量
        displacementMenu=rootView.findViewById(R.id.ev_hev_vehicle_edit_displace_menu);
        // 型式指定年
        modelYearView=rootView.findViewById(R.id.ev_hev_vehicle_edit_modelyear);
        // バイクカテゴリ
        bikeCategoryView=rootView.findViewById(R.id.ev_hev_vehicle_edit_bikecategory);
        // This listener is attached only after every findViewById above, so all view fields are
        // already set before any click can arrive.
        modelYearView.setOnClickListener(new VehicleInfoClickListener(this,2));
        // OKボタン
        TextView okBtn=rootView.findViewById(R.id.ev_hev_vehicle_edit_btn_register);
        okBtn.setOnClickListener(new VehicleInfoClickListener(this,1));

        // ニックネーム入力フォーム
        nicknameEdit.addTextChangedListener(new u2_2(2, this));

        // ヘッダーの設定
        Fragment t = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        // The toolbar is only set up when that container holds an FennoniaToolbarFragment.
        if (t instanceof FennoniaToolbarFragment) {
            toolbarFragment = (FennoniaToolbarFragment) t;
            toolbarFragment.setTitle(R.string.ev_hev_toolbar_title_vehicle_info_edit);
            toolbarFragment.animateIcons(false);
        }
        //フッター
        FennoniaFooterFragment footerFragment = (FennoniaFooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        // The footer is cast and used without a check, so the activity must host an
        // FennoniaFooterFragment under this ID.
        footerFragment.setFooterVisible(true);

        // ネットワークの接続状態を確認
        ConnectivityManager com;
        // Starts false, so a missing service, an exception or no active network all leave the form
        // without a server request.
        Boolean isConnected = false;
        try {
            com = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network; the null check
            // below treats that case as offline.
            NetworkInfo info = com.getActiveNetworkInfo();

            if(info != null) {
                isConnected = info.isConnected(); // true：接続中、false：未接続
            }
        }
        catch(Exception e) {
            // Any failure while querying connectivity counts as offline rather than crashing the
            // view.
            isConnected = false;
        }

        // 接続中の場合、サーバーから車両情報を取得
        if (isConnected) {
            // vehicleStatusの取得
            VehiclesRestAPI vehicle = new VehiclesRestAPI();
            // The request is asynchronous, and the callback gets this fragment and its context so
            // it can fill the form fields later. When offline, nothing is loaded and the form
            // keeps its inflated defaults.
            vehicle.getVehiclesSpecify(context, vehicleId, new VehicleInfoLoadCallback(this,context));
        }
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
