/*
 * Holds the options of a scatter series and maps them to and from the JSON option tree, on top of
 * the base series, which handles type, name and data. Points are added as [x, y] arrays to the
 * base data list. The base class parses the common fields and then calls the hook here. On output
 * the hook adds the scatter fields after the base ones, writing only those that are non-null.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;

/**
 * ECharts Scatter Series.
 */
public class EChartsScatterSeries extends EChartsSeries {
    
    // Scatter specific properties
    private Integer xAxisIndex;
    private Integer yAxisIndex;
    private String symbol;
    private Number symbolSize;
    private Number symbolRotate;
    private Boolean symbolKeepAspect;
    /**
     * Paired with largeThreshold; both are passed to the JSON unchanged, and nothing here checks
     * one against the other.
     */
    private Boolean large;
    private Integer largeThreshold;
    private EChartsItemStyle itemStyle;
    private EChartsEmphasis emphasis;
    private EChartsLabel label;
    
    /**
     * The type set here may be replaced by initFromJson, which reads type from the JSON with null
     * as the fallback.
     */
    public EChartsScatterSeries() {
        this.type = "scatter";
    }
    
    /**
     * Each call appends one two-element array; for example, addData(1, 2) adds [1, 2]. After a
     * parse these arrays come back as JSON values, since parseDataArray unwraps only numbers and
     * strings.
     */
    public void addData(Number x, Number y) {
        JsonArray coordinate = new JsonArray();
        coordinate.add(new JsonNumber(x));
        coordinate.add(new JsonNumber(y));
        this.data.add(coordinate);
    }
    
    // Scatter specific setters
    public void setXAxisIndex(Integer xAxisIndex) { this.xAxisIndex = xAxisIndex; }
    public void setYAxisIndex(Integer yAxisIndex) { this.yAxisIndex = yAxisIndex; }
    public void setSymbol(String symbol) { this.symbol = symbol; }
    public void setSymbolSize(Number symbolSize) { this.symbolSize = symbolSize; }
    public void setSymbolRotate(Number symbolRotate) { this.symbolRotate = symbolRotate; }
    public void setSymbolKeepAspect(Boolean symbolKeepAspect) { this.symbolKeepAspect = symbolKeepAspect; }
    public void setLarge(Boolean large) { this.large = large; }
    public void setLargeThreshold(Integer largeThreshold) { this.largeThreshold = largeThreshold; }
    
    public void setItemStyle(EChartsItemStyle itemStyle) { this.itemStyle = itemStyle; }
    public void setEmphasis(EChartsEmphasis emphasis) { this.emphasis = emphasis; }
    public void setLabel(EChartsLabel label) { this.label = label; }
    
    // Scatter specific getters
    public Integer getXAxisIndex() { return xAxisIndex; }
    public Integer getYAxisIndex() { return yAxisIndex; }
    public String getSymbol() { return symbol; }
    public Number getSymbolSize() { return symbolSize; }
    public Number getSymbolRotate() { return symbolRotate; }
    public Boolean getSymbolKeepAspect() { return symbolKeepAspect; }
    public Boolean getLarge() { return large; }
    public Integer getLargeThreshold() { return largeThreshold; }
    public EChartsItemStyle getItemStyle() { return itemStyle; }
    public EChartsEmphasis getEmphasis() { return emphasis; }
    public EChartsLabel getLabel() { return label; }
    
    /**
     * Scalar fields are reassigned on every call, with null as the fallback. Nested styles are
     * built fresh only when their key is present, and otherwise any earlier style is kept.
     */
    @Override
    protected void initSpecificFromJson(JsonObject obj) {
        xAxisIndex = obj.getAsInt("xAxisIndex", null);
        yAxisIndex = obj.getAsInt("yAxisIndex", null);
        symbol = obj.getAsString("symbol", null);
        symbolSize = obj.getAsNumber("symbolSize", null);
        symbolRotate = obj.getAsNumber("symbolRotate", null);
        symbolKeepAspect = obj.getAsBoolean("symbolKeepAspect", null);
        large = obj.getAsBoolean("large", null);
        largeThreshold = obj.getAsInt("largeThreshold", null);
        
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
    
    /**
     * Each field is written only when non-null, so a newly constructed series outputs just the
     * type written by the base class.
     */
    @Override
    protected void addSpecificToJson(JsonObject obj) {
        if (xAxisIndex != null) obj.put("xAxisIndex", new JsonNumber(xAxisIndex));
        if (yAxisIndex != null) obj.put("yAxisIndex", new JsonNumber(yAxisIndex));
        if (symbol != null) obj.put("symbol", new JsonString(symbol));
        if (symbolSize != null) obj.put("symbolSize", new JsonNumber(symbolSize));
        if (symbolRotate != null) obj.put("symbolRotate", new JsonNumber(symbolRotate));
        if (symbolKeepAspect != null) obj.put("symbolKeepAspect", new JsonBoolean(symbolKeepAspect));
        if (large != null) obj.put("large", new JsonBoolean(large));
        if (largeThreshold != null) obj.put("largeThreshold", new JsonNumber(largeThreshold));
        
        if (itemStyle != null) obj.put("itemStyle", itemStyle.toJsonValue());
        if (emphasis != null) obj.put("emphasis", emphasis.toJsonValue());
        if (label != null) obj.put("label", label.toJsonValue());
    }
}
