/*
 * Holds the optional styling values for an ECharts item (fill colour, border, shadow, opacity) and
 * converts them to and from a JSON object. Each field is a nullable wrapper in which null means
 * unset. initFromJson reads every field from its matching key, and toJsonValue writes back only
 * the non-null fields, so unset values never appear as JSON nulls. Other option classes nest it,
 * such as a line series and a level.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * ECharts item style configuration.
 */
public class EChartsItemStyle implements Jsonable {

    /**
     * String fields such as the colours and the border type are stored and written exactly as
     * given; no format is checked here.
     */
    private String color;
    private String borderColor;
    /**
     * Numeric fields use Number, so integers and decimals are both kept as supplied, and null
     * stands for not set.
     */
    private Number borderWidth;
    private String borderType;
    private Number borderRadius;
    private Number shadowBlur;
    private String shadowColor;
    private Number shadowOffsetX;
    private Number shadowOffsetY;
    private Number opacity;

    public EChartsItemStyle() {
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderWidth(Number borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setBorderType(String borderType) {
        this.borderType = borderType;
    }

    public void setBorderRadius(Number borderRadius) {
        this.borderRadius = borderRadius;
    }

    public void setShadowBlur(Number shadowBlur) {
        this.shadowBlur = shadowBlur;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowOffsetX(Number shadowOffsetX) {
        this.shadowOffsetX = shadowOffsetX;
    }

    public void setShadowOffsetY(Number shadowOffsetY) {
        this.shadowOffsetY = shadowOffsetY;
    }

    public void setOpacity(Number opacity) {
        this.opacity = opacity;
    }

    public String getColor() {
        return color;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public Number getBorderWidth() {
        return borderWidth;
    }

    public String getBorderType() {
        return borderType;
    }

    public Number getBorderRadius() {
        return borderRadius;
    }

    public Number getShadowBlur() {
        return shadowBlur;
    }

    public String getShadowColor() {
        return shadowColor;
    }

    public Number getShadowOffsetX() {
        return shadowOffsetX;
    }

    public Number getShadowOffsetY() {
        return shadowOffsetY;
    }

    public Number getOpacity() {
        return opacity;
    }

    /**
     * Every field is reassigned, with null passed as the default, so calling this on a populated
     * instance drops any value whose key is missing. json must be non-null, and a non-object value
     * such as an array throws IllegalArgumentException before any field changes.
     */
    @Override
    public void initFromJson(JsonValue json) {
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsItemStyle initialization");
        }

        JsonObject obj = json.asObject();
        this.color = obj.getAsString("color", null);
        this.borderColor = obj.getAsString("borderColor", null);
        this.borderWidth = obj.getAsNumber("borderWidth", null);
        this.borderType = obj.getAsString("borderType", null);
        this.borderRadius = obj.getAsNumber("borderRadius", null);
        this.shadowBlur = obj.getAsNumber("shadowBlur", null);
        this.shadowColor = obj.getAsString("shadowColor", null);
        this.shadowOffsetX = obj.getAsNumber("shadowOffsetX", null);
        this.shadowOffsetY = obj.getAsNumber("shadowOffsetY", null);
        this.opacity = obj.getAsNumber("opacity", null);
    }

    /**
     * Builds a new JsonObject on each call and adds a key only for a non-null field. For example,
     * after only setColor("red") and setBorderWidth(2), the result holds just the color and
     * borderWidth keys.
     */
    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();

        if (color != null) {
            obj.put("color", new JsonString(color));
        }
        if (borderColor != null) {
            obj.put("borderColor", new JsonString(borderColor));
        }
        if (borderWidth != null) {
            obj.put("borderWidth", new JsonNumber(borderWidth));
        }
        if (borderType != null) {
            obj.put("borderType", new JsonString(borderType));
        }
        if (borderRadius != null) {
            obj.put("borderRadius", new JsonNumber(borderRadius));
        }
        if (shadowBlur != null) {
            obj.put("shadowBlur", new JsonNumber(shadowBlur));
        }
        if (shadowColor != null) {
            obj.put("shadowColor", new JsonString(shadowColor));
        }
        if (shadowOffsetX != null) {
            obj.put("shadowOffsetX", new JsonNumber(shadowOffsetX));
        }
        if (shadowOffsetY != null) {
            obj.put("shadowOffsetY", new JsonNumber(shadowOffsetY));
        }
        if (opacity != null) {
            obj.put("opacity", new JsonNumber(opacity));
        }

        return obj;
    }

    /**
     * Goes through toJsonValue, so the text always matches the object form, including the omission
     * of null fields.
     */
    @Override
    public String toJsonString() {
        return toJsonValue().toJsonString();
    }
}
