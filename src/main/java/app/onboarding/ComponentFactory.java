package app.onboarding;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.splash.SplashStateManager;

import ih.ScreenType;
import ih.SplashStateListener;

import jp.co.valtenor.mce.rideologytheappv2.activities.TermsPreCheckActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.WalkThroughActivity;

import support.ScreenNavigator;

/**
 * Splash-flow listener of the onboarding screens that hand on to the next step: kind 0 is the terms
 * screen (TermsPreCheckActivity), kind 1 the walkthrough (WalkThroughActivity). Each opens the screen
 * of the state it is told about; SplashScreen and Login go back to the start screen. Kind 3 is the
 * EV/HEV main screen's listener for the Firebase messaging token it asks for at start: the token is
 * logged (it reaches Pinpoint through PushListenerService.onNewToken), a failure only logged.
 */
public final class ComponentFactory implements SplashStateListener, OnCompleteListener {
    public final Activity activity;
    public final int kind;

    public ComponentFactory(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(ScreenType state) {
        switch (kind) {
            case 0: {
                TermsPreCheckActivity termsActivity = (TermsPreCheckActivity) activity;
                switch (state) {
                    case PrivacyPolicy:
                        SplashStateManager.goToPrivacyPolicy(termsActivity);
                        return;
                    case Country:
                        ScreenNavigator.openCountrySelect(termsActivity);
                        return;
                    case SplashScreen:
                    case Login:
                        ScreenNavigator.openStartScreen(termsActivity);
                        return;
                    default:
                        return;
                }
            }
            case 1:
            default: {
                WalkThroughActivity walkThroughActivity = (WalkThroughActivity) activity;
                switch (state) {
                    case Terms:
                        SplashStateManager.goToTerms(walkThroughActivity);
                        return;
                    case PrivacyPolicy:
                        SplashStateManager.goToPrivacyPolicy(walkThroughActivity);
                        return;
                    case Country:
                        ScreenNavigator.openCountrySelect(walkThroughActivity);
                        return;
                    case SplashScreen:
                    case Login:
                        ScreenNavigator.openStartScreen(walkThroughActivity);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            LogInstrumentation.w("FennoniaMainActivity", "Fetching FCM registration token failed: " + task.getException());
            return;
        }
        LogInstrumentation.d("FennoniaMainActivity", "FCM registration token: " + task.getResult());
    }
}
