package listeners;

/**
 * Receives a tap on the EV toolbar's refresh button (FennoniaToolbarFragment.setRefreshListener).
 */
public interface RefreshListener {

    void onRefresh();
}
