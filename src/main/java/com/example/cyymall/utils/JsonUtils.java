/*
 * Wraps one shared Gson instance and Gson's JsonParser in static helpers that convert between
 * objects, JSON text, maps and JSON trees. The typed converters pass straight through to Gson, and
 * the tree helpers parse with JsonParser. The two is* checks turn the parser's exceptions into
 * false. tryParseAsImgBean alone builds its own lenient Gson.
 */
package com.example.cyymall.utils;

import android.util.Log;

import com.example.cyymall.nets.responseBean.ImgBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * description: JSON 工具类
 */

public final class JsonUtils {
    private static final Gson GSON = new Gson();

    /**
     * Throwing from the private constructor blocks instantiation even through reflection.
     */
    private JsonUtils() {
        throw new AssertionError();
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    public static String ListToJsonString(List list) {
        return GSON.toJson(list);
    }

    public static <T> List<T> jsonStringToList(String jsonString, Class<T> classOfT) {
        // 构造 List<T> 的参数化类型
        final TypeToken typeToken = TypeToken.getParameterized(List.class, classOfT);
        return GSON.fromJson(jsonString, typeToken.getType()); //转换成 List
    }

    public static String toJsonString(Object object, Type type) {
        return GSON.toJson(object, type);
    }

    public static Object fromJsonString(String jsonString) {
        // With Object.class Gson picks generic types: objects become maps, arrays become lists,
        // and every number becomes a Double.
        return GSON.fromJson(jsonString, Object.class);
    }

    public static <T> T fromJsonString(String jsonString, Type type) {
        return GSON.fromJson(jsonString, type);
    }

    public static <T> T toJavaBean(String json, Class<T> clz) {
        return GSON.fromJson(json, clz);
    }

    public static <T> T fromMap(Map<String, Object> map, Class<T> clz) {
        // Round-trips through JSON text, so the map's keys and values reach clz through Gson's
        // normal field mapping.
        return GSON.fromJson(GSON.toJson(map), clz);
    }

    public static Map<String, Object> toMap(Object object) {
        // The raw Map target makes numeric fields come back as Double; for example, an int field
        // holding 3 becomes 3.0.
        return GSON.fromJson(GSON.toJson(object), Map.class);
    }

    public static JsonObject toJsonObject(String json) throws JsonSyntaxException, IllegalStateException {
        // getAsJsonObject throws IllegalStateException when the text parses to something other
        // than an object, such as an array.
        return JsonParser.parseString(json).getAsJsonObject();
    }

    public static JsonArray toJsonArray(String json) throws JsonSyntaxException, IllegalStateException {
        return JsonParser.parseString(json).getAsJsonArray();
    }

    public static JsonElement toJsonElement(String json) throws JsonSyntaxException, IllegalStateException {
        return JsonParser.parseString(json);
    }

    public static JsonElement jsonElementFrom(String json) {
        return JsonParser.parseString(json);
    }

    /**
     * 检查字符串是否为有效的 JSON 对象。
     *
     * @param json 要检查的字符串。
     * @return 如果是有效的 JSON 对象则返回 true，否则返回 false。
     */
    public static boolean isJsonObject(String json) {
        try {
            // Once toJsonObject returns, the element is already an object, so false comes only
            // from the caught parse or type exceptions.
            return toJsonObject(json).isJsonObject();
        } catch (IllegalStateException | JsonSyntaxException e) {
            return false;
        }
    }

    /**
     * 检查字符串是否为有效的 JSON 数组。
     *
     * @param json 要检查的字符串。
     * @return 如果是有效的 JSON 数组则返回 true，否则返回 false。
     */
    public static boolean isJsonArray(String json) {
        try {
            return toJsonArray(json).isJsonArray();
        } catch (IllegalStateException | JsonSyntaxException e) {
            return false;
        }
    }

    /**
     * 检查字符串是否为有效的 JSON，并尝试将其解析为 ImgBean。
     *
     * @param json 要解析的字符串。
     * @return 解析成功则返回 ImgBean 对象，否则返回 null。
     */
    public static ImgBean tryParseAsImgBean(String json){
        try {
            Gson gson = new GsonBuilder().setLenient().create();
            // Leniency accepts loosely formed JSON. Only JsonSyntaxException is caught and logged;
            // any other exception propagates to the caller.
            return gson.fromJson(json, ImgBean.class);
        } catch (JsonSyntaxException e) {
            Log.d("ImageHandle","Not a valid ImgBean JSON: " + json);
            return null;
        }

    }

}
