/*
 * Stores API endpoints, cloud service settings and web view addresses as strings in one private
 * SharedPreferences file, with a static get/save pair for each setting. Every pair funnels into
 * getValue and saveValue with a fixed key, so a getter and its saver must keep the same key
 * literal for a saved value to be found again. Nothing is cached in the class; each call looks the
 * file up again through the given Context.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.Context;
import android.content.SharedPreferences;

public class ApiPrefs {
    /**
     * Name of the preferences file shared by all the accessors; changing it orphans every value
     * already saved under the old name.
     */
    static private final String FILE_NAME = "apiInfo";

    /**
     * Returns "" rather than null when the key has never been saved, so a missing setting reads as
     * an empty string, not null.
     */
    static private String getValue(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return pref.getString(key, "");
    }

    /**
     * apply updates the in-memory copy at once, so a getValue right after sees the new value,
     * while the disk write runs in the background and reports no failure. Per the Android editor
     * contract, saving null removes the key, after which the getter yields "" again.
     */
    static private void saveValue(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Each getter reads the key written in its body; an endpoint never saved comes back as "",
     * which cannot be told apart from an endpoint saved as "".
     */
    static public String getApiEndpointVehicles(Context context) {
        return getValue(context, "vehicles");
    }

    static public void saveApiEndpointVehicles(Context context, String value) {
        saveValue(context, "vehicles", value);
    }

    static public String getApiEndpointTrips(Context context) {
        return getValue(context, "trips");
    }

    static public void saveApiEndpointTrips(Context context, String value) {
        saveValue(context, "trips", value);
    }

    static public String getApiEndpointConversations(Context context) {
        return getValue(context, "conversations");
    }

    static public void saveApiEndpointConversations(Context context, String value) {
        saveValue(context, "conversations", value);
    }

    static public String getApiEndpointNearby(Context context) {
        return getValue(context, "nearby");
    }

    static public void saveApiEndpointNearby(Context context, String value) {
        saveValue(context, "nearby", value);
    }

    static public String getApiEndpointCommon(Context context) {
        return getValue(context, "common");
    }

    static public void saveApiEndpointCommon(Context context, String value) {
        saveValue(context, "common", value);
    }

    static public String getApiEndpointGeneral(Context context) {
        return getValue(context, "general");
    }

    static public void saveApiEndpointGeneral(Context context, String value) {
        saveValue(context, "general", value);
    }

    static public String getApiEndpointUsers(Context context) {
        return getValue(context, "users");
    }

    static public void saveApiEndpointUsers(Context context, String value) {
        saveValue(context, "users", value);
    }

    static public String getApiEndpointParameters(Context context) {
        return getValue(context, "parameters");
    }

    static public void saveApiEndpointParameters(Context context, String value) {
        saveValue(context, "parameters", value);
    }

    static public String getApiEndpointUpdatesMaintenances(Context context) {
        return getValue(context, "updatesMaintenances");
    }

    static public void saveApiEndpointUpdatesMaintenances(Context context, String value) {
        saveValue(context, "updatesMaintenances", value);
    }

    static public String getApiEndpointIso3166(Context context) {
        return getValue(context, "iso3166");
    }

    static public void saveApiEndpointIso3166(Context context, String value) {
        saveValue(context, "iso3166", value);
    }

    /**
     * This pair spells EndPoint with a capital P, unlike its neighbours, and callers must use the
     * name as written; the key is "thirdParty".
     */
    static public String getApiEndPointThirdParty(Context context) {
        return getValue(context, "thirdParty");
    }

    static public void saveApiEndPointThirdParty(Context context, String value) {
        saveValue(context, "thirdParty", value);
    }

    static public String getApiEndpointStats(Context context) {
        return getValue(context, "stats");
    }

    static public void saveApiEndpointStats(Context context, String value) {
        saveValue(context, "stats", value);
    }

    static public String getApiEndpointService(Context context) {
        return getValue(context, "service");
    }

    static public void saveApiEndpointService(Context context, String value) {
        saveValue(context, "service", value);
    }

    /**
     * Key "maintenance" is separate from "updatesMaintenances" and "service"; each of these
     * endpoints is saved and read on its own.
     */
    static public String getApiEndpointMaintenance(Context context) {
        return getValue(context, "maintenance");
    }

    static public void saveApiEndpointMaintenance(Context context, String value) {
        saveValue(context, "maintenance", value);
    }

    static public String getApiEndpointProxy(Context context) {
        return getValue(context, "proxy");
    }

    static public void saveApiEndpointProxy(Context context, String value) {
        saveValue(context, "proxy", value);
    }

    /**
     * Stored under "updatesMaintenancesKey", next to but distinct from the endpoint key
     * "updatesMaintenances", so saving one never changes the other.
     */
    static public String getApiKeyUpdatesMaintenances(Context context) {
        return getValue(context, "updatesMaintenancesKey");
    }

    static public void saveApiKeyUpdatesMaintenances(Context context, String value) {
        saveValue(context, "updatesMaintenancesKey", value);
    }

    /**
     * Cognito identity pool id, kept apart from the user pool id stored under "cognitoUserPoolId"
     * further below.
     */
    static public String getCognitoIdentityPoolId(Context context) {
        return getValue(context, "cognitoPoolId");
    }

    static public void saveCognitoIdentityPoolId(Context context, String value) {
        saveValue(context, "cognitoPoolId", value);
    }

    /**
     * Key uses snake case, "aws_region"; AwsInfo reads it through this getter to pick the AWS
     * configuration.
     */
    static public String getAwsRegion(Context context) {
        return getValue(context, "aws_region");
    }

    static public void saveAwsRegion(Context context, String value) {
        saveValue(context, "aws_region", value);
    }

    static public String getKMSKey(Context context) {
        return getValue(context, "kmskey");
    }

    static public void saveKMSKey(Context context, String value) {
        saveValue(context, "kmskey", value);
    }

    static public String getKinesisName(Context context) {
        return getValue(context, "kinesisName");
    }

    static public void saveKinesisName(Context context, String value) {
        saveValue(context, "kinesisName", value);
    }

    /**
     * Snake-case key "country_code", like "aws_region" and unlike the camel-case keys around it; a
     * renamed key would not find values saved under the old one.
     */
    static public String getCountryCode(Context context) {
        return getValue(context, "country_code");
    }

    static public void saveCountryCode(Context context, String value) {
        saveValue(context, "country_code", value);
    }

    /**
     * The cognitoUser pairs below follow one key pattern, and each getter returns "" on its own,
     * so a partly saved set reads back as a mix of values and empty strings.
     */
    static public String getCognitoUserDomain(Context context) {
        return getValue(context, "cognitoUserDomain");
    }

    static public void saveCognitoUserDomain(Context context, String value) {
        saveValue(context, "cognitoUserDomain", value);
    }

    static public String getCognitoUserAppClientId(Context context) {
        return getValue(context, "cognitoUserAppClientId");
    }

    static public void saveCognitoUserAppClientId(Context context, String value) {
        saveValue(context, "cognitoUserAppClientId", value);
    }

    static public String getCognitoUserAppClientSecret(Context context) {
        return getValue(context, "cognitoUserAppClientSecret");
    }

    static public void saveCognitoUserAppClientSecret(Context context, String value) {
        saveValue(context, "cognitoUserAppClientSecret", value);
    }

    static public String getCognitoUserIdp(Context context) {
        return getValue(context, "cognitoUserIdp");
    }

    static public void saveCognitoUserIdp(Context context, String value) {
        saveValue(context, "cognitoUserIdp", value);
    }

    static public String getCognitoUserPoolId(Context context) {
        return getValue(context, "cognitoUserPoolId");
    }

    static public void saveCognitoUserPoolId(Context context, String value) {
        saveValue(context, "cognitoUserPoolId", value);
    }

    /**
     * Web view addresses start here; their methods use the EndPoint spelling, and their keys are
     * short camel-case names such as "statisticsTop".
     */
    static public String getWebViewEndPointStatisticsTop(Context context) {
        return getValue(context, "statisticsTop");
    }

    static public void saveWebViewEndPointStatisticsTop(Context context, String value) {
        saveValue(context, "statisticsTop", value);
    }

    static public String getWebViewEndPointVehicleSetting(Context context) {
        return getValue(context, "vehicleSetting");
    }

    static public void saveWebViewEndPointVehicleSetting(Context context, String value) {
        saveValue(context, "vehicleSetting", value);
    }

    static public String getWebViewEndPointUserSetting(Context context) {
        return getValue(context, "userSetting");
    }

    static public void saveWebViewEndPointUserSetting(Context context, String value) {
        saveValue(context, "userSetting", value);
    }

    /**
     * The key is upper case "rankingFENNONIA" while the method says FennoNia; lookups are
     * case-sensitive, so the literal must stay exactly as written.
     */
    static public String getWebViewEndPointRankingFennoNia(Context context) {
        return getValue(context, "rankingFENNONIA");
    }

    static public void saveWebViewEndPointRankingFennoNia(Context context, String value) {
        saveValue(context, "rankingFENNONIA", value);
    }

    /**
     * The key is "statisticsDetailFENNONIA", which does not follow the method name. Keep it when
     * renaming the method, or saved values are lost.
     */
    static public String getWebViewEndPointStatisticsFennoNia(Context context) {
        return getValue(context, "statisticsDetailFENNONIA");
    }

    static public void saveWebViewEndPointStatisticsFennoNia(Context context, String value) {
        saveValue(context, "statisticsDetailFENNONIA", value);
    }

    /**
     * Key "myVehicleLogEV" carries no FennoNia text, and the plain myVehicleLog pair below uses
     * "myVehicleLog"; the two keys hold separate values.
     */
    static public String getWebViewEndPointMyVehicleLogFennoNia(Context context) {
        return getValue(context, "myVehicleLogEV");
    }

    static public void saveWebViewEndPointMyVehicleLogFennoNia(Context context, String value) {
        saveValue(context, "myVehicleLogEV", value);
    }

    static public String getWebViewEndPointMyVehicleLog(Context context) {
        return getValue(context, "myVehicleLog");
    }

    static public void saveWebViewEndPointMyVehicleLog(Context context, String value) {
        saveValue(context, "myVehicleLog", value);
    }

    /**
     * Key "createUser"; like every getter here, it yields "" until saveWebViewEndPointCreateUser
     * has run with a non-null value.
     */
    static public String getWebViewEndPointCreateUser(Context context) {
        return getValue(context, "createUser");
    }

    static public void saveWebViewEndPointCreateUser(Context context, String value) {
        saveValue(context, "createUser", value);
    }
}
