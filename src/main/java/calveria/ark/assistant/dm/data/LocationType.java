/*
 * Lists eight location kinds; LOCATION_IGNORED comes first in declaration order.
 */
package calveria.ark.assistant.dm.data;

/**
 * Describes location type.
 */
public enum LocationType {
  LOCATION_IGNORED,
  LOCATION_ORIGIN,
  LOCATION_CURRENT,
  LOCATION_DESTINATION,
  LOCATION_WAYPOINT,
  LOCATION_OTHER,
  LOCATION_IN_PROGRESS,
  LOCATION_HALO
}
