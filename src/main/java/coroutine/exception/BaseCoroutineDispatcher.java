package coroutine.exception;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;

/**
 * An abstract base with no members that combines CoroutineDispatcher with Delay.
 */
public abstract class BaseCoroutineDispatcher extends CoroutineDispatcher implements Delay {
}
