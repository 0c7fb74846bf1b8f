/*
 * Builds the "funnel" series options on top of EChartsSeries. addData appends named points to the
 * inherited data array. Setters and getters hold the value range, sizes, orientation, sort, gap,
 * alignment, placement and four nested style parts. The two overridden hooks read those options
 * from a JSON object and write back only the non-null ones. The value range and gap are Numbers,
 * while sizes and positions are kept and written as strings, and center is kept as a JsonArray.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;

/**
 * ECharts series for funnel chart.
 */
public class EChartsFunnelSeries extends EChartsSeries {
  
  // Data uses EChartsSeries.data
  
  // Funnel-specific options
  private Number min;
  /**
   * min and max are numbers on the data scale, while minSize and maxSize are strings, so sizes are
   * passed as text such as "0%" or "100%".
   */
  private Number max;
  private String minSize;
  private String maxSize;
  private String orient; // 'vertical' or 'horizontal'
  private String sort; // 'descending' or 'ascending'
  /**
   * gap is a Number and is written as a JSON number, unlike the string sizes and positions.
   */
  private Number gap;
  private String funnelAlign; // 'left', 'center', or 'right'
  /**
   * Set either by setCenter, which always builds two string elements, or from JSON, where the
   * input array is taken without checking its length or element types.
   */
  private JsonArray center; // [x, y]
  private String width;
  private String height;
  private String left;
  private String right;
  private String top;
  private String bottom;
  private EChartsItemStyle itemStyle;
  private EChartsEmphasis emphasis;
  private EChartsLabel label;
  private EChartsLabelLine labelLine;
  
  public EChartsFunnelSeries() {
    this.type = "funnel";
  }
  
  /**
   * Add a data point
   * Funnel data format: {name: 'xxx', value: xxx}
   */
  public void addData(String name, Number value) {
    // Unlike boxplot and candlestick points, each funnel point is an object: addData("Visit", 60)
    // appends {"name":"Visit","value":60}. The name and number are passed to put directly rather
    // than wrapped in JsonString or JsonNumber, as the option fields are.
    JsonObject dataPoint = new JsonObject();
    dataPoint.put("name", name);
    dataPoint.put("value", value);
    this.data.add(dataPoint);
  }
  
  /**
   * Set min value
   */
  public void setMin(Number min) {
    this.min = min;
  }
  
  /**
   * Set max value
   */
  public void setMax(Number max) {
    this.max = max;
  }
  
  /**
   * Set min size
   */
  public void setMinSize(String minSize) {
    this.minSize = minSize;
  }
  
  /**
   * Set max size
   */
  public void setMaxSize(String maxSize) {
    this.maxSize = maxSize;
  }
  
  /**
   * Set orientation: 'vertical' or 'horizontal'
   */
  public void setOrient(String orient) {
    this.orient = orient;
  }
  
  /**
   * Set sort: 'descending' or 'ascending'
   */
  public void setSort(String sort) {
    this.sort = sort;
  }
  
  /**
   * Set gap between items
   */
  public void setGap(Number gap) {
    this.gap = gap;
  }
  
  /**
   * Set funnel align: 'left', 'center', or 'right'
   */
  public void setFunnelAlign(String funnelAlign) {
    this.funnelAlign = funnelAlign;
  }
  
  /**
   * Set center position [x, y]
   */
  public void setCenter(String x, String y) {
    // A new array replaces the old one on each call; setCenter("50%", "50%") stores ["50%","50%"].
    this.center = new JsonArray();
    this.center.add(new JsonString(x));
    this.center.add(new JsonString(y));
  }
  
  /**
   * Set width
   */
  public void setWidth(String width) {
    this.width = width;
  }
  
  /**
   * Set height
   */
  public void setHeight(String height) {
    this.height = height;
  }
  
  /**
   * Set left position
   */
  public void setLeft(String left) {
    this.left = left;
  }
  
  /**
   * Set right position
   */
  public void setRight(String right) {
    this.right = right;
  }
  
  /**
   * Set top position
   */
  public void setTop(String top) {
    this.top = top;
  }
  
