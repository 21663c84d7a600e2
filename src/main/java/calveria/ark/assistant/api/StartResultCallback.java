/*
 * Binder callback for a start request. On success it wires up dynamic content: it loads the
 * provider from the host controller, activates it, builds one updater per content kind on that
 * provider, and replaces the assistant's observer list with the configured observers, activating
 * each one. It then announces LifecycleEvent 0 and schedules the caller's callback tagged 2. On
 * error it deactivates the HMI and the client's domains before reporting. Static helpers report
 * straight through Utils.
 */
package calveria.ark.assistant.api;

import calveria.ark.assistant.api.controller.IHostController;
import calveria.ark.assistant.api.dynamic.DefaultDynamicContentProvider;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.common.Scheduler;
import calveria.ark.assistant.common.callback.IResultCallback;
import calveria.ark.assistant.core.dcc.AppUpdater;
import calveria.ark.assistant.core.dcc.ContactUpdater;
import calveria.ark.assistant.core.dcc.ContentUpdater;
import calveria.ark.assistant.core.dcc.DeviceUpdater;
import calveria.ark.assistant.core.dcc.MusicUpdater;
import calveria.ark.assistant.core.dcc.RadioStationUpdater;
import calveria.ark.assistant.framework.data.AssistantConfiguration;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.service.ICallback;

import java.util.Iterator;
import java.util.List;

class StartResultCallback extends ICallback.Stub {
    final ArkAssistant arkAssistant;
    final IHostController controller;
    final AssistantConfiguration configuration;
    final IResultCallback callback;

    public StartResultCallback(ArkAssistant arkAssistant, IHostController controller, AssistantConfiguration configuration, IResultCallback callback) {
        super();
        this.arkAssistant = arkAssistant;
        this.controller = controller;
        this.configuration = configuration;
        this.callback = callback;
    }

    public static void dispatchError(ErrorCode errorCode, IResultCallback callback) {
        notifyErrorToCallback(errorCode, callback);
    }

    public static void dispatchSuccess(IResultCallback callback) {
        notifySuccessToCallback(callback);
    }

    private static void notifyErrorToCallback(ErrorCode errorCode, IResultCallback callback) {
        Utils.notifyError(errorCode, callback);
    }

    private static void notifySuccessToCallback(IResultCallback callback) {
        Utils.notifySuccess(callback);
    }

    @Override  // calveria.ark.assistant.service.ICallback$Stub
    public void onError(ErrorCode errorCode, String message) {
        // A failed start rolls back HMI and domain activation before the caller hears of the
        // error.
        this.arkAssistant.deactivateHmi();
        this.arkAssistant.mClientImpl.deactivateDomains();
        Scheduler.runOnUiThread(new ErrorResultNotifier(errorCode, this.callback, 2));
    }

    @Override  // calveria.ark.assistant.service.ICallback$Stub
    public void onSuccess(String message) {
        // The provider is stored on the assistant even when it is null, replacing any earlier one.
        this.arkAssistant.mDynamicContentProvider = this.controller.loadDynamicContentProvider();
        // With no provider, no updaters are rebuilt and mObservers is left as it was, yet
        // listeners and the caller still go through the success path.
        if (this.arkAssistant.mDynamicContentProvider != null) {
            this.arkAssistant.mDynamicContentProvider.activate();
            this.arkAssistant.mGroupsForContentType = this.arkAssistant.mDynamicContentProvider.getGroupsForContentType();
            // All six updaters share this one provider instance.
            this.arkAssistant.mContentUpdater = new ContentUpdater(this.arkAssistant.mDynamicContentProvider);
            this.arkAssistant.mContactUpdater = new ContactUpdater(this.arkAssistant.mDynamicContentProvider);
            this.arkAssistant.mMusicUpdater = new MusicUpdater(this.arkAssistant.mDynamicContentProvider);
            this.arkAssistant.mAppUpdater = new AppUpdater(this.arkAssistant.mDynamicContentProvider);
            this.arkAssistant.mRadioStationUpdater = new RadioStationUpdater(this.arkAssistant.mDynamicContentProvider);
            this.arkAssistant.mDeviceUpdater = new DeviceUpdater(this.arkAssistant.mDynamicContentProvider);
            List<IObserver<?>> listFromConfig = this.configuration.getObservers();
            // Cleared first so that observers from an earlier start do not stay in the list
            // alongside the new ones.
            this.arkAssistant.mObservers.clear();
            if (listFromConfig != null && !listFromConfig.isEmpty()) {
                Iterator<IObserver<?>> it = listFromConfig.iterator();
                while (it.hasNext()) {
                    IObserver observer = it.next();
                    // Null entries are skipped with a warning. For [a, null, b], a and b are
                    // activated and stored, and one warning is logged.
                    if (observer == null) {
                        Logger.warn(ArkAssistant.TAG, "registerObservers: observer is null");
                    }
                    else {
                        // Only a DefaultDynamicContentProvider gets the observer attached; with
                        // other providers the observer is still activated and tracked.
                        if (this.arkAssistant.mDynamicContentProvider instanceof DefaultDynamicContentProvider) {
                            ((DefaultDynamicContentProvider) this.arkAssistant.mDynamicContentProvider).addObserver(observer);
                        }
                        observer.activate();
                        // mObservers ends up holding the non-null configured observers, in
                        // configuration order.
                        this.arkAssistant.mObservers.add(observer);
                    }
                }
            }
        }
        else {
            Logger.warn(ArkAssistant.TAG, "dynamic content provider is null");
        }
        // The event reaches listeners before the caller's callback task is scheduled.
        this.arkAssistant.notifyAssistantListeners(new LifecycleEvent(0));
        Scheduler.runOnUiThread(new ErrorDispatcher(this.callback, 2));
    }
}
