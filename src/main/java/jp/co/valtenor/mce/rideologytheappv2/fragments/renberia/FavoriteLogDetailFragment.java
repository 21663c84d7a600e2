/*
 * Shows one saved riding log as a map drawn by MapController together with its title, rider,
 * model, date, cities, distance, score and favorite count read from Realm. onCreate reads the log
 * id and view mode from the arguments, sets the static map type and shows a loading dialog.
 * onCreateView fills every field with placeholders and then overwrites them from the record the
 * mode selects, and onResume sets the toolbar title for that mode. toggleFavorite writes the new
 * like status through the repository and moves the displayed count up or down by one. Without
 * arguments, onCreate shows an error dialog and returns before setting the mode, map type or
 * loading dialog.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.renberia;

import androidx.fragment.app.FragmentTransaction;


import listener.MapListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import detaillistener.DetailClickListener;

import app.renberia.ui.RenbeRiaListType;
import map.MapController;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.core.content.ContextCompat;

import java.util.Objects;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;

import brand.BrandUtils;

import retrofit2.Call;

import queries.RealmQueries;

import app.support3.TimeFormatter;
import app.database.LikeRenbeRiaTransaction;
import util.LogIconResolver;
import app.support3.UnitUtils;

import dialog.AlertDialogFragment;
import dialog.ProgressDialog;

import repository.VehicleRepository;

/**
 * Detail screen for one riding log stored locally in Realm. viewMode selects the source: 1 reads
 * FavoriteRenbeRia, 2 reads FavoriteRenbeRiaSearchResult, and any other value keeps the
 * placeholder texts.
 */
public class FavoriteLogDetailFragment extends BaseFragment {

    public Call call;

    /**
     * Empty until onCreate runs, and "0" when the arguments lack the log id key; it keys every
     * Realm lookup and MapController.loadLog.
     */
    public String logId = "";
    /**
     * Copied from the loaded record in modes 1 and 2; only mode 1 first resets it to empty.
     */
    public String meterId = "";
    /**
     * Reset to false each time the view is created.
     */
    public boolean loaded = false;
    /**
     * Taken from the arguments with a default of 0; modes 1 and 2 load a record, and 9 only
     * changes the map type.
     */
    public int viewMode;

    public Context context;
    public FragmentManager fragmentManager;

    public MapController mapController;
    public View mapSelectArea;
    public TextView titleView, modelNameView, dateView, distanceValueView, distanceUnitView, favoriteCountView;
    public TextView nicknameView, vehicleNicknameView, fromCityView, toCityView;
    public ImageView rscoreIcon, userIcon, favoriteIcon;
    public LinearLayout rscoreLayout;
    public View distanceView;

    /**
     * Created in onCreate on the activity's fragment manager; dismissLoading dismisses it and
     * clears the field.
     */
    public ProgressDialog loadingDialog;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle= getArguments();

        // Fetched before the argument check because the error path commits its dialog through it.
        fragmentManager = requireActivity().getSupportFragmentManager();
        if (bundle == null) {
            String message = context.getString(R.string.tuning_msg_get_data_error);
            AlertDialogFragment addFragment = new AlertDialogFragment(
                    null,
                    null,
                    message,
                    null,
                    false,
                    true,
                    null,
                    null,
                    null,
                    new DetailClickListener(this, 0),
                    true
            );
            addFragment.customView = null;
            addFragment.entryLayoutId = null;
            addFragment.entryClickListener = null;
            addFragment.setCancelable(false);
            addFragment.title = null;
            addFragment.message = message;
            addFragment.detail = null;

            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, at the cost of that addition being lost if state is restored.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(addFragment, "AlertDialog");
            transaction.commitAllowingStateLoss();
            // Leaves logId empty, viewMode 0 and MapController.mapType at whatever an earlier
            // screen set, and skips the loading dialog and the footer.
            return;
        }
        logId = bundle.getString("RIDING_LOG_ID", "0");
        viewMode = bundle.getInt("RIDING_LOG_VIEW_MODE", 0);
        // MY_TRIP covers mode 0 and every value not listed; for example, mode 9 maps to LOG_CUT,
        // yet onCreateView loads no record for it.
        RenbeRiaListType mapType = RenbeRiaListType.MY_TRIP;
        switch (viewMode) {
            case 1:
                mapType = RenbeRiaListType.FAVORITE;
                break;
            case 2:
                mapType = RenbeRiaListType.FAVORITE_SEARCH_RESULT;
                break;
            case 9:
                mapType = RenbeRiaListType.LOG_CUT;
                break;
        }
        // MapController.mapType is static, so this affects every MapController user. It must be set
        // before onCreateView, because the favorite icon is resolved from it there and in
        // updateFavoriteView.
        MapController.mapType = mapType;

