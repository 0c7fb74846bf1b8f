/*
 * Holds the fill settings of an area, one or more colors plus an opacity, and converts them to and
 * from a JSON object. initFromJson replaces the stored state from a parsed object, and toJsonValue
 * builds a fresh object that holds only the values that are set.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

import java.util.ArrayList;
import java.util.List;

/**
 * Area style.
 */
public class EChartsAreaStyle implements Jsonable {

    /**
     * Starts as an empty list, so addColor and the emptiness check in toJsonValue work without a
     * call to setColor.
     */
    private List<String> color = new ArrayList<>();
    private Number opacity;

    public void setColor(List<String> color) {
        this.color = color;
    }

    public void setOpacity(Number opacity) {
        this.opacity = opacity;
    }

    public List<String> getColor() {
        return color;
    }

    public Number getOpacity() {
        return opacity;
    }

    public void addColor(String color) {
        this.color.add(color);
    }

    @Override
    public void initFromJson(JsonValue json) {
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsAreaStyle initialization");
        }

        JsonObject obj = json.asObject();

        // The list is cleared in place, so the same list object is emptied and refilled, including
        // a list that was passed to setColor.
        color.clear();
        if (obj.containsKey("color")) {
            JsonValue colorValue = obj.get("color");
            // The key may hold an array or a single string; array entries that are not strings are
            // skipped.
            if (colorValue.isArray()) {
                for (JsonValue c : colorValue.asArray()) {
                    if (c.isString()) {
                        color.add(c.asString().getValue());
                    }
                }
            } else if (colorValue.isString()) {
                color.add(colorValue.asString().getValue());
            }
        }

        // Always reassigned, so an opacity from an earlier call does not survive.
        opacity = obj.getAsNumber("opacity", null);
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();

        if (!color.isEmpty()) {
            // A single color is written as a plain string and several colors as an array: ["#f00"]
            // becomes "color":"#f00", while an empty list writes no key.
            if (color.size() == 1) {
                obj.put("color", new JsonString(color.get(0)));
            } else {
                JsonArray colorArray = new JsonArray();
                for (String c : color) {
                    colorArray.add(new JsonString(c));
                }
                obj.put("color", colorArray);
            }
        }

        if (opacity != null) {
            obj.put("opacity", new JsonNumber(opacity));
        }

        return obj;
    }

    @Override
    public String toJsonString() {
        return toJsonValue().toJsonString();
    }
}
