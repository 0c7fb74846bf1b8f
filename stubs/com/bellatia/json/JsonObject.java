// Stand-in for the Bellatia JSON library, which can't be had here: only the members that EChartsLib calls.
package com.bellatia.json;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

/**
 * A JSON object; its keys keep the order in which they were put.
 */
public class JsonObject extends JsonValue {

    private final Map<String, JsonValue> members = new LinkedHashMap<>();

    /**
     * Puts a JsonValue, a Jsonable, a Number, a String or a Boolean.
     */
    public void put(String key, Object value) {
        members.put(key, JsonValue.of(value));
    }

    public JsonValue get(String key) {
        return members.get(key);
    }

    public boolean containsKey(String key) {
        return members.containsKey(key);
    }

    public boolean isEmpty() {
        return members.isEmpty();
    }

    public String getAsString(String key, String defaultValue) {
        JsonValue value = members.get(key);
        return value instanceof JsonString ? ((JsonString) value).getValue() : defaultValue;
    }

    public Number getAsNumber(String key, Number defaultValue) {
        JsonValue value = members.get(key);
        return value instanceof JsonNumber ? ((JsonNumber) value).getValue() : defaultValue;
    }

    public Integer getAsInt(String key, Integer defaultValue) {
        JsonValue value = members.get(key);
        return value instanceof JsonNumber ? Integer.valueOf(((JsonNumber) value).getValue().intValue()) : defaultValue;
    }

    public Boolean getAsBoolean(String key, Boolean defaultValue) {
        JsonValue value = members.get(key);
        return value instanceof JsonBoolean ? ((JsonBoolean) value).getValue() : defaultValue;
    }

    @Override
    public String toJsonString() {
        StringJoiner json = new StringJoiner(",", "{", "}");
        members.forEach((key, value) -> json.add(JsonString.quote(key) + ":" + value.toJsonString()));
        return json.toString();
    }
}
