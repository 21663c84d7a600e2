package jp.co.valtenor.mce.rideologytheappv2.voiceassistant;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingHelpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The voice assistant's screens, opened directly: the voice licence check in front of them is
 * never passed (the licence stand-in refuses it).
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceAssistantTest {

    /** V5: the help screen's chapter titles open and close their descriptions. */
    @Test
    public void s3_v5_helpChaptersOpenAndClose() {
        AppCompatActivity host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new VoiceAssistantSettingHelpFragment()).commitNow();
        View description = host.findViewById(R.id.voice_assistant_setting_help_chapter_description_2);
        assertEquals(View.GONE, description.getVisibility());

        host.findViewById(R.id.voice_assistant_setting_help_chapter_title_2).performClick();
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.voice_assistant_setting_help_chapter_description_1).getVisibility());

        host.findViewById(R.id.voice_assistant_setting_help_chapter_title_2).performClick();
        assertEquals(View.GONE, description.getVisibility());
    }

    /** Holds a voice screen the way the settings activity does (dark theme). */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.BlackThemeStyle);
            super.onCreate(savedInstanceState);
        }
    }
}
