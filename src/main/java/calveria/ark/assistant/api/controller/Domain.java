/*
 * Abstract base that holds a Dhi and asks each subclass to put its request handlers into a
 * caller-supplied map.
 */
package calveria.ark.assistant.api.controller;

import android.content.Context;

import calveria.ark.assistant.api.Activated;
import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.api.Dhi;

import java.util.Map;

public abstract class Domain implements Activated {

    private final Dhi mDhi;

    public Domain(Dhi dhi) {
        mDhi = dhi;
    }

    public Context getContext() {
        // A domain built with a null Dhi returns a null context instead of failing.
        return mDhi == null ? null : mDhi.getContext();
    }

    public Dhi getDhi() {
        return mDhi;
    }

    public abstract void loadRequestHandlers(Map<String, RequestHandler<?extends BaseResult>> requestHandlerMap);
}
