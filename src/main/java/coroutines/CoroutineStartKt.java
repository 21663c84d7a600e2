/*
 * Starts coroutines through the kotlinx dispatch machinery. Each method intercepts a continuation
 * with the interceptor from its context and resumes it with Unit via resumeCancellableWith, so the
 * body begins under that dispatcher. If starting throws, the completion continuation is resumed
 * with a failure Result and the same exception is rethrown to the caller.
 */
package coroutines;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CoroutineStartKt {
    public static <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> fn2, R r, Continuation<? super T> completion) {
        try {
            // createCoroutineUnintercepted builds the coroutine for fn2 with receiver r, reporting
            // to completion, and intercepted wraps it for dispatch.
            Continuation completionSnapshot = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(fn2, r, completion));
            Result.Companion companion2 = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(completionSnapshot, Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            completion.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }

    /**
     * Here the first argument is already a coroutine's continuation, so none is created; the
     * second argument only receives a start failure.
     */
    public static final <T> void startCoroutineUnintercepted(Continuation<? super T> startCoroutineUnintercepted, Continuation<? super T> continuation) {
        try {
            Continuation continuation2 = IntrinsicsKt.intercepted(startCoroutineUnintercepted);
            Result.Companion companion2 = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(continuation2, Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }
}
