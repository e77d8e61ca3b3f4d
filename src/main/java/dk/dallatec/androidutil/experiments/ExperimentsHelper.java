/*
 * Turns an experiments header into a list of ExperimentDefinitions in one of two formats. V1 is a
 * JSON array of string arrays read with Gson, each holding a name, a variation and optional
 * key=value strings. V2 is a JSON array of objects read with org.json, each with ExperimentName,
 * VariationName and an optional ApiSettings object. Both leave session tracking at
 * IfExperimentOnDevice unless a sessionTracking value is given, and both map that value to the
 * enum through getSessionTracking.
 */
package dk.dallatec.androidutil.experiments;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExperimentsHelper {
    public static final String TAG = ExperimentsHelper.class.getName();
    public static final String EXPERIMENT_NAME = "ExperimentName";
    public static final String VARIATION_NAME = "VariationName";
    public static final String API_SETTINGS = "ApiSettings";
    public static final String API_SETTINGS_SESSIONTRACKING = "sessionTracking";

    /**
     * Parses a list of experiment names and variants in the expected structure, eg [["Delivery info and tracking",
     * "old"], ["random exp name", "variant name"],["test","aa"]]
     *
     * @param experimentsHeader the value from the header
     * @return a List of {@link ExperimentDefinition}s
     */
    public static List<ExperimentDefinition> parseExperimentsHeaderV1(String experimentsHeader) {
        Type collectionType = new TypeToken<List<List<String>>>() {
        }.getType();
        Gson gson = new Gson();
        List<List<String>> list = gson.fromJson(experimentsHeader, collectionType);
        // Gson returns null for a null or empty header, which yields an empty list here.
        if (list == null) {
            return Collections.emptyList();
        }

        List<ExperimentDefinition> experimentDefinitions = new ArrayList<>();
        for (List<String> experiment : list) {
            // Null entries and entries with fewer than two strings are skipped rather than failing
            // the whole header.
            if (experiment != null && experiment.size() >= 2) {
                experimentDefinitions.add(parseExperimentDefinition(experiment));
            }
        }
        return experimentDefinitions;
    }

    public static List<ExperimentDefinition> parseExperimentsHeaderV2(String experimentsHeader) {
        List<ExperimentDefinition> experimentDefinitions = new ArrayList<>();
        try {
            // Any JSONException, such as a missing name or a non-object element, ends the loop;
            // definitions parsed before it are still returned, and later ones are lost.
            JSONArray experimentsJsonArray = new JSONArray(experimentsHeader);
            for (int i = 0; i < experimentsJsonArray.length(); i++) {
                ExperimentDefinition experimentDefinition = parseExperimentDefinition(experimentsJsonArray.getJSONObject(i));

                if (experimentDefinition != null) {
                    experimentDefinitions.add(experimentDefinition);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Invalid JSON received in the Example-Experiments-v2 header", e);
        }

        return experimentDefinitions;
    }


    public static ExperimentDefinition parseExperimentDefinition(JSONObject experimentJsonObject) throws JSONException {
        String experimentName = experimentJsonObject.getString(EXPERIMENT_NAME);
        String variantName = experimentJsonObject.getString(VARIATION_NAME);

        ExperimentDefinition.SessionTracking sessionTracking = ExperimentDefinition.DEFAULT_SESSION_TRACKING;
        // ApiSettings must be a JSON object; any other value is ignored and the default is kept.
        if (experimentJsonObject.has(API_SETTINGS) && experimentJsonObject.get(API_SETTINGS) instanceof JSONObject) {
            JSONObject apiSettings = experimentJsonObject.getJSONObject(API_SETTINGS);
            if (apiSettings.has(API_SETTINGS_SESSIONTRACKING)) {
                sessionTracking = getSessionTracking(apiSettings.getString(API_SETTINGS_SESSIONTRACKING));
            }
        }
        return new ExperimentDefinition(experimentName, variantName, sessionTracking);

    }

    @NonNull
    private static ExperimentDefinition parseExperimentDefinition(List<String> experimentValues) {
        String experimentName = experimentValues.get(0);
        String variantName = experimentValues.get(1);
        ExperimentDefinition.SessionTracking sessionTracking = ExperimentDefinition.DEFAULT_SESSION_TRACKING;
        // Everything after the second string is an optional setting; for example,
        // ["test","aa","sessionTracking=Off"] gives Off, and unknown keys are ignored.
        List<String> optionalExperimentValues = experimentValues.subList(2, experimentValues.size());
        for (String optionalExperimentValue : optionalExperimentValues) {
            // Only the text between the first and second = is used as the value, so a=b=c gives b,
            // and a bare key yields a null value.
            String[] optionalExperimentValueKeyAndValue = optionalExperimentValue.trim().split("=");
            if (optionalExperimentValueKeyAndValue.length > 0) {
                String key = optionalExperimentValueKeyAndValue[0];
                String value = optionalExperimentValueKeyAndValue.length > 1 ? optionalExperimentValueKeyAndValue[1] : null;
                switch (key) {
                    case API_SETTINGS_SESSIONTRACKING:
                        sessionTracking = getSessionTracking(value);
                        break;
                }
            }
        }

        return new ExperimentDefinition(experimentName, variantName, sessionTracking);
    }

    @NonNull
    private static ExperimentDefinition.SessionTracking getSessionTracking(String value) {
        try {
            // A null value, as from a bare sessionTracking key in V1, means Always; an unknown
            // name such as off (case matters) is logged and falls back to IfExperimentOnDevice.
            return ExperimentDefinition.SessionTracking.valueOf(value != null ? value : ExperimentDefinition.SessionTracking.Always.name());
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Invalid/unknown value for SessionTracking: " + value + ", using default " + ExperimentDefinition.DEFAULT_SESSION_TRACKING);
            return ExperimentDefinition.DEFAULT_SESSION_TRACKING;
        }
    }
}
