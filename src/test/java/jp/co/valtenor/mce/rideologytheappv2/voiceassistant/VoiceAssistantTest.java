package jp.co.valtenor.mce.rideologytheappv2.voiceassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.HubSession;
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.VoiceAssistantManagementFragment;
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingHelpFragment;
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ScheduledActivationVerification;

import dialog.AlertDialogFragment;

import assistant.VoiceCallback;

import calveria.ark.assistant.api.ArkAssistant;
import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.IRequest;
import calveria.ark.assistant.api.IResponseSender;
import calveria.ark.assistant.api.data.InitializationResult;
import calveria.ark.assistant.api.hmi.HmiListener;
import calveria.ark.assistant.api.notification.DialogEvent;
import calveria.ark.assistant.api.notification.INotification;
import calveria.ark.assistant.common.callback.Result;
import calveria.ark.assistant.dm.ShadowNativeDialogManager;
import calveria.ark.assistant.framework.data.AssistantConfiguration;
import calveria.ark.assistant.framework.data.Config;
import calveria.ark.assistant.framework.data.DialogGroup;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.framework.data.GroupConfiguration;
import calveria.ark.assistant.framework.data.InteractionMode;
import calveria.ark.assistant.service.SpeechService;

import app.support3.UserPreferences;

import calveria.ark.assistant.framework.AssistantState;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsBridgeFeatureBase;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsMessageFormat;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.bluetooth.MessageToMeterIndication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.DynamicFeatureCommonData;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.MessageToNavigation;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.VoiceConversationFunctionState;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.KvaDataUtils;
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.services.VoiceAssistantService;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The voice assistant's screens, opened directly: the voice licence check in front of them is
 * never passed (the licence stand-in refuses it).
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceAssistantTest {

    /**
     * The voice notices are process-wide (the request to the screens, the shared message dialog):
     * each test leaves none behind for the screens of later tests.
     */
    @After
    public void leaveNoVoiceNotice() {
        new DynamicFeatureCommonData().setRequestToView("", "");
        MessageDialogFragment.close();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** V5: the help screen's chapter titles open and close their descriptions. */
    @Test
    public void v5_helpChaptersOpenAndClose() {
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

    /** The voice debug screen, left and come back to (its view kept), still shows the dialog state. */
    @Test
    public void managementScreenFollowsTheDialogStateAfterAPause() {
        ActivityController<Host> host = Robolectric.buildActivity(Host.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new VoiceAssistantManagementFragment()).commitNow();
        host.pause().resume();

        hi.ObserverRegistry.INSTANCE.post("DIALOG_CHANGED", "LISTENING");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("LISTENING", ((android.widget.TextView) host.get().findViewById(R.id.tv_dialog_state_value)).getText().toString());
        host.pause().stop().destroy();
    }

    private static final String PACK = "{\"version\":\"stand-in 1\",\"asr_languages\":[\"eng-USA\"],"
            + "\"tts_languages\":[\"eng-USA\"],\"prompter_instances\":[{\"name\":\"android_tts\",\"type\":\"local\"}],"
            + "\"dialog_prompter\":{\"name\":\"dialog_prompter\",\"type\":\"local\"},"
            + "\"wuw\":{\"wuw_sds\":[{\"id\":1,\"orthography\":\"acme\",\"activated\":true}]},"
            + "\"not_understood\":\"Sorry, say that again.\","
            + "\"rules\":[{\"pattern\":\"set (the )?volume to (?<level>\\\\d+)\",\"domain\":\"AudioControl\","
            + "\"name\":\"setVolume\",\"params\":{\"stream_type\":\"MEDIA\",\"value\":\"{level}\"},"
            + "\"answers\":{\"OK\":\"Volume is {level}.\",\"OUT_OF_RANGE\":\"{level} is out of range.\"}}]}";

    /**
     * V2: a spoken command reaches the app's AudioControl domain (the host controller the service
     * starts the assistant with), the media volume changes and the answer is spoken; a level the
     * stream can't take is refused and said so.
     */
    @Test
    public void v2_spokenVolumeCommandIsCarriedOutAndAnswered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> prompts = startAssistant(app);

        ShadowNativeDialogManager.utter("Set the volume to 7");
        HubSession.await(() -> prompts.size() >= 1);
        ShadowNativeDialogManager.utter("set volume to 99");
        HubSession.await(() -> prompts.size() >= 2);

        AudioManager audio = app.getSystemService(AudioManager.class);
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("Volume is 7.", prompts.get(0));
        assertEquals("99 is out of range.", prompts.get(1));

        stopAssistant();
    }

    /**
     * V4: the voice assistant service starts the assistant with the app's contacts observer: the
     * phone's contacts reach the engine as dynamic content at the start, and again with the new
     * contact once the contacts provider reports a change (after the observer's quiet period), and
     * once more when the engine hub (MainActivity) resumes.
     */
    @Test
    public void v4_contactsReachTheAssistantAtStartAndAfterAChange() throws Exception {
        Application app = serviceReady(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        MatrixCursor contacts = new MatrixCursor(new String[] {"contact_id", "display_name", "phonetic_name"});
        contacts.addRow(new Object[] {5L, "Ann Lee", null});
        contacts.addRow(new Object[] {8L, "Bob Ito", "bob"});
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContactsProvider(contacts));
        HubSession session = new HubSession();
        ActivityController<MainActivity> hub = Robolectric.buildActivity(MainActivity.class).setup();
        VoiceAssistantService service = Robolectric.setupService(VoiceAssistantService.class);
        try {
            HubSession.await(() -> MyApplication.getInstance().isVoiceAssistantStarted && sentContacts().size() == 2);
            assertEquals(2, sentContacts().size());
            assertTrue(sentContacts().toString(), sentContacts().stream().anyMatch(c -> c.startsWith("5#Ann Lee")));
            assertTrue(sentContacts().toString(), sentContacts().stream().anyMatch(c -> c.startsWith("8#Bob Ito#bob")));

            ContentValues added = new ContentValues();
            added.put("contact_id", 11L);
            added.put("display_name", "Cy Ono");
            app.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, added);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            HubSession.await(() -> sentContacts().size() == 3);

            assertEquals(3, sentContacts().size());
            assertTrue(sentContacts().toString(), sentContacts().stream().anyMatch(c -> c.startsWith("11#Cy Ono")));

            // A contact stored while the rider was away from the hub is read when the hub resumes.
            contacts.addRow(new Object[] {13L, "Dee Abe", null});
            hub.pause().resume();
            HubSession.await(() -> sentContacts().size() == 4);
            assertEquals(4, sentContacts().size());
        } finally {
            stopService(service);
            hub.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            ScheduledActivationVerification.Companion.setCheckListener(null);
            ScheduledActivationVerification.stopDFMService();
            session.close();
        }
    }

    /** The contacts the voice engine holds as dynamic content (none yet: empty). */
    private static List<String> sentContacts() {
        ShadowNativeDialogManager engine = ShadowNativeDialogManager.getLatest();
        List<String> content = engine == null ? null : engine.getDynamicContent("DCC_CONTACT");
        return content == null ? Collections.emptyList() : content;
    }

    /** Initializes and starts the assistant with the app's host controller; returns the spoken prompts. */
    private static List<String> startAssistant(Application app) throws Exception {
        SpeechService service = Robolectric.setupService(SpeechService.class);
        Intent intent = new Intent().setClassName(app.getPackageName(), SpeechService.class.getName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app.getPackageName(), SpeechService.class.getName()), service.onBind(intent));
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true);
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        File pack = new File(app.getFilesDir(), "pack/datapack");
        pack.mkdirs();
        Files.write(new File(pack, ShadowNativeDialogManager.PACK_FILE).toPath(), PACK.getBytes(StandardCharsets.UTF_8));
        File writable = new File(app.getFilesDir(), "writable");
        writable.mkdirs();
        Config config = new Config.Builder().dataPath(pack.getAbsolutePath()).writablePath(writable.getAbsolutePath())
                .userId("user").setDeviceId("device").build();
        AtomicReference<Result<InitializationResult, ErrorCode>> init = new AtomicReference<>();
        ArkAssistant.get().initializeVoiceAssistant(app, config, init::set);
        HubSession.await(() -> init.get() != null);
        assertTrue(String.valueOf(init.get()), init.get().isSuccess());

        List<String> prompts = Collections.synchronizedList(new ArrayList<>());
        AtomicReference<Result<Void, ErrorCode>> started = new AtomicReference<>();
        GroupConfiguration group = GroupConfiguration.newBuilder().setInteractionMode(InteractionMode.WUW).build();
        AssistantConfiguration configuration = AssistantConfiguration.newBuilder().setAsrLanguage("eng-USA")
                .setDialogGroups(Collections.singletonList(DialogGroup.newBuilder().setName("2w")
                        .setZones(Collections.singletonList("SEAT_ROW_1_LEFT")).setGroupConfiguration(group).build())).build();
        ArkAssistant.get().startVoiceAssistant(configuration, prompts(prompts), new Handler(Looper.getMainLooper()),
                new VoiceCallback(app), started::set);
        HubSession.await(() -> started.get() != null);
        assertTrue(String.valueOf(started.get()), started.get().isSuccess());

        return prompts;
    }

    private static void stopAssistant() throws InterruptedException {
        AtomicReference<Object> done = new AtomicReference<>();
        ArkAssistant.get().stopVoiceAssistant(done::set);
        HubSession.await(() -> done.get() != null);
        done.set(null);
        ArkAssistant.get().destroyVoiceAssistant(done::set);
        HubSession.await(() -> done.get() != null);
    }

    /** The contacts provider of the phone: raw contacts as given, no other data. */
    public static class ContactsProvider extends ContentProvider {
        private final MatrixCursor rawContacts;

        ContactsProvider(MatrixCursor rawContacts) {
            this.rawContacts = rawContacts;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            if (uri.getPath().startsWith("/raw_contacts")) {
                rawContacts.moveToPosition(-1);
                return rawContacts;
            }
            return new MatrixCursor(projection == null ? new String[0] : projection);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /** A new raw contact: kept, and the change reported as the phone's provider reports it. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rawContacts.addRow(new Object[] {values.get("contact_id"), values.get("display_name"), values.get("phonetic_name")});
            RuntimeEnvironment.getApplication().getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
            return uri;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static HmiListener prompts(List<String> prompts) {
        return new HmiListener() {
            @Override
            public void onNotification(INotification notification) {
                if (notification instanceof DialogEvent
                        && ((DialogEvent) notification).getEvent() == DialogEvent.Event.PROMPT_BEGIN) {
                    prompts.add(((DialogEvent) notification).getExtra().optString("text"));
                }
            }

            @Override
            public void onRequest(IRequest request, IResponseSender<BaseResult> sender) {
            }

            @Override
            public void activate() {
            }

            @Override
            public void deactivate() {
            }
        };
    }

    private static final String SERVICE_PACK = "{\"version\":\"stand-in 1\",\"asr_languages\":[\"eng-USA\",\"eng-GBR\"],"
            + "\"tts_languages\":[\"eng-USA\",\"eng-GBR\"],"
            + "\"voices\":[{\"voice_id\":\"ava\",\"language\":\"eng-USA\",\"voice_name\":\"Ava\"},"
            + "{\"voice_id\":\"kate\",\"language\":\"eng-GBR\",\"voice_name\":\"Kate\"}],"
            + "\"prompter_instances\":[{\"name\":\"android_tts\",\"type\":\"local\"}],"
            + "\"dialog_prompter\":{\"name\":\"dialog_prompter\",\"type\":\"local\"},"
            + "\"wuw\":{\"wuw_sds\":[{\"id\":1,\"orthography\":\"acme\",\"activated\":true}]},"
            + "\"not_understood\":\"Sorry, say that again.\","
            + "\"rules\":[{\"pattern\":\"set (the )?volume to (?<level>\\\\d+)\",\"domain\":\"AudioControl\","
            + "\"name\":\"setVolume\",\"params\":{\"stream_type\":\"MEDIA\",\"value\":\"{level}\"},"
            + "\"answers\":{\"OK\":\"Volume is {level}.\",\"OUT_OF_RANGE\":\"{level} is out of range.\"}}]}";

    /**
     * V1: the voice assistant service, started directly as the launcher would after its licence gate (which the stand-in
     * never opens), with a screen in the
     * foreground, brings the assistant up from the downloaded data pack: the pack's languages are
     * listed, the rider's chosen language (British English) is the one it listens in, and the
     * service reports the assistant started.
     */
    @Test
    public void v1_serviceBringsUpTheAssistantFromTheDataPack() throws Exception {
        Application app = serviceReady(true);
        app.getSharedPreferences("VOICE_SETTING", Context.MODE_PRIVATE).edit().putString("VOICE_LANGUAGE", "eng-GBR").commit();

        VoiceAssistantService service = Robolectric.setupService(VoiceAssistantService.class);
        HubSession.await(() -> MyApplication.getInstance().isVoiceAssistantStarted);

        assertTrue(MyApplication.getInstance().isVoiceAssistantStarted);
        assertEquals(AssistantState.RUNNING, ArkAssistant.get().getAssistantState());
        assertEquals(Arrays.asList("eng-USA", "eng-GBR"),
                VoiceAssistantService.Companion.getInitializationResult().getAvailableAsrLanguages());
        assertEquals("eng-GBR", service.getAsrLanguage());
        assertEquals("kate", VoiceAssistantService.Companion.getLocalVoiceId());
        assertEquals(DynamicFeatureCommonData.InitializeVoiceAssistantStatus.SUCCESS,
                new DynamicFeatureCommonData().getInitializeVoiceAssistantStatus());
        stopService(service);
    }

    /**
     * V3: the assistant's dialog states reach the meter (its link is up) as the voice status codes
     * it shows (wake word 1 after the start, capturing 2, processing 15, wake word 1 again) and
     * navigation hears of each; the rider's command with the spoken answer goes to navigation as
     * question and answer, and so does an utterance no rule matches, with the "not understood" answer.
     */
    @Test
    public void v3_dialogStateAndAnswerGoToMeterAndNavigation() throws Exception {
        serviceReady(true);
        MyApplication.getInstance().isMeterConnected = true;
        Recorder meter = new Recorder(FeatureTypeEnum.METER_INDICATION);
        Recorder navigation = new Recorder(FeatureTypeEnum.NAVIGATION);
        VoiceAssistantService service = Robolectric.setupService(VoiceAssistantService.class);
        HubSession.await(() -> MyApplication.getInstance().isVoiceAssistantStarted && meter.statuses().size() >= 1);

        ShadowNativeDialogManager.utter("set the volume to 4");
        HubSession.await(() -> navigation.count(MessageToNavigation.VOICE_MSG) >= 1 && meter.statuses().size() >= 4
                && navigation.count(MessageToNavigation.VOICE_STATUS) >= 4);

        List<Integer> statuses = new ArrayList<>(meter.statuses());
        Collections.sort(statuses);
        assertEquals(Arrays.asList(1, 1, 2, 15), statuses);
        assertEquals(4, navigation.count(MessageToNavigation.VOICE_STATUS));
        assertEquals(1, new DynamicFeatureCommonData().getVoiceAssistantStatus());
        assertEquals("set the volume to 4", new DynamicFeatureCommonData().getQuestion());
        assertEquals("Volume is 4.", new DynamicFeatureCommonData().getAnswer());

        // An utterance no rule matches is answered with the "not understood" prompt.
        ShadowNativeDialogManager.utter("open the garage door");
        HubSession.await(() -> navigation.count(MessageToNavigation.VOICE_MSG) >= 2);
        assertEquals("open the garage door", new DynamicFeatureCommonData().getQuestion());
        assertEquals("Sorry, say that again.", new DynamicFeatureCommonData().getAnswer());
        assertEquals("Sorry, say that again.", VoiceAssistantService.Companion.getLastAnswer());
        stopService(service);
    }

    /**
     * Without the language data pack the bring-up fails with the service's own error:
     * the initialization failed, the screens are asked to show the initialization error and the
     * voice conversation setting is switched off.
     */
    @Test
    public void missingDataPackFailsBringUp() throws Exception {
        Application app = serviceReady(false);
        new VoiceConversationFunctionState().saveConversationFunctionStatus(true, app);

        VoiceAssistantService service = Robolectric.setupService(VoiceAssistantService.class);
        HubSession.await(() -> new DynamicFeatureCommonData().getInitializeVoiceAssistantStatus()
                == DynamicFeatureCommonData.InitializeVoiceAssistantStatus.FAILED_OTHER_ERROR);

        assertEquals(DynamicFeatureCommonData.InitializeVoiceAssistantStatus.FAILED_OTHER_ERROR,
                new DynamicFeatureCommonData().getInitializeVoiceAssistantStatus());
        assertEquals("VOICE_ASSISTANT_INIT_FAILED", DynamicFeatureCommonData.Companion.getRequestFromVoice().getValue());
        assertEquals(app.getString(R.string.voiceassistant_initialize_service_error),
                DynamicFeatureCommonData.Companion.getMessageFromVoice());
        assertTrue(!MyApplication.getInstance().isVoiceAssistantStarted);
        assertTrue(!new VoiceConversationFunctionState().getConversationFunctionStatus(app));
        service.onDestroy();
    }

    /** V1 with the service started while no screen is in the foreground: the assistant comes up once one shows. */
    @Test
    public void v1_serviceStartedInTheBackgroundBringsUpTheAssistantOnceAScreenShows() throws Exception {
        serviceReady(true);
        host.pause().stop();
        VoiceAssistantService service = Robolectric.setupService(VoiceAssistantService.class);
        shadowOf(Looper.getMainLooper()).idle();
        host.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        HubSession.await(10_000, () -> ArkAssistant.get().getAssistantState() == AssistantState.RUNNING);

        assertEquals(AssistantState.RUNNING, ArkAssistant.get().getAssistantState());
        assertTrue(MyApplication.getInstance().isVoiceAssistantStarted);
        stopService(service);
    }

    private static ActivityController<Host> host;

    /**
     * The state before the voice service starts: a signed-in rider, one of the app's screens in
     * the foreground, the assistant's speech service bindable and, when asked, the data pack
     * extracted where the language download puts it.
     */
    private static Application serviceReady(boolean withPack) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VoiceAssistantService.Companion.setInitialized(false);
        MyApplication.getInstance().isVoiceAssistantStarted = false;
        UserPreferences.setUserId(app, "rider-1");
        host = Robolectric.buildActivity(Host.class).setup();
        SpeechService speech = Robolectric.setupService(SpeechService.class);
        Intent intent = new Intent().setClassName(app.getPackageName(), SpeechService.class.getName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app.getPackageName(), SpeechService.class.getName()), speech.onBind(intent));
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true);
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        if (withPack) {
            File pack = new File(KvaDataUtils.INSTANCE.getExtractedDataPackPath(app), "datapack");
            pack.mkdirs();
            Files.write(new File(pack, ShadowNativeDialogManager.PACK_FILE).toPath(), SERVICE_PACK.getBytes(StandardCharsets.UTF_8));
        }
        return app;
    }

    private static void stopService(VoiceAssistantService service) throws InterruptedException {
        AtomicReference<Object> stopped = new AtomicReference<>();
        ArkAssistant.get().stopVoiceAssistant(stopped::set);
        HubSession.await(() -> stopped.get() != null);
        service.onDestroy();
        HubSession.await(() -> ArkAssistant.get().getAssistantState() == AssistantState.UNINITIALIZED);
    }

    /** A feature of the bridge (meter indication or navigation) that keeps what the voice assistant sends it. */
    private static final class Recorder extends AbsBridgeFeatureBase {
        private final List<JSONObject> messages = Collections.synchronizedList(new ArrayList<>());

        Recorder(FeatureTypeEnum feature) {
            registerCallbackObject(feature, this);
        }

        @Override
        public boolean execute(FeatureTypeEnum fromFeature, AbsMessageFormat message) {
            try {
                messages.add(message.getMessageJson());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return true;
        }

        @Override
        public boolean isOnService() {
            return true;
        }

        /** The voice status codes of the meter messages (the code travels in the message). */
        List<Integer> statuses() {
            List<Integer> statuses = new ArrayList<>();
            synchronized (messages) {
                for (JSONObject message : messages) {
                    if (message.has(MessageToMeterIndication.VOICE_STATUS_KEY)) {
                        statuses.add(Integer.parseInt(message.optString(MessageToMeterIndication.VOICE_STATUS_KEY)));
                    }
                }
            }
            return statuses;
        }

        /** How many navigation messages carry this label (their data is kept in DynamicFeatureCommonData). */
        int count(String label) {
            int count = 0;
            synchronized (messages) {
                for (JSONObject message : messages) {
                    if (label.equals(message.optString(MessageToNavigation.VOICE_KEY))) {
                        count++;
                    }
                }
            }
            return count;
        }
    }

    /**
     * V5: the voice settings in the engine hub (MainActivity), opened by the global action the
     * launcher uses after a language download (the settings row itself sits behind the voice
     * licence, which the stand-in refuses): switching voice conversation on without the language
     * data pack shows the screen's "no language data pack" alert and the switch goes back off; the
     * refused licence then sends the rider back to the app settings.
     */
    @Test
    public void conversationSwitchWithoutDataPackShowsTheAlert() throws Exception {
        HubSession session = new HubSession();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<MainActivity> hub = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity host = hub.get();
            NavController nav = Navigation.findNavController(host, R.id.renbeRiaListFragment);
            nav.navigate(R.id.global_action_VoiceAssistantSettingFragment);
            shadowOf(Looper.getMainLooper()).idle();
            NavHostFragment navHost = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.homeFragment);
            VoiceAssistantSettingFragment settings =
                    (VoiceAssistantSettingFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
            SwitchCompat conversation = host.findViewById(R.id.voice_conversation_function_switch);
            assertTrue(!conversation.isChecked());

            conversation.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            AlertDialogFragment alert = (AlertDialogFragment) settings.getChildFragmentManager().findFragmentByTag("AlertDialog");
            assertEquals(app.getString(R.string.voiceassistant_initialize_service_not_found_language_datapack), alert.message);
            assertTrue(!conversation.isChecked());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(R.id.appSettingFragment, nav.getCurrentDestination().getId());
        } finally {
            hub.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            ScheduledActivationVerification.Companion.setCheckListener(null);
            ScheduledActivationVerification.stopDFMService();
            session.close();
        }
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
