package app.fennonia.listeners;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;

/**
 * One rider near the user on the EV/HEV location map, as the nearby-users reply gives it (texts
 * ready to show; the rankings and riding-since year are null when the reply has none). It is the
 * tag of the rider's marker; regionName is filled later by NearbyUserTranslationCallback and icon
 * once the rider's image has loaded.
 */
public final class NearbyUser {
    public String userId;
    public String nickname;
    public String genderLabel;
    public String birthYearMonth;
    public String regionCode;
    public String regionName;
    public LatLng location;
    public String ridingSince;
    public String iconUrl;
    public Bitmap icon;
    public String modelName;
    public String shortComment;
    public String totalRidingHours;
    public String totalRidingMinutes;
    public String renbeRiaValues;
    public String yearlyRanking;
    public String monthlyRanking;
    public String weeklyRanking;
}
