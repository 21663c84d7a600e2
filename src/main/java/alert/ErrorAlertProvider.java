package alert;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

/**
 * The text of the error alert a screen shows over its content. Kind 0: the app's last error
 * message; "" when there is none (the screen then hides the alert).
 */
public final class ErrorAlertProvider {
    public final int kind;

    public ErrorAlertProvider(int kind) {
        this.kind = kind;
    }

    public String getAlertText() {
        MyApplication app = MyApplication.instance;
        if (kind != 0 || app == null || app.lastErrorMessage == null) {
            return "";
        }
        return app.lastErrorMessage;
    }
}
