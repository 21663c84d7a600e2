/*
 * Abstract root type with no members, extended by JsonObject and JsonPrimitive and returned by
 * JsonSerializer.
 */
package json.tree;

public abstract class JsonElement
{
}
