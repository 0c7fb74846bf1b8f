/*
 * Holds whether split areas are shown, their interval and their area style, and converts these to
 * and from a JSON object, writing only fields that are non-null.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * ECharts Split Area.
 */
public class EChartsSplitArea implements Jsonable {
    
    private Boolean show;                   // Whether to show split areas
    private Number interval;                // Interval between split areas
    private EChartsAreaStyle areaStyle;    // Style for split areas
    
    public EChartsSplitArea() {}
    
    public void setShow(Boolean show) { this.show = show; }
    public void setInterval(Number interval) { this.interval = interval; }
    public void setAreaStyle(EChartsAreaStyle areaStyle) { this.areaStyle = areaStyle; }
    
    public Boolean getShow() { return show; }
    public Number getInterval() { return interval; }
    public EChartsAreaStyle getAreaStyle() { return areaStyle; }
    
    @Override
    public void initFromJson(JsonValue json) {
        // Throws for a non-object before any field changes.
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsSplitArea initialization");
        }
        
        JsonObject obj = json.asObject();
        this.show = obj.getAsBoolean("show", null);
        this.interval = obj.getAsNumber("interval", null);
        
        // The area style is replaced only when its key is present, so a repeat call without it
        // keeps the earlier style, while show and interval are reassigned on every call.
        if (obj.containsKey("areaStyle")) {
            this.areaStyle = new EChartsAreaStyle();
            this.areaStyle.initFromJson(obj.get("areaStyle"));
        }
    }
    
    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();
        
        if (show != null) obj.put("show", new JsonBoolean(show));
        if (interval != null) obj.put("interval", new JsonNumber(interval));
        // The nested style is serialized through its own toJsonValue at call time, so later
        // changes to it appear in the next output.
        if (areaStyle != null) obj.put("areaStyle", areaStyle.toJsonValue());
        
        return obj;
    }
    
    @Override
    public String toJsonString() {
        return toJsonValue().toJsonString();
    }
}
