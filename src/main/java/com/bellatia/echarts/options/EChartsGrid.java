/*
 * Holds the placement of a chart's grid as text values, such as pixel counts or percentages, plus
 * a flag for containing axis labels. It converts to and from JSON through the Jsonable methods.
 * initFromJson replaces every field from a JSON object, and toJsonValue builds a new object
 * holding only the fields that are set.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * Grid layout configuration for ECharts.
 */
public class EChartsGrid implements Jsonable {

    private String left;
    private String top;
    private String right;
    private String bottom;
    private String width;
    private String height;
    /**
     * A Boolean rather than a boolean, so null can mean "not set" and the key is then left out of
     * the output.
     */
    private Boolean containLabel;

    public EChartsGrid() {
    }

    /** Sets left margin (px or percentage). */
    public void setLeft(String left) { this.left = left; }

    /** Sets top margin (px or percentage). */
    public void setTop(String top) { this.top = top; }

    /** Sets right margin (px or percentage). */
    public void setRight(String right) { this.right = right; }

    /** Sets bottom margin (px or percentage). */
    public void setBottom(String bottom) { this.bottom = bottom; }

    /** Sets grid width (px or percentage). */
    public void setWidth(String width) { this.width = width; }

    /** Sets grid height (px or percentage). */
    public void setHeight(String height) { this.height = height; }

    /** Sets whether to contain axis labels in grid bounds. */
    public void setContainLabel(Boolean containLabel) { this.containLabel = containLabel; }

    public String getLeft() { return left; }
    public String getTop() { return top; }
    public String getRight() { return right; }
    public String getBottom() { return bottom; }
    public String getWidth() { return width; }
    public String getHeight() { return height; }
    public Boolean getContainLabel() { return containLabel; }

    @Override
    public void initFromJson(JsonValue json) {
        // Rejects anything but an object with IllegalArgumentException before any field changes,
        // so a failed call leaves the grid as it was.
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsGrid initialization");
        }
        JsonObject obj = json.asObject();

        // Every field is reassigned, with null as the fallback for a missing key, so fields are
        // not merged with earlier values.
        left = obj.getAsString("left", null);
        top = obj.getAsString("top", null);
        right = obj.getAsString("right", null);
        bottom = obj.getAsString("bottom", null);
        width = obj.getAsString("width", null);
        height = obj.getAsString("height", null);
        containLabel = obj.getAsBoolean("containLabel", null);
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();

        // Null fields are skipped, so a new EChartsGrid serializes to an object with no members.
        // Setting only setLeft("10%") gives {"left":"10%"}.
        if (left != null) obj.put("left", new JsonString(left));
        if (top != null) obj.put("top", new JsonString(top));
        if (right != null) obj.put("right", new JsonString(right));
        if (bottom != null) obj.put("bottom", new JsonString(bottom));
        if (width != null) obj.put("width", new JsonString(width));
        if (height != null) obj.put("height", new JsonString(height));
        if (containLabel != null) obj.put("containLabel", new JsonBoolean(containLabel));

        return obj;
    }

    @Override
    public String toJsonString() {
        // Builds a new JsonValue on each call and returns its text form.
        return toJsonValue().toJsonString();
    }
}
