/*
 * Holds the label settings of an axis and maps them to and from a JSON object: visibility,
 * interval, placement, rotation, margin, formatter text, first and last label visibility, and a
 * nested text style. initFromJson reassigns every scalar from a parsed object and reads textStyle
 * through a new EChartsTextStyle. toJsonValue writes back only the non-null values.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * Axis label configuration.
 */
public class EChartsAxisLabel implements Jsonable {

    private Boolean show;
    /**
     * interval, rotate and margin are held as Number, so they can store fractional values as well
     * as whole ones.
     */
    private Number interval;
    private Boolean inside;
    private Number rotate;
    private Number margin;
    /**
     * Stored and written as a plain string; no function value is handled here.
     */
    private String formatter;
    private Boolean showMinLabel;
    private Boolean showMaxLabel;
    private EChartsTextStyle textStyle;

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setInterval(Number interval) {
        this.interval = interval;
    }

    public void setInside(Boolean inside) {
        this.inside = inside;
    }

    public void setRotate(Number rotate) {
        this.rotate = rotate;
    }

    public void setMargin(Number margin) {
        this.margin = margin;
    }

    public void setFormatter(String formatter) {
        this.formatter = formatter;
    }

    public void setShowMinLabel(Boolean showMinLabel) {
        this.showMinLabel = showMinLabel;
    }

    public void setShowMaxLabel(Boolean showMaxLabel) {
        this.showMaxLabel = showMaxLabel;
    }

    public void setTextStyle(EChartsTextStyle textStyle) {
        this.textStyle = textStyle;
    }

    public Boolean getShow() {
        return show;
    }

    public Number getInterval() {
        return interval;
    }

    public Boolean getInside() {
        return inside;
    }

    public Number getRotate() {
        return rotate;
    }

    public Number getMargin() {
        return margin;
    }

    public String getFormatter() {
        return formatter;
    }

    public Boolean getShowMinLabel() {
        return showMinLabel;
    }

    public Boolean getShowMaxLabel() {
        return showMaxLabel;
    }

    public EChartsTextStyle getTextStyle() {
        return textStyle;
    }

    @Override
    public void initFromJson(JsonValue json) {
        if (!json.isObject()) {
            // Any value that is not an object, such as an array or a string, is rejected before
            // any field changes.
            throw new IllegalArgumentException("Expected JsonObject for EChartsAxisLabel initialization");
        }

        JsonObject obj = json.asObject();

        // Each scalar is reassigned with null as the default, so values from a previous call are
        // not carried over unless the new object supplies them.
        show = obj.getAsBoolean("show", null);
        interval = obj.getAsNumber("interval", null);
        inside = obj.getAsBoolean("inside", null);
        rotate = obj.getAsNumber("rotate", null);
        margin = obj.getAsNumber("margin", null);
        formatter = obj.getAsString("formatter", null);
        showMinLabel = obj.getAsBoolean("showMinLabel", null);
        showMaxLabel = obj.getAsBoolean("showMaxLabel", null);

        // textStyle is replaced only when the key exists; otherwise the earlier style object is
        // kept.
        if (obj.containsKey("textStyle")) {
            textStyle = new EChartsTextStyle();
            textStyle.initFromJson(obj.get("textStyle"));
        }
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();

        // Keys appear only for non-null fields, so a label with nothing set serializes as an empty
        // JSON object.
        if (show != null) obj.put("show", new JsonBoolean(show));
        if (interval != null) obj.put("interval", new JsonNumber(interval));
        if (inside != null) obj.put("inside", new JsonBoolean(inside));
        if (rotate != null) obj.put("rotate", new JsonNumber(rotate));
        if (margin != null) obj.put("margin", new JsonNumber(margin));
        if (formatter != null) obj.put("formatter", new JsonString(formatter));
        if (showMinLabel != null) obj.put("showMinLabel", new JsonBoolean(showMinLabel));
        if (showMaxLabel != null) obj.put("showMaxLabel", new JsonBoolean(showMaxLabel));
        if (textStyle != null) obj.put("textStyle", textStyle.toJsonValue());

        return obj;
    }

    @Override
    public String toJsonString() {
        return toJsonValue().toJsonString();
    }
}
