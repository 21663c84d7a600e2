package adapter;

/**
 * Marks the EV home screen as the owner of its vehicle list's row actions. No member is called
 * through this type: the rows reach the home through the list adapter's MultiRoleHandler.
 */
public interface VehicleActionListener {
}
