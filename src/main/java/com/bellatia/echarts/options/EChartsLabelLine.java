/*
 * Carries the options for the line drawn between a label and its element, with a nested
 * EChartsLineStyle, and converts them to and from a JSON object. Unset values are null and are
 * left out when serialising.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * ECharts label line configuration.
 */
public class EChartsLabelLine implements Jsonable {

    private Boolean show;
    private Number length;
    /**
     * length2 is a separate setting from length and is read and written under its own key.
     */
    private Number length2;
    private Boolean smooth;
    private EChartsLineStyle lineStyle;

    public EChartsLabelLine() {
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setLength(Number length) {
        this.length = length;
    }

    public void setLength2(Number length2) {
        this.length2 = length2;
    }

    public void setSmooth(Boolean smooth) {
        this.smooth = smooth;
    }

    public void setLineStyle(EChartsLineStyle lineStyle) {
        this.lineStyle = lineStyle;
    }

    public Boolean getShow() {
        return show;
    }

    public Number getLength() {
        return length;
    }

    public Number getLength2() {
        return length2;
    }

    public Boolean getSmooth() {
        return smooth;
    }

    public EChartsLineStyle getLineStyle() {
        return lineStyle;
    }

    /**
     * The scalars are reassigned with null as the default, but lineStyle is rebuilt only if its
     * key exists, so any existing line style stays otherwise. A lineStyle value that is not an
     * object makes EChartsLineStyle throw IllegalArgumentException after the scalars here have
     * already been assigned.
     */
    @Override
    public void initFromJson(JsonValue json) {
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsLabelLine initialization");
        }

        JsonObject obj = json.asObject();
        this.show = obj.getAsBoolean("show", null);
        this.length = obj.getAsNumber("length", null);
        this.length2 = obj.getAsNumber("length2", null);
        this.smooth = obj.getAsBoolean("smooth", null);

        if (obj.containsKey("lineStyle")) {
            this.lineStyle = new EChartsLineStyle();
            this.lineStyle.initFromJson(obj.get("lineStyle"));
        }
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();

        if (show != null) {
            obj.put("show", new JsonBoolean(show));
        }
        if (length != null) {
            obj.put("length", new JsonNumber(length));
        }
        if (length2 != null) {
            obj.put("length2", new JsonNumber(length2));
        }
        if (smooth != null) {
            obj.put("smooth", new JsonBoolean(smooth));
        }
        // A line style with no fields set still produces an empty lineStyle object here, because
        // EChartsLineStyle returns an empty object in that case.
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
