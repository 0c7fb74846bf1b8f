/*
 * Holds axis tick options (visibility and placement flags, interval, length and an optional nested
 * line style) and maps them to and from a JSON object, writing only the options that are set.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * Axis tick configuration
 */
public class EChartsAxisTick implements Jsonable {

    // Show tick
    private Boolean show;

    // Whether the tick is aligned with the label
    private Boolean alignWithLabel;

    // Interval of ticks (number)
    private Number interval;

    // Whether the ticks are inside the axis line
    private Boolean inside;

    // Length of the tick
    private Number length;

    // Line style
    private EChartsLineStyle lineStyle;

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setAlignWithLabel(Boolean alignWithLabel) {
        this.alignWithLabel = alignWithLabel;
    }

    /**
     * Interval is stored only as a Number, so this class has no field for a non-numeric interval
     * setting.
     */
    public void setInterval(Number interval) {
        this.interval = interval;
    }

    public void setInside(Boolean inside) {
        this.inside = inside;
    }

    public void setLength(Number length) {
        this.length = length;
    }

    public void setLineStyle(EChartsLineStyle lineStyle) {
        this.lineStyle = lineStyle;
    }

    public Boolean getShow() {
        return show;
    }

    public Boolean getAlignWithLabel() {
        return alignWithLabel;
    }

    public Number getInterval() {
        return interval;
    }

    public Boolean getInside() {
        return inside;
    }

    public Number getLength() {
        return length;
    }

    public EChartsLineStyle getLineStyle() {
        return lineStyle;
    }

    @Override
    public void initFromJson(JsonValue json) {
        // A non-object value is rejected with IllegalArgumentException before any field changes.
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsAxisTick initialization");
        }

        JsonObject obj = json.asObject();

        // The five scalar options are always reassigned, so each call replaces them wholesale,
        // with null as the fallback.
        this.show = obj.getAsBoolean("show", null);
        this.alignWithLabel = obj.getAsBoolean("alignWithLabel", null);
        this.interval = obj.getAsNumber("interval", null);
        this.inside = obj.getAsBoolean("inside", null);
        this.length = obj.getAsNumber("length", null);

        // lineStyle is handled differently: it is rebuilt from a fresh instance only when the key
        // exists, so parsing JSON without lineStyle keeps any style the instance already holds.
        if (obj.containsKey("lineStyle")) {
            this.lineStyle = new EChartsLineStyle();
            this.lineStyle.initFromJson(obj.get("lineStyle"));
        }
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();

        // Options are emitted only when non-null. Boolean options become JsonBoolean and numeric
        // ones JsonNumber, so a tick with only length 5 set yields an object with the single key
        // length.
        if (show != null) obj.put("show", new JsonBoolean(show));
        if (alignWithLabel != null) obj.put("alignWithLabel", new JsonBoolean(alignWithLabel));
        if (interval != null) obj.put("interval", new JsonNumber(interval));
        if (inside != null) obj.put("inside", new JsonBoolean(inside));
        if (length != null) obj.put("length", new JsonNumber(length));

        if (lineStyle != null) obj.put("lineStyle", lineStyle.toJsonValue());

        return obj;
    }

    @Override
    public String toJsonString() {
        return toJsonValue().toJsonString();
    }
}
