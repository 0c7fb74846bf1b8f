/*
 * Holds the options of a gauge detail text box and converts them to and from a JSON object. The
 * options cover visibility, position, formatter, font, size, background and border. initFromJson
 * replaces every field from the object it is given. toJsonValue writes only the fields that are
 * not null, and toJsonString serializes what toJsonValue builds. offsetCenter is the only field
 * that is already stored as JSON, as an array, rather than as a plain Java value.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * ECharts gauge detail configuration.
 */
public class EChartsDetail implements Jsonable {
  
  private Boolean show;
  /**
   * Stored as a JsonArray so that setOffsetCenter and initFromJson share one representation.
   * setOffsetCenter always makes two string elements, while initFromJson keeps whatever array the
   * input holds.
   */
  private JsonArray offsetCenter;
  private String formatter;
  private String color;
  private String fontFamily;
  private Number fontSize;
  private String fontWeight;
  private Number width;
  private Number height;
  private String backgroundColor;
  private Number borderRadius;
  private String borderColor;
  private Number borderWidth;
  
  public EChartsDetail() {
    // Empty constructor
  }
  
  /**
   * Set show
   */
  public void setShow(Boolean show) {
    this.show = show;
  }
  
  /**
   * Set offset center
   */
  public void setOffsetCenter(String x, String y) {
    // Each call builds a new array rather than editing the old one, so an array obtained earlier
    // from getOffsetCenter stays unchanged. For example, setOffsetCenter("0%", "40%") stores
    // ["0%","40%"].
    this.offsetCenter = new JsonArray();
    this.offsetCenter.add(new JsonString(x));
    this.offsetCenter.add(new JsonString(y));
  }
  
  /**
   * Set formatter
   */
  public void setFormatter(String formatter) {
    this.formatter = formatter;
  }
  
  /**
   * Set color
   */
  public void setColor(String color) {
    this.color = color;
  }
  
  /**
   * Set font family
   */
  public void setFontFamily(String fontFamily) {
    this.fontFamily = fontFamily;
  }
  
  /**
   * Set font size
   */
  public void setFontSize(Number fontSize) {
    this.fontSize = fontSize;
  }
  
  /**
   * Set font weight
   */
  public void setFontWeight(String fontWeight) {
    this.fontWeight = fontWeight;
  }
  
  /**
   * Set width
   */
  public void setWidth(Number width) {
    this.width = width;
  }
  
  /**
   * Set height
   */
  public void setHeight(Number height) {
    this.height = height;
  }
  
  /**
   * Set background color
   */
  public void setBackgroundColor(String backgroundColor) {
    this.backgroundColor = backgroundColor;
  }
  
  /**
   * Set border radius
   */
  public void setBorderRadius(Number borderRadius) {
    this.borderRadius = borderRadius;
  }
  
  /**
   * Set border color
   */
  public void setBorderColor(String borderColor) {
    this.borderColor = borderColor;
  }
  
  /**
   * Set border width
   */
  public void setBorderWidth(Number borderWidth) {
    this.borderWidth = borderWidth;
  }
  
  // Getters
  public Boolean getShow() {
    return show;
  }
  
  /**
   * Returns the stored array itself, not a copy, so adding to it changes what toJsonValue writes.
   */
  public JsonArray getOffsetCenter() {
    return offsetCenter;
  }
  
  public String getFormatter() {
    return formatter;
  }
  
  public String getColor() {
    return color;
  }
  
  public String getFontFamily() {
    return fontFamily;
  }
  
  public Number getFontSize() {
    return fontSize;
  }
  
  public String getFontWeight() {
    return fontWeight;
  }
  
  public Number getWidth() {
    return width;
  }
  
  public Number getHeight() {
    return height;
  }
  
  public String getBackgroundColor() {
    return backgroundColor;
  }
  
  public Number getBorderRadius() {
    return borderRadius;
  }
  
  public String getBorderColor() {
    return borderColor;
  }
  
  public Number getBorderWidth() {
    return borderWidth;
  }
  
  @Override
  public void initFromJson(JsonValue json) {
    // A non-object input is rejected with IllegalArgumentException before any field is touched.
    if (!json.isObject()) {
      throw new IllegalArgumentException("Expected JsonObject for EChartsDetail initialization");
    }
    
    JsonObject obj = json.asObject();
    
    // All fields are reassigned with null as the fallback, so a key missing here clears the
    // earlier value.
    this.show = obj.getAsBoolean("show", null);
    // Unlike the other fields, offsetCenter is checked with containsKey and taken as an array,
    // with no conversion of its elements.
    this.offsetCenter = obj.containsKey("offsetCenter") ? obj.get("offsetCenter").asArray() : null;
    this.formatter = obj.getAsString("formatter", null);
    this.color = obj.getAsString("color", null);
    this.fontFamily = obj.getAsString("fontFamily", null);
    this.fontSize = obj.getAsNumber("fontSize", null);
    this.fontWeight = obj.getAsString("fontWeight", null);
    this.width = obj.getAsNumber("width", null);
    this.height = obj.getAsNumber("height", null);
    this.backgroundColor = obj.getAsString("backgroundColor", null);
    this.borderRadius = obj.getAsNumber("borderRadius", null);
    this.borderColor = obj.getAsString("borderColor", null);
    this.borderWidth = obj.getAsNumber("borderWidth", null);
  }
  
  @Override
  public JsonValue toJsonValue() {
    JsonObject obj = new JsonObject();
    
    // Each field becomes a key only when it is not null. Because show is a Boolean object, false
    // stays distinct from unset: setShow(false) emits "show": false, while null emits nothing.
    if (this.show != null) {
      obj.put("show", new JsonBoolean(this.show));
    }
    if (this.offsetCenter != null) {
      // The stored array is passed to put directly instead of being wrapped in a new JSON value
      // like the scalar fields.
      obj.put("offsetCenter", this.offsetCenter);
    }
    if (this.formatter != null) {
      obj.put("formatter", new JsonString(this.formatter));
    }
    if (this.color != null) {
      obj.put("color", new JsonString(this.color));
    }
    if (this.fontFamily != null) {
      obj.put("fontFamily", new JsonString(this.fontFamily));
    }
    if (this.fontSize != null) {
      obj.put("fontSize", new JsonNumber(this.fontSize));
    }
    if (this.fontWeight != null) {
      obj.put("fontWeight", new JsonString(this.fontWeight));
    }
    if (this.width != null) {
      obj.put("width", new JsonNumber(this.width));
    }
    if (this.height != null) {
      obj.put("height", new JsonNumber(this.height));
    }
    if (this.backgroundColor != null) {
      obj.put("backgroundColor", new JsonString(this.backgroundColor));
    }
    if (this.borderRadius != null) {
      obj.put("borderRadius", new JsonNumber(this.borderRadius));
    }
    if (this.borderColor != null) {
      obj.put("borderColor", new JsonString(this.borderColor));
    }
    if (this.borderWidth != null) {
      obj.put("borderWidth", new JsonNumber(this.borderWidth));
    }
    
    return obj;
  }
  
  @Override
  public String toJsonString() {
    // Serializes a freshly built object, so the text always matches the current fields.
    return toJsonValue().toJsonString();
  }
}
