/*
 * Holds the colour, width, dash type and opacity of a line and converts them to and from a JSON
 * object, leaving unset (null) values out of the output. EChartsLabelLine and EChartsLineSeries
 * embed it through its toJsonValue.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * ECharts line style configuration.
 */
public class EChartsLineStyle implements Jsonable {

    private String color;
    /**
     * width is an Integer read with getAsInt, so it holds whole numbers only, while opacity uses
     * Number to keep fractions such as 0.5.
     */
    private Integer width;
    private String type;
    private Number opacity;

    public EChartsLineStyle() {
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOpacity(Number opacity) {
        this.opacity = opacity;
    }

    public String getColor() {
        return color;
    }

    public Integer getWidth() {
        return width;
    }

    public String getType() {
        return type;
    }

    public Number getOpacity() {
        return opacity;
    }

    /**
     * A non-object value throws IllegalArgumentException before any field changes. Otherwise all
     * four fields are reassigned with null as the default.
     */
    @Override
    public void initFromJson(JsonValue json) {
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsLineStyle initialization");
        }

        JsonObject obj = json.asObject();
        this.color = obj.getAsString("color", null);
        this.width = obj.getAsInt("width", null);
        this.type = obj.getAsString("type", null);
        this.opacity = obj.getAsNumber("opacity", null);
    }

    /**
     * With nothing set, this returns an empty object, and the classes that embed it still write
     * that object.
     */
    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();

        if (color != null) {
            obj.put("color", new JsonString(color));
        }
        if (width != null) {
            obj.put("width", new JsonNumber(width));
        }
        if (type != null) {
            obj.put("type", new JsonString(type));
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
