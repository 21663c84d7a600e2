/*
 * Handles an exception that was suppressed while another was being thrown. A mode fixed at
 * construction decides whether it is recorded on the thrown exception through addSuppressed.
 */
package app.support3;

public final class SuppressionStrategy extends SuppressedErrorHandler {
    public final int mode;

    public SuppressionStrategy(int mode) {
        super();
        this.mode = mode;
    }

    private void ignoreSuppressed(Throwable thrown, Throwable suppressed) {}

    // Mode 0 drops the suppressed exception; any other mode attaches it
    @Override
    public final void onSuppressed(Throwable thrown, Throwable suppressed) {
        switch (mode) {
            case 0:
                break;
            default:
                thrown.addSuppressed(suppressed);
                break;
        }
    }
}
