/*
 * Adds bar-specific options to the shared series model of EChartsSeries: stacking, bar sizes and
 * gaps, large-data settings, axis indices, and nested item style, emphasis and label. It does not
 * implement JSON conversion as a whole. Instead it overrides two protected hooks, one that reads
 * its keys from an already unwrapped JsonObject and one that adds its keys to an object passed in.
 * The keys it handles are only those listed in its fields.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;

/**
 * Bar series for bar charts
 */
public class EChartsBarSeries extends EChartsSeries {

    // Stacking mode
    private String stack;

    // Bar width (number)
    private Number barWidth;

    // Maximum bar width (number)
    private Number barMaxWidth;

    // Minimum bar width (number)
    private Number barMinWidth;

    // Gap between bars
    private Number barGap;

    // Gap between categories
    private Number barCategoryGap;

    // Enable large scale scenario optimization
    private Boolean large;

    // Threshold for large scale data
    private Integer largeThreshold;

    // X axis index
    private Integer xAxisIndex;

    // Y axis index
    private Integer yAxisIndex;

    // Item style
    private EChartsItemStyle itemStyle;

    // Emphasis configuration
    private EChartsEmphasis emphasis;

    // Label
    private EChartsLabel label;

    /**
     * The constructor sets the inherited type field to "bar", so each instance carries the bar tag
     * from the start with no setter call needed.
     */
    public EChartsBarSeries() {
        this.type = "bar";
    }

    public void setStack(String stack) {
        this.stack = stack;
    }

    public void setBarWidth(Number barWidth) {
        this.barWidth = barWidth;
    }

    public void setBarMaxWidth(Number barMaxWidth) {
        this.barMaxWidth = barMaxWidth;
    }

    public void setBarMinWidth(Number barMinWidth) {
        this.barMinWidth = barMinWidth;
    }

    public void setBarGap(Number barGap) {
        this.barGap = barGap;
    }

    public void setBarCategoryGap(Number barCategoryGap) {
        this.barCategoryGap = barCategoryGap;
    }

    public void setLarge(Boolean large) {
        this.large = large;
    }

    /**
     * largeThreshold and the two axis indices are Integer rather than Number, so these fields only
     * ever hold whole numbers or null.
     */
    public void setLargeThreshold(Integer largeThreshold) {
        this.largeThreshold = largeThreshold;
    }

    public void setXAxisIndex(Integer xAxisIndex) {
        this.xAxisIndex = xAxisIndex;
    }

    public void setYAxisIndex(Integer yAxisIndex) {
        this.yAxisIndex = yAxisIndex;
    }

    public void setItemStyle(EChartsItemStyle itemStyle) {
        this.itemStyle = itemStyle;
    }

    public void setEmphasis(EChartsEmphasis emphasis) {
        this.emphasis = emphasis;
    }

    public void setLabel(EChartsLabel label) {
        this.label = label;
    }

    public String getStack() {
        return stack;
    }

    public Number getBarWidth() {
        return barWidth;
    }

    public Number getBarMaxWidth() {
        return barMaxWidth;
    }

    public Number getBarMinWidth() {
        return barMinWidth;
    }

    public Number getBarGap() {
        return barGap;
    }

    public Number getBarCategoryGap() {
        return barCategoryGap;
    }

    public Boolean getLarge() {
        return large;
    }

    public Integer getLargeThreshold() {
        return largeThreshold;
    }

    public Integer getXAxisIndex() {
        return xAxisIndex;
    }

    public Integer getYAxisIndex() {
        return yAxisIndex;
    }

    public EChartsItemStyle getItemStyle() {
        return itemStyle;
    }

    public EChartsEmphasis getEmphasis() {
        return emphasis;
    }

    public EChartsLabel getLabel() {
        return label;
    }

    @Override
    protected void initSpecificFromJson(JsonObject obj) {
        // This hook receives a JsonObject directly, so it makes no isObject check of its own.
        // Scalar options are all reassigned; largeThreshold and both axis indices are read through
        // getAsInt to match their Integer fields, while sizes and gaps go through getAsNumber.
        this.stack = obj.getAsString("stack", null);
        this.barWidth = obj.getAsNumber("barWidth", null);
        this.barMaxWidth = obj.getAsNumber("barMaxWidth", null);
        this.barMinWidth = obj.getAsNumber("barMinWidth", null);
        this.barGap = obj.getAsNumber("barGap", null);
        this.barCategoryGap = obj.getAsNumber("barCategoryGap", null);
        this.large = obj.getAsBoolean("large", null);
        this.largeThreshold = obj.getAsInt("largeThreshold", null);
        this.xAxisIndex = obj.getAsInt("xAxisIndex", null);
        this.yAxisIndex = obj.getAsInt("yAxisIndex", null);

        // Nested objects are rebuilt only when their key exists, each from a fresh instance.
        // Without the key, an item style, emphasis or label already on this series is kept.
        if (obj.containsKey("itemStyle")) {
            this.itemStyle = new EChartsItemStyle();
            this.itemStyle.initFromJson(obj.get("itemStyle"));
        }

        if (obj.containsKey("emphasis")) {
            this.emphasis = new EChartsEmphasis();
            this.emphasis.initFromJson(obj.get("emphasis"));
        }

        if (obj.containsKey("label")) {
            this.label = new EChartsLabel();
            this.label.initFromJson(obj.get("label"));
        }
    }

    @Override
    protected void addSpecificToJson(JsonObject obj) {
        // This hook adds only the non-null bar options to the caller's object and does not build
        // or return an object of its own.
        if (stack != null) obj.put("stack", new JsonString(stack));
        if (barWidth != null) obj.put("barWidth", new JsonNumber(barWidth));
        if (barMaxWidth != null) obj.put("barMaxWidth", new JsonNumber(barMaxWidth));
        if (barMinWidth != null) obj.put("barMinWidth", new JsonNumber(barMinWidth));
        if (barGap != null) obj.put("barGap", new JsonNumber(barGap));
        if (barCategoryGap != null) obj.put("barCategoryGap", new JsonNumber(barCategoryGap));
        if (large != null) obj.put("large", new JsonBoolean(large));
        // Integer fields are wrapped in JsonNumber in the same way as the Number fields. For
        // example, xAxisIndex 1 is written as the number 1 under the key xAxisIndex.
        if (largeThreshold != null) obj.put("largeThreshold", new JsonNumber(largeThreshold));
        if (xAxisIndex != null) obj.put("xAxisIndex", new JsonNumber(xAxisIndex));
        if (yAxisIndex != null) obj.put("yAxisIndex", new JsonNumber(yAxisIndex));

        // Nested options are serialised through their own toJsonValue and skipped when null.
        if (itemStyle != null) obj.put("itemStyle", itemStyle.toJsonValue());
        if (emphasis != null) obj.put("emphasis", emphasis.toJsonValue());
        if (label != null) obj.put("label", label.toJsonValue());
    }
}
