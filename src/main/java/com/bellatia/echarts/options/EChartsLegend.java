/*
 * Models an ECharts legend: position strings, orientation, a list of entry names and an optional
 * text style, converted to and from a JSON object. The name list is created in the constructor and
 * filled by addData, by setData, or from the JSON array under "data". Serialising skips null
 * fields, and skips data while the list is empty.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

import java.util.ArrayList;
import java.util.List;

/**
 * ECharts legend configuration.
 */
public class EChartsLegend implements Jsonable {

    private String type;
    /**
     * Positions are kept as strings, so values such as "10%" or "center" pass through unchanged.
     */
    private String left;
    private String top;
    private String right;
    private String bottom;
    private String orient;
    /**
     * Non-null after construction. After setData(null), both addData and toJsonValue would throw
     * NullPointerException.
     */
    private List<String> data;
    private EChartsTextStyle textStyle;

    public EChartsLegend() {
        this.data = new ArrayList<>();
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    public void setOrient(String orient) {
        this.orient = orient;
    }

    /**
     * The caller's list itself is stored, not a copy, so later addData calls and the clear in
     * initFromJson change that same list.
     */
    public void setData(List<String> data) {
        this.data = data;
    }

    public void setTextStyle(EChartsTextStyle textStyle) {
        this.textStyle = textStyle;
    }

    public String getType() {
        return type;
    }

    public String getLeft() {
        return left;
    }

    public String getTop() {
        return top;
    }

    public String getRight() {
        return right;
    }

    public String getBottom() {
        return bottom;
    }

    public String getOrient() {
        return orient;
    }

    public List<String> getData() {
        return data;
    }

    public EChartsTextStyle getTextStyle() {
        return textStyle;
    }

    public void addData(String item) {
        this.data.add(item);
    }

    @Override
    public void initFromJson(JsonValue json) {
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsLegend initialization");
        }

        JsonObject obj = json.asObject();
        this.type = obj.getAsString("type", null);
        this.left = obj.getAsString("left", null);
        this.top = obj.getAsString("top", null);
        this.right = obj.getAsString("right", null);
        this.bottom = obj.getAsString("bottom", null);
        this.orient = obj.getAsString("orient", null);

        // Clearing first makes the list hold only the names from this JSON. It empties the
        // existing list in place rather than replacing it.
        this.data.clear();
        if (obj.containsKey("data")) {
            JsonValue dataValue = obj.get("data");
            // A data value that is not an array is ignored and leaves the list empty. Inside an
            // array, each non-string entry is skipped, so ["A", 3, "B"] yields the names A and B.
            if (dataValue.isArray()) {
                for (JsonValue item : dataValue.asArray()) {
                    if (item.isString()) {
                        this.data.add(item.asString().getValue());
                    }
                }
            }
        }

        if (obj.containsKey("textStyle")) {
            this.textStyle = new EChartsTextStyle();
            this.textStyle.initFromJson(obj.get("textStyle"));
        }
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();

        if (type != null) {
            obj.put("type", new JsonString(type));
        }
        if (left != null) {
            obj.put("left", new JsonString(left));
        }
        if (top != null) {
            obj.put("top", new JsonString(top));
        }
        if (right != null) {
            obj.put("right", new JsonString(right));
        }
        if (bottom != null) {
            obj.put("bottom", new JsonString(bottom));
        }
        if (orient != null) {
            obj.put("orient", new JsonString(orient));
        }
        // An empty list is left out, so a legend with no names serialises without a data key
        // rather than with an empty array.
        if (!data.isEmpty()) {
            JsonArray dataArray = new JsonArray();
            for (String item : data) {
                dataArray.add(new JsonString(item));
            }
            obj.put("data", dataArray);
        }
        if (textStyle != null) {
            obj.put("textStyle", textStyle.toJsonValue());
        }

        return obj;
    }

    @Override
    public String toJsonString() {
        return toJsonValue().toJsonString();
    }
}
