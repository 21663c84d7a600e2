package jp.co.valtenor.mce.rideologytheappv2.fragments.publish_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.Navigation;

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

/** The engine publish settings, opened from the hub's home as the rider does. */
@RunWith(RobolectricTestRunner.class)
public class PublishSettingTest {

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
        HttpURLConnection c = (HttpURLConnection) new URL(session.server.baseUrl("users") + "users?userID=U1").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + session.server.signIn().issueIdToken(session.server.rootUrl()));
        String text = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("record").get(0).getAsJsonObject();
    }

    @Test
    public void m17_aPublishSettingChangedIsSentToTheServer() throws Exception {
        session.server.store().add("users", HubSession.json(
                "{\"userID\":\"U1\",\"cognitoID\":\"rider\",\"ranking_is_public\":true,\"gender_is_public\":false,\"current_location_is_public\":false}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.setting_visibility).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.publish_setting, Navigation.findNavController(main, R.id.renbeRiaListFragment).getCurrentDestination().getId());

        // the switches show the stored settings
        SwitchCompat ranking = main.findViewById(R.id.switch_ranking_is_public);
        SwitchCompat gender = main.findViewById(R.id.switch_gender_is_public);
        assertTrue(HubSession.await(ranking::isChecked));
        assertFalse(gender.isChecked());
        assertEquals(main.getString(R.string.publish_setting_label_public),
                ((TextView) main.findViewById(R.id.switch_ranking_is_public_text)).getText().toString());

        // the rider makes the gender public and sends
        gender.performClick();
        assertEquals(main.getString(R.string.publish_setting_label_public),
                ((TextView) main.findViewById(R.id.switch_gender_is_public_text)).getText().toString());
        main.findViewById(R.id.publish_setting_send_area).performClick();
        assertTrue(HubSession.await(() -> HubSession.dialogShowing(main.getString(R.string.publish_setting_dialog_message))));
        JsonObject user = storedUser();
        assertTrue(user.get("gender_is_public").getAsBoolean());
        assertTrue(user.get("ranking_is_public").getAsBoolean());
        assertFalse(user.get("current_location_is_public").getAsBoolean());
    }
}
