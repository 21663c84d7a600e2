/*
 * Serializable pair of booleans, both false until a caller sets them.
 */
package app.vehicle.data;

import java.io.Serializable;

public final class WarningFlags implements Serializable {

    public boolean hasAlert;
    public boolean hasWarning;

}
