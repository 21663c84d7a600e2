/*
 * Starts and stops one Android service by class name, keeping the Intent it used so a later stop
 * call ends the same service. start stores the name, gives up on a null or empty name, and for the
 * voice assistant class first checks the conversation function state. stop acts only after start
 * has launched a service, and then clears both fields.
 */
package app.background2;

import android.content.Context;
import android.content.Intent;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.VoiceConversationFunctionState;

public final class AdditionalContentService {
    public Intent serviceIntent;
    public static final ArrayList SERVICE_CLASS_NAMES;
    public String serviceName;

    static {
        String[] strArray = new String[]{"jp.co.valtenor.mce.rideologytheappv2.voiceassistant.services.VoiceAssistantService",
                "jp.co.valtenor.mce.rideologytheappv2.navigation.services.NavigationService",
                "jp.co.valtenor.mce.rideologytheappv2.navigation.services.HeadsetService"};
        SERVICE_CLASS_NAMES = new ArrayList(Arrays.asList(strArray));
    }

    public AdditionalContentService() {
        serviceIntent = null;
        serviceName = null;
    }

    /**
     * serviceName is stored before it is checked, so a null or empty name still overwrites the
     * previous name even though no service starts; the earlier serviceIntent stays until a later
     * start succeeds.
     */
    public final void start(Context context, String serviceName) {
        LogInstrumentation.d("AdditionalContentService", "onStart");
        this.serviceName = serviceName;
        LogInstrumentation.d("AdditionalContentService", serviceName);
        if (serviceName == null) {
            LogInstrumentation.d("AdditionalContentService", "class name blank");
            return;
        }
        serviceName = this.serviceName;
        if (serviceName.isEmpty()) {
            LogInstrumentation.d("AdditionalContentService", "\u3053\u308c\u306f\u5931\u6557\u30b1\u30fc\u30b9");
            return;
        }
        String voiceAssistantService = "jp.co.valtenor.mce.rideologytheappv2.voiceassistant.services.VoiceAssistantService";

        // The voice assistant service is only available while the conversation function is on
        boolean isNotEnabled = false;
        boolean enabled = voiceAssistantService.equals(serviceName);
        if (enabled) {
            VoiceConversationFunctionState state = new VoiceConversationFunctionState();
            // isNotEnabled is true exactly when the status is false, so the voice assistant is
            // skipped unless the conversation function is on; any other class name starts without
            // this check.
            isNotEnabled = true ^ state.getConversationFunctionStatus(context);
        }

        if (isNotEnabled) {
            LogInstrumentation.d("AdditionalContentService", "Not Available Service");
        } else {
            // The Intent is kept in the field so stop can pass the same object to stopService.
            this.serviceIntent = null;
            Intent serviceIntent = new Intent();
            this.serviceIntent = serviceIntent;
            serviceIntent.setClassName("jp.co.valtenor.mce.rideologytheappV2", this.serviceName);
            context.startService(this.serviceIntent);
        }
    }

    public final void stop(Context context) {
        LogInstrumentation.d("AdditionalContentService", "onStop");
        // With no stored Intent (before any successful start, or after a previous stop) nothing
        // happens and serviceName is left as it is.
        if (serviceIntent != null) {
            context.stopService(serviceIntent);
            this.serviceIntent = null;
            this.serviceName = null;
        }
    }
}
