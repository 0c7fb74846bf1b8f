/*
 * Holds font and color settings for text and converts them to and from the project's JSON tree.
 * initFromJson reads each key with a null fallback, and toJsonValue writes back only the non-null
 * fields. A style that is read and then written again therefore keeps only the five keys this
 * class knows.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

public class EChartsTextStyle implements Jsonable {
    private String color;
    private String fontStyle;
    private String fontWeight;
    /**
     * The only numeric field, held as an Integer and read through getAsInt.
     */
    private Integer fontSize;
    private String fontFamily;
    
    public void setColor(String color) {
        this.color = color;
    }
    
    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }
    
    public void setFontWeight(String fontWeight) {
        this.fontWeight = fontWeight;
    }
    
    public void setFontSize(Integer fontSize) {
        this.fontSize = fontSize;
    }
    
    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }
    
    public String getColor() {
        return color;
    }
    
    public String getFontStyle() {
        return fontStyle;
    }
    
    public String getFontWeight() {
        return fontWeight;
    }
    
    public Integer getFontSize() {
        return fontSize;
    }
    
    public String getFontFamily() {
        return fontFamily;
    }
    
    /**
     * Rejects non-object input with IllegalArgumentException. Every field is then reassigned, so
     * keys missing from the JSON clear values set earlier on the same instance.
     */
    @Override
    public void initFromJson(JsonValue json) {
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsTextStyle initialization");
        }
        
        JsonObject obj = json.asObject();
        
        color = obj.getAsString("color", null);
        fontStyle = obj.getAsString("fontStyle", null);
        fontWeight = obj.getAsString("fontWeight", null);
        fontSize = obj.getAsInt("fontSize", null);
        fontFamily = obj.getAsString("fontFamily", null);
    }
    
    /**
     * Builds a new object on each call, and with no field set the result is empty. For example,
     * color "#333" with fontSize 12 gives an object holding just those two keys.
     */
    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();
        
        if (color != null) {
            obj.put("color", new JsonString(color));
        }
        if (fontStyle != null) {
            obj.put("fontStyle", new JsonString(fontStyle));
        }
        if (fontWeight != null) {
            obj.put("fontWeight", new JsonString(fontWeight));
        }
        if (fontSize != null) {
            obj.put("fontSize", new JsonNumber(fontSize));
        }
        if (fontFamily != null) {
            obj.put("fontFamily", new JsonString(fontFamily));
        }
        
        return obj;
    }
    
    @Override
    public String toJsonString() {
        return toJsonValue().toJsonString();
    }
}
