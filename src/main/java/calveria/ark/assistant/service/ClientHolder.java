package calveria.ark.assistant.service;

/**
 * Service-side record of the client that registered a domain request: its uid and the listener
 * that receives the request.
 */
final class ClientHolder {
    private final String mClientUid;
    private final IRequestListener mRequestListener;

    ClientHolder(String clientUid, IRequestListener requestListener) {
        mClientUid = clientUid;
        mRequestListener = requestListener;
    }

    String getClientUid() {
        return mClientUid;
    }

    IRequestListener getRequestListener() {
        return mRequestListener;
    }
}
