package calveria.ark.assistant.core;

import android.content.Context;

import calveria.ark.assistant.api.Dhi;
import calveria.ark.assistant.api.hmi.HmiListener;

/**
 * The {@link Dhi} built by ArkAssistant when it loads the host controller's domains.
 */
public class DefaultDhi implements Dhi {

    private final HmiListener mHmiListener;
    private final Context mContext;

    public DefaultDhi(HmiListener hmiListener, Context context) {
        mHmiListener = hmiListener;
        mContext = context;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public HmiListener getHmiListener() {
        return mHmiListener;
    }
}
