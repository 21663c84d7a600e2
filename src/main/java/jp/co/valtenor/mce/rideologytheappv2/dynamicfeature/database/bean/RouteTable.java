package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.database.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * This class is to save Route
 */
public class RouteTable extends RealmObject {

    private static final String TAG = "RouteTable";

    private String route;

    /**
     * Constructor
     */
    public RouteTable() {
        // When Realm builds this object as a managed proxy, its object context is injected here
        // before use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getter
     *
     * @return Route
     */
    public String getRoute() {
        return realmGet$route();
    }

    /**
     * Setter
     * Store route to the table
     *
     * @param route route
     */
    public void setRoute(String route) {
        // No check is made, so a null or empty route is stored as given.
        realmSet$route(route);
    }

    // Field accessors overridden by the Realm proxy
    public String realmGet$route() {
        return route;
    }

    public void realmSet$route(String route) {
        this.route = route;
    }
}
