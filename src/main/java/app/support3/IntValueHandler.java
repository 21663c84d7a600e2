/*
 * Abstract callback that receives one int per onValue call.
 */
package app.support3;

public abstract class IntValueHandler {
    public abstract void onValue(int i);
}
