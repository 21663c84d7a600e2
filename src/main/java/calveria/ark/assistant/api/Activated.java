package calveria.ark.assistant.api;

/**
 * Lifecycle of a part the assistant switches on when it starts and off when it stops (domains,
 * controllers, HMI listener, observers, dynamic content provider).
 */
public interface Activated {

    void activate();

    void deactivate();
}
