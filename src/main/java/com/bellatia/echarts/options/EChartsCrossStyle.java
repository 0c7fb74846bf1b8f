/*
 * Holds the line options color, width, type and opacity and converts them to and from a JSON
 * object. Setters keep any value passed without checking it.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * ECharts cross line style configuration.
 */
public class EChartsCrossStyle implements Jsonable {
  
  private String color;
  private Integer width;
  private String type;
  private Number opacity;
  
  public EChartsCrossStyle() {
    // Empty constructor
  }
  
  /**
   * Set color
   */
  public void setColor(String color) {
    this.color = color;
  }
  
  /**
   * Set width
   */
  public void setWidth(Integer width) {
    this.width = width;
  }
  
  /**
   * Set type: 'solid', 'dashed', or 'dotted'
   */
  public void setType(String type) {
    this.type = type;
  }
  
  /**
   * Set opacity
   */
  public void setOpacity(Number opacity) {
    this.opacity = opacity;
  }
  
  // Getters
  public String getColor() {
    return color;
  }
  
  public Integer getWidth() {
    return width;
  }
  
  public String getType() {
    return type;
  }
  
  public Number getOpacity() {
    return opacity;
  }
  
  @Override
  public void initFromJson(JsonValue json) {
    // Anything other than a JSON object is refused with IllegalArgumentException before any field
    // changes, so a failed call leaves the old values in place.
    if (!json.isObject()) {
      throw new IllegalArgumentException("Expected JsonObject for EChartsCrossStyle initialization");
    }
    
    JsonObject obj = json.asObject();
    
    // Every field is reassigned, so keys missing from this object clear values set earlier.
    this.color = obj.getAsString("color", null);
    this.width = obj.getAsInt("width", null);
    this.type = obj.getAsString("type", null);
    this.opacity = obj.getAsNumber("opacity", null);
  }
  
  @Override
  public JsonValue toJsonValue() {
    // Fields left null are skipped, so a new instance with nothing set yields an empty object.
    JsonObject obj = new JsonObject();
    
    if (this.color != null) {
      obj.put("color", new JsonString(this.color));
    }
    if (this.width != null) {
      obj.put("width", new JsonNumber(this.width));
    }
    if (this.type != null) {
      obj.put("type", new JsonString(this.type));
    }
    if (this.opacity != null) {
      obj.put("opacity", new JsonNumber(this.opacity));
    }
    
    return obj;
  }
  
  @Override
  public String toJsonString() {
    // The object is rebuilt on each call, so the string always reflects the current field values.
    return toJsonValue().toJsonString();
  }
}
