/*
 * Declares a single getter that yields a PendingActionList of items.
 */
package app.display;

import app.background2.PendingActionList;

public interface ItemSource {

    PendingActionList getItems();
}
