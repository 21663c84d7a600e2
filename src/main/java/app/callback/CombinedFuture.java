/*
 * Combines a list of input futures into one future whose value is a list of their results, held by
 * a CompleterFuture delegate that every ListenableFuture method forwards to. The constructor
 * creates the delegate, adds an ObserverTask listener to it, pre-sizes the result list with one
 * null slot per input, and adds a DispatchRunnable to each input carrying that input's index. The
 * blocking get() first waits on each input in turn and then reads the delegate. cancel() reaches
 * both the inputs and the delegate.
 */
package app.callback;

import app.bridge.ExecutorProvider;
import app.bridge.FutureFactory;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import app.completer.CompleterFuture;
import app.concurrent.SwitchingExecutor;
import com.google.common.util.concurrent.ListenableFuture;
import app.versioning.VersatileDelegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Future that completes with the list of results of all given futures.
 */
public final class CombinedFuture implements ListenableFuture 
{
    /**
     * Always false as constructed, so a failed input never cuts short the wait in get().
     */
    public final boolean allMustSucceed;
    public Completer completer;
    public List futures;
    /**
     * Holds the combined future and is the only source of the value returned by get() and of
     * isDone().
     */
    public final CompleterFuture delegate;
    public ArrayList results;
    /**
     * Starts at the number of inputs and is shared with whatever code later counts down
     * completions.
     */
    public final AtomicInteger remaining;

    public CombinedFuture(ArrayList futures, SwitchingExecutor bckgndExecutor) 
    {
        this.futures = futures;
        // The capacity only reserves space; the null-filling loop below makes the list's size
        // match the input count so results can be stored by index.
        this.results = new ArrayList(futures.size());
        this.allMustSucceed = false;
        this.remaining = new AtomicInteger(futures.size());
        this.delegate = FutureFactory.create(new VersatileDelegate(this, 2));
        // Runs on the direct executor, so the ObserverTask runs on whichever thread completes or
        // cancels the delegate.
        addListener(new ObserverTask(this, 1), ExecutorProvider.directExecutor());
        if (this.futures.isEmpty()) {
        	// With no inputs it completes at once with an empty list. The completer must already
        	// be non-null here, because this constructor never assigns it.
        	this.completer.set(new ArrayList(this.results));
            return;
        }
        for (int i = 0; i < this.futures.size(); i++) {
            this.results.add(null);
        }
        List list = this.futures;
        for (int i = 0; i < list.size(); i++) {
        	ListenableFuture listenableFuture = (ListenableFuture) list.get(i);
            // The loop index i goes into the runnable, so each result can land in the slot
            // matching its input's position; it runs on bckgndExecutor once that input finishes.
            listenableFuture.addListener(new DispatchRunnable(this, i, listenableFuture, 0), bckgndExecutor);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) 
    {
        this.delegate.future.addListener(listener, executor);
    }

    @Override
	public boolean cancel(boolean mayInterruptIfRunning) 
    {
        // Each input is cancelled before the delegate, with the same interrupt flag, and the
        // return value comes only from the delegate.
        List list = this.futures;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
            	ListenableFuture listenableFuture = (ListenableFuture) it.next();
                listenableFuture.cancel(mayInterruptIfRunning);
            }
        }
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
	public Object get() throws InterruptedException, ExecutionException 
    {
    	List list = this.futures;
        // Skipped once the delegate is done. Otherwise it blocks on the inputs in list order, and
        // a failing input's exception is swallowed, except Error and InterruptedException, which
        // propagate.
        if (!(list == null || isDone())) {
            Iterator it = list.iterator();
            outer:
            while (it.hasNext()) {
            	ListenableFuture listenableFuture = (ListenableFuture) it.next();
                while (!listenableFuture.isDone()) {
                    try {
                        listenableFuture.get();
                    } catch (Error e) {
                        throw e;
                    } catch (InterruptedException e) {
                        throw e;
                    } catch (Throwable th) {
                        if (this.allMustSucceed) {
                            break outer;
                        }
                    }
                }
            }
        }
        // The inputs are all finished by now, so this waits only for the delegate to be completed
        // from their results.
        return (List) this.delegate.future.get();
    }

    @Override
	public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException 
    {
        // Unlike get(), this doesn't wait on the inputs first, so the timeout bounds the whole
        // wait.
        return (List) this.delegate.future.get(timeout, unit);
    }

    @Override
	public boolean isCancelled() 
    {
        return this.delegate.isCancelled();
    }

    @Override
	public boolean isDone() 
    {
        return this.delegate.future.isDone();
    }
}
