package com.bellatia.echarts.options;

import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * Title component configuration for ECharts.
 * 
 * Title component is the title shown on the chart, composed of main title
 * (text) and subtitle (subtext).
 */
public class EChartsTitle implements Jsonable {

    /**
     * All fields may be null, meaning "not set". A null field is left out of the JSON that
     * toJsonValue builds.
     */
    private String text;
    private String subtext;
    private String left;
    private String top;
    private String right;
    private String bottom;
    private EChartsTextStyle textStyle;
    private EChartsTextStyle subtextStyle;

    public EChartsTitle() {
        // Default constructor
    }   

    public EChartsTitle(String text) {
        this.text = text;
    }   

    public EChartsTitle(String text, String subtext) {
        this.text = text;
        this.subtext = subtext;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    public void setTextStyle(EChartsTextStyle textStyle) {
        this.textStyle = textStyle;
    }

    public void setSubtextStyle(EChartsTextStyle subtextStyle) {
        this.subtextStyle = subtextStyle;
    }

    // Getter methods

    public String getText() {
        return text;
    }

    public String getSubtext() {
        return subtext;
    }

    public String getLeft() {
        return left;
    }

    public String getTop() {
        return top;
    }

    public String getRight() {
        return right;
    }   

    public String getBottom() {
        return bottom;
    }   

    public EChartsTextStyle getTextStyle() {
        return textStyle;
    }

    public EChartsTextStyle getSubtextStyle() {
        return subtextStyle;
    }

    // Jsonable implementation

    @Override
    public void initFromJson(JsonValue json) {
        // Non-object input is rejected before any field changes, so a failed call leaves the
        // instance as it was.
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsTitle initialization");
        }   
        JsonObject obj = json.asObject();

        // Scalar fields are always reassigned. A key missing from the input resets that field to
        // null, even if a setter gave it a value earlier.
        text = obj.getAsString("text", null);
        subtext = obj.getAsString("subtext", null); 
        left = obj.getAsString("left", null);
        top = obj.getAsString("top", null);
        right = obj.getAsString("right", null);
        bottom = obj.getAsString("bottom", null);
        
        // Style objects are replaced only when their key is present. Calling initFromJson again
        // without "textStyle" keeps the previous style.
        if (obj.containsKey("textStyle")) {
            // A new instance is built instead of filling the old one, so a style object passed
            // earlier to setTextStyle is not mutated.
            textStyle = new EChartsTextStyle();
            textStyle.initFromJson(obj.get("textStyle"));    
        }
    
        if (obj.containsKey("subtextStyle")) {
            subtextStyle = new EChartsTextStyle();
            subtextStyle.initFromJson(obj.get("subtextStyle"));
        }   
    }   

    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();

        // Only non-null fields become keys. A title with nothing set serializes as an empty
        // object.
        if (text != null) {
            obj.put("text", new JsonString(text));
        }   
        if (subtext != null) {
            obj.put("subtext", new JsonString(subtext));
        }

        if (left != null) {
            obj.put("left", new JsonString(left));
        }

        if (top != null) {
            obj.put("top", new JsonString(top));
        }

        if (right != null) {
            obj.put("right", new JsonString(right));
        }

        if (bottom != null) {
            obj.put("bottom", new JsonString(bottom));
        }

        if (textStyle != null) {
            obj.put("textStyle", textStyle.toJsonValue());    
        }

        if (subtextStyle != null) {
            obj.put("subtextStyle", subtextStyle.toJsonValue());
        }

        return obj;
    }

    @Override
    public String toJsonString() {
        return toJsonValue().toJsonString();
    }   
}
