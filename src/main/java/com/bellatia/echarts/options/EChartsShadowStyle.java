/*
 * Holds a shadow color and opacity and converts them to and from a JSON object, writing only
 * fields that are non-null.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * ECharts Shadow Style.
 * Defines the shadow effects for chart elements.
 */
public class EChartsShadowStyle implements Jsonable {
    
    private String color;          // Shadow color: '#000' or 'rgba(0, 0, 0, 0.5)'
    private Number opacity;        // Shadow opacity: 0-1
    
    public EChartsShadowStyle() {}
    
    public void setColor(String color) { this.color = color; }
    public void setOpacity(Number opacity) { this.opacity = opacity; }
    
    public String getColor() { return color; }
    public Number getOpacity() { return opacity; }
    
    @Override
    public void initFromJson(JsonValue json) {
        // A non-object throws before any field changes. Otherwise both fields are reassigned on
        // every call, with null as the fallback.
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsShadowStyle initialization");
        }
        
        JsonObject obj = json.asObject();
        this.color = obj.getAsString("color", null);
        this.opacity = obj.getAsNumber("opacity", null);
    }
    
    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();
        
        if (color != null) obj.put("color", new JsonString(color));
        if (opacity != null) obj.put("opacity", new JsonNumber(opacity));
        
        return obj;
    }
    
    @Override
    public String toJsonString() {
        return toJsonValue().toJsonString();
    }
}
