/*
 * Dialog that offers two default vehicle images for the vehicle linked to the stored meter id.
 * onAttach keeps the Context. onViewCreated uses it to read the meterID preference, looks up the
 * vehicle through MeterIdParser and labels the two buttons. Labels come from strings 3 and 4 for
 * an hev power category and strings 1 and 2 otherwise. Each button gets a
 * VehicleImageClickListener with the same vehicle and index 0 or 1. That listener delivers the
 * chosen bitmap and closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.bridge.MeterIdParser;
import app.dialog2.BaseDialogFragment;
import app.vehicle2.VehicleInfoHolder;
import jp.co.valtenor.mce.rideologytheappV2.R;

public class VehicleChoiceDialog extends BaseDialogFragment {

    /** コンテキスト */
    public Context context;

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // context is stored so onViewCreated can read the meter_id preferences. onAttach always
        // runs before that.
        this.context = context;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ダイアログスタイル指定
        int style = STYLE_NORMAL;
        int theme = R.style.WhiteCustomDialog;
        // The style is applied in onCreate so the dialog window is built with the white custom
        // theme.
        setStyle(style, theme);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.ev_hev_dialog_image_choice_vehicle, container);

        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout btn1 = view.findViewById(R.id.ev_hev_imagepick_button1);
        LinearLayout btn2 =  view.findViewById(R.id.ev_hev_imagepick_button2);

        SharedPreferences meterIdSp = context.getSharedPreferences("meter_id", Context.MODE_PRIVATE);
        // The stored meter id has to resolve to a vehicle, because vehicleInfo is dereferenced
        // below with no null check.
        VehicleInfoHolder vehicleInfo = MeterIdParser.findVehicleByMeterId(meterIdSp.getString("meterID",""));
        meterIdSp.getString("meterID","");

        TextView text1 = view.findViewById(R.id.default_ninja_text);
        TextView text2 = view.findViewById(R.id.default_z_text);

        // Calling equals on the literal keeps a null powerCategory on the non-hev branch instead
        // of throwing.
        if ("hev".equals(vehicleInfo.powerCategory)) {
            text1.setText(getString(R.string.riding_log_list_dialog_choice_vehicle3));
            text2.setText(getString(R.string.riding_log_list_dialog_choice_vehicle4));
        } else {
            text1.setText(getString(R.string.riding_log_list_dialog_choice_vehicle1));
            text2.setText(getString(R.string.riding_log_list_dialog_choice_vehicle2));
        }

        // 1つ目の車両画像を選択するボタン
        btn1.setOnClickListener(new VehicleImageClickListener(this, vehicleInfo, 0));

        // 2つ目の車両画像を選択するボタン
        btn2.setOnClickListener(new VehicleImageClickListener(this, vehicleInfo, 1));

    }

}
