package calveria.ark.assistant.api;

import java.util.List;

/**
 * Implementations supply data per content id and are told when content of a given type and id
 * changes.
 */
public interface IObserver<T> extends Activated {

    /**
     * Get the list of objects for the given content id.
     * @param contentId content id
     * @return a list of data corresponding to the contentId
     */
    List<T> getData(String contentId);

    /**
     * Get the observed content type.
     * @return the string representation of the observed type
     */
    String getContentType();

    /**
     * Callback method, invoked when the content has changed.
     *
     * @param contentType type
     * @param contentId content id
     */
    void onContentChanged(String contentType, String contentId);
}
