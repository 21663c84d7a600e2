package jp.co.valtenor.mce.rideologytheappv2.fragments.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsLogger;
import app.common.OptionLists;
import app.listeners.ActionClickListener;
import app.loader.MultiHandler;
import app.web.ResumeTrackingFragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

/**
 * Shows the GPS accuracy setting. The helper is started on resume and stopped on pause.
 */
public class VehicleLinkSettingFragment extends ResumeTrackingFragment {

    /**
     * Fragment showing the Vehicle Link Setting in  settings sections.
     *
     */

    public Context mContext;
    public boolean linkActive = false; //リンク接続状態;

    public AlertDialog mManualWaitingDialog;
    /** The GPS accuracy picker, created and shown by ActionClickListener 4, dismissed by its set button. */
    public AlertDialog gpsDialog;
    public AnalyticsLogger linkHelper;
    public View rootView;

    public VehicleLinkSettingFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_settings_motorcycle_datalink, container, false);

        TextView gpsAccVal = rootView.findViewById(R.id.data_link_gps_value);
        ImageView gpsEditBtn = rootView.findViewById(R.id.data_link_gps_arrow);

        //GPS精度表示更新
        SharedPreferences spref = mContext.getSharedPreferences("gps_accuracy", Context.MODE_PRIVATE);
        // Falls back to 0 when no accuracy has been saved. The stored value is used as an index
        // into gpsAccuracyLevels, so it must be within that array.
        int gpsMode = spref.getInt("accuracy", 0);

        //GPS精度edit listener
        gpsEditBtn.setOnClickListener(new ActionClickListener(this, 4));

        gpsAccVal.setText(OptionLists.gpsAccuracyLevels[gpsMode]);


        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();

        // This stops the helper and clears the field, so the next onResume starts a new one.
        if (linkHelper != null) {
            linkHelper.release();
            linkHelper = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        //タイトルをセット
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ((ToolbarFragment) fragment).applyToolbarState(R.string.toolbar_title_settings_data_link);//TitleBar表示を変更
        }


        // The helper is started only while the field is null, which happens on every resume.
        if (linkHelper == null) {
            linkHelper = AnalyticsLogger.start(this.mContext, new MultiHandler(this,5));
        }
    }

}
