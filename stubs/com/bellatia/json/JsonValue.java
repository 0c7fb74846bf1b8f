// Stand-in for the Bellatia JSON library, which can't be had here: only the members that EChartsLib calls.
package com.bellatia.json;

/**
 * A JSON value.
 */
public abstract class JsonValue {

    public boolean isObject() {
        return this instanceof JsonObject;
    }

    public boolean isArray() {
        return this instanceof JsonArray;
    }

    public boolean isString() {
        return this instanceof JsonString;
    }

    public boolean isNumber() {
        return this instanceof JsonNumber;
    }

    public JsonObject asObject() {
        return (JsonObject) this;
    }

    public JsonArray asArray() {
        return (JsonArray) this;
    }

    public JsonString asString() {
        return (JsonString) this;
    }

    public JsonNumber asNumber() {
        return (JsonNumber) this;
    }

    /**
     * Writes this value as compact JSON.
     */
    public abstract String toJsonString();

    /**
     * Converts a value that is put in an object or added to an array.
     */
    static JsonValue of(Object value) {
        if (value instanceof JsonValue) {
            return (JsonValue) value;
        } else if (value instanceof Jsonable) {
            return ((Jsonable) value).toJsonValue();
        } else if (value instanceof Number) {
            return new JsonNumber((Number) value);
        } else if (value instanceof String) {
            return new JsonString((String) value);
        } else if (value instanceof Boolean) {
            return new JsonBoolean((Boolean) value);
        }
        throw new IllegalArgumentException("Not a JSON value: " + value);
    }
}
