/*
 * Builds the main settings screen. onCreateView inflates the layout and gives every entry a click
 * listener. It also shows or hides the license list, the navigation and routing entries and the
 * voice-assistant entry, based on license and application state. The static
 * navigateToDynamicFeature and navigateToDestination helpers take a fragment instance and send any
 * navigation failure to showMoveError. The context is set in onAttach and the root view in
 * onCreateView, so the helpers and showMoveError rely on both having run first.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleTransitioner;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationStatusDialog;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import androidx.navigation.Navigation;

import app.listeners.VehicleLinkVisibilityFunction;
import app.listeners.AppSettingNavClickListener;
import app.listeners.NavigationSettingClickListener;
import app.listeners.NavigationSettingOptionClickListener;
import app.listeners.VoiceAssistantClickListener;

import app.web.ResumeTrackingFragment;

public class AppSettingFragment extends ResumeTrackingFragment {

    /**
     * Assigned in onCreateView and used by the navigation helpers to reach the NavController and
     * the module transitioner, so it is null until the view has been created.
     */
    public View rootView;
    /**
     * Stored in onAttach, which the fragment lifecycle runs before onCreateView. onCreateView and
     * showMoveError dereference it and would fail if the fragment were not attached.
     */
    public Context context;
    /**
     * Created on the first move error and reused afterwards, with its text refreshed from
     * resources on each call.
     */
    public Toast moveErrorToast;

    public AppSettingFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        // The cast assumes the application class is MyApplication. Its isSyncing and
        // isRiderSelected flags decide the visibility of the linked entries further down.
        MyApplication myApplication = (MyApplication)context.getApplicationContext();

        Button logoutButton = rootView.findViewById(R.id.logout_button);
        // Each AppSettingNavClickListener gets this fragment and an int code. On this screen the
        // codes 0 through 13 are each used by exactly one button, so a new entry needs a code not
        // already taken here.
        logoutButton.setOnClickListener(new AppSettingNavClickListener(this, 5));
        Button routeButton = rootView.findViewById(R.id.route_button);
        routeButton.setOnClickListener(new AppSettingNavClickListener(this, 6));
        Button dataInitButton = rootView.findViewById(R.id.data_init_button);
        dataInitButton.setOnClickListener(new AppSettingNavClickListener(this, 7));
        Button teamsOfUseButton = rootView.findViewById(R.id.teams_of_use_button);
        teamsOfUseButton.setOnClickListener(new AppSettingNavClickListener(this, 8));
        Button privacyButton = rootView.findViewById(R.id.privacy_button);
        privacyButton.setOnClickListener(new AppSettingNavClickListener(this, 9));
        Button manualButton = rootView.findViewById(R.id.manual_button);
        manualButton.setOnClickListener(new AppSettingNavClickListener(this, 10));
        Button contactButton = rootView.findViewById(R.id.contact_button);
        contactButton.setOnClickListener(new AppSettingNavClickListener(this, 11));
        Button licenceButton = rootView.findViewById(R.id.licence_button);
        licenceButton.setOnClickListener(new AppSettingNavClickListener(this, 12));
        Button optoutButton = rootView.findViewById(R.id.optout_button);
        optoutButton.setOnClickListener(new AppSettingNavClickListener(this, 13));
        Button modeChangeButton = rootView.findViewById(R.id.mode_change_button);
        modeChangeButton.setOnClickListener(new AppSettingNavClickListener(this, 0));

        Button routingSettingButton = rootView.findViewById(R.id.routing_button);
        routingSettingButton.setOnClickListener(new NavigationSettingClickListener(this));

        Button naviSettingButton = rootView.findViewById(R.id.navi_button);
        naviSettingButton.setOnClickListener(new NavigationSettingOptionClickListener(this));

        Button voiceAssistantButton  = rootView.findViewById(R.id.voice_button);
        voiceAssistantButton.setOnClickListener(new VoiceAssistantClickListener(this));

        Button activateButton = rootView.findViewById(R.id.activate_button);
        activateButton.setOnClickListener(new AppSettingNavClickListener(this,  1));

        Button permissionButton = rootView.findViewById(R.id.permission_button);
        permissionButton.setOnClickListener(new AppSettingNavClickListener(this,  2));

        Button licenseListButton = rootView.findViewById(R.id.license_list_button);
        ImageView licenseListArrow = rootView.findViewById(R.id.license_list_arrow);

        licenseListButton.setOnClickListener(new AppSettingNavClickListener(this,  3));

        // The license list button and its arrow are hidden or shown together, so the row never
        // shows an arrow without its button.
        if (ActivationLicenseManager.isNoLicense()) {
            licenseListButton.setVisibility(View.GONE);
            licenseListArrow.setVisibility(View.GONE);
        } else {
            licenseListButton.setVisibility(View.VISIBLE);
            licenseListArrow.setVisibility(View.VISIBLE);
        }

        Button unitSettingButton = rootView.findViewById(R.id.settings_button_unit_setting);
        unitSettingButton.setOnClickListener(new AppSettingNavClickListener(this, 4));

        //連携textview、ボタン定義
        TextView naviTextView = rootView.findViewById(R.id.navi_textview);
        // When syncing is off, the navigation label and both navigation buttons are hidden and
        // made non-clickable. When it is on, all three are shown and clickable again. Visibility
        // and clickability are always set as a pair.
        if (myApplication.isSyncing) {
            naviTextView.setVisibility(View.VISIBLE);
            naviSettingButton.setVisibility(View.VISIBLE);
            routingSettingButton.setVisibility(View.VISIBLE);
            naviSettingButton.setClickable(true);
            routingSettingButton.setClickable(true);
        } else {
            naviTextView.setVisibility(View.GONE);
            naviSettingButton.setVisibility(View.GONE);
            routingSettingButton.setVisibility(View.GONE);
            naviSettingButton.setClickable(false);
            routingSettingButton.setClickable(false);
        }
        TextView voiceAssistantTextView = rootView.findViewById(R.id.voice_textview);
        // Same pattern for the voice-assistant label and button, driven by isRiderSelected instead
        // of isSyncing.
        if (myApplication.isRiderSelected) {
            voiceAssistantTextView.setVisibility(View.VISIBLE);
            voiceAssistantButton.setVisibility(View.VISIBLE);
            voiceAssistantButton.setClickable(true);
        } else {
            voiceAssistantTextView.setVisibility(View.GONE);
            voiceAssistantButton.setVisibility(View.GONE);
            voiceAssistantButton.setClickable(false);
        }
        // Runs after the initial visibility above is set. It hands the application and the same
        // five sync- and voice-related views to the license update, so anything that callback
        // changes lands on these views.
        ActivationStatusDialog.updateLicense(new VehicleLinkVisibilityFunction(myApplication, naviTextView, naviSettingButton, routingSettingButton, voiceAssistantTextView, voiceAssistantButton));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getActivity() must be non-null. If no ToolbarFragment is found at toolbar_fragment, the
        // title stays unchanged.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) fragment;
            toolbarFragment.applyToolbarState(R.string.toolbar_title_settings);
        }
    }

    /**
     * Passes the fragment's context and root view to DynamicFeatureModuleTransitioner. Any
     * exception is caught, reported with showMoveError and printed, so a failed move never reaches
     * the caller. targets is a raw ArrayList that is handed on without being checked here.
     */
    public static void navigateToDynamicFeature(AppSettingFragment fragment, ArrayList targets, int destinationId) {
        try {
            new DynamicFeatureModuleTransitioner().navigate(fragment.context, targets, destinationId, fragment.rootView);
        } catch (Exception e) {
            fragment.showMoveError();
            e.printStackTrace();
        }
    }

    public static void navigateToDestination(AppSettingFragment fragment, int destinationId) {
        try {
            // findNavController throws when neither rootView nor its ancestors have a
            // NavController, and that ends in the catch below, as does a bad destination id. The
            // null bundle, options and extras mean a plain move with no arguments.
            Navigation.findNavController(fragment.rootView).navigate(destinationId, null, null, null);
        } catch (Exception e) {
            fragment.showMoveError();
            e.printStackTrace();
        }
    }

    public final void showMoveError() {
        MyApplication myApplication = (MyApplication) context.getApplicationContext();
        // Nothing is shown unless the application reports it is in the foreground, so errors
        // raised while in the background stay silent.
        if(myApplication.isForeground()) {
            Toast.makeText(context, R.string.settings_msg_move_error, Toast.LENGTH_SHORT).show();
            // The first call creates the cached toast. Later calls reuse it and reset its text
            // from the string resource before showing it.
            if(moveErrorToast == null) {
                moveErrorToast = Toast.makeText(context, R.string.settings_msg_move_error, Toast.LENGTH_SHORT);
            } else {
                moveErrorToast.setText(getString(R.string.settings_msg_move_error));
            }
            moveErrorToast.show();
        }
    }
}
