package dk.lorraria.android.util;

import android.util.Base64;

import dk.dallatec.androidutil.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

/**
 * Helper for serializing and deserializing objects.
 */
final class Serializer {
    // Prevent instantiation
    private Serializer() {
    }

    /**
     * Serializes the specified object into a byte-array.
     *
     * @param obj the object.
     * @param <T> the object type.
     * @return the serialized object as a byte-array.
     */
    private static <T> byte[] serializeToBytes(T obj) {
        // Stays null if writing fails, for example when obj or one of its fields is not
        // Serializable. NotSerializableException is an IOException and is only logged here.
        byte[] res = null;
        ByteArrayOutputStream boos = new ByteArrayOutputStream();

        ObjectOutput out = null;
        try {
            out = new ObjectOutputStream(boos);
            out.writeObject(obj);
            res = boos.toByteArray();
        } catch (IOException e) {
            Log.error(e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Log.error(e);
            }

            try {
                boos.close();
            } catch (IOException e) {
                Log.error(e);
            }
        }

        return res;
    }

    /**
     * Serializes the specified object into a Base64 String.
     *
     * @param obj the object.
     * @param <T> the object type.
     * @return the serialized object as a Base64 String.
     */
    public static <T> String serializeToBase64String(T obj) {
        // A failed serialization returns "" rather than null.
        String res = "";

        byte[] bytes = serializeToBytes(obj);
        if (bytes != null) {
            // DEFAULT pads the output and breaks long output into lines. Decoding below uses
            // DEFAULT as well, so both sides accept the same text.
            res = Base64.encodeToString(bytes, Base64.DEFAULT);
        }

        return res;
    }

    /**
     * Deserializes the specified byte-array.
     *
     * @param bytes the byte-array, which holds a serialized object.
     * @return the object, or null.
     */
    private static Object deserializeFromBytes(byte[] bytes) {
        Object res = null;
        // bytes must not be null.
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        ObjectInput in = null;

        try {
            in = new ObjectInputStream(bais);
            // A missing class or a corrupt stream is logged and gives null. That result cannot be
            // told apart from a stored null.
            res = in.readObject();
        } catch (ClassNotFoundException | IOException e) {
            Log.error(e);
        } finally {
            try {
                bais.close();
            } catch (IOException e) {
                Log.error(e);
            }

            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                Log.error(e);
            }
        }

        return res;
    }

    /**
     * Deserializes the specified Base64 String.
     *
     * @param str the Base64 String, which holds a serialized object.
     * @return the object, or null.
     */
    public static Object deserializeFromBase64String(String str) {
        Object res = null;

        // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not caught
        // here.
        byte[] bytes = Base64.decode(str, Base64.DEFAULT);
        if (bytes != null) {
            res = deserializeFromBytes(bytes);
        }

        return res;
    }

    /**
     * Deserializes the specified Base64 String.
     *
     * @param str   the Base64 String, which holds a serialized object.
     * @param clazz the class the object is expected to be of.
     * @param <T>   the class type.
     * @return the object, or null.
     */
    public static <T> T deserializeFromBase64String(String str, Class<T> clazz) {
        T res = null;

        // Malformed Base64 throws IllegalArgumentException here rather than returning null.
        byte[] bytes = Base64.decode(str, Base64.DEFAULT);
        if (bytes != null) {
            final Object object = deserializeFromBytes(bytes);
            // isInstance is false for null, so both a failed read and an object of another type
            // give null. The unchecked cast is therefore covered.
            if (clazz.isInstance(object)) {
                res = (T) object;
            }
        }

        return res;
    }
}
