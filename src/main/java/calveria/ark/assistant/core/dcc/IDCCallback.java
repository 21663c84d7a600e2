package calveria.ark.assistant.core.dcc;

/**
 * Receives the dynamic content an updater gathered for one request.
 */
public interface IDCCallback<T> {

    void onCompleted(T result);
}
