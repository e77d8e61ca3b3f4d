/*
 * Retrofit converter that parses the body with Gson and, on a JsonParseException, returns the raw
 * text as T through an unchecked cast.
 */
package dk.lorraria.android.api.jsonparsing;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Converter;

class GsonResponseBodyConverterToString<T> implements Converter<ResponseBody, T> {
  private final Gson gson;
  private final Type type;

  public GsonResponseBodyConverterToString(Gson gson, Type type) {
    this.gson = gson;
    this.type = type;
  }

  public T convert(@NotNull ResponseBody value) throws IOException {
    // The body is read once into a string, so the same text serves both the parse and the
    // fallback.
    String s = value.string();
    try {
      return gson.fromJson(s, type);
    } catch (JsonParseException ignored) {
    }
    return (T) s;
  }
}
