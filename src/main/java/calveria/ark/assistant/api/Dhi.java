package calveria.ark.assistant.api;

import android.content.Context;

import calveria.ark.assistant.api.hmi.HmiListener;

/**
 * Domain host information handed to every domain: the app context and the HMI listener that the
 * host registered when starting the assistant.
 */
public interface Dhi {

    Context getContext();

    HmiListener getHmiListener();
}
