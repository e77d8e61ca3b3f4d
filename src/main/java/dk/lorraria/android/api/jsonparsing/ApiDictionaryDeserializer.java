/*
 * Gson deserializer that rebuilds an ApiDictionary from a JSON object by walking its entries. It
 * recurses into nested objects, storing each one as a child dictionary.
 */
package dk.lorraria.android.api.jsonparsing;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import io.swagger.client.model.ApiDictionary;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

public class ApiDictionaryDeserializer implements JsonDeserializer<ApiDictionary> {
  private void parse(ApiDictionary dictionary, JsonObject json) {
    Iterator<Map.Entry<String, JsonElement>> iterator = json.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry element = iterator.next();
      // Booleans, numbers and strings are copied. Arrays and JSON null are neither primitive nor
      // object, so their keys are dropped.
      if (((JsonElement) element.getValue()).isJsonPrimitive()) {
        JsonPrimitive primitive = ((JsonElement) element.getValue()).getAsJsonPrimitive();
        if (primitive.isBoolean()) {
          dictionary.put((String) element.getKey(), primitive.getAsBoolean());
        } else if (primitive.isNumber()) {
          // Every number is stored through getAsInt, so each numeric value comes back as an
          // Integer.
          dictionary.put((String) element.getKey(), primitive.getAsInt());
        } else if (primitive.isString()) {
          dictionary.put((String) element.getKey(), ((JsonElement) element.getValue()).getAsString());
        }
      } else if (((JsonElement) element.getValue()).isJsonObject()) {
        ApiDictionary d = new ApiDictionary();
        parse(d, ((JsonElement) element.getValue()).getAsJsonObject());
        dictionary.putDictionary((String) element.getKey(), d);
      }
    }
  }

  public ApiDictionary deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
    // Anything but a JSON object, including JSON null, yields null rather than an empty
    // dictionary.
    if (element == null || !element.isJsonObject()) return null;
    ApiDictionary dic = new ApiDictionary();
    parse(dic, element.getAsJsonObject());
    return dic;
  }
}
