/*
 * Drives MainActivity against a HubSession fake server, as a rider would, to check the engine
 * publish settings. Rider U1 is seeded, the settings are opened from home, and the switches are
 * checked against the stored values. The test then visits the private area map, which gets a fake
 * GoogleMap whose camera sits at 35.0, 139.0, and saves the area. It turns gender on and sends.
 * Last, it reads U1 back through the users API and checks each flag and the saved area. setUp and
 * tearDown give each test a fresh session and close it afterwards.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.publish_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.HubSession;
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The engine publish settings and their private area, opened from the hub's home as the rider does. */
@RunWith(RobolectricTestRunner.class)
public class PublishSettingTest {

    /**
     * The fake server and its store for the current test, created in setUp and closed in tearDown.
     */
    private HubSession session;

    @Before
    public void setUp() throws Exception {
        session = new HubSession();
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** U1's record as the users API answers it. */
    private JsonObject storedUser() throws Exception {
        // Queries the users endpoint for U1, the same record the app updates, so the check sees
        // the server's state rather than the screen's.
        HttpURLConnection c = (HttpURLConnection) new URL(session.server.baseUrl("users") + "users?userID=U1").openConnection();
        // The request carries a bearer ID token issued by the fake sign-in for the server's root
        // URL.
        c.setRequestProperty("Authorization", "Bearer " + session.server.signIn().issueIdToken(session.server.rootUrl()));
        String text = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Takes the first entry of the "record" array; Gson throws an index error if the array is
        // empty, for example if U1 was never stored.
        return JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("record").get(0).getAsJsonObject();
    }

    @Test
    public void m17_aPublishSettingChangedIsSentToTheServer() throws Exception {
        session.server.store().add("users", HubSession.json(
                "{\"userID\":\"U1\",\"cognitoID\":\"rider\",\"ranking_is_public\":true,\"gender_is_public\":false,\"current_location_is_public\":false}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the posted tasks, so the home screen is fully built before
        // the settings entry is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.setting_visibility).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the click moved the navigation graph hosted in renbeRiaListFragment to the
        // publish settings destination.
        assertEquals(R.id.publish_setting, Navigation.findNavController(main, R.id.renbeRiaListFragment).getCurrentDestination().getId());

        // the switches show the stored settings
        SwitchCompat ranking = main.findViewById(R.id.switch_ranking_is_public);
        SwitchCompat gender = main.findViewById(R.id.switch_gender_is_public);
        // The switches are filled only once the stored user has been loaded, so ranking is awaited
        // first; gender's expected false is also its unchecked default, so it is only checked
        // after that.
        assertTrue(HubSession.await(ranking::isChecked));
        assertFalse(gender.isChecked());
        assertEquals(main.getString(R.string.publish_setting_label_public),
                ((TextView) main.findViewById(R.id.switch_ranking_is_public_text)).getText().toString());

        // the map opens the private area page; the area around the map's centre comes back to the settings
        main.findViewById(R.id.map_select_area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.homeFragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof UserPrivateMapFragment);
        ((UserPrivateMapFragment) shown).onMapReady(new GoogleMap(HubSession.fake(IGoogleMapDelegate.class, (method, args) ->
                method.getReturnType() == CameraPosition.class ? new CameraPosition(new LatLng(35.0, 139.0), 12f, 0f, 0f) : null)));
        // Saving returns to the publish settings, and the ranking switch must still come back
        // checked.
        main.findViewById(R.id.save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.publish_setting, Navigation.findNavController(main, R.id.renbeRiaListFragment).getCurrentDestination().getId());
        // The switch is looked up again because returning to the destination can build a new view.
        assertTrue(HubSession.await(() -> ((SwitchCompat) main.findViewById(R.id.switch_ranking_is_public)).isChecked()));

        // the rider makes the gender public and sends
        gender = main.findViewById(R.id.switch_gender_is_public);
        gender.performClick();
        // Clicking the switch updates its label to the public text at once, without any server
        // call.
        assertEquals(main.getString(R.string.publish_setting_label_public),
                ((TextView) main.findViewById(R.id.switch_gender_is_public_text)).getText().toString());
        main.findViewById(R.id.publish_setting_send_area).performClick();
        // The confirmation dialog with the send message is awaited before the server is read, so
        // the update has been sent.
        assertTrue(HubSession.await(() -> HubSession.dialogShowing(main.getString(R.string.publish_setting_dialog_message))));
        JsonObject user = storedUser();
        assertTrue(user.get("gender_is_public").getAsBoolean());
        assertTrue(user.get("ranking_is_public").getAsBoolean());
        // Location stays private because only gender was changed on the screen.
        assertFalse(user.get("current_location_is_public").getAsBoolean());
        JsonObject area = user.getAsJsonArray("private_locations").get(0).getAsJsonObject();
        // The first private location equals the fake camera centre to within 1e-9, tracing 35.0,
        // 139.0 from the map through save and send to the server.
        assertEquals(35.0, area.get("lat").getAsDouble(), 1e-9);
        assertEquals(139.0, area.get("lng").getAsDouble(), 1e-9);
    }
}
