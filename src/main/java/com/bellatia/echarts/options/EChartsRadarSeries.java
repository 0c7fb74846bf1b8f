/*
 * Holds the settings of a radar series and converts them to and from the JSON option tree, on top
 * of the base series, which handles type, name and data. Each data point added here is an object
 * that pairs a name with an array of numbers. The base class parses the common fields first and
 * then calls the hook here to read the radar fields. On output the hook adds the radar fields
 * after the base ones, and any field left null is omitted.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;

/**
 * ECharts Radar Series configuration
 */
public class EChartsRadarSeries extends EChartsSeries {
    
    // Radar-specific properties
    private Integer radarIndex;        // 雷达坐标系组件的索引
    private String symbol;             // 标记的图形
    private Number symbolSize;         // 标记的大小
    private Number symbolRotate;       // 标记的旋转角度
    private Boolean symbolKeepAspect;  // 是否保持图形宽高比
    private JsonArray symbolOffset;    // 标记偏移
    private EChartsItemStyle itemStyle;        // 图形样式
    private EChartsLineStyle lineStyle;        // 线条样式
    private EChartsAreaStyle areaStyle;        // 区域填充样式
    private EChartsEmphasis emphasis;          // 高亮样式
    private EChartsLabel label;                // 文本标签
    
    /**
     * The type is fixed to radar here, but initFromJson in the base class later reassigns it from
     * the JSON, with null as the fallback.
     */
    public EChartsRadarSeries() {
        this.type = "radar";
    }
    
    // Data methods
    public void addData(String name, Number... values) {
        // Builds one point per call; for example, addData("A", 3, 5) appends {name: "A", value:
        // [3, 5]}, and with no values the value array is empty. The point goes into the base data
        // list, so it is serialized together with any other items added there.
        JsonObject dataPoint = new JsonObject();
        dataPoint.put("name", name);
        JsonArray valueArray = new JsonArray();
        for (Number value : values) {
            valueArray.add(new JsonNumber(value));
        }
        dataPoint.put("value", valueArray);
        this.data.add(dataPoint);
    }
    
    // Radar-specific setters
    public void setRadarIndex(Integer radarIndex) { this.radarIndex = radarIndex; }
    public void setSymbol(String symbol) { this.symbol = symbol; }
    public void setSymbolSize(Number symbolSize) { this.symbolSize = symbolSize; }
    public void setSymbolRotate(Number symbolRotate) { this.symbolRotate = symbolRotate; }
    public void setSymbolKeepAspect(Boolean symbolKeepAspect) { this.symbolKeepAspect = symbolKeepAspect; }
    /**
     * Stores the offset as a new two-element array [x, y] that replaces any earlier one.
     * getSymbolOffset returns that same array, so changes made to it show up in later output.
     */
    public void setSymbolOffset(Number x, Number y) {
        this.symbolOffset = new JsonArray();
        this.symbolOffset.add(new JsonNumber(x));
        this.symbolOffset.add(new JsonNumber(y));
    }
    
    public void setItemStyle(EChartsItemStyle itemStyle) { this.itemStyle = itemStyle; }
    public void setLineStyle(EChartsLineStyle lineStyle) { this.lineStyle = lineStyle; }
    public void setAreaStyle(EChartsAreaStyle areaStyle) { this.areaStyle = areaStyle; }
    public void setEmphasis(EChartsEmphasis emphasis) { this.emphasis = emphasis; }
    public void setLabel(EChartsLabel label) { this.label = label; }
    
    // Radar-specific getters
    public Integer getRadarIndex() { return radarIndex; }
    public String getSymbol() { return symbol; }
    public Number getSymbolSize() { return symbolSize; }
    public Number getSymbolRotate() { return symbolRotate; }
    public Boolean getSymbolKeepAspect() { return symbolKeepAspect; }
    public JsonArray getSymbolOffset() { return symbolOffset; }
    public EChartsItemStyle getItemStyle() { return itemStyle; }
    public EChartsLineStyle getLineStyle() { return lineStyle; }
    public EChartsAreaStyle getAreaStyle() { return areaStyle; }
    public EChartsEmphasis getEmphasis() { return emphasis; }
    public EChartsLabel getLabel() { return label; }
    
    /**
     * Scalar fields are reassigned on every call, with null as the fallback passed to each getter.
     * Nested styles are replaced only when their key is present, so calling initFromJson again on
     * the same instance keeps earlier styles for keys the new JSON lacks.
     */
    @Override
    protected void initSpecificFromJson(JsonObject obj) {
        radarIndex = obj.getAsInt("radarIndex", null);
        symbol = obj.getAsString("symbol", null);
        symbolSize = obj.getAsNumber("symbolSize", null);
        symbolRotate = obj.getAsNumber("symbolRotate", null);
        symbolKeepAspect = obj.getAsBoolean("symbolKeepAspect", null);
        
        if (obj.containsKey("symbolOffset")) {
            // Keeps the array as asArray returns it, rather than rebuilding it from two numbers as
            // setSymbolOffset does.
            symbolOffset = obj.get("symbolOffset").asArray();
        }
        
        if (obj.containsKey("itemStyle")) {
            // Each nested style is built empty and then filled by its own initFromJson.
            itemStyle = new EChartsItemStyle();
            itemStyle.initFromJson(obj.get("itemStyle"));
        }
        
        if (obj.containsKey("lineStyle")) {
            lineStyle = new EChartsLineStyle();
            lineStyle.initFromJson(obj.get("lineStyle"));
        }
        
        if (obj.containsKey("areaStyle")) {
            areaStyle = new EChartsAreaStyle();
            areaStyle.initFromJson(obj.get("areaStyle"));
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
     * Runs after the base class has written type, name and data. Each field is written only when
     * non-null, so keys absent on parse stay absent on output.
     */
    @Override
    protected void addSpecificToJson(JsonObject obj) {
        if (radarIndex != null) obj.put("radarIndex", new JsonNumber(radarIndex));
        if (symbol != null) obj.put("symbol", new JsonString(symbol));
        if (symbolSize != null) obj.put("symbolSize", new JsonNumber(symbolSize));
        if (symbolRotate != null) obj.put("symbolRotate", new JsonNumber(symbolRotate));
        if (symbolKeepAspect != null) obj.put("symbolKeepAspect", new JsonBoolean(symbolKeepAspect));
        if (symbolOffset != null) obj.put("symbolOffset", symbolOffset);
        
        // Nested styles are serialized through their own toJsonValue at call time, so later
        // changes to a style object appear in the next output.
        if (itemStyle != null) obj.put("itemStyle", itemStyle.toJsonValue());
        if (lineStyle != null) obj.put("lineStyle", lineStyle.toJsonValue());
        if (areaStyle != null) obj.put("areaStyle", areaStyle.toJsonValue());
        if (emphasis != null) obj.put("emphasis", emphasis.toJsonValue());
        if (label != null) obj.put("label", label.toJsonValue());
    }
}