  /**
   * Set bottom position
   */
  public void setBottom(String bottom) {
    this.bottom = bottom;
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
  
  /**
   * Set label line
   */
  public void setLabelLine(EChartsLabelLine labelLine) {
    this.labelLine = labelLine;
  }
  
  // Getters
  public Number getMin() {
    return min;
  }
  
  public Number getMax() {
    return max;
  }
  
  public String getMinSize() {
    return minSize;
  }
  
  public String getMaxSize() {
    return maxSize;
  }
  
  public String getOrient() {
    return orient;
  }
  
  public String getSort() {
    return sort;
  }
  
  public Number getGap() {
    return gap;
  }
  
  public String getFunnelAlign() {
    return funnelAlign;
  }
  
  /**
   * Returns the stored array itself, so changes made to it show up in the next serialization.
   */
  public JsonArray getCenter() {
    return center;
  }
  
  public String getWidth() {
    return width;
  }
  
  public String getHeight() {
    return height;
  }
  
  public String getLeft() {
    return left;
  }
  
  public String getRight() {
    return right;
  }
  
  public String getTop() {
    return top;
  }
  
  public String getBottom() {
    return bottom;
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
  
  public EChartsLabelLine getLabelLine() {
    return labelLine;
  }
  
  @Override
  protected void initSpecificFromJson(JsonObject obj) {
    // Number and string options are reassigned on each call with null as the fallback, so keys
    // missing here clear earlier values.
    this.min = obj.getAsNumber("min", null);
    this.max = obj.getAsNumber("max", null);
    this.minSize = obj.getAsString("minSize", null);
    this.maxSize = obj.getAsString("maxSize", null);
    this.orient = obj.getAsString("orient", null);
    this.sort = obj.getAsString("sort", null);
    this.gap = obj.getAsNumber("gap", null);
    this.funnelAlign = obj.getAsString("funnelAlign", null);
    this.width = obj.getAsString("width", null);
    this.height = obj.getAsString("height", null);
    this.left = obj.getAsString("left", null);
    this.right = obj.getAsString("right", null);
    this.top = obj.getAsString("top", null);
    this.bottom = obj.getAsString("bottom", null);
    
    // center, like the nested parts below, is replaced only when its key exists, so an earlier
    // value survives an input without it; EChartsDetail, by contrast, clears offsetCenter when the
    // key is missing.
    if (obj.containsKey("center")) {
      this.center = obj.get("center").asArray();
    }
    
    // Each nested part is built as a new instance and filled by its own initFromJson.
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
    
    if (obj.containsKey("labelLine")) {
      this.labelLine = new EChartsLabelLine();
      this.labelLine.initFromJson(obj.get("labelLine"));
    }
  }
  
  @Override
  protected void addSpecificToJson(JsonObject obj) {
    // Options are written only when they are not null, so unset ones do not appear in the output.
    if (this.min != null) {
      obj.put("min", new JsonNumber(this.min));
    }
    if (this.max != null) {
      obj.put("max", new JsonNumber(this.max));
    }
    if (this.minSize != null) {
      obj.put("minSize", new JsonString(this.minSize));
    }
    if (this.maxSize != null) {
      obj.put("maxSize", new JsonString(this.maxSize));
    }
    if (this.orient != null) {
      obj.put("orient", new JsonString(this.orient));
    }
    if (this.sort != null) {
      obj.put("sort", new JsonString(this.sort));
    }
    if (this.gap != null) {
      obj.put("gap", new JsonNumber(this.gap));
    }
    if (this.funnelAlign != null) {
      obj.put("funnelAlign", new JsonString(this.funnelAlign));
    }
    // The stored array is passed to put directly, not wrapped like the scalar options.
    if (this.center != null) {
      obj.put("center", this.center);
    }
    if (this.width != null) {
      obj.put("width", new JsonString(this.width));
    }
    if (this.height != null) {
      obj.put("height", new JsonString(this.height));
    }
    if (this.left != null) {
      obj.put("left", new JsonString(this.left));
    }
    if (this.right != null) {
      obj.put("right", new JsonString(this.right));
    }
    if (this.top != null) {
      obj.put("top", new JsonString(this.top));
    }
    if (this.bottom != null) {
      obj.put("bottom", new JsonString(this.bottom));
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
    // EChartsLabelLine supplies its own JSON value, as the other nested parts do.
    if (this.labelLine != null) {
      obj.put("labelLine", this.labelLine.toJsonValue());
    }
  }
}
