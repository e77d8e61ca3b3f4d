/*
 * Gson serializer that writes an ApiDictionary as a JSON object, the reverse of
 * ApiDictionaryDeserializer. Each child dictionary becomes a nested object.
 */
package dk.lorraria.android.api.jsonparsing;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.swagger.client.model.ApiDictionary;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

public class ApiDictionarySerializer implements JsonSerializer<ApiDictionary> {
  /**
   * Child dictionaries recurse. String, Long, Integer and Boolean values are written, and a value of
   * any other type, or a null value, is left out.
   */
  private JsonObject serializeDictionary(ApiDictionary dic) {
    JsonObject object = new JsonObject();
    Iterator<Map.Entry<String, Object>> iterator = dic.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry element = iterator.next();
      // Nested dictionaries are checked first and serialized depth first, so a tree of any depth
      // becomes nested JSON objects.
      if (element.getValue() instanceof ApiDictionary) {
        JsonObject obj = serializeDictionary((ApiDictionary) element.getValue());
        object.add((String) element.getKey(), obj);
      } else if (element.getValue() instanceof String) {
        object.addProperty((String) element.getKey(), (String) element.getValue());
      } else if (element.getValue() instanceof Long || element.getValue() instanceof Integer) {
        object.addProperty((String) element.getKey(), (Number) element.getValue());
      } else if (element.getValue() instanceof Boolean) {
        object.addProperty((String) element.getKey(), (Boolean) element.getValue());
      }
    }
    return object;
  }

  public JsonElement serialize(ApiDictionary dic, Type type, JsonSerializationContext context) {
    // A null dictionary maps to null instead of an empty object.
    if (dic == null) return null;
    return serializeDictionary(dic);
  }
}
