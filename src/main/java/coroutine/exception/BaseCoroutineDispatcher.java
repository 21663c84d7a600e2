package coroutine.exception;

import coroutines.Dispatcher;
import coroutines.DispatcherExtension;

/**
 * An abstract base with no members that combines Dispatcher with DispatcherExtension.
 */
public abstract class BaseCoroutineDispatcher extends Dispatcher implements DispatcherExtension {
}
