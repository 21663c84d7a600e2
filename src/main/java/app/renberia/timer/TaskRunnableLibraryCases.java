package app.renberia.timer;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import java.io.IOException;
import rpc.RpcCall;

/**
 * Out of the build (listed in excluded-sources.txt): case 2 of TaskRunnable, the cloud-messaging
 * RPC timeout (a library internal no caller posts), moved here with its lines unchanged.
 */
public final class TaskRunnableLibraryCases {
// The moved members keep their lines, so they sit in a nested class of the original name.
static final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(Object target, int i8) {
        this.type = i8;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 2:
                RpcCall rpcCall = (RpcCall) this.target;
                // The warning is logged only when trySetException reports true. If the call has
                // already finished, the timeout changes nothing and logs nothing.
                if (rpcCall.trySetException(new IOException("TIMEOUT"))) {
                    LogInstrumentation.w("Rpc", "No response");
                    return;
                }
                return;
        }
    }
}
}
