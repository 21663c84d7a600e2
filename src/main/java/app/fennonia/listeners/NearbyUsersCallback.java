/*
 * Handles the nearby-users reply for FennoniaLocationFragment. Every outcome clears
 * fragment.nearbyCall and hides the progress bar. A failure or null body that was not cancelled
 * posts VisibilityTask with 2 to the main thread. A body is first turned into NearbyUser values.
 * The old markers are then replaced by one hidden marker per user, tagged with that user and given
 * a default icon. A thread is started per user to load an icon, and for some regions a translation
 * request is sent for the region name.
 */
package app.fennonia.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import app.common.OptionLists;
import app.database.MultiRoleHandler;
import app.support3.BitmapUtils;

import java.util.ArrayList;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.NearByRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.ImageLoaderThread;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Turns a nearby-users response into NearbyUser objects and map markers on FennoniaLocationFragment.
 * The only constructor sets onComplete to null.
 */
public final class NearbyUsersCallback extends ErrorHandlingCallback {
    @Override
    public final void onFailure(Call call, Throwable t) {
        // nearbyCall is cleared and the spinner hidden on every failure, cancelled or not.
        this.fragment.nearbyCall = null;
        this.fragment.progressBar.setVisibility(View.GONE);
        // A cancelled call ends quietly; only a failure that was not cancelled posts
        // VisibilityTask with 2.
        if (!call.isCanceled()) {
            new Handler(Looper.getMainLooper()).post(new VisibilityTask(this.fragment, 2));
        }
        if (this.onComplete != null) {
            this.onComplete.run();
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        this.fragment.nearbyCall = null;
        this.fragment.progressBar.setVisibility(View.GONE);

        final Object body = response.body();
        final Runnable onComplete = this.onComplete;

        if (body == null) {
            if (!call.isCanceled()) {
                new Handler(Looper.getMainLooper()).post(new VisibilityTask(this.fragment, 2));
            }
            if (onComplete != null) {
                onComplete.run();
            }
            return;
        }

        // Cast again from response.body(); one NearbyUser is built per record, in the order the
        // response lists them.
        final NearByRestAPI.PostNearByRespose responseBody = (NearByRestAPI.PostNearByRespose) response.body();
        final NearByRestAPI.Record[] records = responseBody.record;
        final ArrayList<NearbyUser> nearbyUsers = new ArrayList<>();

        for (final NearByRestAPI.Record record : records) {
            final NearbyUser nearbyUser = new NearbyUser();

            nearbyUser.userId = record.userID;
            nearbyUser.nickname = record.nickname;
            // A gender with no entry in sexLabels falls back to the not-available string.
            nearbyUser.genderLabel = (String) OptionLists.sexLabels
                    .getOrDefault(record.gender, this.fragment.context.getString(R.string.common_not_available_hyphen));
            nearbyUser.birthYearMonth = record.birth_year_and_month;
            nearbyUser.regionCode = record.region_code;

            nearbyUser.location = new LatLng(record.gps_latitude, record.gps_longitude);

            Integer ridingSince = record.riding_since;
            nearbyUser.ridingSince = ridingSince != null ? String.valueOf(ridingSince) : null;

            nearbyUser.iconUrl = record.icon_url;
            nearbyUser.modelName = record.model_display_name;
            nearbyUser.shortComment = record.short_comment;

            // total_riding_time is split by 60 into a quotient and a remainder, so 135 becomes "2"
            // and "15".
            nearbyUser.totalRidingHours = String.valueOf(record.total_riding_time / 60L);
            nearbyUser.totalRidingMinutes = String.valueOf(record.total_riding_time % 60L);
            nearbyUser.renbeRiaValues = String.valueOf(record.riding_log_values);

            NearByRestAPI.Ranking ranking = record.ranking;
            // Each ranking is null when the record has no ranking or that period's value is
            // missing; otherwise it is the number as a string.
            nearbyUser.yearlyRanking = ranking != null && ranking.yearly != null
                    ? String.valueOf(ranking.yearly)
                    : null;

            NearByRestAPI.Ranking ranking2 = record.ranking;
            nearbyUser.monthlyRanking = ranking2 != null && ranking2.monthly != null
                    ? String.valueOf(ranking2.monthly)
                    : null;

            NearByRestAPI.Ranking ranking3 = record.ranking;
            nearbyUser.weeklyRanking = ranking3 != null && ranking3.weekly != null
                    ? String.valueOf(ranking3.weekly)
                    : null;

            nearbyUsers.add(nearbyUser);
        }

        // After refreshMarkers the list is replaced, so markers holds only markers created from
        // this reply.
        this.fragment.refreshMarkers();
        this.fragment.markers = new ArrayList<>();

        if (nearbyUsers.size() > 0) {
            for (final NearbyUser nearbyUser2 : nearbyUsers) {
                // If the fragment is detached part way through, the method returns at once: the
                // markers added so far stay, and onComplete is skipped.
                if (!this.fragment.isAdded()) {
                    return;
                }

                // The default profile image is decoded again for each user, resized with 50,
                // converted by BitmapUtils, and used for a marker that starts hidden.
                final Bitmap decodeResource = BitmapFactoryInstrumentation.decodeResource(this.fragment.getResources(),
                        R.drawable.ic_profile_default);
                final Bitmap scaledBitmap = BitmapUtils.resize(this.fragment.context, decodeResource, 50.0f);
                final Bitmap markerBitmap = BitmapUtils.toDisplayBitmap(scaledBitmap);

                final com.google.android.gms.maps.model.BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(markerBitmap);
                final MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(nearbyUser2.location);
                markerOptions.icon(descriptor);
                markerOptions.visible(false);

                final com.google.android.gms.maps.model.Marker marker = this.fragment.googleMap.addMarker(markerOptions);
                // The tag is this NearbyUser object, which NearbyUserTranslationCallback matches
                // by identity to attach the region name.
                marker.setTag(nearbyUser2);
                this.fragment.markers.add(marker);

                // A null or empty iconUrl skips the image thread; otherwise one ImageLoaderThread
                // per user is started, with a MultiRoleHandler for that user as its callback.
                if (nearbyUser2.iconUrl != null && !nearbyUser2.iconUrl.equals("")) {
                    final String iconUrl = nearbyUser2.iconUrl;
                    final MultiRoleHandler imageHandler = new MultiRoleHandler(this.fragment, nearbyUser2, 11, false);
                    final ImageLoaderThread imageLoader = new ImageLoaderThread();

                    imageLoader.url = iconUrl;
                    imageLoader.callback = imageHandler;
                    imageLoader.start();
                }

                // Only region codes of three or more characters whose first two are JP or US are
                // translated. The language is ja when the device language is Japanese and en
                // otherwise, so a device set to French with region code US-CA sends the key
                // en#US-CA.
                if (nearbyUser2.regionCode != null && nearbyUser2.regionCode.length() >= 3) {
                    final String countryCode = nearbyUser2.regionCode.substring(0, 2);
                    if (countryCode.equals("JP") || countryCode.equals("US")) {
                        String language = Locale.getDefault().getLanguage();
                        if (!language.equals("ja")) {
                            language = "en";
                        }
                        new CommonRestAPI().getTranslation(
                                this.fragment.context,
                                "m_iso_3166-2",
                                language + "#" + nearbyUser2.regionCode,
                                new NearbyUserTranslationCallback(this.fragment, this.fragment.context, nearbyUser2));
                    }
                }
            }
        }

        if (onComplete != null) {
            onComplete.run();
        }
    }

    public final FennoniaLocationFragment fragment;
    public final Runnable onComplete;

    public NearbyUsersCallback(final FennoniaLocationFragment fragment, final Context context) {
        super(context);
        this.fragment = fragment;
        this.onComplete = null;
    }
}
