/*
 * Appends FrameHandler entries to a public raw list in call order. Nothing here removes,
 * deduplicates or null-checks them, so readers of listeners see each entry as added.
 */
package app.splitinstall;

import app.ble.packet.FrameHandler;

import java.util.ArrayList;

/**
 * Holds one untyped list of the FrameHandler entries that addListener stores.
 */
public final class ListenerRegistry {

    public final ArrayList listeners;

    /**
     * Every kind value, including ones outside 1 to 4, yields the same new empty list, so kind has
     * no effect on behaviour.
     */
    public ListenerRegistry(int kind) {
        switch (kind) {
            case 1:
                this.listeners = new ArrayList();
                return;
            case 2:
                this.listeners = new ArrayList();
                return;
            case 3:
                this.listeners = new ArrayList();
                return;
            case 4:
                this.listeners = new ArrayList();
                return;
            default:
                this.listeners = new ArrayList();
                return;
        }
    }

    public final void addListener(FrameHandler frameHandler) {
        this.listeners.add(frameHandler);
    }
}
