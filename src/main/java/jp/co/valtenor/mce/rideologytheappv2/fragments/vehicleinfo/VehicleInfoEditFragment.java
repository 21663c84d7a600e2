/*
 * Drives the vehicle edit screen. onCreateView reads the vehicle id, Bluetooth address, VIN, type
 * approval and cluster part number from the arguments into a VehicleEditViewModel, observes its
 * status and vehicleState, chooses an image loader by whether the vehicle already has an id, then
 * wires the nickname and VIN fields, the image, model year, register and QR buttons, the toolbar
 * back behaviour and the footer. A listener added to the application's vehicle event manager
 * during view creation is removed in onDestroyView, which also drops the view and view model.
 * Static helpers post a refresh to the main thread and show error dialogs only while the fragment
 * is added.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.f0_2;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import callback.ItemCallback;

import config.ConfigManager;

import dialog.AlertDialogFragment;
import dialog.ProgressDialog;

import listeners.BackPressedCallback;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.PatternFilter;

import listeners.ClickHandler;
import listeners.DrawListenerAdapter;
import listeners.EditorActionListener;
import listeners.ObserverAdapter;
import listeners.TextWatcherAdapter;
import listeners.VehicleUpdateListener;

import runner.RefreshRunnable;

import scroll.ScrollCallback;


import vehicleedit.EmptyImageLoader;
import vehicleedit.ImageLoader;
import vehicleedit.VehicleEditViewModel;
import vehicleedit.VehicleState;

import vin.VinUtils;

/**
 * This class is used to Vehicle Edit Screen
 */
public class VehicleInfoEditFragment extends BaseFragment {

    /**
     * Set in onAttach and cleared in onDetach; the static dialog helpers read it only after an
     * isAdded check.
     */
    public Context context;
    public View rootView;
    public TextView modelNameMenu;
    public TextView displacementMenu;
    public TextView modelYearView;
    public TextView nicknameLimitText;
    public EditText vinEdit;
    public EditText nicknameEdit;
    public ImageView vehicleImageView;
    public TextView registerButton;
    public ImageButton qrReadButton;

    public ToolbarFragment toolbarFragment;
    /**
     * Taken from CAN_BACK_FLAG (default true) and decides both whether the toolbar back button
     * shows and which back-press callback is registered.
     */
    public boolean canGoBack = true;
    public VehicleEditViewModel viewModel;

    public boolean isSubmitting = false;
    public VehicleUpdateListener vehicleUpdateListener;
    public FragmentManager fragmentManager;
    public ProgressDialog progressDialog = null;
    public String scannedVin = "";

