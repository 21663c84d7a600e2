package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Reverse geocoding under Robolectric: the geocoder is an outside service, so here every
 * position lies in the country the test gives (none: no address found).
 */
@Implements(Geocoder.class)
public class ShadowGeocoding {
    static String countryCode;

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        List<Address> found = new ArrayList<>();
        if (countryCode != null) {
            Address address = new Address(Locale.ROOT);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setCountryCode(countryCode);
            found.add(address);
        }
        listener.onGeocode(found);
    }
}
