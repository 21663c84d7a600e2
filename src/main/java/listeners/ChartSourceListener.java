package listeners;

import android.content.Context;

import app.bridge.PreferenceWriter;
import app.common.AgreementListener;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

/**
 * Listeners of the app, by case. Case 10: the terms agreement of userId has been uploaded
 * (AgreementUtils.postAgreement); the "isCompleteAgreementUpload" flag is set so that it is not
 * posted again at the next sign-in. The logger is kept with the listener.
 */
public final class ChartSourceListener implements AgreementListener {
    public final Context context;
    public final String userId;
    public final Object logger;
    public final int kind;

    public ChartSourceListener(Context context, String userId, Object logger, int kind) {
        this.context = context;
        this.userId = userId;
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        switch (kind) {
            case 10:
                LogInstrumentation.d("AgreementUtils", "agreement uploaded: " + userId);
                PreferenceWriter.putFlag(context, "isCompleteAgreementUpload", true);
                return;
            default:
                return;
        }
    }
}
