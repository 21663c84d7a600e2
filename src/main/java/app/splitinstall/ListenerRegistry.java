package app.splitinstall;

import app.ble.packet.FrameHandler;
import codec.DataEncoder;
import registry.EncoderEntry;
import transcoding.TranscoderEntry;

import java.util.ArrayList;

/**
 * Holds one untyped list whose element type depends on the caller. addListener stores
 * FrameHandler, findListener casts entries to EncoderEntry, and getListenersFor casts them to
 * TranscoderEntry. Mixing these uses on one instance throws ClassCastException.
 */
public final class ListenerRegistry {

    public final ArrayList listeners;

    /**
     * kind has no effect on construction; every value yields an empty list.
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

    /**
     * Scans in insertion order and returns the first encoder whose class accepts dataClass, or
     * null when none does.
     */
    public final synchronized DataEncoder findListener(Class dataClass) {
        int size = this.listeners.size();
        for (int index = 0; index < size; index++) {
            EncoderEntry entry = (EncoderEntry) this.listeners.get(index);
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return entry.encoder;
            }
        }
        return null;
    }

    /**
     * Adds targetClass once if sourceClass already conforms to it. Otherwise adds it once per
     * matching entry, so duplicates are possible. The list is empty when nothing matches.
     */
    public synchronized ArrayList getListenersFor(Class sourceClass, Class targetClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (targetClass.isAssignableFrom(sourceClass)) {
            arrayList.add(targetClass);
        } else {
            for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.listeners) {
                if (entry.fromClass.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(entry.toClass)) {
                    arrayList.add(targetClass);
                }
            }
        }
        return arrayList;
    }
}
