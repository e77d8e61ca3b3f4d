/*
 * Stand-in for the marketplace backend: small helpers that build and read the JSON the stand-in
 * server answers with, in the field names the app's models read.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final ZoneId ZONE = ZoneId.of("Europe/Copenhagen");
    private static final String[] MONTHS = {"jan.", "feb.", "mar.", "apr.", "maj", "jun.", "jul.", "aug.", "sep.", "okt.", "nov.", "dec."};

    private Json() {
    }

    /** An object of key/value pairs; a null value leaves its key out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], of(kv[i + 1]));
        }
        return o;
    }

    static JsonArray a(Object... items) {
        return (JsonArray) of(List.of(items));
    }

    static JsonElement of(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object item : c) a.add(of(item));
            return a;
        }
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : m.entrySet()) o.add(String.valueOf(e.getKey()), of(e.getValue()));
            return o;
        }
        throw new IllegalArgumentException("No JSON form for " + v.getClass());
    }

    static JsonObject parse(String text) {
        if (text == null || text.isBlank()) return new JsonObject();
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The first of the keys that holds a string or number, as text. */
    static String str(JsonObject o, String... keys) {
        if (o == null) return null;
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }

    static Integer integer(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.isBlank()) return null;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Double dbl(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.isBlank() ? null : Double.valueOf(s);
    }

    static Boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsBoolean() : null;
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<JsonObject> objs(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) if (item.isJsonObject()) list.add(item.getAsJsonObject());
        }
        return list;
    }

    static List<String> strs(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) if (item.isJsonPrimitive()) list.add(item.getAsString());
        }
        return list;
    }

    /** ISO 8601, which every date reader of the app accepts. */
    static String date(long millis) {
        return Instant.ofEpochMilli(millis).toString();
    }

    /** "12. maj" as the app shows creation dates. */
    static String displayDate(long millis) {
        var d = Instant.ofEpochMilli(millis).atZone(ZONE);
        return d.getDayOfMonth() + ". " + MONTHS[d.getMonthValue() - 1];
    }

    /** "12. maj 14:05", for messages. */
    static String displayTime(long millis) {
        return displayDate(millis) + " " + DateTimeFormatter.ofPattern("HH:mm", Locale.ROOT).format(Instant.ofEpochMilli(millis).atZone(ZONE));
    }

    /** "1.250 kr." */
    static String kr(long amount) {
        return String.format(Locale.GERMANY, "%,d kr.", amount);
    }
}
