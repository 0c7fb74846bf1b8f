/*
 * Holds the split-line settings of a chart option (a show flag, an interval and a nested line
 * style) and converts them to and from the project's JSON tree. initFromJson reads a JSON object
 * into the fields and hands the nested style to EChartsLineStyle. toJsonValue writes back only the
 * non-null fields, so unset options are left out.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

public class EChartsSplitLine implements Jsonable {
    private Boolean show;
    private Number interval;
    private EChartsLineStyle lineStyle;
    
    public void setShow(Boolean show) {
        this.show = show;
    }
    
    public void setInterval(Number interval) {
        this.interval = interval;
    }
    
    public void setLineStyle(EChartsLineStyle lineStyle) {
        this.lineStyle = lineStyle;
    }
    
    public Boolean getShow() {
        return show;
    }
    
    public Number getInterval() {
        return interval;
    }
    
    public EChartsLineStyle getLineStyle() {
        return lineStyle;
    }
    
    /**
     * Rejects anything but a JSON object with IllegalArgumentException. show and interval are
     * overwritten on every call and become null when their keys are absent. lineStyle is only
     * replaced when its key exists, so a second call on the same instance keeps an earlier style
     * if the new JSON has none.
     */
    @Override
    public void initFromJson(JsonValue json) {
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsSplitLine initialization");
        }
        
        JsonObject obj = json.asObject();
        
        show = obj.getAsBoolean("show", null);
        interval = obj.getAsNumber("interval", null);
        
        if (obj.containsKey("lineStyle")) {
            lineStyle = new EChartsLineStyle();
            lineStyle.initFromJson(obj.get("lineStyle"));
        }
    }
    
    @Override
    public JsonValue toJsonValue() {
        // A new object is built on each call; with no field set the result is an empty object.
        JsonObject obj = new JsonObject();
        
        if (show != null) {
            obj.put("show", new JsonBoolean(show));
        }
        if (interval != null) {
            obj.put("interval", new JsonNumber(interval));
        }
        if (lineStyle != null) {
            obj.put("lineStyle", lineStyle.toJsonValue());
        }
        
        return obj;
    }
    
    @Override
    public String toJsonString() {
        return toJsonValue().toJsonString();
    }
}
