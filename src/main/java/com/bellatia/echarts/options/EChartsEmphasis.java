/*
 * Groups an EChartsItemStyle and an EChartsLabel under the keys itemStyle and label, and converts
 * them to and from a JSON object, with each part converting itself.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * ECharts emphasis configuration.
 */
public class EChartsEmphasis implements Jsonable {
  
  private EChartsItemStyle itemStyle;
  private EChartsLabel label;
  
  public EChartsEmphasis() {
    // Empty constructor
  }
  
  /**
   * Set item style
   */
  public void setItemStyle(EChartsItemStyle itemStyle) {
    this.itemStyle = itemStyle;
  }
  
  /**
   * Set label
   */
  public void setLabel(EChartsLabel label) {
    this.label = label;
  }
  
  // Getters
  public EChartsItemStyle getItemStyle() {
    return itemStyle;
  }
  
  public EChartsLabel getLabel() {
    return label;
  }
  
  @Override
  public void initFromJson(JsonValue json) {
    // A non-object input raises IllegalArgumentException and leaves both parts unchanged.
    if (!json.isObject()) {
      throw new IllegalArgumentException("Expected JsonObject for EChartsEmphasis initialization");
    }
    
    JsonObject obj = json.asObject();
    
    // Parts are replaced only when their key is present, so initializing from {} keeps any
    // itemStyle or label set earlier; a new instance is built each time rather than reusing the
    // old one.
    if (obj.containsKey("itemStyle")) {
      this.itemStyle = new EChartsItemStyle();
      this.itemStyle.initFromJson(obj.get("itemStyle"));
    }
    
    if (obj.containsKey("label")) {
      this.label = new EChartsLabel();
      this.label.initFromJson(obj.get("label"));
    }
  }
  
  @Override
  public JsonValue toJsonValue() {
    JsonObject obj = new JsonObject();
    
    // Parts that are null are omitted, so with neither part set the result is an empty object.
    if (this.itemStyle != null) {
      obj.put("itemStyle", this.itemStyle.toJsonValue());
    }
    if (this.label != null) {
      obj.put("label", this.label.toJsonValue());
    }
    
    return obj;
  }
  
  @Override
  public String toJsonString() {
    return toJsonValue().toJsonString();
  }
}
