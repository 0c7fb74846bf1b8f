/*
 * Holds an ECharts tooltip configuration and converts it to and from the project's JSON tree
 * types. initFromJson copies five string and boolean options and builds an EChartsAxisPointer and
 * an EChartsTextStyle from their sub-objects. toJsonValue emits the same keys, delegating to those
 * nested objects, and leaves out every null field.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * Tooltip component configuration for ECharts.
 * 
 * Tooltip is the tooltip shown on the chart.
 */
public class EChartsTooltip implements Jsonable {

    /**
     * Null in any of these fields means "not set" and keeps the key out of the output.
     */
    private Boolean show;
    private String trigger;
    private String triggerOn;
    private String formatter;
    private String valueFormatter;
    private EChartsAxisPointer axisPointer;
    private EChartsTextStyle textStyle;

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public void setTriggerOn(String triggerOn) {
        this.triggerOn = triggerOn;
    }

    public void setFormatter(String formatter) {
        this.formatter = formatter;
    }

    public void setValueFormatter(String valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void setAxisPointer(EChartsAxisPointer axisPointer) {
        this.axisPointer = axisPointer;
    }

    public void setTextStyle(EChartsTextStyle textStyle) {
        this.textStyle = textStyle;
    }

    // Getter methods

    public Boolean getShow() {
        return show;
    }

    public String getTrigger() {
        return trigger;
    }

    public String getTriggerOn() {
        return triggerOn;
    }

    public String getFormatter() {
        return formatter;
    }

    public String getValueFormatter() {
        return valueFormatter;
    }

    public EChartsAxisPointer getAxisPointer() {
        return axisPointer;
    }

    public EChartsTextStyle getTextStyle() {
        return textStyle;
    }

    // Jsonable implementation

    @Override
    public void initFromJson(JsonValue json) {
        // Non-object input fails before any field changes.
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsTooltip initialization");
        }
        JsonObject obj = json.asObject();

        // These five fields are overwritten on every call, using null as the fallback for a
        // missing key.
        show = obj.getAsBoolean("show", null);
        trigger = obj.getAsString("trigger", null);
        triggerOn = obj.getAsString("triggerOn", null);
        formatter = obj.getAsString("formatter", null);
        valueFormatter = obj.getAsString("valueFormatter", null);

        // Each nested object is rebuilt from scratch through its own initFromJson when its key is
        // present; if the key is absent, the earlier instance is kept.
        if (obj.containsKey("axisPointer")) {
            axisPointer = new EChartsAxisPointer();
            axisPointer.initFromJson(obj.get("axisPointer"));
        }

        if (obj.containsKey("textStyle")) {
            textStyle = new EChartsTextStyle();
            textStyle.initFromJson(obj.get("textStyle"));
        }
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();

        // With trigger = "axis" and everything else null, the result is an object with just that
        // one key.
        if (show != null) {
            obj.put("show", new JsonBoolean(show));
        }

        if (trigger != null) {
            obj.put("trigger", new JsonString(trigger));
        }

        if (triggerOn != null) {
            obj.put("triggerOn", new JsonString(triggerOn));
        }

        if (formatter != null) {
            obj.put("formatter", new JsonString(formatter));
        }

        if (valueFormatter != null) {
            obj.put("valueFormatter", new JsonString(valueFormatter));
        }

        if (axisPointer != null) {
            obj.put("axisPointer", axisPointer.toJsonValue());
        }

        if (textStyle != null) {
            obj.put("textStyle", textStyle.toJsonValue());
        }

        return obj;
    }

    /**
     * Builds the tree first, so the string always matches toJsonValue.
     */
    @Override
    public String toJsonString() {
        return toJsonValue().toJsonString();
    }
}
