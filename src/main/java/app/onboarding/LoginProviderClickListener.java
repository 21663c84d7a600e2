/*
 * Handles a tap on one sign-in provider button on the splash screen. It builds the authorize URL
 * from the splash activity and appends an identity_provider parameter. It then stores the chosen
 * account type in the LoginInfo preferences, opens LoginWebViewActivity with the URL and finishes
 * the splash activity. Each listener is tied to one provider by the integer given at construction.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.activities.LoginWebViewActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.SplashActivity;

public final class LoginProviderClickListener implements View.OnClickListener
{
    /**
     * The splash activity supplies the base authorize URL, starts the web view, and is finished
     * once the web view starts.
     */
    public final SplashActivity activity;

    /**
     * This is set only in the constructor, so a given listener always takes the same branch on
     * every tap.
     */
    public final int providerIndicator;

    public LoginProviderClickListener(final SplashActivity activity, final int providerIndicator) {
        this.providerIndicator = providerIndicator;
        this.activity = activity;
    }

    // 0 signs in with Apple, any other value with Google
    @Override
    public final void onClick(final View view) {
        // Only 0 is matched explicitly. Every other value, including negatives and 1, falls to the
        // default Google branch.
        switch(providerIndicator) {
            default: {
                final SplashActivity splashActivity = this.activity;
                String url = SplashActivity.buildAuthorizeUrl(this.activity);
                url += "&identity_provider=Google";
                System.out.println("Google URL =" + url);
                final SharedPreferences.Editor edit = splashActivity.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE).edit();
                edit.putString("AccountType", "google");
                // apply queues the preference write in the background, so starting the web view
                // below does not wait on disk.
                edit.apply();
                final Intent intent = new Intent(splashActivity, LoginWebViewActivity.class);
                intent.putExtra("extra.url", url);
                splashActivity.startActivity(intent);
                // Finishing removes the splash screen from the back stack, so pressing back in the
                // web view does not return to it.
                splashActivity.finish();
                return;
            }
            case 0: {
                final SplashActivity splashActivity = this.activity;
                // This follows the same steps as the default branch. Only the appended provider
                // parameter and the stored AccountType value differ.
                String url = SplashActivity.buildAuthorizeUrl(this.activity);
                url += "&identity_provider=SignInWithApple";
                System.out.println("Apple URL =" + url);
                final SharedPreferences.Editor edit = splashActivity.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE).edit();
                edit.putString("AccountType", "apple");
                edit.apply();
                final Intent intent = new Intent(splashActivity, LoginWebViewActivity.class);
                intent.putExtra("extra.url", url);
                splashActivity.startActivity(intent);
                splashActivity.finish();
                return;
            }
        }
    }
}
