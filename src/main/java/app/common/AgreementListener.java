package app.common;

/**
 * Told when the server has answered an agreement upload (AgreementCallback).
 */
public interface AgreementListener {

    void onComplete();
}
