/*
 * Holds the options of a gauge series and converts them to and from JSON. The constructor fixes
 * the series type to "gauge". Setters store scalar options, a center pair and nested option
 * objects, and each stays null until set. addSpecificToJson writes only the non-null options into
 * the series object. initSpecificFromJson reads them back and builds a fresh nested object,
 * through its own initFromJson, for each sub-section key present. Both hooks override
 * EChartsSeries, which owns the shared data list that addData appends to.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;

/**
 * Series configuration for Gauge (dial) charts.
 */
public class EChartsGaugeSeries extends EChartsSeries {

    // Value range
    private Number min;
    private Number max;

    // Angle range
    private Number startAngle;
    private Number endAngle;

    // Appearance
    private Boolean clockwise;
    private Integer splitNumber;

    // Position and size (radius is either a number or a string such as a percentage)
    private Number radius;
    /**
     * Text form of the radius, such as a percentage. The two setters keep this and the numeric
     * radius exclusive, because each one clears the other.
     */
    private String radiusString;
    /**
     * Two-element array of x then y, built by setCenter or taken as given from JSON.
     */
    private JsonArray center;

    // Sub-configurations
    private EChartsAxisLine axisLine;
    private EChartsSplitLine splitLine;
    private EChartsAxisTick axisTick;
    private EChartsAxisLabel axisLabel;
    private EChartsPointer pointer;
    private EChartsItemStyle itemStyle;
    private EChartsEmphasis emphasis;
    private EChartsTitle title;
    private EChartsDetail detail;

    public EChartsGaugeSeries() {
        super();
        // The series type is fixed here rather than by a setter, so every instance of this class
        // serializes as a gauge.
        this.type = "gauge";
    }

    // === Value methods ===

    /**
     * Adds a single value (typically one data point for a gauge).
     */
    public void addData(String name, Number value) {
        // Each call appends one object with name and value keys, so two calls give two data
        // points. For example, addData("Speed", 72) adds {"name":"Speed","value":72}.
        JsonObject dataPoint = new JsonObject();
        dataPoint.put("name", name);
        dataPoint.put("value", value);
        data.add(dataPoint);
    }

    public void setMin(Number min) { this.min = min; }
    public void setMax(Number max) { this.max = max; }

    // === Angle methods ===

    public void setStartAngle(Number startAngle) { this.startAngle = startAngle; }
    public void setEndAngle(Number endAngle) { this.endAngle = endAngle; }
    public void setClockwise(Boolean clockwise) { this.clockwise = clockwise; }
    public void setSplitNumber(Integer splitNumber) { this.splitNumber = splitNumber; }

    // === Position and size methods ===

    public void setRadius(Number radius) {
        this.radius = radius;
        // Clearing the string form means only this number is written out. addSpecificToJson checks
        // the numeric radius first.
        this.radiusString = null;
    }

    public void setRadius(String radius) {
        this.radiusString = radius;
        // Clears the numeric form; otherwise addSpecificToJson would write that number and skip
        // this string, such as "75%".
        this.radius = null;
    }

    public void setCenter(String x, String y) {
        // Replaces any earlier center with a new array of two strings, x first. For example,
        // setCenter("50%", "60%") gives ["50%","60%"].
        this.center = new JsonArray();
        this.center.add(new JsonString(x));
        this.center.add(new JsonString(y));
    }

    // === Sub-configuration methods ===

    public void setAxisLine(EChartsAxisLine axisLine) { this.axisLine = axisLine; }
    public void setSplitLine(EChartsSplitLine splitLine) { this.splitLine = splitLine; }
    public void setAxisTick(EChartsAxisTick axisTick) { this.axisTick = axisTick; }
    public void setAxisLabel(EChartsAxisLabel axisLabel) { this.axisLabel = axisLabel; }
    public void setPointer(EChartsPointer pointer) { this.pointer = pointer; }
    public void setItemStyle(EChartsItemStyle itemStyle) { this.itemStyle = itemStyle; }
    public void setEmphasis(EChartsEmphasis emphasis) { this.emphasis = emphasis; }
    public void setTitle(EChartsTitle title) { this.title = title; }
    public void setDetail(EChartsDetail detail) { this.detail = detail; }

    // === Getters ===

    public Number getMin() { return min; }
    public Number getMax() { return max; }
    public Number getStartAngle() { return startAngle; }
    public Number getEndAngle() { return endAngle; }
    public Boolean getClockwise() { return clockwise; }
    public Integer getSplitNumber() { return splitNumber; }
    /**
     * Returns only the numeric radius, so after setRadius(String) this is null.
     */
    public Number getRadius() { return radius; }
    public JsonArray getCenter() { return center; }
    public EChartsAxisLine getAxisLine() { return axisLine; }
    public EChartsSplitLine getSplitLine() { return splitLine; }
    public EChartsAxisTick getAxisTick() { return axisTick; }
    public EChartsAxisLabel getAxisLabel() { return axisLabel; }
    public EChartsPointer getPointer() { return pointer; }
    public EChartsItemStyle getItemStyle() { return itemStyle; }
    public EChartsEmphasis getEmphasis() { return emphasis; }
    public EChartsTitle getTitle() { return title; }
    public EChartsDetail getDetail() { return detail; }

