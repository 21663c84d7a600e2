/*
 * Holds one service UUID, read from a system property each time an instance is built.
 */
package app.ble.receive;

import java.util.UUID;

public final class ServiceUuids {

	public final UUID serviceUuid;

	public ServiceUuids() {
		this.serviceUuid = UUID.fromString(System.getProperty("ServiceUuids.serviceUuid", ""));
	}
}
