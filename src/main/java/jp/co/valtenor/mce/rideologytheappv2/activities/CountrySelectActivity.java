/*
 * onCreate first checks the stored country code: when it is non-empty, it moves the shared
 * SplashStateManager to Login and returns without binding any view. Otherwise it binds the list,
 * spinner and message, and loadCountries asks CountriesRestAPI for the regions. The request
 * callback either fills the list through showRegions or shows a tappable error through
 * showLoadError, and tapping that error retries. A tapped row hands the matching entry of regions
 * to selectRegion, which writes the settings and moves the state to Login.
 */
package jp.co.valtenor.mce.rideologytheappv2.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import app.bridge.PreferenceWriter;
import app.callback.FailureListenerAdapter;
import app.splash.SplashStateManager;
import app.web.CalligraphyBaseActivity;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import ih.ScreenType;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiPrefs;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CountriesRestAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The onboarding step after the privacy policy: lists the countries and regions that the countries
 * API offers and stores the chosen one's endpoints, keys and sign-in settings in the "apiInfo"
 * preferences (ApiPrefs), which every other API call reads. The flow then goes on to sign-in.
 * The splash flow passes through this step on every start: with a country already stored it goes
 * straight on to sign-in, and shows the list only when none is.
 */
public class CountrySelectActivity extends CalligraphyBaseActivity {

