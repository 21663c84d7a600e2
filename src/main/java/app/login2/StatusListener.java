/*
 * Callback that LoginStatusCallback invokes through manager.chart when a status reply arrives with
 * no body.
 */
package app.login2;

public interface StatusListener {
    void onError();
}
