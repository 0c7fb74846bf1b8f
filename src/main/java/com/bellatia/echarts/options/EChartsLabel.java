/*
 * Represents the label options of an ECharts element, including a nested text style, and maps them
 * to and from a JSON object. The scalar fields follow the same rule as the other option classes:
 * null means unset and is left out of the output. Reading and writing the text style is handed to
 * EChartsTextStyle's own initFromJson and toJsonValue.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * ECharts label configuration.
 */
public class EChartsLabel implements Jsonable {

    private Boolean show;
    private String position;
    private Number distance;
    private Number rotate;
    /**
     * offset is held as a single Number and written as a JSON number.
     */
    private Number offset;
    private String formatter;
    private EChartsTextStyle textStyle;

    public EChartsLabel() {
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setDistance(Number distance) {
        this.distance = distance;
    }

    public void setRotate(Number rotate) {
        this.rotate = rotate;
    }

    public void setOffset(Number offset) {
        this.offset = offset;
    }

    public void setFormatter(String formatter) {
        this.formatter = formatter;
    }

    public void setTextStyle(EChartsTextStyle textStyle) {
        this.textStyle = textStyle;
    }

    public Boolean getShow() {
        return show;
    }

    public String getPosition() {
        return position;
    }

    public Number getDistance() {
        return distance;
    }

    public Number getRotate() {
        return rotate;
    }

    public Number getOffset() {
        return offset;
    }

    public String getFormatter() {
        return formatter;
    }

    public EChartsTextStyle getTextStyle() {
        return textStyle;
    }

    /**
     * The scalar fields are reassigned with null as the default, but textStyle is replaced only
     * when its key is present. A text style set earlier therefore survives a JSON object that
     * lacks it.
     */
    @Override
    public void initFromJson(JsonValue json) {
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsLabel initialization");
        }

        JsonObject obj = json.asObject();
        this.show = obj.getAsBoolean("show", null);
        this.position = obj.getAsString("position", null);
        this.distance = obj.getAsNumber("distance", null);
        this.rotate = obj.getAsNumber("rotate", null);
        this.offset = obj.getAsNumber("offset", null);
        this.formatter = obj.getAsString("formatter", null);

        // A new EChartsTextStyle is built rather than reusing the current one, so an instance
        // handed to setTextStyle is not changed here.
        if (obj.containsKey("textStyle")) {
            this.textStyle = new EChartsTextStyle();
            this.textStyle.initFromJson(obj.get("textStyle"));
        }
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();

        if (show != null) {
            obj.put("show", new JsonBoolean(show));
        }
        if (position != null) {
            obj.put("position", new JsonString(position));
        }
        if (distance != null) {
            obj.put("distance", new JsonNumber(distance));
        }
        if (rotate != null) {
            obj.put("rotate", new JsonNumber(rotate));
        }
        if (offset != null) {
            obj.put("offset", new JsonNumber(offset));
        }
        if (formatter != null) {
            obj.put("formatter", new JsonString(formatter));
        }
        // The nested style is embedded as its JSON value, not as its string form.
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
