/*
 * Bundles a place search by category: category, product and relative location sub-objects, a name,
 * an implicit category string, a list of search criteria and an intention, converted to and from
 * JSON. fromJson hands each nested object to that type's own fromJson and each criteria array
 * element to UDESearchCriteriaInfo.fromJson. toJSONObject mirrors this by calling toJSONObject on
 * each nested value. Nested objects are optional on both sides and stay null when absent, strings
 * read as empty when absent, and the criteria array is always present in the output.
 */
package calveria.ark.assistant.controller.domain.ude.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.CategoryInfo;
import calveria.ark.assistant.controller.struct.ProductInfo;
import calveria.ark.assistant.controller.struct.RelativeLocationInfo;
import calveria.ark.assistant.controller.struct.UDESearchCriteriaInfo;
import calveria.ark.assistant.core.JsonCompliant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchPlaceByCategoryParam implements JsonCompliant {
    private static final String TAG = SearchPlaceByCategoryParam.class.getSimpleName();
    private static final String JSON_KEY_CATEGORY = "category";
    private static final String JSON_KEY_NAME = "name";
    private static final String JSON_KEY_PRODUCT = "product";
    private static final String JSON_KEY_CATEGORY_IMPLICIT = "category_implicit";
    private static final String JSON_KEY_RELATIVE_LOCATION = "relative_location";
    private static final String JSON_KEY_SEARCH_CRITERIA_LIST = "search_criteria_list";
    private static final String JSON_KEY_INTENTION = "intention";
    protected CategoryInfo category;
    protected String name;
    protected ProductInfo product;
    protected String categoryImplicit;
    protected RelativeLocationInfo relativeLocation;
    /**
     * Ordered criteria list. fromJson sets it to a non-null list, possibly empty, unless its input
     * is null.
     */
    protected List<UDESearchCriteriaInfo> searchCriteriaList;
    protected String intention;

    public SearchPlaceByCategoryParam() {
    }

    /**
     * A null argument is logged and returns an instance with every field null. For {"name":"x"}
     * the result has name "x", categoryImplicit and intention as empty strings, category, product
     * and relativeLocation null, and an empty criteria list.
     */
    public static SearchPlaceByCategoryParam fromJson(final JSONObject jsonObject) throws JSONException {
        SearchPlaceByCategoryParam retVal = new SearchPlaceByCategoryParam();
        if (jsonObject != null) {
            // optJSONObject yields null both for a missing key and for a value that is not an
            // object, so a category given as a plain string leaves the field null.
            final JSONObject categoryJsonObject = jsonObject.optJSONObject(JSON_KEY_CATEGORY);
            if (categoryJsonObject != null) {
                retVal.category = CategoryInfo.fromJson(categoryJsonObject);
            }
            retVal.name = jsonObject.optString(JSON_KEY_NAME);
            final JSONObject productJsonObject = jsonObject.optJSONObject(JSON_KEY_PRODUCT);
            if (productJsonObject != null) {
                retVal.product = ProductInfo.fromJson(productJsonObject);
            }
            retVal.categoryImplicit = jsonObject.optString(JSON_KEY_CATEGORY_IMPLICIT);
            final JSONObject relativeLocationJsonObject = jsonObject.optJSONObject(JSON_KEY_RELATIVE_LOCATION);
            if (relativeLocationJsonObject != null) {
                retVal.relativeLocation = RelativeLocationInfo.fromJson(relativeLocationJsonObject);
            }
            // A missing or non-array search_criteria_list leaves the list empty rather than null.
            final JSONArray searchCriteriaListJsonObject = jsonObject.optJSONArray(JSON_KEY_SEARCH_CRITERIA_LIST);
            List<UDESearchCriteriaInfo> searchCriteriaListVal = new ArrayList<UDESearchCriteriaInfo>();
            if (searchCriteriaListJsonObject != null) {
                for (int i = 0; i < searchCriteriaListJsonObject.length(); i++) { 
                    // The index order of the array is kept in the list, and toJSONObject writes
                    // entries back in that order.
                    searchCriteriaListVal.add(UDESearchCriteriaInfo.fromJson(searchCriteriaListJsonObject.optJSONObject(i)));
                } 
            }
            retVal.searchCriteriaList = searchCriteriaListVal; 
            retVal.intention = jsonObject.optString(JSON_KEY_INTENTION);
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return retVal;
    }

    public CategoryInfo getCategory() {
        return category;
    }

    public String getCategoryImplicit() {
        return categoryImplicit;
    }

    public String getIntention() {
        return intention;
    }

    public String getName() {
        return name;
    }

    public ProductInfo getProduct() {
        return product;
    }

    public RelativeLocationInfo getRelativeLocation() {
        return relativeLocation;
    }

    public List<UDESearchCriteriaInfo> getSearchCriteriaList() {
        return searchCriteriaList;
    }

    public void setCategory(CategoryInfo categoryVal) {
        category = categoryVal;
    }

    public void setCategoryImplicit(String categoryImplicitVal) {
        categoryImplicit = categoryImplicitVal;
    }

    public void setIntention(String intentionVal) {
        intention = intentionVal;
    }

    public void setName(String nameVal) {
        name = nameVal;
    }

    public void setProduct(ProductInfo productVal) {
        product = productVal;
    }

    public void setRelativeLocation(RelativeLocationInfo relativeLocationVal) {
        relativeLocation = relativeLocationVal;
    }

    public void setSearchCriteriaList(List<UDESearchCriteriaInfo> searchCriteriaListVal) {
        searchCriteriaList = searchCriteriaListVal;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (category != null) {
            jsonObject.put(JSON_KEY_CATEGORY, category.toJSONObject());
        }
        jsonObject.put(JSON_KEY_NAME, name);
        if (product != null) {
            jsonObject.put(JSON_KEY_PRODUCT, product.toJSONObject());
        }
        jsonObject.put(JSON_KEY_CATEGORY_IMPLICIT, categoryImplicit);
        if (relativeLocation != null) {
            jsonObject.put(JSON_KEY_RELATIVE_LOCATION, relativeLocation.toJSONObject());
        }
        JSONArray searchCriteriaListListArray = new JSONArray();
        if (searchCriteriaList != null) { 
            for (int i = 0; i < searchCriteriaList.size(); i++) {
                // Each criteria entry is dereferenced, so the list must hold no null elements.
                searchCriteriaListListArray.put(searchCriteriaList.get(i).toJSONObject());
            }
        } 
        jsonObject.put(JSON_KEY_SEARCH_CRITERIA_LIST, searchCriteriaListListArray);
        jsonObject.put(JSON_KEY_INTENTION, intention);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();    
    }


    /**
     * Assigns every argument as is, including the list reference, so later changes to that list
     * show up in serialization.
     */
    public SearchPlaceByCategoryParam(CategoryInfo categoryVal, String nameVal, ProductInfo productVal, String categoryImplicitVal, RelativeLocationInfo relativeLocationVal, List<UDESearchCriteriaInfo> searchCriteriaListVal, String intentionVal) {
        category = categoryVal;
        name = nameVal;
        product = productVal;
        categoryImplicit = categoryImplicitVal;
        relativeLocation = relativeLocationVal;
        searchCriteriaList = searchCriteriaListVal;
        intention = intentionVal;
    }


}
