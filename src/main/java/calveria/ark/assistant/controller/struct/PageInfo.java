package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/** This class is meant to provide a struct for Java programming.
 * A PageInfo object is for storing a paging_information parameter.*/
public class PageInfo implements JsonCompliant {
    /**
     * All four counters are plain ints, so a missing value and a real zero look the same to
     * callers.
     */
    private static final String TAG = PageInfo.class.getSimpleName(); /**<a tag for debugging mode*/
    protected int startItemIndex; /**<the starting index matched against the items in results*/
    protected int startItemOrdinal; /**<the starting ordinal position matched against the items in results*/
    protected int numOfItems; /**<the number of matched items*/
    protected int totalPageNumber; /**<integer representing the total number of pages available*/

    /** The constructor.*/
    public PageInfo() {
    }

    /** Create a PageInfo from a JSONObject
     * @param jsonObject a JSONObject for constructing an instance for this object
     * @return a new PageInfo */
    public static PageInfo fromJson(JSONObject jsonObject) throws JSONException {
        PageInfo pageInfo = new PageInfo();
        if (jsonObject != null) {
            // optInt gives 0 for a missing key or an unparsable value. For example,
            // {"num_of_items":5} parses to index 0, ordinal 0, 5 items and 0 pages.
            pageInfo.startItemIndex = jsonObject.optInt("start_item_index");
            pageInfo.startItemOrdinal = jsonObject.optInt("start_item_ordinal");
            pageInfo.numOfItems = jsonObject.optInt("num_of_items");
            pageInfo.totalPageNumber = jsonObject.optInt("total_page_number");

        } else
            Logger.error(TAG,"The jsonObject is null!");

        return pageInfo;
    }

    /** Get the number of items in search query
     * @return numOfItems */
    public int getNumOfItems() {
        return numOfItems;
    }

    /** Get the index position of the matched item in the search query
     * @return startItemIndex*/
    public int getStartItemIndex() {
        return startItemIndex;
    }

    /** Get the item odinal of the search query
     * @return startItemOrdinal*/
    public int getStartItemOrdinal() {
        return startItemOrdinal;
    }

    /** Get the total page number of the search query
     * @return totalPageNumber*/
    public int getTotalPageNumber() {
        return totalPageNumber;
    }

    /** The number of items in the query
     * @param n an integer value*/
    public void setNumOfItems(int n) {
        this.numOfItems = n;
    }

    /** Set the index position of the matched item in the search query
     * @param t an integer value of start item's index*/
    public void setStartItemIndex(int t) {
        this.startItemIndex = t;
    }

    /** Set the ordinal position matched against the items in the query
     * @param s the item's ordinal value*/
    public void setStartItemOrdinal(int s) {
        this.startItemOrdinal = s;
    }

    /** Number of total page for the search query
     * @param total_page_number an integer value for total number of pages*/
    public void setTotalPageNumber(int total_page_number) {
        this.totalPageNumber = total_page_number;
    }

    /** Get the object contents in JSON format.
     * @return a JSONObject of this object */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // All four keys are always written, since primitives cannot be null, so the output never
        // lacks a paging field.
        jsonObject.put("start_item_index", startItemIndex);
        jsonObject.put("start_item_ordinal", startItemOrdinal);
        jsonObject.put("num_of_items", numOfItems);
        jsonObject.put("total_page_number", totalPageNumber);

        return jsonObject;
    }

    /** Get the object contents in JSON string format.
     * @return a JSON string of this object */
    public String toJsonString() throws JSONException {
        // Builds the same keys as toJSONObject, so a change to one must be repeated in the other.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("start_item_index", startItemIndex);
        jsonObject.put("start_item_ordinal", startItemOrdinal);
        jsonObject.put("num_of_items", numOfItems);
        jsonObject.put("total_page_number", totalPageNumber);

        return jsonObject.toString();
    }

    /** A constructor for convenience.
     * @param start_item_index an integer value for the starting index of items in the page
     * @param start_item_ordinal and integer value for the starting ordinal value in the page
     * @param num_of_items an integer value for number of items in the search query
     * @param total_page_number an integer value for the total pages in the search*/
    public PageInfo(int start_item_index, int start_item_ordinal, int num_of_items, int total_page_number) {
        // No relation between the values is checked. For example, numOfItems is not compared with
        // totalPageNumber, and negative values are kept as given.
        this.startItemIndex = start_item_index;
        this.startItemOrdinal = start_item_ordinal;
        this.numOfItems = num_of_items;
        this.totalPageNumber = total_page_number;
    }

}
