package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;

/**
 * Series configuration for Heatmap charts.
 */
public class EChartsHeatmapSeries extends EChartsSeries {

    // Axis indices
    private Integer xAxisIndex;
    private Integer yAxisIndex;

    // Optional coordinate system references
    private Integer geoIndex;
    private Integer calendarIndex;

    // Coordinate system: "cartesian2d", "geo", "calendar"
    private String coordinateSystem;

    // Visual settings
    private Number pointSize;
    private Number blurSize;
    private Number minOpacity;
    private Number maxOpacity;

    // Sub-configurations
    private EChartsItemStyle itemStyle;
    private EChartsEmphasis emphasis;
    private EChartsLabel label;

    public EChartsHeatmapSeries() {
        super();
        // The inherited type is fixed to "heatmap". Points go into the inherited data list.
        this.type = "heatmap";
    }

    // === Data methods ===

    /**
     * Adds a heatmap data point.
     * @param x X position (a number, or any other value written as its string form)
     * @param y Y position (a number, or any other value written as its string form)
     * @param value Heat value
     */
    public void addData(Object x, Object y, Number value) {
        // Each point is a three-element array [x, y, value]. A Number is written as a number and
        // anything else through toString, so addData("Mon", 3, 12.5) gives ["Mon", 3, 12.5]. A
        // null x or y throws NullPointerException.
        JsonArray dataPoint = new JsonArray();
        if (x instanceof Number) {
            dataPoint.add(new JsonNumber((Number) x));
        } else {
            dataPoint.add(new JsonString(x.toString()));
        }
        if (y instanceof Number) {
            dataPoint.add(new JsonNumber((Number) y));
        } else {
            dataPoint.add(new JsonString(y.toString()));
        }
        // value is wrapped without a null check and is always the third element.
        dataPoint.add(new JsonNumber(value));
        data.add(dataPoint);
    }

    /** Sets the X axis index. */
    public void setXAxisIndex(Integer xAxisIndex) { this.xAxisIndex = xAxisIndex; }

    /** Sets the Y axis index. */
    public void setYAxisIndex(Integer yAxisIndex) { this.yAxisIndex = yAxisIndex; }

    /** Sets the geo coordinate system index. */
    public void setGeoIndex(Integer geoIndex) { this.geoIndex = geoIndex; }

    /** Sets the calendar coordinate system index. */
    public void setCalendarIndex(Integer calendarIndex) { this.calendarIndex = calendarIndex; }

    /** Sets the coordinate system type. */
    public void setCoordinateSystem(String coordinateSystem) {
        this.coordinateSystem = coordinateSystem;
    }

    /** Sets the size of each heat point. */
    public void setPointSize(Number pointSize) { this.pointSize = pointSize; }

    /** Sets the blur size for heat smoothing. */
    public void setBlurSize(Number blurSize) { this.blurSize = blurSize; }

    /** Sets the minimum opacity. */
    public void setMinOpacity(Number minOpacity) { this.minOpacity = minOpacity; }

    /** Sets the maximum opacity. */
    public void setMaxOpacity(Number maxOpacity) { this.maxOpacity = maxOpacity; }

    /** Sets the item style. */
    public void setItemStyle(EChartsItemStyle itemStyle) { this.itemStyle = itemStyle; }

    /** Sets the emphasis configuration. */
    public void setEmphasis(EChartsEmphasis emphasis) { this.emphasis = emphasis; }

    /** Sets the label configuration. */
    public void setLabel(EChartsLabel label) { this.label = label; }

    // Getters
    public Integer getXAxisIndex() { return xAxisIndex; }
    public Integer getYAxisIndex() { return yAxisIndex; }
    public Integer getGeoIndex() { return geoIndex; }
    public Integer getCalendarIndex() { return calendarIndex; }
    public String getCoordinateSystem() { return coordinateSystem; }
    public Number getPointSize() { return pointSize; }
    public Number getBlurSize() { return blurSize; }
    public Number getMinOpacity() { return minOpacity; }
    public Number getMaxOpacity() { return maxOpacity; }
    public EChartsItemStyle getItemStyle() { return itemStyle; }
    public EChartsEmphasis getEmphasis() { return emphasis; }
    public EChartsLabel getLabel() { return label; }

    // === Serialization ===

    @Override
    protected void initSpecificFromJson(JsonObject obj) {
        // Scalar fields are overwritten and become null when their key is absent. itemStyle,
        // emphasis and label keep their earlier values unless their key is present, in which case
        // each gets a fresh instance.
        xAxisIndex = obj.getAsInt("xAxisIndex", null);
        yAxisIndex = obj.getAsInt("yAxisIndex", null);
        geoIndex = obj.getAsInt("geoIndex", null);
        calendarIndex = obj.getAsInt("calendarIndex", null);
        coordinateSystem = obj.getAsString("coordinateSystem", null);
        pointSize = obj.getAsNumber("pointSize", null);
        blurSize = obj.getAsNumber("blurSize", null);
        minOpacity = obj.getAsNumber("minOpacity", null);
        maxOpacity = obj.getAsNumber("maxOpacity", null);

        if (obj.containsKey("itemStyle")) {
            itemStyle = new EChartsItemStyle();
            itemStyle.initFromJson(obj.get("itemStyle"));
        }
        if (obj.containsKey("emphasis")) {
            emphasis = new EChartsEmphasis();
            emphasis.initFromJson(obj.get("emphasis"));
        }
        if (obj.containsKey("label")) {
            label = new EChartsLabel();
            label.initFromJson(obj.get("label"));
        }
    }

    @Override
    protected void addSpecificToJson(JsonObject obj) {
        // Only options that were set are written. coordinateSystem decides which of the axis, geo
        // or calendar indices applies, and nothing here checks that they agree.
        if (xAxisIndex != null) {
            obj.put("xAxisIndex", new JsonNumber(xAxisIndex));
        }
        if (yAxisIndex != null) {
            obj.put("yAxisIndex", new JsonNumber(yAxisIndex));
        }
        if (geoIndex != null) {
            obj.put("geoIndex", new JsonNumber(geoIndex));
        }
        if (calendarIndex != null) {
            obj.put("calendarIndex", new JsonNumber(calendarIndex));
        }
        if (coordinateSystem != null) {
            obj.put("coordinateSystem", new JsonString(coordinateSystem));
        }
        if (pointSize != null) {
            obj.put("pointSize", new JsonNumber(pointSize));
        }
        if (blurSize != null) {
            obj.put("blurSize", new JsonNumber(blurSize));
        }
        if (minOpacity != null) {
            obj.put("minOpacity", new JsonNumber(minOpacity));
        }
        if (maxOpacity != null) {
            obj.put("maxOpacity", new JsonNumber(maxOpacity));
        }

        if (itemStyle != null) {
            obj.put("itemStyle", itemStyle.toJsonValue());
        }
        if (emphasis != null) {
            obj.put("emphasis", emphasis.toJsonValue());
        }
        if (label != null) {
            obj.put("label", label.toJsonValue());
        }
    }
}
