/*
 * Retrofit converter factory that hands every conversion to Gson's stock factory, except response
 * bodies declared as exactly String, which go to GsonResponseBodyConverterToString. Both paths use
 * the one Gson instance given to create.
 */
package dk.lorraria.android.api.jsonparsing;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson converters for Retrofit, except that a String response is read with
 * {@link GsonResponseBodyConverterToString}: parsed when it is JSON text, else the raw body.
 */
public class GsonCustomConverterFactory extends Converter.Factory {
  /**
   * Shared with the stock factory, so type adapters registered on it apply to String and other
   * responses alike.
   */
  private final Gson gson;
  private final GsonConverterFactory gsonConverterFactory;

  public static GsonCustomConverterFactory create(Gson gson) {
    return new GsonCustomConverterFactory(gson);
  }

  private GsonCustomConverterFactory(Gson gson) {
    // Fails at construction with a clear message instead of at the first conversion.
    if (gson == null) throw new NullPointerException("gson == null");
    this.gson = gson;
    this.gsonConverterFactory = GsonConverterFactory.create(gson);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    // Exact match only: List<String> or any other parameterized type is not String.class and takes
    // the stock converter.
    if (type.equals(String.class)) {
      return new GsonResponseBodyConverterToString<Object>(gson, type);
    }
    return gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                        Annotation[] methodAnnotations, Retrofit retrofit) {
    // Request bodies are never special-cased.
    return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
  }
}
