/*
 * Holds one object fixed at construction and returns that same reference from every call,
 * computing nothing and never throwing.
 */
package app.util.constant;

import app.config.RxBufferConfig;

import java.util.concurrent.Callable;

public final class ValueCallable extends RxBufferConfig implements Callable {
  public final Object value;

  public ValueCallable(Object r) {
    value = r;
  }

  @Override
  public Object call() {
    return value;
  }
}
