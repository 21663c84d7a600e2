/*
 * Timer task that, each time it fires, posts a DispatchTask with code 2 to the service's handler,
 * so the work runs on that handler's thread instead of the timer thread.
 */
package app.background2;

import java.util.TimerTask;

import app.callback.DispatchTask;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService;

public final class UploadTimerTask extends TimerTask {
    public final MyApplication application;
    public final UploadControlService service;

    public UploadTimerTask(UploadControlService service2, MyApplication application2) {
        this.service = service2;
        this.application = application2;
    }

    public void run() {
        this.service.handler.post(new DispatchTask(this, 2));
    }
}
