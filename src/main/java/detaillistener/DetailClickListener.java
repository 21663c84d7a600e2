/*
 * Routes the favourite log detail's clicks by a kind fixed at construction, so one class serves
 * several views. The favourite path checks the network, reads the stored like state from Realm,
 * then sends either a delete or a post through TripsRestAPI and keeps the pending call in the
 * fragment's call field. Both callback branches clear that field. Only a successful response flips
 * the shown and stored state, through FavoriteLogDetailFragment.toggleFavorite on the main thread.
 * The map path uses the fragment's loaded flag so that repeated taps navigate only once.
 */
package detaillistener;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.navigation.Navigation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteLogDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;

import app.support3.UserPreferences;
import queries.RealmQueries;
import repository.VehicleRepository;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The engine favourite log detail's clicks: 0 the data error dialog's OK (back), 1 the favourite
 * count (like or unlike on the server, then the stored state and the count), 3 the map area (the
 * detail info screen, as the EV twin opens it).
 */
public final class DetailClickListener implements View.OnClickListener {
    public final FavoriteLogDetailFragment fragment;
    /**
     * Selects the branch in onClick: 0, 1 and 3 act, and any other value does nothing.
     */
    public final int kind;

    public DetailClickListener(FavoriteLogDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FavoriteLogDetailFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1: {
                Context context = fragment.context;
                boolean online = false;
                // A missing service or any exception while checking counts as offline, and an
                // offline tap is dropped without a message.
                try {
                    NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                    online = info != null && info.isConnected();
                } catch (Exception e) {
                    online = false;
                }
                if (!online) {
                    return;
                }
                // The like state is read once and the repository is closed before the request. A
                // log with no stored favourite counts as not liked, so the tap sends a like.
                VehicleRepository repository = new VehicleRepository();
                FavoriteRenbeRia favorite = RealmQueries.findFirst(repository.realm, FavoriteRenbeRia.class, "tripID", fragment.logId);
                boolean liked = favorite != null && favorite.isLike_status();
                repository.close();
                // logId and liked are captured, so the callback sets the opposite of the state
                // read at tap time: liked true becomes false.
                String logId = fragment.logId;
                ErrorHandlingCallback<Void> callback = new ErrorHandlingCallback<Void>(context) {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        super.onResponse(call, response);
                        // The pending call is cleared on every response, successful or not, and
                        // again on failure.
                        fragment.call = null;
                        if (response.isSuccessful()) {
                            // The toggle is posted to the main looper. A response that is not
                            // successful leaves the shown and stored state unchanged.
                            new Handler(Looper.getMainLooper()).post(() -> FavoriteLogDetailFragment.toggleFavorite(fragment, logId, !liked));
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        fragment.call = null;
                    }
                };
                TripsRestAPI api = new TripsRestAPI();
                // A liked log sends a delete with a one-element id array, and any other log sends
                // a post with the single id. Either returned call is kept on the fragment.
                if (liked) {
                    fragment.call = api.deleteFavoriteTrips(context, UserPreferences.getUserId(context), new String[]{logId}, callback);
                } else {
                    fragment.call = api.postFavoriteTrips(context, UserPreferences.getUserId(context), logId, callback);
                }
                return;
            }
            case 3: {
                // One tap opens the detail info screen once; loaded is cleared again in onCreateView.
                if (fragment.loaded) {
                    return;
                }
                fragment.loaded = true;
                fragment.mapController.stop();
                // The detail info screen receives the log id, the vehicle id taken from meterId,
                // and the view mode.
                Bundle bundle = new Bundle();
                bundle.putString("RIDING_LOG_ID", fragment.logId);
                bundle.putString("VEHICLE_ID", fragment.meterId);
                bundle.putInt("RIDING_LOG_VIEW_MODE", fragment.viewMode);
                Navigation.findNavController(view).navigate(R.id.action_renbeRiaDetailFragment_to_fennoniaFavoriteLogDetailInfoFragment, bundle);
                return;
            }
            default:
                return;
        }
    }
}
