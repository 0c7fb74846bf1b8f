/*
 * Describes a line chart series: stacking, smoothing, step and null-gap settings, axis indices,
 * symbols, and nested line, area, item, emphasis and label options. It extends EChartsSeries, sets
 * the inherited type to "line" in its constructor, and overrides the two hooks
 * initSpecificFromJson and addSpecificToJson. These hooks read and write only the line-specific
 * keys listed here. Nested options are converted by their own classes, and null fields are left
 * out of the output.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;

/**
 * ECharts line series configuration.
 */
public class EChartsLineSeries extends EChartsSeries {

    private String stack;
    private Boolean smooth;
    private Boolean connectNulls;
    private Boolean clip;
    private String step;
    /**
     * The axis indices are Integer rather than Number, so they hold whole numbers only and are
     * read with getAsInt.
     */
    private Integer xAxisIndex;
    private Integer yAxisIndex;
    private String symbol;
    /**
     * symbolSize uses Number, so a decimal size such as 4.5 is kept as given, unlike the Integer
     * axis indices.
     */
    private Number symbolSize;
    private Boolean showSymbol;
    private Boolean showAllSymbol;
    private EChartsLineStyle lineStyle;
    private EChartsAreaStyle areaStyle;
    private EChartsItemStyle itemStyle;
    private EChartsEmphasis emphasis;
    private EChartsLabel label;

    /**
     * type is inherited from EChartsSeries. Setting it here makes every instance a line series
     * from construction onward.
     */
    public EChartsLineSeries() {
        this.type = "line";
    }

    public void setStack(String stack) {
        this.stack = stack;
    }

    public void setSmooth(Boolean smooth) {
        this.smooth = smooth;
    }

    public void setConnectNulls(Boolean connectNulls) {
        this.connectNulls = connectNulls;
    }

    public void setClip(Boolean clip) {
        this.clip = clip;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setXAxisIndex(Integer xAxisIndex) {
        this.xAxisIndex = xAxisIndex;
    }

    public void setYAxisIndex(Integer yAxisIndex) {
        this.yAxisIndex = yAxisIndex;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setSymbolSize(Number symbolSize) {
        this.symbolSize = symbolSize;
    }

    public void setShowSymbol(Boolean showSymbol) {
        this.showSymbol = showSymbol;
    }

    public void setShowAllSymbol(Boolean showAllSymbol) {
        this.showAllSymbol = showAllSymbol;
    }

    public void setLineStyle(EChartsLineStyle lineStyle) {
        this.lineStyle = lineStyle;
    }

    public void setAreaStyle(EChartsAreaStyle areaStyle) {
        this.areaStyle = areaStyle;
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

    public Boolean getSmooth() {
        return smooth;
    }

    public Boolean getConnectNulls() {
        return connectNulls;
    }

    public Boolean getClip() {
        return clip;
    }

    public String getStep() {
        return step;
    }

    public Integer getXAxisIndex() {
        return xAxisIndex;
    }

    public Integer getYAxisIndex() {
        return yAxisIndex;
    }

    public String getSymbol() {
        return symbol;
    }

    public Number getSymbolSize() {
        return symbolSize;
    }

    public Boolean getShowSymbol() {
        return showSymbol;
    }

    public Boolean getShowAllSymbol() {
        return showAllSymbol;
    }

    public EChartsLineStyle getLineStyle() {
        return lineStyle;
    }

    public EChartsAreaStyle getAreaStyle() {
        return areaStyle;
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

    /**
     * Every scalar key is reassigned with null as the default, while each nested option is rebuilt
     * only when its key is present. Nested options set earlier therefore survive a JSON object
     * that omits them. A non-object lineStyle, itemStyle or label value throws
     * IllegalArgumentException after the scalars above have already been assigned.
     */
    @Override
    protected void initSpecificFromJson(JsonObject obj) {
        this.stack = obj.getAsString("stack", null);
        this.smooth = obj.getAsBoolean("smooth", null);
        this.connectNulls = obj.getAsBoolean("connectNulls", null);
        this.clip = obj.getAsBoolean("clip", null);
        this.step = obj.getAsString("step", null);
        this.xAxisIndex = obj.getAsInt("xAxisIndex", null);
        this.yAxisIndex = obj.getAsInt("yAxisIndex", null);
        this.symbol = obj.getAsString("symbol", null);
        this.symbolSize = obj.getAsNumber("symbolSize", null);
        this.showSymbol = obj.getAsBoolean("showSymbol", null);
        this.showAllSymbol = obj.getAsBoolean("showAllSymbol", null);

        if (obj.containsKey("lineStyle")) {
            this.lineStyle = new EChartsLineStyle();
            this.lineStyle.initFromJson(obj.get("lineStyle"));
        }
        if (obj.containsKey("areaStyle")) {
            this.areaStyle = new EChartsAreaStyle();
            this.areaStyle.initFromJson(obj.get("areaStyle"));
        }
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

    /**
     * Adds keys to the object the caller passes in, and only for non-null fields. For example, a
     * new series with only setSmooth(true) and setXAxisIndex(1) adds just smooth: true and
     * xAxisIndex: 1 here, alongside whatever keys that object already holds.
     */
    @Override
    protected void addSpecificToJson(JsonObject obj) {
        if (stack != null) {
            obj.put("stack", new JsonString(stack));
        }
        if (smooth != null) {
            obj.put("smooth", new JsonBoolean(smooth));
        }
        if (connectNulls != null) {
            obj.put("connectNulls", new JsonBoolean(connectNulls));
        }
        if (clip != null) {
            obj.put("clip", new JsonBoolean(clip));
        }
        if (step != null) {
            obj.put("step", new JsonString(step));
        }
        // The Integer is wrapped in a JsonNumber as it is, with no range check.
        if (xAxisIndex != null) {
            obj.put("xAxisIndex", new JsonNumber(xAxisIndex));
        }
        if (yAxisIndex != null) {
            obj.put("yAxisIndex", new JsonNumber(yAxisIndex));
        }
        if (symbol != null) {
            obj.put("symbol", new JsonString(symbol));
        }
        if (symbolSize != null) {
            obj.put("symbolSize", new JsonNumber(symbolSize));
        }
        if (showSymbol != null) {
            obj.put("showSymbol", new JsonBoolean(showSymbol));
        }
        if (showAllSymbol != null) {
            obj.put("showAllSymbol", new JsonBoolean(showAllSymbol));
        }
        if (lineStyle != null) {
            obj.put("lineStyle", lineStyle.toJsonValue());
        }
        if (areaStyle != null) {
            obj.put("areaStyle", areaStyle.toJsonValue());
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
