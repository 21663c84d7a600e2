package app.config;

public abstract class RxBufferConfig {

    /**
     * DEFAULT_MODE is always 0; the property read below never changes it.
     */
    public static final int DEFAULT_MODE;

    // Reads the "rx2.buffer-size" property (at least 1); the result is not stored.
    static {
        DEFAULT_MODE = 0;
        Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());
    }
}
