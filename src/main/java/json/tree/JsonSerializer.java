package json.tree;

import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

/**
 * Converts an object into a JSON element.
 */
public interface JsonSerializer {

    /**
     * Implementations return the JsonElement tree for src, which is described by typeOfSrc.
     */
    JsonElement serialize(Object src,
                          Type typeOfSrc,
                          JsonSerializationContext context);
}
