/*
 * Builds the "boxplot" series options on top of EChartsSeries. The constructor sets the type, and
 * the two addData overloads append five-value summaries to the inherited data array. Setters and
 * getters hold optional axis, layout, width and style settings. The two overridden hooks read
 * those settings from a JSON object and write back only the ones that are not null. The nested
 * parts are EChartsItemStyle and EChartsEmphasis, and each converts itself to and from JSON.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;

/**
 * ECharts series for boxplot chart.
 */
public class EChartsBoxplotSeries extends EChartsSeries {
  
  // Data uses EChartsSeries.data
  
  // Boxplot-specific options
  private Integer xAxisIndex;
  private Integer yAxisIndex;
  private String coordinateSystem;
  private String layout; // 'horizontal' or 'vertical'
  /**
   * Kept as a Number, so integer or fractional widths are both accepted; null, the same as the
   * other fields' default, means the key is not written.
   */
  private Number boxWidth = null; // Box width
  private EChartsItemStyle itemStyle;
  private EChartsEmphasis emphasis;
  
  public EChartsBoxplotSeries() {
    this.type = "boxplot";
  }
  
  /**
   * Add a data point
   * Boxplot data format: [min, Q1, median, Q3, max]
   */
  public void addData(Number min, Number q1, Number median, Number q3, Number max) {
    // Appends one bare array in the fixed order min, Q1, median, Q3, max, so addData(1, 2, 3, 4,
    // 5) adds [1,2,3,4,5]. The values are not checked for order, so a swapped pair is stored just
    // as given.
    JsonArray dataPoint = new JsonArray();
    dataPoint.add(new JsonNumber(min));
    dataPoint.add(new JsonNumber(q1));
    dataPoint.add(new JsonNumber(median));
    dataPoint.add(new JsonNumber(q3));
    dataPoint.add(new JsonNumber(max));
    this.data.add(dataPoint);
  }
  
  /**
   * Add a data point with label
   */
  public void addData(String name, Number min, Number q1, Number median, Number q3, Number max) {
    // Wraps the same five-value array under "value" next to a "name" key, so addData("A", 1, 2, 3,
    // 4, 5) adds {"name":"A","value":[1,2,3,4,5]}. Bare and named points go into the same data
    // array and can be mixed.
    JsonObject dataPoint = new JsonObject();
    dataPoint.put("name", name);
    JsonArray values = new JsonArray();
    values.add(new JsonNumber(min));
    values.add(new JsonNumber(q1));
    values.add(new JsonNumber(median));
    values.add(new JsonNumber(q3));
    values.add(new JsonNumber(max));
    dataPoint.put("value", values);
    this.data.add(dataPoint);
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
   * Set coordinate system
   */
  public void setCoordinateSystem(String coordinateSystem) {
    this.coordinateSystem = coordinateSystem;
  }
  
  /**
   * Set layout: 'horizontal' or 'vertical'
   */
  public void setLayout(String layout) {
    this.layout = layout;
  }
  
  /**
   * Set box width
   */
  public void setBoxWidth(Number boxWidth) {
    this.boxWidth = boxWidth;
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
  
  // Getters
  public Integer getXAxisIndex() {
    return xAxisIndex;
  }
  
  public Integer getYAxisIndex() {
    return yAxisIndex;
  }
  
  public String getCoordinateSystem() {
    return coordinateSystem;
  }
  
  public String getLayout() {
    return layout;
  }
  
  public Number getBoxWidth() {
    return boxWidth;
  }
  
  public EChartsItemStyle getItemStyle() {
    return itemStyle;
  }
  
  public EChartsEmphasis getEmphasis() {
    return emphasis;
  }
  
  @Override
  protected void initSpecificFromJson(JsonObject obj) {
    // Scalar options are overwritten on every call, and since null is passed as the fallback, a
    // missing key clears any earlier value.
    this.xAxisIndex = obj.getAsInt("xAxisIndex", null);
    this.yAxisIndex = obj.getAsInt("yAxisIndex", null);
    this.coordinateSystem = obj.getAsString("coordinateSystem", null);
    this.layout = obj.getAsString("layout", null);
    this.boxWidth = obj.getAsNumber("boxWidth", null);
    
    // Nested objects are replaced only when their key is present, so an itemStyle or emphasis set
    // earlier survives an input without that key; a fresh instance is built rather than reusing
    // the old one.
    if (obj.containsKey("itemStyle")) {
      this.itemStyle = new EChartsItemStyle();
      this.itemStyle.initFromJson(obj.get("itemStyle"));
    }
    
    if (obj.containsKey("emphasis")) {
      this.emphasis = new EChartsEmphasis();
      this.emphasis.initFromJson(obj.get("emphasis"));
    }
  }
  
  @Override
  protected void addSpecificToJson(JsonObject obj) {
    // Each option is written only when it is not null, so unset options add no key to the output.
    if (this.xAxisIndex != null) {
      obj.put("xAxisIndex", new JsonNumber(this.xAxisIndex));
    }
    if (this.yAxisIndex != null) {
      obj.put("yAxisIndex", new JsonNumber(this.yAxisIndex));
    }
    if (this.coordinateSystem != null) {
      obj.put("coordinateSystem", new JsonString(this.coordinateSystem));
    }
    if (this.layout != null) {
      obj.put("layout", new JsonString(this.layout));
    }
    if (this.boxWidth != null) {
      obj.put("boxWidth", new JsonNumber(this.boxWidth));
    }
    if (this.itemStyle != null) {
      obj.put("itemStyle", this.itemStyle.toJsonValue());
    }
    if (this.emphasis != null) {
      obj.put("emphasis", this.emphasis.toJsonValue());
    }
  }
}
