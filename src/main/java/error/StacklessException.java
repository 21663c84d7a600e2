/*
 * A message-only Throwable that records no stack trace when it is created.
 */
package error;

public final class StacklessException extends Throwable {
    @Override // Throwable
    public final Throwable fillInStackTrace() {
        return this;                    // 何もしない＝スタックを残さない
    }
    public StacklessException(String msg) { super(msg); }
}
