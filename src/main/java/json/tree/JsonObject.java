/*
 * Keeps its members in a single public LinkedTreeMap, and both equals and hashCode delegate to
 * that map.
 */
package json.tree;

import com.google.gson.internal.LinkedTreeMap;

public final class JsonObject extends JsonElement
{
    public final LinkedTreeMap members = new LinkedTreeMap();

    @Override
    public final boolean equals(Object obj)
    {
        // A null or non-JsonObject argument fails instanceof, so the cast below is reached only
        // for JsonObject instances.
        if (obj == this || obj instanceof JsonObject) {

            if (((JsonObject) obj).members.equals(this.members)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }
}
