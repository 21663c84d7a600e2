/*
 * Four kinds of trip list, none with extra data.
 */
package app.wellenor;

public enum TripListType {
    MY_TRIP,
    FAVORITE,
    FAVORITE_SEARCH_RESULT,
    LOG_CUT;
}
