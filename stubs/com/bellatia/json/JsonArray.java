// Stand-in for the Bellatia JSON library, which can't be had here: only the members that EChartsLib calls.
package com.bellatia.json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringJoiner;

/**
 * A JSON array.
 */
public class JsonArray extends JsonValue implements Iterable<JsonValue> {

    private final List<JsonValue> items = new ArrayList<>();

    /**
     * Adds a JsonValue, a Jsonable, a Number, a String or a Boolean.
     */
    public void add(Object item) {
        items.add(JsonValue.of(item));
    }

    public JsonValue get(int index) {
        return items.get(index);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * The items, each a JSON string.
     */
    public List<String> getStringArray() {
        List<String> strings = new ArrayList<>();
        for (JsonValue item : items) {
            strings.add(item.asString().getValue());
        }
        return strings;
    }

    @Override
    public Iterator<JsonValue> iterator() {
        return items.iterator();
    }

    @Override
    public String toJsonString() {
        StringJoiner json = new StringJoiner(",", "[", "]");
        for (JsonValue item : items) {
            json.add(item.toJsonString());
        }
        return json.toString();
    }
}
