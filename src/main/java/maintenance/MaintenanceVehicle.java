package maintenance;

/**
 * One of the rider's vehicles in the maintenance screens: its id and the name shown.
 */
public class MaintenanceVehicle {
    public String id;
    public String name;
}
