/*
 * Adapts a CallbackLambda to a lifecycle Observer: each change is passed to the lambda. Equality
 * and hash follow the wrapped lambda, so adapters around equal lambdas count as the same observer.
 */
package app.callbacks

class FunctionObserver(@JvmField val function: CallbackLambda) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  override fun equals(other: Any?): Boolean {
    if ((other as? androidx.lifecycle.Observer<*>) != null && other is kotlin.jvm.internal.FunctionAdapter) {
      return function == (other as kotlin.jvm.internal.FunctionAdapter).getFunctionDelegate()
    }
    return false
  }

  override fun hashCode(): Int {
    return function.hashCode()
  }

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
