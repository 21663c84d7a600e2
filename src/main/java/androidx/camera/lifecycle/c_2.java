package androidx.camera.lifecycle;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

/**
 * Small merged callbacks of the app; kind selects the behaviour. Only the kinds that callers pass
 * are here.
 */
public final class c_2 implements EventHandler<Object> {

    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void handle(Event<Object> event) {
        switch (this.kind) {
            default:
                // Kind 3: data-collection default changes for SplashStateManager's auto-init role.
                // isAutoInitEnabled reads the default from FirebaseApp on every call, so a change
                // needs no step here.
                return;
        }
    }
}