    public VehicleInfoEditFragment() {}

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_vehicle_edit, container, false);

        // Results sent to the parent fragment manager under "RFID_QR_RESULT" go to a ConfigManager
        // holding this fragment, and the listener is tied to this fragment's lifecycle.
        getParentFragmentManager().setFragmentResultListener("RFID_QR_RESULT", this, new ConfigManager(1, this));

        // getArguments() must not be null here; each string key that is absent defaults to "".
        String vehicleId = getArguments().getString("VEHICLE_ID", "");
        String bluetoothAddress = getArguments().getString("BLUETOOTH_ADDRESS", "");
        //check the vin is valid
        String vin = getArguments().getString("VIN", "");
        // The view model receives either a VIN that passes VinUtils.isValid or an empty string,
        // never a VIN that fails the check.
        if (!VinUtils.isValid(vin)) {
            vin = "";
        }
        String typeApproval = getArguments().getString("TYPE_APPROVAL", "");
        String clusterPartNo = getArguments().getString("CLUSTER_PART_NO", "");

        // Note the argument order: clusterPartNo is passed before typeApproval, the reverse of the
        // order they are read above.
        this.viewModel = new VehicleEditViewModel(context, vehicleId, bluetoothAddress, vin, clusterPartNo, typeApproval);

        // Both observers use the view lifecycle owner, so they stop receiving updates when the
        // view is destroyed.
        viewModel.status.observe(getViewLifecycleOwner(), new ObserverAdapter(this, 1));
        viewModel.vehicleState.observe(getViewLifecycleOwner(), new ObserverAdapter(this, 0));

        // A registered vehicle (with an id) and a new one load their image differently
        if (((VehicleState) viewModel.vehicleState.getValue()).vehicleId != null
                && !((VehicleState) viewModel.vehicleState.getValue()).vehicleId.isEmpty()) {
            viewModel.imageLoader = new ImageLoader();
        } else {
            viewModel.imageLoader = new EmptyImageLoader();
        }
        // The image is built from the current state and written back through updateState as a new
        // VehicleState that copies every other field unchanged, so only the image slot changes.
        Bitmap bitmap = viewModel.imageLoader.createImage(viewModel.context, (VehicleState) viewModel.vehicleState.getValue());
        VehicleState state = (VehicleState) viewModel.vehicleState.getValue();
        viewModel.updateState(new VehicleState(
                state.vehicleId,
                state.nickname,
                state.vin,
                state.bluetoothAddress,
                bitmap,
                state.registYear,
                state.bluetoothVehicleId,
                state.modelCode,
                state.modelName,
                state.modelYear,
                state.registMonth,
                state.engineType,
                state.displacement,
                state.modelDestination,
                state.typeApproval));
        // Details load only after the state carrying the new image has been set, so the loader
        // gets that updated state.
        viewModel.imageLoader.loadDetails(viewModel.context, (VehicleState) viewModel.vehicleState.getValue(), new ItemCallback(3, viewModel));

        canGoBack = getArguments().getBoolean("CAN_BACK_FLAG", true);

        vehicleUpdateListener = new VehicleUpdateListener(0, this);
        // Registered here and removed in onDestroyView; the two calls must stay paired or the
        // listener keeps this fragment reachable after its view is gone.
        MyApplication.instance.vehicleEventManager.addListener(vehicleUpdateListener);

        vehicleImageView = rootView.findViewById(R.id.vehicle_edit_vehicle_image);
        vehicleImageView.setOnClickListener(new ClickHandler(this, 3));

        nicknameEdit = rootView.findViewById(R.id.vehicle_edit_nickname);
        nicknameLimitText = rootView.findViewById(R.id.vehicle_edit_nickname_text_limit);

        vinEdit = rootView.findViewById(R.id.vehicle_edit_vin);

        modelNameMenu = rootView.findViewById(R.id.vehicle_edit_model_name_menu);
        displacementMenu = rootView.findViewById(R.id.vehicle_edit_displace_menu);
        modelYearView = rootView.findViewById(R.id.vehicle_edit_model_year);
        // When the loader hides the nickname, the nickname label, its input layout and the layout
        // below them are all removed from layout with GONE.
        if (viewModel.imageLoader.isNicknameHidden()) {
            rootView.findViewById(R.id.vehicle_edit_nickname_text).setVisibility(View.GONE);
            rootView.findViewById(R.id.vehicle_edit_nickname_layout).setVisibility(View.GONE);
            rootView.findViewById(R.id.vehicle_edit_layout_mid_h).setVisibility(View.GONE);
        }

        modelYearView.setOnClickListener(new ClickHandler(this, 6));

        registerButton = rootView.findViewById(R.id.vehicle_edit_btn_register);
        registerButton.setOnClickListener(new ClickHandler(this, 4));

        nicknameEdit.addTextChangedListener(new TextWatcherAdapter(this, 0));
        TextView nicknameDummy = rootView.findViewById(R.id.vehicle_edit_nickname_dummy);
        // Each input field gets a draw listener paired with its own dummy TextView, so the
        // nickname and VIN fields each have a separate dummy.
        nicknameEdit.getViewTreeObserver().addOnDrawListener(new DrawListenerAdapter(this, nicknameDummy, 0));
        nicknameEdit.setOnEditorActionListener(new EditorActionListener(this, 0));

        // LengthFilter caps the VIN at 17 characters, so pasting 20 characters keeps the first 17;
        // PatternFilter checks input against letters, digits and hyphens only.
        vinEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17), new PatternFilter("^[A-Za-z0-9-]+$")});
        vinEdit.addTextChangedListener(new TextWatcherAdapter(this, 1));
        TextView vinDummy = rootView.findViewById(R.id.vehicle_edit_vin_dummy);
        vinEdit.getViewTreeObserver().addOnDrawListener(new DrawListenerAdapter(this, vinDummy, 1));
        vinEdit.setOnEditorActionListener(new EditorActionListener(this, 0));

        qrReadButton = rootView.findViewById(R.id.vehicle_edit_qr_read_launch);
        qrReadButton.setOnClickListener(new ClickHandler(this, 5));

        // If no ToolbarFragment is present, this whole block is skipped and no back-press callback
        // is registered.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            toolbarFragment = (ToolbarFragment) fragment;
            toolbarFragment.applyToolbarState(R.string.ev_hev_toolbar_title_vehicle_info_edit);
            toolbarFragment.setActionButtonVisible(false);

            if (canGoBack == true){
                toolbarFragment.setBackButtonVisible(true);

                // Registered with the view lifecycle owner, so the dispatcher drops the callback
                // when the view is destroyed.
                f0_2 backPressCallback = new f0_2(4, this);
                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),backPressCallback);
            } else {
                toolbarFragment.setBackButtonVisible(false);
                // When going back is not allowed, the back button is hidden but a callback is
                // still registered, so system back presses go to BackPressedCallback.
                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),new BackPressedCallback(true,2));
            }
        }

        FooterFragment footerFragment = (FooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.footer_fragment);
        // The footer is animated with true here, whereas the details screen passes false.
        footerFragment.animateFooter(true);

        // Loading starts last, after every view and listener above is in place, with one callback
        // holding the view model for each of its two result paths.
        viewModel.imageLoader.load(viewModel.context, (VehicleState) viewModel.vehicleState.getValue(), new ConfigManager(4, viewModel), new ScrollCallback(6, viewModel));

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // Code that runs after the view is destroyed sees null for both rootView and viewModel.
        viewModel = null;
        if (vehicleUpdateListener != null) {
            MyApplication.instance.vehicleEventManager.removeListener(vehicleUpdateListener);
        }
    }

    /**
     * Acts only when the focused view is an EditText: focus is cleared first, then the keyboard is
     * hidden using that view's window token; with no focus or a non-text focus nothing happens.
     */
    public void hideKeyboard() {
        View view = requireActivity().getCurrentFocus();

        if (view instanceof EditText) {
            view.clearFocus();

            InputMethodManager inputMethodManager =
                    (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static void postRefresh(VehicleInfoEditFragment vehicleInfoEditFragment) {
        Handler mHandler = new Handler(Looper.getMainLooper());
        // Posting to the main looper lets callers on any thread run RefreshRunnable on the UI
        // thread.
        mHandler.post(new RefreshRunnable(18, vehicleInfoEditFragment));
    }

    public static void showNetworkDisconnectedDialog(VehicleInfoEditFragment vehicleInfoEditFragment) {
        // The early return avoids reading context or the child fragment manager once the fragment
        // is no longer added.
        if (!vehicleInfoEditFragment.isAdded()) {
            return;
        }
        String message = vehicleInfoEditFragment.context.getString(R.string.motorcycle_pairing_msg_network_disconnected);
        FragmentManager childFragmentManager = vehicleInfoEditFragment.getChildFragmentManager();
        // After construction, fields are set again so the dialog has no title, detail, custom view
        // or entry layout, and it cannot be dismissed by cancelling.
        AlertDialogFragment alertDialog = new AlertDialogFragment(null, null, message, null, false, true, null, null, null, null, true);
        alertDialog.customView = null;
        alertDialog.entryLayoutId = null;
        alertDialog.entryClickListener = null;
        alertDialog.setCancelable(false);
        alertDialog.title = null;
        alertDialog.message = message;
        alertDialog.detail = null;
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(alertDialog, "AlertDialog");
        // commitAllowingStateLoss lets the dialog be added even after state has been saved, at the
        // cost of it not being restored.
        transaction.commitAllowingStateLoss();
    }

    public static void showRegistFailDialog(VehicleInfoEditFragment vehicleInfoEditFragment) {
        if (!vehicleInfoEditFragment.isAdded()) {
            return;
        }
        // Same flow as the network dialog; only the message differs, taken from
        // ev_hev_vehicle_edit_regist_fail.
        String message = vehicleInfoEditFragment.context.getString(R.string.ev_hev_vehicle_edit_regist_fail);
        FragmentManager childFragmentManager = vehicleInfoEditFragment.getChildFragmentManager();
        AlertDialogFragment alertDialog = new AlertDialogFragment(null, null, message, null, false, true, null, null, null, null, true);
        alertDialog.customView = null;
        alertDialog.entryLayoutId = null;
        alertDialog.entryClickListener = null;
        alertDialog.setCancelable(false);
        alertDialog.title = null;
        alertDialog.message = message;
        alertDialog.detail = null;
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(alertDialog, "AlertDialog");
        transaction.commitAllowingStateLoss();
    }
}
