/*
 * Gathers the endpoints, Cognito and AWS identifiers, API key and web-view language that the REST
 * classes need, reading them from an Android Context. The constructor takes the countries endpoint
 * and key from string resources and most other values from ApiPrefs. Web-view and REST URLs go
 * through getPrefs, which substitutes a built-in default when the stored value is empty. REST base
 * URLs are then passed through correctRetrofitUrlFormat so each ends in a slash. Every value sits
 * in a static field, so each construction overwrites what all earlier instances return, and the
 * getters only read those fields.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.Context;

import app.common.OptionLists;

import com.amazonaws.regions.Regions;

import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;

public class Constants {
    /**
     * Cognito values are copied straight from ApiPrefs with no getPrefs fallback, so whatever
     * ApiPrefs returns, empty or not, is what the getters hand out.
     */
    private static String COGNITO_APP_CLIENT_ID;
    private static String COGNITO_APP_SECRET_ID;
    private static String COGNITO_DOMAIN;
    private static String COGNITO_IDP;

    private static String COMMON_REST_API_URL;

    /**
     * These two come from string resources rather than ApiPrefs, so they stay fixed for a given
     * build whatever preferences are stored; CountriesRestAPI uses both.
     */
    private static String COUNTRIES_API_KEY;
    private static String COUNTRIES_REST_API_URL;
    private static String CREATE_USER_URL;
    private static String FENNONIA_RANKING_URL;
    private static String FENNONIA_STATISTICS_URL;
    private static String FENNONIA_VEHICLE_MAINTENANCE_LOG_URL;
    private static String GENERAL_REST_API_URL;
    private static String IDENTITY_POOL_ID;
    private static String ISO3166_2_REST_API_URL;
    private static String KINESIS_NAME;
    private static String KMS_KEY;
    private static String MAINTENANCE_NOTE_URL;
    private static String MY_VEHICLE_SETTING_URL;
    private static String NEARBY_REST_API_URL;
    private static String PARAMETERS_REST_API_URL;
    private static String PROFILE_SETTING_URL;
    private static String PROXY_REST_API_URL;

    /**
     * The constructor never writes this field, so getRedirectUri returns the same value for every
     * instance regardless of stored preferences.
     */
    private static String REDIRECT_URI = "callback://rideology-cloud/v2";

    /**
     * AWS SDK region enum, resolved by name in the constructor.
     */
    private static Regions REGION;
    private static String SERVICE_REST_API_URL;
    private static String STATS_REST_API_URL;
    private static String THIRD_PARTY_REST_API_URL;
    private static String TRIPS_REST_API_URL;
    private static String UPDATES_MAINTENANCES_REST_API_URL;
    private static String USER_REST_API_URL;
    private static String VEHICLES_REST_API_URL;
    private static String VEHICLE_MAINTENANCE_LOG_URL;
    private static String VEHICLE_STATISTICS_URL;
    /**
     * Two-letter language code chosen by the rule at the end of the constructor.
     */
    private static String WEB_VIEW_DISPLAY_LANGUAGE;

    /**
     * Until the first instance is constructed, every static field except REDIRECT_URI is null, so
     * a getter can only return a real value after this has run at least once. Because each REST
     * class's service() builds a new Constants per request, preference changes take effect on the
     * next request.
     */
    public Constants(Context applicationContext) {
        COUNTRIES_REST_API_URL = applicationContext.getResources().getString(R.string.countries_endpoint);
        COUNTRIES_API_KEY = applicationContext.getResources().getString(R.string.countries_api_key);

        COGNITO_DOMAIN = ApiPrefs.getCognitoUserDomain(applicationContext);
        COGNITO_APP_CLIENT_ID = ApiPrefs.getCognitoUserAppClientId(applicationContext);
        COGNITO_APP_SECRET_ID = ApiPrefs.getCognitoUserAppClientSecret(applicationContext);

        IDENTITY_POOL_ID = ApiPrefs.getCognitoIdentityPoolId(applicationContext);
        COGNITO_IDP = ApiPrefs.getCognitoUserIdp(applicationContext);
        KINESIS_NAME = ApiPrefs.getKinesisName(applicationContext);
        // The stored region name, or the AP_NORTHEAST_1 name when nothing is stored, is looked up
        // with Regions.fromName. That call throws IllegalArgumentException for an unknown name, so
        // an unrecognised stored region makes the whole construction fail.
        REGION = Regions.fromName(getPrefs(ApiPrefs.getAwsRegion(applicationContext),
                Regions.AP_NORTHEAST_1.getName()));

        // Web-view URLs are kept exactly as stored or defaulted; unlike the REST URLs below, no
        // trailing slash is added.
        PROFILE_SETTING_URL = getPrefs(ApiPrefs.getWebViewEndPointUserSetting(applicationContext),
                "https://staging.webapp.example/userSetting");
        MY_VEHICLE_SETTING_URL = getPrefs(ApiPrefs.getWebViewEndPointVehicleSetting(applicationContext),
                "https://staging.webapp.example/vehicleSetting");
        VEHICLE_MAINTENANCE_LOG_URL = getPrefs(ApiPrefs.getWebViewEndPointMyVehicleLog(applicationContext),
                "https://staging.webapp.example/myVehicleLog");
        VEHICLE_STATISTICS_URL = getPrefs(ApiPrefs.getWebViewEndPointStatisticsTop(applicationContext),
                "https://staging.webapp.example/statisticsTop");
        CREATE_USER_URL = getPrefs(ApiPrefs.getWebViewEndPointCreateUser(applicationContext),
                "https://staging.webapp.example/createUser");
        FENNONIA_VEHICLE_MAINTENANCE_LOG_URL = getPrefs(ApiPrefs.getWebViewEndPointMyVehicleLogFennoNia(applicationContext),
                "https://develop.webapp.example/myVehicleLogEV");
        FENNONIA_RANKING_URL = getPrefs(ApiPrefs.getWebViewEndPointRankingFennoNia(applicationContext),
                "https://develop.webapp.example/ranking/ev-hev");
        FENNONIA_STATISTICS_URL = getPrefs(ApiPrefs.getWebViewEndPointStatisticsFennoNia(applicationContext),
                "https://develop.webapp.example/statisticsDetail/ev-hev");

        // Retrofit rejects a base URL that does not end in '/', so each REST URL, stored or
        // default, is normalised before use.
        COMMON_REST_API_URL = correctRetrofitUrlFormat(getPrefs(ApiPrefs.getApiEndpointCommon(applicationContext),
                " https://common.api.example/prod/"));
        TRIPS_REST_API_URL = correctRetrofitUrlFormat(getPrefs(ApiPrefs.getApiEndpointTrips(applicationContext),
                "https://trips.api.example/prod/"));
        PARAMETERS_REST_API_URL = correctRetrofitUrlFormat(getPrefs(ApiPrefs.getApiEndpointParameters(applicationContext),
                "https://parameters.api.example/prod/"));
        USER_REST_API_URL = correctRetrofitUrlFormat(getPrefs(ApiPrefs.getApiEndpointUsers(applicationContext),
                "https://users.api.example/prod/"));
        GENERAL_REST_API_URL = correctRetrofitUrlFormat(getPrefs(ApiPrefs.getApiEndpointGeneral(applicationContext),
                "https://general.api.example/prod/"));
        SERVICE_REST_API_URL = correctRetrofitUrlFormat(getPrefs(ApiPrefs.getApiEndpointService(applicationContext),
                "https://service.api.example/prod/"));
        VEHICLES_REST_API_URL = correctRetrofitUrlFormat(getPrefs(ApiPrefs.getApiEndpointVehicles(applicationContext),
                "https://vehicles.api.example/prod/"));
        NEARBY_REST_API_URL = correctRetrofitUrlFormat(getPrefs(ApiPrefs.getApiEndpointNearby(applicationContext),
                "https://nearby.api.example/prod/"));
        ISO3166_2_REST_API_URL = correctRetrofitUrlFormat(getPrefs(ApiPrefs.getApiEndpointIso3166(applicationContext),
                "https://iso3166.api.example/prod/"));
        UPDATES_MAINTENANCES_REST_API_URL = correctRetrofitUrlFormat(getPrefs(ApiPrefs.getApiEndpointUpdatesMaintenances(applicationContext),
                "https://updates-maintenances.api.example/prod/"));
        STATS_REST_API_URL = correctRetrofitUrlFormat(getPrefs(ApiPrefs.getApiEndpointStats(applicationContext),
                "https://stats.api.example/prod/"));
        MAINTENANCE_NOTE_URL = correctRetrofitUrlFormat(getPrefs(ApiPrefs.getApiEndpointMaintenance(applicationContext),
                "https://maintenance.api.example/prod/"));
        // These two defaults end without a slash; correctRetrofitUrlFormat turns a value ending in
        // "/prod" into one ending in "/prod/".
        THIRD_PARTY_REST_API_URL = correctRetrofitUrlFormat(getPrefs(ApiPrefs.getApiEndPointThirdParty(applicationContext),
                "https://third-party.api.example/prod"));
        PROXY_REST_API_URL = correctRetrofitUrlFormat(getPrefs(ApiPrefs.getApiEndpointProxy(applicationContext),
                "https://proxy.api.example/prod"));

        // Read with no default, so an empty stored value stays empty.
        KMS_KEY = ApiPrefs.getKMSKey(applicationContext);
        // The device language is kept only when it is a key of OptionLists.voiceLanguages. For
        // example, if the device reports "fr" and "fr" is not a key, the result is "en".
        if (OptionLists.voiceLanguages.containsKey(Locale.getDefault().getLanguage())) {
            WEB_VIEW_DISPLAY_LANGUAGE = Locale.getDefault().getLanguage();
        } else {
            // Default display language is EN
            WEB_VIEW_DISPLAY_LANGUAGE = "en";
        }
    }

    /**
     * Appends '/' only when the last character is something else, so "x/prod" becomes "x/prod/"
     * while "x/prod/" is returned untouched. The length check leaves an empty string empty instead
     * of calling charAt(-1).
     */
    private String correctRetrofitUrlFormat(String url) {
        if (url.length() > 0 && url.charAt(url.length() - 1) != '/') {
            return url + "/";
        }
        return url;
    }

    /**
     * Only the empty string counts as unset; a whitespace-only value is returned as is. A null
     * savedPreferences throws NullPointerException at isEmpty().
     */
    private String getPrefs(String savedPreferences, String defaultValue) {
        if (savedPreferences.isEmpty()) {
            return defaultValue;
        }
        return savedPreferences;
    }

    public String getAppClientId() {
        return COGNITO_APP_CLIENT_ID;
    }

    public String getCognitoAppSecretId() {
        return COGNITO_APP_SECRET_ID;
    }

    public String getCognitoDomain() {
        return COGNITO_DOMAIN;
    }

    public String getCognitoIdp() {
        return COGNITO_IDP;
    }

    public String getCommonRestApiUrl() {
        return COMMON_REST_API_URL;
    }

    public String getCountriesApiKey() {
        return COUNTRIES_API_KEY;
    }

    public String getCountriesRestApiUrl() {
        return COUNTRIES_REST_API_URL;
    }

    public String getCreateUserUrl() {
        return CREATE_USER_URL;
    }

    public String getFennoNiaRankingUrl() {
        return FENNONIA_RANKING_URL;
    }

    public String getFennoNiaStatisticsUrl() {
        return FENNONIA_STATISTICS_URL;
    }

    public String getFennoNiaVehicleMaintenanceLogUrl() {
        return FENNONIA_VEHICLE_MAINTENANCE_LOG_URL;
    }

    public String getGeneralRestApiUrl() {
        return GENERAL_REST_API_URL;
    }

    public String getIdentityPoolId() {
        return IDENTITY_POOL_ID;
    }

    public String getIso3166_2RestApiUrl() {
        return ISO3166_2_REST_API_URL;
    }

    public String getKinesisName() {
        return KINESIS_NAME;
    }

    public String getMaintenanceNoteUrl() {
        return MAINTENANCE_NOTE_URL;
    }

    public String getMyVehicleSettingUrl() {
        return MY_VEHICLE_SETTING_URL;
    }

    public String getNearbyRestApiUrl() {
        return NEARBY_REST_API_URL;
    }

    public String getParametersRestApiUrl() {
        return PARAMETERS_REST_API_URL;
    }

    public String getProfileSettingUrl() {
        return PROFILE_SETTING_URL;
    }

    public String getProxyRestApiUrl() { return PROXY_REST_API_URL; }

    public String getRedirectUri() {
        return REDIRECT_URI;
    }

    public Regions getRegion() {
        return REGION;
    }

    public String getServiceRestApiUrl() {
        return SERVICE_REST_API_URL;
    }

    public String getStatsRestApiUrl() {
        return STATS_REST_API_URL;
    }

    public String getThirdPartyRestApiUrl() {
        return THIRD_PARTY_REST_API_URL;
    }

    public String getTripsRestApiUrl() {
        return TRIPS_REST_API_URL;
    }

    public String getUpdatesMaintenancesRestApiUrl() {
        return UPDATES_MAINTENANCES_REST_API_URL;
    }

    public String getUserRestApiUrl() {
        return USER_REST_API_URL;
    }

    public String getVehicleMaintenanceLogUrl() {
        return VEHICLE_MAINTENANCE_LOG_URL;
    }

    public String getVehicleStatisticsUrl() {
        return VEHICLE_STATISTICS_URL;
    }

    public String getVehiclesRestApiUrl() {
        return VEHICLES_REST_API_URL;
    }

    public String getWebViewDisplayLanguage() {
        return WEB_VIEW_DISPLAY_LANGUAGE;
    }
}
