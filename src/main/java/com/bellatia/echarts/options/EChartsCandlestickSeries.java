/*
 * Builds the "candlestick" series options on top of EChartsSeries. The two addData overloads
 * append four-value points to the inherited data array. Setters and getters hold layout, bar width
 * limits, axis indices, a hover setting and three nested style parts. The overridden hooks copy
 * those options in from a JSON object and out to one, skipping nulls. EChartsItemStyle,
 * EChartsEmphasis and EChartsLabel each convert their own part.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;

/**
 * ECharts series for candlestick chart.
 */
public class EChartsCandlestickSeries extends EChartsSeries {
  
  // Data uses EChartsSeries.data
  
  // Candlestick-specific options
  private String hoverAnimation;
  private String layout; // 'horizontal' or 'vertical'
  /**
   * Bar widths are Integers, so they hold whole numbers only. barMinWidth and barMaxWidth are not
   * checked against each other or against barWidth.
   */
  private Integer barWidth;
  private Integer barMinWidth;
  private Integer barMaxWidth;
  private Integer xAxisIndex;
  private Integer yAxisIndex;
  private EChartsItemStyle itemStyle;
  private EChartsEmphasis emphasis;
  private EChartsLabel label;
  
  public EChartsCandlestickSeries() {
    this.type = "candlestick";
  }
  
  /**
   * Add a data point
   * Candlestick data format: [open, close, low, high]
   */
  public void addData(Number open, Number close, Number low, Number high) {
    // The order is open, close, low, high rather than open, high, low, close, so callers must pass
    // close before low: addData(10, 12, 9, 13) appends [10,12,9,13].
    JsonArray dataPoint = new JsonArray();
    dataPoint.add(new JsonNumber(open));
    dataPoint.add(new JsonNumber(close));
    dataPoint.add(new JsonNumber(low));
    dataPoint.add(new JsonNumber(high));
    this.data.add(dataPoint);
  }
  
  /**
   * Add a data point with label
   */
  public void addData(String name, Number open, Number close, Number low, Number high) {
    // Named form of the same point: addData("D1", 10, 12, 9, 13) appends
    // {"name":"D1","value":[10,12,9,13]}, in the same data array as the bare points.
    JsonObject dataPoint = new JsonObject();
    dataPoint.put("name", name);
    JsonArray values = new JsonArray();
    values.add(new JsonNumber(open));
    values.add(new JsonNumber(close));
    values.add(new JsonNumber(low));
    values.add(new JsonNumber(high));
    dataPoint.put("value", values);
    this.data.add(dataPoint);
  }
  
  /**
   * Set hover animation
   */
  public void setHoverAnimation(String hoverAnimation) {
    // The setting is held as text and later written as a JSON string, whatever text is passed.
    this.hoverAnimation = hoverAnimation;
  }
  
  /**
   * Set layout: 'horizontal' or 'vertical'
   */
  public void setLayout(String layout) {
    this.layout = layout;
  }
  
  /**
   * Set bar width
   */
  public void setBarWidth(Integer barWidth) {
    this.barWidth = barWidth;
  }
  
  /**
   * Set min bar width
   */
  public void setBarMinWidth(Integer barMinWidth) {
    this.barMinWidth = barMinWidth;
  }
  
  /**
   * Set max bar width
   */
  public void setBarMaxWidth(Integer barMaxWidth) {
    this.barMaxWidth = barMaxWidth;
  }
  
  /**
   * Set X axis index
   */
  public void setXAxisIndex(Integer xAxisIndex) {
    this.xAxisIndex = xAxisIndex;
  }
  
  /**
   * Set Y axis index
   */
  public void setYAxisIndex(Integer yAxisIndex) {
    this.yAxisIndex = yAxisIndex;
  }
  
  /**
   * Set item style
   */
  public void setItemStyle(EChartsItemStyle itemStyle) {
    this.itemStyle = itemStyle;
  }
  
  /**
   * Set emphasis style
   */
  public void setEmphasis(EChartsEmphasis emphasis) {
    this.emphasis = emphasis;
  }
  
  /**
   * Set label
   */
  public void setLabel(EChartsLabel label) {
    this.label = label;
  }
  
  // Getters
  public String getHoverAnimation() {
    return hoverAnimation;
  }
  
  public String getLayout() {
    return layout;
  }
  
  public Integer getBarWidth() {
    return barWidth;
  }
  
  public Integer getBarMinWidth() {
    return barMinWidth;
  }
  
  public Integer getBarMaxWidth() {
    return barMaxWidth;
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
    // Scalar options are reassigned on each call, with null as the fallback, so a key missing here
    // clears the earlier value.
    this.hoverAnimation = obj.getAsString("hoverAnimation", null);
    this.layout = obj.getAsString("layout", null);
    this.barWidth = obj.getAsInt("barWidth", null);
    this.barMinWidth = obj.getAsInt("barMinWidth", null);
    this.barMaxWidth = obj.getAsInt("barMaxWidth", null);
    this.xAxisIndex = obj.getAsInt("xAxisIndex", null);
    this.yAxisIndex = obj.getAsInt("yAxisIndex", null);
    
    // Nested parts are built fresh only when their key exists; otherwise any itemStyle, emphasis
    // or label set before is kept.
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
    // Only non-null options produce keys, so an unset option is absent from the output rather than
    // written as null.
    if (this.hoverAnimation != null) {
      obj.put("hoverAnimation", new JsonString(this.hoverAnimation));
    }
    if (this.layout != null) {
      obj.put("layout", new JsonString(this.layout));
    }
    if (this.barWidth != null) {
      obj.put("barWidth", new JsonNumber(this.barWidth));
    }
    if (this.barMinWidth != null) {
      obj.put("barMinWidth", new JsonNumber(this.barMinWidth));
    }
    if (this.barMaxWidth != null) {
      obj.put("barMaxWidth", new JsonNumber(this.barMaxWidth));
    }
    if (this.xAxisIndex != null) {
      obj.put("xAxisIndex", new JsonNumber(this.xAxisIndex));
    }
    if (this.yAxisIndex != null) {
      obj.put("yAxisIndex", new JsonNumber(this.yAxisIndex));
    }
    if (this.itemStyle != null) {
      obj.put("itemStyle", this.itemStyle.toJsonValue());
    }
    if (this.emphasis != null) {
      obj.put("emphasis", this.emphasis.toJsonValue());
    }
    if (this.label != null) {
      obj.put("label", this.label.toJsonValue());
    }
  }
}