    /**
     * Obtained from SplashStateManager.getInstance(). onCreate replaces its callback, and
     * setState(ScreenType.Login) is how both exits of this screen move on.
     */
    public SplashStateManager policyManager;
    public ListView countryList;
    public ProgressBar progressBar;
    public TextView messageText;
    /**
     * Set by showRegions to the same array the list names were built from, so a list position
     * indexes it directly. It is null until the first successful load.
     */
    public CountriesRestAPI.RegionInfo[] regions;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_select);
        policyManager = SplashStateManager.getInstance();
        // Installed before the stored-country check, so it is already in place for the setState
        // call on both the early-return path and the selectRegion path.
        policyManager.callback = new FailureListenerAdapter(this, 28);
        // Any non-empty stored code, for example one saved earlier by selectRegion, skips the
        // list. On that path the views below are never bound, so the load and display methods must
        // not run.
        if (!ApiPrefs.getCountryCode(getApplicationContext()).equals("")) {
            policyManager.setState(ScreenType.Login);
            return;
        }
        countryList = findViewById(R.id.country_list);
        progressBar = findViewById(R.id.country_progress);
        messageText = findViewById(R.id.country_message);
        // Clicks can only arrive after showRegions has set an adapter. By then regions is non-null
        // and in the same order as the rows.
        countryList.setOnItemClickListener((parent, view, position, id) -> selectRegion(regions[position]));
        // The message view doubles as the retry button: after a load error, tapping it starts
        // loadCountries again.
        messageText.setOnClickListener(view -> loadCountries());
        loadCountries();
    }

    public final void loadCountries() {
        progressBar.setVisibility(View.VISIBLE);
        messageText.setVisibility(View.GONE);
        // The request carries the default locale's language and country codes, for example "ja"
        // and "JP".
        Locale locale = Locale.getDefault();
        new CountriesRestAPI().getCountries(getApplicationContext(), locale.getLanguage(), locale.getCountry(),
                new Callback<CountriesRestAPI.GetCountriesResponse>() {
                    @Override
                    public void onResponse(Call<CountriesRestAPI.GetCountriesResponse> call, Response<CountriesRestAPI.GetCountriesResponse> response) {
                        CountriesRestAPI.GetCountriesResponse body = response.body();
                        // A non-2xx status, an empty body, or a null or zero-length record all
                        // count as failure, so the list is shown only when there is at least one
                        // region.
                        if (!response.isSuccessful() || body == null || body.record == null || body.record.length == 0) {
                            showLoadError();
                            return;
                        }
                        showRegions(body.record);
                    }

                    @Override
                    public void onFailure(Call<CountriesRestAPI.GetCountriesResponse> call, Throwable t) {
                        // Network or conversion failures are logged and then handled the same way
                        // as a bad response.
                        LogInstrumentation.d("CountrySelectActivity", "countries: " + t);
                        showLoadError();
                    }
                });
    }

    public final void showRegions(CountriesRestAPI.RegionInfo[] records) {
        regions = records;
        ArrayList<String> names = new ArrayList<>();
        for (CountriesRestAPI.RegionInfo region : records) {
            // A region without a display name is listed by its country code instead.
            names.add(region.country_name != null ? region.country_name : region.country_code);
        }
        progressBar.setVisibility(View.GONE);
        countryList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    /**
     * regions and the adapter are left as they were, so a list from an earlier successful load
     * stays clickable under the error message.
     */
    public final void showLoadError() {
        progressBar.setVisibility(View.GONE);
        messageText.setText(R.string.country_select_load_error);
        messageText.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the region's settings, marks the country step done and moves on to sign-in, which
     * FailureListenerAdapter (28) shows on the start screen.
     */
    public final void selectRegion(CountriesRestAPI.RegionInfo region) {
        // Each setting group below is written only when its object is non-null. A missing group
        // skips its saves, so the keys under it keep whatever values the preferences already held.
        Context context = getApplicationContext();
        // This is the value that onCreate tests on later starts to decide whether to skip the
        // list.
        ApiPrefs.saveCountryCode(context, region.country_code);
        ApiPrefs.saveAwsRegion(context, region.aws_region);
        ApiPrefs.saveKinesisName(context, region.kinesis_name);
        ApiPrefs.saveKMSKey(context, region.kms_key_id);
        CountriesRestAPI.ApiEndpoint endpoint = region.api_end_point;
        if (endpoint != null) {
            ApiPrefs.saveApiEndpointVehicles(context, endpoint.vehicles);
            ApiPrefs.saveApiEndpointTrips(context, endpoint.trips);
            ApiPrefs.saveApiEndpointConversations(context, endpoint.conversation);
            ApiPrefs.saveApiEndpointNearby(context, endpoint.nearby);
            ApiPrefs.saveApiEndpointCommon(context, endpoint.commons);
            ApiPrefs.saveApiEndpointGeneral(context, endpoint.general);
            ApiPrefs.saveApiEndpointUsers(context, endpoint.users);
            ApiPrefs.saveApiEndpointParameters(context, endpoint.parameters);
            ApiPrefs.saveApiEndpointUpdatesMaintenances(context, endpoint.updatesMaintenances);
            ApiPrefs.saveApiEndpointIso3166(context, endpoint.iso3166);
            ApiPrefs.saveApiEndPointThirdParty(context, endpoint.thirdparty);
            ApiPrefs.saveApiEndpointStats(context, endpoint.stats);
            ApiPrefs.saveApiEndpointService(context, endpoint.service);
            ApiPrefs.saveApiEndpointMaintenance(context, endpoint.maintenance);
            ApiPrefs.saveApiEndpointProxy(context, endpoint.proxy);
        }
        if (region.api_key != null) {
            ApiPrefs.saveApiKeyUpdatesMaintenances(context, region.api_key.updatesMaintenances);
        }
        if (region.cognito_identity != null) {
            ApiPrefs.saveCognitoIdentityPoolId(context, region.cognito_identity.PoolId);
        }
        CountriesRestAPI.CognitoUserPool pool = region.cognito_user_pool;
        if (pool != null) {
            ApiPrefs.saveCognitoUserDomain(context, pool.CognitoDomain);
            ApiPrefs.saveCognitoUserAppClientId(context, pool.AppClientId);
            ApiPrefs.saveCognitoUserAppClientSecret(context, pool.AppClientSecret);
            ApiPrefs.saveCognitoUserIdp(context, pool.CognitoIdp);
            ApiPrefs.saveCognitoUserPoolId(context, pool.PoolId);
        }
        CountriesRestAPI.WebViewEndPoint web = region.web_view_end_point;
        if (web != null) {
            ApiPrefs.saveWebViewEndPointStatisticsTop(context, web.statisticsTop);
            ApiPrefs.saveWebViewEndPointVehicleSetting(context, web.vehicleSetting);
            ApiPrefs.saveWebViewEndPointUserSetting(context, web.userSetting);
            ApiPrefs.saveWebViewEndPointRankingFennoNia(context, web.rankingFENNONIA);
            ApiPrefs.saveWebViewEndPointStatisticsFennoNia(context, web.statisticsDetailFENNONIA);
            ApiPrefs.saveWebViewEndPointMyVehicleLogFennoNia(context, web.myVehicleLogEV);
            ApiPrefs.saveWebViewEndPointMyVehicleLog(context, web.myVehicleLog);
            ApiPrefs.saveWebViewEndPointCreateUser(context, web.createUser);
        }
        // The accept flag and the state change come last, after every setting has been written.
        PreferenceWriter.putFlag(context, "isAcceptCountry", true);
        policyManager.setState(ScreenType.Login);
    }
}