        // Any earlier loading dialog is dismissed first so that two are never stacked.
        dismissLoading();
        loadingDialog = ProgressDialog.newInstance(false, null);
        loadingDialog.show(requireActivity().getSupportFragmentManager(), "");

        // The footer is looked up under the ev_hev id and is animated only if it is found.
        FooterFragment footerFragment = (FooterFragment) requireActivity().getSupportFragmentManager()
                .findFragmentById(R.id.ev_hev_footer_fragment);
        if (footerFragment != null) {
            footerFragment.animateFooter(true);
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.loaded = false;

        View rootView = inflater.inflate(R.layout.fragment_favorite_log_detail, container, false);

        // A new controller is built for every view; the log is loaded and the callback set before
        // showMap puts the map into the child fragment container.
        mapController = new MapController();
        mapController.loadLog(logId);
        mapController.mapCallback = new MapListener(this);

        rootView.getWidth();
        rootView.getHeight();

        mapController.showMap(requireContext(), getChildFragmentManager(), R.id.log_detail_map_fragment);

        mapSelectArea = rootView.findViewById(R.id.log_detail_map_select_area);
        mapSelectArea.setOnClickListener(new DetailClickListener(this, 3));

        titleView = rootView.findViewById(R.id.log_detail_record_title);
        modelNameView = rootView.findViewById(R.id.log_detail_model_name);
        dateView = rootView.findViewById(R.id.log_detail_date);
        distanceView = rootView.findViewById(R.id.log_detail_distance);
        distanceValueView = rootView.findViewById(R.id.log_detail_distance_value);
        distanceUnitView = rootView.findViewById(R.id.log_detail_distance_unit);
        rscoreIcon = rootView.findViewById(R.id.log_detail_rscore);
        favoriteIcon = rootView.findViewById(R.id.log_detail_favorite_icon);
        favoriteCountView = rootView.findViewById(R.id.log_detail_favorite_count);
        userIcon = rootView.findViewById(R.id.log_detail_user_icon);
        nicknameView = rootView.findViewById(R.id.log_detail_nickname);
        vehicleNicknameView = rootView.findViewById(R.id.log_detail_vehicle_nickname);
        fromCityView = rootView.findViewById(R.id.log_detail_from_city);
        toCityView = rootView.findViewById(R.id.log_detail_to_city);
        rscoreLayout = rootView.findViewById(R.id.log_detail_layout_rscore);

        // Placeholders are written first, so any field left null in the record keeps its hyphen or
        // default text.
        titleView.setText(context.getString(R.string.common_not_available_hyphen));
        modelNameView.setText("");
        dateView.setText(context.getString(R.string.log_detail_date_default));
        distanceValueView.setText(context.getString(R.string.common_not_available_hyphen));
        rscoreIcon.setImageResource(BrandUtils.resolveResourceId(context, R.attr.icRScore3));

        userIcon.setImageResource(BrandUtils.resolveResourceId(context, R.attr.icLogDetailItemUserIcon));
        nicknameView.setText(context.getString(R.string.common_not_available_hyphen));

        vehicleNicknameView.setText(context.getString(R.string.common_not_available_hyphen));
        fromCityView.setText(context.getString(R.string.common_not_available_hyphen));
        toCityView.setText(context.getString(R.string.common_not_available_hyphen));

        // Favorite status always comes from FavoriteRenbeRia, whatever the view mode, and is false
        // when no row matches the log id.
        VehicleRepository vRep = new VehicleRepository();
        FavoriteRenbeRia ridingLogfavorite = (FavoriteRenbeRia) RealmQueries.findFirst(vRep.realm, FavoriteRenbeRia.class, "tripID", logId);
        boolean isFav = false;
        if (ridingLogfavorite != null) {
            isFav = ridingLogfavorite.isLike_status();
        }
        // isFav is already a primitive copy, so closing the repository here does not affect it;
        // the count keeps its hyphen until a mode branch sets it.
        vRep.close();
        updateFavoriteView(context.getString(R.string.common_not_available_hyphen), isFav);

        favoriteCountView.setOnClickListener(new DetailClickListener(this, 1));

        // Modes 1 and 2 map fields the same way from different Realm classes; any other mode keeps
        // the placeholders.
        switch (viewMode) {
            case 1:
                meterId = "";
                vRep = new VehicleRepository();
                FavoriteRenbeRia renbeRia = (FavoriteRenbeRia) RealmQueries.findFirst(vRep.realm, FavoriteRenbeRia.class, "tripID", logId);
                if (!Objects.equals(renbeRia, null)) {
                    if (!Objects.equals(renbeRia.getTrip_name(), null)) {
                        titleView.setText(renbeRia.getTrip_name());
                    }
                    // Assigned without a null check, so a null meter id from the record replaces
                    // the empty string.
                    meterId = renbeRia.getMeterID();
                    if (!Objects.equals(renbeRia.getProfileIconUrl(), null)) {
                        ((RequestBuilder) Glide.with(context).asDrawable().load(renbeRia.getProfileIconUrl()).circleCrop()).into(userIcon);
                    }
                    if (!Objects.equals(renbeRia.getNickname(), null)) {
                        nicknameView.setText(renbeRia.getNickname());
                    }
                    if (!Objects.equals(renbeRia.getModel_display_name(), null)) {
                        modelNameView.setText(renbeRia.getModel_display_name());
                    }
                    if (!Objects.equals(renbeRia.getStart_time(), null)) {
                        dateView.setText(TimeFormatter.formatDateTime(this.context, renbeRia.getStart_time()));
                    }
                    // The vehicle nickname view is filled with the model display name, the same
                    // value as modelNameView.
                    if (!Objects.equals(renbeRia.getModel_display_name(), null)) {
                        vehicleNicknameView.setText(renbeRia.getModel_display_name());
                    }
                    if (!Objects.equals(renbeRia.getStarting_city(), null)) {
                        fromCityView.setText(renbeRia.getStarting_city());
                    }
                    if (!Objects.equals(renbeRia.getEnding_city(), null)) {
                        toCityView.setText(renbeRia.getEnding_city());
                    }
                    // Engine BLE5 logs without score logging hide the distance row. Otherwise the
                    // distance, with any fraction dropped by intValue (12.9 becomes 12), is
                    // formatted with the first SpeedUnit and labelled with the current distance
                    // unit.
                    if (renbeRia.isPowerTypeEngineBle5() && !renbeRia.getRenbeRiaSettings().isScoreLogging()) {
                        distanceView.setVisibility(View.GONE);
                    } else {
                        if (!Objects.equals(renbeRia.getDistance(), null)) {
                            distanceValueView.setText(UnitUtils.formatSpeedNumberForContext(SpeedUnit.values()[0], renbeRia.getDistance().intValue(), this.context));
                        }
                        distanceUnitView.setText(UnitUtils.getDistanceUnitLabel(this.context));
                    }
                    // The score row is hidden for engine BLE5 logs without score logging and for
                    // power type "ev"; every other log keeps it.
                    if (renbeRia.isPowerTypeEngineBle5()) {
                        if (!renbeRia.getRenbeRiaSettings().isScoreLogging()) {
                            rscoreLayout.setVisibility(View.GONE);
                        }
                    } else if ("ev".equals(renbeRia.getPower_type())) {
                        rscoreLayout.setVisibility(View.GONE);
                    }
                    if (!Objects.equals(renbeRia.getRideology_total_score(), null)) {
                        rscoreIcon.setImageDrawable(ContextCompat.getDrawable(context, LogIconResolver.getRscoreIcon(context, renbeRia.getRideology_total_score())));
                    }
                    if (!Objects.equals(renbeRia.getLike_count(), null)) {
                        // Only the text changes here; the icon and colour keep the styling that
                        // isFav gave them above.
                        favoriteCountView.setText(renbeRia.getLike_count().toString());
                    }
                }
                // Every read of the Realm object happens before the repository is closed.
                vRep.close();
                break;
            case 2:
                vRep = new VehicleRepository();
                FavoriteRenbeRiaSearchResult renbeRiaSearchResult = (FavoriteRenbeRiaSearchResult) RealmQueries.findFirst(vRep.realm, FavoriteRenbeRiaSearchResult.class, "tripID", logId);
                if (!Objects.equals(renbeRiaSearchResult, null)) {
                    if (!Objects.equals(renbeRiaSearchResult.getTrip_name(), null)) {
                        titleView.setText(renbeRiaSearchResult.getTrip_name());
                    }
                    meterId = renbeRiaSearchResult.getMeterID();
                    if (!Objects.equals(renbeRiaSearchResult.getProfileIconUrl(), null)) {
                        ((RequestBuilder) Glide.with(context).asDrawable().load(renbeRiaSearchResult.getProfileIconUrl()).circleCrop()).into(userIcon);
                    }
                    if (!Objects.equals(renbeRiaSearchResult.getNickname(), null)) {
                        nicknameView.setText(renbeRiaSearchResult.getNickname());
                    }
                    if (!Objects.equals(renbeRiaSearchResult.getModel_display_name(), null)) {
                        modelNameView.setText(renbeRiaSearchResult.getModel_display_name());
                    }
                    if (!Objects.equals(renbeRiaSearchResult.getStart_time(), null)) {
                        dateView.setText(TimeFormatter.formatDateTime(this.context, renbeRiaSearchResult.getStart_time()));
                    }
                    if (!Objects.equals(renbeRiaSearchResult.getModel_display_name(), null)) {
                        vehicleNicknameView.setText(renbeRiaSearchResult.getModel_display_name());
                    }
                    if (!Objects.equals(renbeRiaSearchResult.getStarting_city(), null)) {
                        fromCityView.setText(renbeRiaSearchResult.getStarting_city());
                    }
                    if (!Objects.equals(renbeRiaSearchResult.getEnding_city(), null)) {
                        toCityView.setText(renbeRiaSearchResult.getEnding_city());
                    }
                    if (renbeRiaSearchResult.isPowerTypeEngineBle5() && !renbeRiaSearchResult.getRenbeRiaSettings().isScoreLogging()) {
                        distanceView.setVisibility(View.GONE);
                    } else {
                        if (!Objects.equals(renbeRiaSearchResult.getDistance(), null)) {
                            distanceValueView.setText(UnitUtils.formatSpeedNumberForContext(SpeedUnit.values()[0], renbeRiaSearchResult.getDistance().intValue(), this.context));
                        }
                        distanceUnitView.setText(UnitUtils.getDistanceUnitLabel(this.context));
                    }
                    if (renbeRiaSearchResult.isPowerTypeEngineBle5()) {
                        if (!renbeRiaSearchResult.getRenbeRiaSettings().isScoreLogging()) {
                            rscoreLayout.setVisibility(View.GONE);
                        }
                    } else if ("ev".equals(renbeRiaSearchResult.getPower_type())) {
                        rscoreLayout.setVisibility(View.GONE);
                    }
                    if (!Objects.equals(renbeRiaSearchResult.getRideology_total_score(), null)) {
                        rscoreIcon.setImageDrawable(ContextCompat.getDrawable(context, LogIconResolver.getRscoreIcon(context, renbeRiaSearchResult.getRideology_total_score())));
                    }
                    if (!Objects.equals(renbeRiaSearchResult.getLike_count(), null)) {
                        int cnt = renbeRiaSearchResult.getLike_count();
                        // A count of 0 forces the "off" icon and colour even when isFav was true;
                        // any other count keeps the earlier styling.
                        if (cnt == 0) {
                            boolean favoriteStatus = false;
                            int resource = LogIconResolver.getFavoriteIcon(context, MapController.mapType, favoriteStatus);
                            favoriteIcon.setBackground(context.getDrawable(resource));
                            int color = BrandUtils.resolveColor(context, R.attr.fontColorLogDetailFavoriteOff);
                            favoriteCountView.setTextColor(color);
                        }
                        favoriteCountView.setText(String.valueOf(cnt));
                    }
                }
                vRep.close();
                // Unlike mode 1, this branch never resets meterId, so it keeps its earlier value
                // when no search result matches.
                break;
        }
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The toolbar is looked up under the ev_hev id and gets a title only in modes 1 and 2;
        // other modes leave it as it was.
        final Fragment fragment = requireActivity().getSupportFragmentManager()
                .findFragmentById(R.id.ev_hev_toolbar_fragment);

        if (fragment instanceof ToolbarFragment) {

            final ToolbarFragment toolbarFragment = (ToolbarFragment) fragment;
            switch (viewMode) {
                case 1:
                    toolbarFragment.applyToolbarState(R.string.fennonia_toolbar_title_riding_log_favorite);
                    break;
                case 2:
                    toolbarFragment.applyToolbarState(R.string.toolbar_title_open_search_result_detail);
                    break;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        mapController.mapHelper.pause();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The controller is released and then stopped along with the view; the next onCreateView
        // builds a new one.
        mapController.release();
        mapController.stop();
    }

    /**
     * The icon depends on both the static MapController.mapType and isFav, so mode must already be
     * set. The count is shown exactly as given, including the hyphen placeholder.
     */
    public final void updateFavoriteView(String favoriteCount, boolean isFav) {
        int favoriteIds = LogIconResolver.getFavoriteIcon(context, MapController.mapType, isFav);
        favoriteIcon.setBackground(context.getDrawable(favoriteIds));

        favoriteCountView.setText(favoriteCount);

        // The count's text colour follows isFav, using the "on" colour attribute when true and the
        // "off" one when false.
        int color = isFav ? BrandUtils.resolveColor(context, R.attr.fontColorLogDetailFavoriteOn)
                : BrandUtils.resolveColor(context, R.attr.fontColorLogDetailFavoriteOff);
        favoriteCountView.setTextColor(color);
    }

    /**
     * Does nothing when no dialog is held, and clears the field, so repeated calls have no further
     * effect.
     */
    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }

    /**
     * The write path depends on viewMode: mode 1 runs a LikeRenbeRiaTransaction inside a Realm
     * transaction, mode 2 uses the repository's updateFavorite, and any other mode stores nothing
     * but still updates the screen.
     */
    public static void toggleFavorite(FavoriteLogDetailFragment fragment, String logId, boolean newStatus) {
        // Get current count from the text view
        int currentCount = Integer.parseInt(fragment.favoriteCountView.getText().toString());
        VehicleRepository vRep = new VehicleRepository();

        switch (fragment.viewMode) {
            case 1: // Favorite
                vRep.realm.executeTransaction(new LikeRenbeRiaTransaction(logId, newStatus));
                break;
            case 2: // Search result
                vRep.updateFavorite(logId, newStatus);
                break;
        }

        vRep.close();

        // Update UI
        int newCount = currentCount + (newStatus ? 1 : -1);
        String newCountText = String.valueOf(newCount);
        fragment.updateFavoriteView(newCountText, newStatus);
    }
}