    // === Serialization ===

    @Override
    protected void initSpecificFromJson(JsonObject obj) {
        // Scalar options are overwritten on every call, with null passed as the fallback for a
        // missing key. By contrast, center and the nested sections below change only when their
        // key is present in obj.
        min = obj.getAsNumber("min", null);
        max = obj.getAsNumber("max", null);
        startAngle = obj.getAsNumber("startAngle", null);
        endAngle = obj.getAsNumber("endAngle", null);
        clockwise = obj.getAsBoolean("clockwise", null);
        splitNumber = obj.getAsInt("splitNumber", null);
        // Both radius forms are read from the same "radius" key. When both end up set,
        // addSpecificToJson writes the number and drops the string.
        radius = obj.getAsNumber("radius", null);
        radiusString = obj.getAsString("radius", null);

        if (obj.containsKey("center")) {
            center = obj.get("center").asArray();
        }

        // Each nested section gets a new instance that parses its own sub-object, replacing any
        // earlier instance. The same pattern repeats for every sub-configuration below.
        if (obj.containsKey("axisLine")) {
            axisLine = new EChartsAxisLine();
            axisLine.initFromJson(obj.get("axisLine"));
        }
        if (obj.containsKey("splitLine")) {
            splitLine = new EChartsSplitLine();
            splitLine.initFromJson(obj.get("splitLine"));
        }
        if (obj.containsKey("axisTick")) {
            axisTick = new EChartsAxisTick();
            axisTick.initFromJson(obj.get("axisTick"));
        }
        if (obj.containsKey("axisLabel")) {
            axisLabel = new EChartsAxisLabel();
            axisLabel.initFromJson(obj.get("axisLabel"));
        }
        if (obj.containsKey("pointer")) {
            pointer = new EChartsPointer();
            pointer.initFromJson(obj.get("pointer"));
        }
        if (obj.containsKey("itemStyle")) {
            itemStyle = new EChartsItemStyle();
            itemStyle.initFromJson(obj.get("itemStyle"));
        }
        if (obj.containsKey("emphasis")) {
            emphasis = new EChartsEmphasis();
            emphasis.initFromJson(obj.get("emphasis"));
        }
        if (obj.containsKey("title")) {
            title = new EChartsTitle();
            title.initFromJson(obj.get("title"));
        }
        if (obj.containsKey("detail")) {
            detail = new EChartsDetail();
            detail.initFromJson(obj.get("detail"));
        }
    }

    @Override
    protected void addSpecificToJson(JsonObject obj) {
        // Only non-null options are written, so an unset option is left out of the output object
        // entirely rather than written as null.
        if (min != null) {
            obj.put("min", new JsonNumber(min));
        }
        if (max != null) {
            obj.put("max", new JsonNumber(max));
        }
        if (startAngle != null) {
            obj.put("startAngle", new JsonNumber(startAngle));
        }
        if (endAngle != null) {
            obj.put("endAngle", new JsonNumber(endAngle));
        }
        if (clockwise != null) {
            obj.put("clockwise", new JsonBoolean(clockwise));
        }
        if (splitNumber != null) {
            obj.put("splitNumber", new JsonNumber(splitNumber));
        }
        // The numeric radius takes precedence when it is non-null, and the string is used only
        // otherwise, so at most one radius entry is written.
        if (radius != null) {
            obj.put("radius", new JsonNumber(radius));
        } else if (radiusString != null) {
            obj.put("radius", new JsonString(radiusString));
        }
        if (center != null) {
            // The stored center array is put into obj as it is, with no per-element conversion.
            obj.put("center", center);
        }
        if (axisLine != null) {
            // Nested sections serialize themselves through toJsonValue and are embedded under
            // their own key, in the same fixed order as they are read.
            obj.put("axisLine", axisLine.toJsonValue());
        }
        if (splitLine != null) {
            obj.put("splitLine", splitLine.toJsonValue());
        }
        if (axisTick != null) {
            obj.put("axisTick", axisTick.toJsonValue());
        }
        if (axisLabel != null) {
            obj.put("axisLabel", axisLabel.toJsonValue());
        }
        if (pointer != null) {
            obj.put("pointer", pointer.toJsonValue());
        }
        if (itemStyle != null) {
            obj.put("itemStyle", itemStyle.toJsonValue());
        }
        if (emphasis != null) {
            obj.put("emphasis", emphasis.toJsonValue());
        }
        if (title != null) {
            obj.put("title", title.toJsonValue());
        }
        if (detail != null) {
            obj.put("detail", detail.toJsonValue());
        }
    }
}
