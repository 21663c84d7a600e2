/*
 * A single-method contract that turns a FaultRecord and JSON object into a ParsedResult.
 */
package response;

import org.json.JSONException;
import org.json.JSONObject;

import s9.FaultRecord;

public interface ResponseParser {
    ParsedResult parse(FaultRecord faultRecord, JSONObject json) throws JSONException;
}
