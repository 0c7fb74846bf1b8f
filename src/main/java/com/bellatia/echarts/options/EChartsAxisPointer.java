/*
 * Holds an axis pointer's type string plus three optional nested style objects, and maps them to
 * and from a JSON object. Parsing and serialising hand each nested style to its own initFromJson
 * and toJsonValue, so the JSON nests one level per style.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * Axis pointer configuration
 */
public class EChartsAxisPointer implements Jsonable {

    // Axis pointer type
    private String type;

    // Line pointer style
    private EChartsLineStyle lineStyle;

    // Cross pointer style
    private EChartsCrossStyle crossStyle;

    // Shadow pointer style
    private EChartsShadowStyle shadowStyle;

    public void setType(String type) {
        this.type = type;
    }

    public void setLineStyle(EChartsLineStyle lineStyle) {
        this.lineStyle = lineStyle;
    }

    public void setCrossStyle(EChartsCrossStyle crossStyle) {
        this.crossStyle = crossStyle;
    }

    public void setShadowStyle(EChartsShadowStyle shadowStyle) {
        this.shadowStyle = shadowStyle;
    }

    public String getType() {
        return type;
    }

    public EChartsLineStyle getLineStyle() {
        return lineStyle;
    }

    public EChartsCrossStyle getCrossStyle() {
        return crossStyle;
    }

    public EChartsShadowStyle getShadowStyle() {
        return shadowStyle;
    }

    @Override
    public void initFromJson(JsonValue json) {
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsAxisPointer initialization");
        }

        JsonObject obj = json.asObject();

        this.type = obj.getAsString("type", null);

        // Unlike type, which is always reassigned, a nested style is replaced only when its key is
        // present. When the key is absent, any style already held, such as one set through
        // setLineStyle, is kept.
        if (obj.containsKey("lineStyle")) {
            // A fresh instance is created on each parse instead of reusing the current one, so
            // values from an earlier style are not mixed in.
            this.lineStyle = new EChartsLineStyle();
            this.lineStyle.initFromJson(obj.get("lineStyle"));
        }

        if (obj.containsKey("crossStyle")) {
            this.crossStyle = new EChartsCrossStyle();
            this.crossStyle.initFromJson(obj.get("crossStyle"));
        }

        if (obj.containsKey("shadowStyle")) {
            this.shadowStyle = new EChartsShadowStyle();
            this.shadowStyle.initFromJson(obj.get("shadowStyle"));
        }
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();

        if (type != null) obj.put("type", new JsonString(type));

        // Nested styles are serialised through their own toJsonValue and omitted when null.
        if (lineStyle != null) obj.put("lineStyle", lineStyle.toJsonValue());
        if (crossStyle != null) obj.put("crossStyle", crossStyle.toJsonValue());
        if (shadowStyle != null) obj.put("shadowStyle", shadowStyle.toJsonValue());

        return obj;
    }

    @Override
    public String toJsonString() {
        return toJsonValue().toJsonString();
    }
}
