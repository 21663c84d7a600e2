/*
 * Callback receiving a Result that holds either data or error details.
 */
package calveria.ark.assistant.common.callback;

public interface IResultCallback<T, R> {

    void onResult(Result<T, R> result);

}
