/*
 * Groups the inputs and outputs of navigation operations into one mutable object: a text label in
 * currentRequest plus, for each operation, a nullable request object and a nullable return object.
 * The class sets nothing beyond defaults and checks nothing, so no code keeps currentRequest in
 * step with which pair is filled, and readers must null-check each field. Every nested type is an
 * inner class, so each instance is created through an existing CommunicationDataForNavigation, for
 * example data.PlaceInfo(), and keeps a reference to it.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model

class CommunicationDataForNavigation {
    /**
     * Starts as "UNKNOWN" until a caller assigns it; no code here limits it to the names of the
     * pairs below.
     */
    var currentRequest:String = "UNKNOWN"
    /**
     * Each request field and its matching return field start null and are independent, so setting
     * one neither creates nor clears the other.
     */
    var changeWaypointRequest: ChangeWaypointRequest? = null
    var changeWaypointReturn:ChangeWaypointReturn? = null

    var destinationAlreadyArrivedRequest: DestinationAlreadyArrivedRequest? = null
    var destinationAlreadyArrivedReturn:DestinationAlreadyArrivedReturn? = null

    var getAddressByTypeRequest:GetAddressByTypeRequest? = null
    var getAddressByTypeReturn: GetAddressByTypeReturn? = null

    var getMaxWaypointsRequest:GetMaxWaypointsRequest? = null
    var getMaxWaypointsReturn: GetMaxWaypointsReturn? = null

    var getRoutesRequest: GetRoutesRequest? = null
    var getRoutesReturn: GetRoutesReturn? = null

    var getWaypointsRequest:GetWaypointsRequest? = null
    var getWaypointsReturn:GetWaypointsReturn? = null

    var inquireETADistanceRequest: InquireETADistanceRequest? = null
    var inquireETADistanceReturn:InquireETADistanceReturn? = null

    var inquireETADurationRequest:InquireETADurationRequest? = null
    var inquireETADurationReturn: InquireETADurationReturn? = null

    var inquireETATimeRequest:InquireETATimeRequest? = null
    var inquireETATimeReturn: InquireETATimeReturn? = null

    var isNavigatingRequest:IsNavigatingRequest? = null
    var isNavigatingReturn:IsNavigatingReturn? = null

    var searchPlaceByCategoryRequest:SearchPlaceByCategoryRequest? = null
    var searchPlaceByCategoryReturn: SearchPlaceByCategoryReturn? = null

    var searchPlaceRequest:SearchPlaceRequest? = null
    var searchPlaceReturn: SearchPlaceReturn? = null

    var startGuidanceRequest:StartGuidanceRequest? = null
    var startGuidanceReturn:StartGuidanceReturn? = null

    var stopGuidanceRequest:StopGuidanceRequest? = null
    var stopGuidanceReturn:StopGuidanceReturn? = null






    /**
     * Route option, waypoint list and action are all nullable, so a half-filled request can be
     * built and passed on.
     */
    inner class ChangeWaypointRequest {
        var routeOption:String? = null
        var waypointList:List<PlaceInfo>? = null
        var action:String? = null
    }

    inner class ChangeWaypointReturn {
        /**
         * Each return type pairs errorMessage with a result field whose default (false, 0 or null)
         * stays in place when nothing writes it.
         */
        var errorMessage = ""
        var isSuccess = false
    }

    inner class DestinationAlreadyArrivedRequest {
        var destination:PlaceInfo? = null
    }

    inner class DestinationAlreadyArrivedReturn {
        var errorMessage = ""
        var arrived = false
    }

    inner class GetAddressByTypeRequest {
        var addressType:String? = null
    }

    inner class GetAddressByTypeReturn {
        var errorMessage = ""
        /**
         * Typed as a single PlaceInfo, not a list.
         */
        var placeList:PlaceInfo? = null
    }

    /**
     * Has no members; the type alone marks a request that carries no parameters, like the other
     * body-less request classes.
     */
    inner class GetMaxWaypointsRequest

    inner class GetMaxWaypointsReturn {
        var errorMessage = ""
        var number:Int? = null
    }

    inner class GetRoutesRequest {
        var wayPoints:List<PlaceInfo>? = null
        var routeOption:String? = null
        var destination:PlaceInfo? = null
        /**
         * Defaults to false, so a request built without setting it leaves the alternative off.
         */
        var alternative = false
    }

    inner class GetRoutesReturn {
        var errorMessage = ""
        var isSuccess = false
    }

    inner class GetWaypointsRequest

    inner class GetWaypointsReturn {
        var errorMessage = ""
        var wayPointsList:List<PlaceInfo>? = null
    }

    inner class InquireETADistanceRequest {
        /**
         * Coordinates default to 0.0, so an unset request still holds the point latitude 0,
         * longitude 0 and cannot be told apart from a real one.
         */
        var latitude = 0.0
        var longitude = 0.0
    }

    inner class InquireETADistanceReturn {
        var errorMessage = ""
        /**
         * The Int value is paired with a free-text unit; no conversion between units is done here.
         */
        var unit = ""
        var value = 0
    }

    inner class InquireETADurationRequest {
        var latitude = 0.0
        var longitude = 0.0
    }

    inner class InquireETADurationReturn {
        var errorMessage = ""
        /**
         * Duration is split into hours and minutes, both Int defaulting to 0; nothing here keeps
         * minutes below 60.
         */
        var minutes = 0
        var hours = 0
    }

    inner class InquireETATimeRequest {
        var latitude = 0.0
        var longitude = 0.0
    }

    inner class InquireETATimeReturn {
        var errorMessage = ""
        /**
         * Time and its unit stay nullable strings, not parsed values.
         */
        var etaTime:String? = null
        var etaTimeUnit:String? = null
    }

    inner class IsNavigatingRequest

    inner class IsNavigatingReturn {
        var errorMessage = ""
        var isNavigation = false
    }

    inner class SearchPlaceByCategoryRequest {
        var category:String? = null
    }

    inner class SearchPlaceByCategoryReturn {
        var errorMessage = ""
        var placeList: List<PlaceInfo>? = null
    }

    inner class SearchPlaceRequest {
        /**
         * The free-text intention and the structured locationSearchInfo may each be null.
         */
        var intention:String? = null
        var locationSearchInfo:LocationSearchInfo? = null
    }

    inner class SearchPlaceReturn {
        var errorMessage = ""
        var placeList:List<PlaceInfo>? = null
    }

    inner class StartGuidanceRequest

    inner class StartGuidanceReturn {
        var errorMessage = ""
        var isSuccess = false
    }

    inner class StopGuidanceRequest

    inner class StopGuidanceReturn {
        var errorMessage = ""
        var isSuccess = false
    }


    inner class SetMapOptionRequest

    inner class SetMapOptionReturn

    inner class SetRouteOptionRequest

    inner class SetRouteOptionReturn

    inner class GetSupportedRouteOptionsRequest

    inner class GetSupportedRouteOptionsReturn

    inner class GetRouteOptionRequest

    inner class GetRouteOptionReturn

    /**
     * Address parts for a search; street and what3words are lists of strings, every other field a
     * single nullable string.
     */
    inner class LocationSearchInfo {
        var placeName:String? = null
        var street:List<String>? = null
        var city:String? = null
        var state:String? = null
        var houseNumber:String? = null
        var country:String? = null
        var postalCode:String? = null
        var what3words:List<String>? = null
        var district:String? = null
        var admin2:String? = null
    }

    /**
     * Describes one place; distance has no fixed unit of its own, its unit is carried as text in
     * unitOfDistance.
     */
    inner class PlaceInfo {
        var isPreferred = false
        var name:String? = null
        var type:String? = null
        var latitude = 0.0
        var longitude = 0.0
        var distance = 0.0
        /**
         * Defaults to 0, which cannot be told apart from a real id of 0.
         */
        var id = 0
        var unitOfDistance:String? = null
        var address:String? = null
        var street:List<String>? = null
        var city:String? = null
        var state:String? = null
        var houseNumber:String? = null
        var country:String? = null
        /**
         * Null when no details are attached to the place.
         */
        var details:PlaceDetailsInfo? = null
    }

    /**
     * rating defaults to 0.0, which cannot be told apart from a real zero rating; list fields may
     * be null or empty.
     */
    inner class PlaceDetailsInfo {
        var openingHours:List<OpeningHoursInfo>? = null
        var status:String? = null
        var price:String? = null
        var phoneNumber:String? = null
        var rating = 0.0
        var postalCode:String? = null
        var plugType:List<String>? = null
        var fuelType:List<String>? = null
        var category:List<String>? = null
    }

    /**
     * One day's hours; periods allows several opening and closing pairs per day, each held as
     * strings in TimeInfo.
     */
    inner class OpeningHoursInfo {
        var day:String? = null
        var periods:List<TimeInfo>? = null
    }

    inner class TimeInfo {
        var openingTime:String? = null
        var closingTime:String? = null
    }

    /**
     * CategoryInfo and ProductInfo share the same two nullable strings, canonical and literal,
     * with no check that either is set.
     */
    inner class CategoryInfo {
        var canonical:String? = null
        var literal:String? = null
    }

    inner class ProductInfo {
        var canonical:String? = null
        var literal:String? = null
    }

    /**
     * Points to a location by a reference string, structured search fields or a PlaceInfo; nothing
     * enforces which of them is set.
     */
    inner class RelativeLocationInfo {
        var locationReference:String? = null
        var locationSearchInfo:LocationSearchInfo? = null
        var placeInfo:PlaceInfo? = null
    }

    /**
     * Same canonical and literal pair as CategoryInfo, plus a name.
     */
    inner class UDESearchCriteriaInfo {
        var name:String? = null
        var canonical:String? = null
        var literal:String? = null
    }
}
