package com.oblera.pulse.tracker.internal.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.repository.Configuration;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * ConverterFactory contain the computation used to parse the response correctly. In response
 * returned by the server the configuration object is nested in a property named after the
 * configuration name, so the response is first parsed as an envelope and the configuration is
 * then taken out of it by that name.
 */
class ConverterFactory extends Converter.Factory {
    @NonNull
    private final String configurationName;

    public ConverterFactory(@NonNull String configurationName) {
        super();
        this.configurationName = configurationName;
    }

    @Nullable
    @Override
    public Converter<ResponseBody, Configuration> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so later factories
        // are asked instead. Only the exact Configuration class is claimed.
        if (type == null || type != Configuration.class || retrofit == null) return null;
        // Passing this factory as the one to skip makes Retrofit hand the envelope to the next
        // registered converter rather than back to this one.
        Converter<ResponseBody, ConfigurationEnvelope> delegate =
                retrofit.nextResponseBodyConverter(
                        ConverterFactory.this, ConfigurationEnvelope.class, annotations);
        return new ResponseConverter(delegate, configurationName);
    }

    /**
     * Custom convertor use to parse the response into a valid configuration object
     */
    public static class ResponseConverter implements Converter<ResponseBody, Configuration> {
        @NonNull private final Converter<ResponseBody, ConfigurationEnvelope> delegate;
        @NonNull private final String configurationName;

        public ResponseConverter(
                @NonNull final Converter<ResponseBody, ConfigurationEnvelope> delegate,
                @NonNull final String configurationName) {
            this.delegate = delegate;
            this.configurationName = configurationName;
        }

        @Nullable
        @Override
        public Configuration convert(ResponseBody value) throws IOException {
            ConfigurationEnvelope envelope = delegate.convert(value);
            // Yields null when the body parses to null or when the envelope has no entry keyed by
            // configurationName.
            return envelope != null ? envelope.get(configurationName) : null;
        }
    }

    /**
     * A Map to deserialize response by keeping nested structure. On runtime it is simply
     * converted into a configuration object using configuration name as key in the map.
     */
    public static class ConfigurationEnvelope extends HashMap<String, Configuration> {
        private ConfigurationEnvelope() {
            super();
        }

        @Override
        public String toString() {
            return "ConfigurationEnvelope" + super.toString();
        }
    }
}
