package calveria.ark.assistant.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import calveria.ark.assistant.api.controller.Domain;
import calveria.ark.assistant.api.controller.IHostController;
import calveria.ark.assistant.api.controller.RequestHandler;
import calveria.ark.assistant.api.data.InitializationResult;
import calveria.ark.assistant.api.dynamic.IDynamicContentProvider;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.valtenor.mce.rideologytheappv2.activities.HubSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config.*;

/**
 * Jobs V1-V3 through the assistant SDK against the voice engine stand-in (the feature's licence
 * check is not part of the SDK: the SDK is driven directly, as the licensed service would).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class VoiceAssistantStandInTest {

    private static final String PACK = "{\"version\":\"stand-in 1\",\"asr_languages\":[\"eng-USA\"],"
            + "\"tts_languages\":[\"eng-USA\"],"
            + "\"prompter_instances\":[{\"name\":\"android_tts\",\"type\":\"local\"}],"
            + "\"dialog_prompter\":{\"name\":\"dialog_prompter\",\"type\":\"local\"},"
            + "\"wuw\":{\"wuw_sds\":[{\"id\":1,\"orthography\":\"acme\",\"activated\":true}]},"
            + "\"not_understood\":\"Sorry, say that again.\","
            + "\"rules\":[{\"pattern\":\"set (the )?volume to (?<level>\\\\d+)\",\"domain\":\"AudioControl\","
            + "\"name\":\"setVolume\",\"params\":{\"volume\":\"{level}\"},"
            + "\"answers\":{\"SUCCESS\":\"Volume is {level}.\",\"*\":\"The volume stays.\"}}]}";

    private Application app;

    @Before
    public void bindSpeechService() {
        app = RuntimeEnvironment.getApplication();
        SpeechService service = Robolectric.setupService(SpeechService.class);
        Intent intent = new Intent().setClassName(app.getPackageName(), SpeechService.class.getName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app.getPackageName(), SpeechService.class.getName()), service.onBind(intent));
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true);
        // As on a device: unbinding does not report a disconnection.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** ArkAssistant is one per process: each test leaves it uninitialized. */
    @After
    public void tearDownAssistant() throws InterruptedException {
        AtomicReference<Result<Void, ErrorCode>> stopped = new AtomicReference<>();
        ArkAssistant.get().stopVoiceAssistant(stopped::set);
        HubSession.await(() -> stopped.get() != null);
        AtomicReference<Result<Void, ErrorCode>> destroyed = new AtomicReference<>();
        ArkAssistant.get().destroyVoiceAssistant(destroyed::set);
        HubSession.await(() -> destroyed.get() != null);
    }

    @Test
    public void v1_missingDataPackFailsBringUp() throws Exception {
        File emptyPack = new File(app.getFilesDir(), "emptypack/datapack");
        emptyPack.mkdirs();
        Files.write(new File(emptyPack, "readme.txt").toPath(), "no dialog pack".getBytes(StandardCharsets.UTF_8));

        Result<InitializationResult, ErrorCode> result = initialize(emptyPack);

        assertFalse(result.isSuccess());
        assertEquals(ErrorCode.DATAPACK_INVALID, result.getErrorCode());
    }

    @Test
    public void v2_spokenCommandReachesItsDomainAndIsAnswered() throws Exception {
        File pack = new File(app.getFilesDir(), "pack/datapack");
        pack.mkdirs();
        Files.write(new File(pack, ShadowNativeDialogManager.PACK_FILE).toPath(), PACK.getBytes(StandardCharsets.UTF_8));

        Result<InitializationResult, ErrorCode> init = initialize(pack);
        assertTrue(String.valueOf(init), init.isSuccess());
        assertEquals(Collections.singletonList("eng-USA"), init.getData().getAvailableAsrLanguages());

        List<String> volumes = Collections.synchronizedList(new ArrayList<>());
        List<String> prompts = Collections.synchronizedList(new ArrayList<>());
        AtomicReference<Result<Void, ErrorCode>> started = new AtomicReference<>();
        ArkAssistant.get().startVoiceAssistant(configuration(), hmiListener(prompts), new Handler(Looper.getMainLooper()),
                audioController(volumes), started::set);
        HubSession.await(() -> started.get() != null);
        assertTrue(String.valueOf(started.get()), started.get().isSuccess());

        ShadowNativeDialogManager.utter("Set the volume to 7");
        HubSession.await(() -> prompts.size() >= 1);
        ShadowNativeDialogManager.utter("open the pod bay doors");
        HubSession.await(() -> prompts.size() >= 2);

        assertEquals(Collections.singletonList("{\"volume\":7}"), volumes);
        assertEquals("Volume is 7.", prompts.get(0));
        assertEquals("Sorry, say that again.", prompts.get(1));
    }

    private Result<InitializationResult, ErrorCode> initialize(File dataPath) throws InterruptedException {
        File writable = new File(app.getFilesDir(), "writable");
        writable.mkdirs();
        Config config = new Config.Builder().dataPath(dataPath.getAbsolutePath()).writablePath(writable.getAbsolutePath())
                .userId("user").setDeviceId("device").build();
        AtomicReference<Result<InitializationResult, ErrorCode>> result = new AtomicReference<>();
        ArkAssistant.get().initializeVoiceAssistant(app, config, result::set);
        HubSession.await(() -> result.get() != null);
        return result.get();
    }

    private static AssistantConfiguration configuration() {
        GroupConfiguration groupConfiguration = GroupConfiguration.newBuilder()
                .setInteractionMode(InteractionMode.WUW).setListeningTimeout(7000).build();
        DialogGroup group = DialogGroup.newBuilder().setName("2w")
                .setZones(Collections.singletonList("SEAT_ROW_1_LEFT")).setGroupConfiguration(groupConfiguration).build();
        return AssistantConfiguration.newBuilder().setAsrLanguage("eng-USA")
                .setDialogGroups(Collections.singletonList(group)).build();
    }

    private static HmiListener hmiListener(List<String> prompts) {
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

    private static IHostController audioController(List<String> volumes) {
        return new IHostController() {
            @Override
            public void loadDomains(Map<String, Domain> domainMap, Dhi dhi) {
                domainMap.put("AudioControl", new Domain(dhi) {
                    @Override
                    public void activate() {
                    }

                    @Override
                    public void deactivate() {
                    }

                    @Override
                    public void loadRequestHandlers(Map<String, RequestHandler<? extends BaseResult>> handlers) {
                        handlers.put("setVolume", new RequestHandler<BaseResult>() {
                            @Override
                            public void onHandle(IRequest request, IResponseSender<BaseResult> sender) {
                                volumes.add(request.getParams().toString());
                                sender.send(new Response<>("SUCCESS"));
                            }
                        });
                    }
                });
            }

            @Override
            public IDynamicContentProvider loadDynamicContentProvider() {
                return null;
            }

            @Override
            public IResponse<BaseResult> onUnhandledRequest(IRequest request) {
                return null;
            }
        };
    }
}
