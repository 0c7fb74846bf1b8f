/*
 * Holds the styling options for an axis name as nullable fields and converts them to and from a
 * JSON object tree. Each option is a boxed Boolean, String or Number, so null can mean "not set".
 * initFromJson reads every option from a JsonObject under the key that matches its field name.
 * toJsonValue writes back only the non-null options under the same keys, so an instance filled by
 * setters or by parsing yields an object holding exactly the options that were given. toJsonString
 * renders that tree as text.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * Axis name configuration
 */
public class EChartsAxisName implements Jsonable {

    // Show name
    private Boolean show;

    // Name content formatter
    private String formatter;

    // Name color
    private String color;

    // Name text font style
    private String fontStyle;

    // Name text font weight
    private String fontWeight;

    // Name text font family
    private String fontFamily;

    // Name text font size
    private Number fontSize;

    // Horizontal alignment of axis name
    private String align;

    // Vertical alignment of axis name
    private String verticalAlign;

    // Line height for axis name
    private Number lineHeight;

    // Background color for axis name
    private String backgroundColor;

    // Border color for axis name
    private String borderColor;

    // Border width for axis name
    private Number borderWidth;

    // Border radius for axis name
    private Number borderRadius;

    // Padding for axis name
    private Number padding;

    // Shadow blur for axis name
    private Number shadowBlur;

    // Shadow color for axis name
    private String shadowColor;

    // Shadow offset X for axis name
    private Number shadowOffsetX;

    // Shadow offset Y for axis name
    private Number shadowOffsetY;

    // Width of text box for axis name
    private Number width;

    // Height of text box for axis name
    private Number height;

    // Text border color
    private String textBorderColor;

    // Text border width
    private Number textBorderWidth;

    // Text shadow color
    private String textShadowColor;

    // Text shadow blur
    private Number textShadowBlur;

    // Text shadow offset X
    private Number textShadowOffsetX;

    // Text shadow offset Y
    private Number textShadowOffsetY;

    // Text overflow mode
    private String overflow;

    // Ellipsis text for overflowing names
    private String ellipsis;

    /**
     * Setters do no validation and accept null. Null clears the option, and toJsonValue then
     * leaves its key out of the output entirely instead of writing a JSON null.
     */
    public void setShow(Boolean show) {
        this.show = show;
    }

    /**
     * Only a String can be stored as the formatter, and it is kept and emitted verbatim, with no
     * parsing in this class.
     */
    public void setFormatter(String formatter) {
        this.formatter = formatter;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }

    public void setFontWeight(String fontWeight) {
        this.fontWeight = fontWeight;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public void setFontSize(Number fontSize) {
        this.fontSize = fontSize;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public void setVerticalAlign(String verticalAlign) {
        this.verticalAlign = verticalAlign;
    }

    public void setLineHeight(Number lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderWidth(Number borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setBorderRadius(Number borderRadius) {
        this.borderRadius = borderRadius;
    }

    /**
     * Padding is a single Number, so only one uniform value can be stored and emitted; no field
     * here can hold a value per side.
     */
    public void setPadding(Number padding) {
        this.padding = padding;
    }

    public void setShadowBlur(Number shadowBlur) {
        this.shadowBlur = shadowBlur;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowOffsetX(Number shadowOffsetX) {
        this.shadowOffsetX = shadowOffsetX;
    }

    public void setShadowOffsetY(Number shadowOffsetY) {
        this.shadowOffsetY = shadowOffsetY;
    }

    public void setWidth(Number width) {
        this.width = width;
    }

    public void setHeight(Number height) {
        this.height = height;
    }

    public void setTextBorderColor(String textBorderColor) {
        this.textBorderColor = textBorderColor;
    }

    public void setTextBorderWidth(Number textBorderWidth) {
        this.textBorderWidth = textBorderWidth;
    }

    public void setTextShadowColor(String textShadowColor) {
        this.textShadowColor = textShadowColor;
    }

    public void setTextShadowBlur(Number textShadowBlur) {
        this.textShadowBlur = textShadowBlur;
    }

    public void setTextShadowOffsetX(Number textShadowOffsetX) {
        this.textShadowOffsetX = textShadowOffsetX;
    }

    public void setTextShadowOffsetY(Number textShadowOffsetY) {
        this.textShadowOffsetY = textShadowOffsetY;
    }

    public void setOverflow(String overflow) {
        this.overflow = overflow;
    }

    public void setEllipsis(String ellipsis) {
        this.ellipsis = ellipsis;
    }

    /**
     * Getters return the stored value as it is; null means the option was never set, was cleared
     * by a setter, or was read as null by initFromJson.
     */
    public Boolean getShow() {
        return show;
    }

    public String getFormatter() {
        return formatter;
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

    public String getFontFamily() {
        return fontFamily;
    }

    public Number getFontSize() {
        return fontSize;
    }

    public String getAlign() {
        return align;
    }

    public String getVerticalAlign() {
        return verticalAlign;
    }

    public Number getLineHeight() {
        return lineHeight;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public Number getBorderWidth() {
        return borderWidth;
    }

    public Number getBorderRadius() {
        return borderRadius;
    }

    public Number getPadding() {
        return padding;
    }

    public Number getShadowBlur() {
        return shadowBlur;
    }

    public String getShadowColor() {
        return shadowColor;
    }

    public Number getShadowOffsetX() {
        return shadowOffsetX;
    }

    public Number getShadowOffsetY() {
        return shadowOffsetY;
    }

    public Number getWidth() {
        return width;
    }

    public Number getHeight() {
        return height;
    }

    public String getTextBorderColor() {
        return textBorderColor;
    }

    public Number getTextBorderWidth() {
        return textBorderWidth;
    }

    public String getTextShadowColor() {
        return textShadowColor;
    }

    public Number getTextShadowBlur() {
        return textShadowBlur;
    }

    public Number getTextShadowOffsetX() {
        return textShadowOffsetX;
    }

    public Number getTextShadowOffsetY() {
        return textShadowOffsetY;
    }

    public String getOverflow() {
        return overflow;
    }

    public String getEllipsis() {
        return ellipsis;
    }

    @Override
    public void initFromJson(JsonValue json) {
        // Only a JSON object can describe an axis name, so any other JsonValue kind is rejected
        // before any field changes, and a failed call leaves the instance as it was. A null
        // argument also fails here, with a NullPointerException from the isObject call.
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsAxisName initialization");
        }

        // asObject is reached only after the isObject check above has passed, so the object view
        // is only taken of a value already known to be an object.
        JsonObject obj = json.asObject();

        // Every field is reassigned here, with null passed as each reader's fallback, so this call
        // replaces the whole configuration instead of merging into it. An option set earlier
        // through a setter is overwritten with what the JSON yields for that key.
        this.show = obj.getAsBoolean("show", null);
        this.formatter = obj.getAsString("formatter", null);
        this.color = obj.getAsString("color", null);

        // The remaining options follow the same pattern. String fields go through getAsString and
        // numeric fields through getAsNumber, matching the field types, so a numeric option is
        // kept as a Number and is not narrowed to int or double here.
        this.fontStyle = obj.getAsString("fontStyle", null);
        this.fontWeight = obj.getAsString("fontWeight", null);
        this.fontFamily = obj.getAsString("fontFamily", null);
        this.fontSize = obj.getAsNumber("fontSize", null);
        this.align = obj.getAsString("align", null);
        this.verticalAlign = obj.getAsString("verticalAlign", null);
        this.lineHeight = obj.getAsNumber("lineHeight", null);
        this.backgroundColor = obj.getAsString("backgroundColor", null);
        this.borderColor = obj.getAsString("borderColor", null);
        this.borderWidth = obj.getAsNumber("borderWidth", null);
        this.borderRadius = obj.getAsNumber("borderRadius", null);
        this.padding = obj.getAsNumber("padding", null);
        this.shadowBlur = obj.getAsNumber("shadowBlur", null);
        this.shadowColor = obj.getAsString("shadowColor", null);
        this.shadowOffsetX = obj.getAsNumber("shadowOffsetX", null);
        this.shadowOffsetY = obj.getAsNumber("shadowOffsetY", null);
        this.width = obj.getAsNumber("width", null);
        this.height = obj.getAsNumber("height", null);
        this.textBorderColor = obj.getAsString("textBorderColor", null);
        this.textBorderWidth = obj.getAsNumber("textBorderWidth", null);
        this.textShadowColor = obj.getAsString("textShadowColor", null);
        this.textShadowBlur = obj.getAsNumber("textShadowBlur", null);
        this.textShadowOffsetX = obj.getAsNumber("textShadowOffsetX", null);
        this.textShadowOffsetY = obj.getAsNumber("textShadowOffsetY", null);
        this.overflow = obj.getAsString("overflow", null);
        this.ellipsis = obj.getAsString("ellipsis", null);
    }

    @Override
    public JsonValue toJsonValue() {
        // A new JsonObject is built on every call, so the returned tree reflects the fields at
        // call time and is not cached on the instance.
        JsonObject obj = new JsonObject();

        // Each option is written only when it is non-null, so unset options produce no key at all.
        // For example, with only show=true and color "#333" set, the result holds just the keys
        // show and color.
        if (show != null) obj.put("show", new JsonBoolean(show));
        if (formatter != null) obj.put("formatter", new JsonString(formatter));
        if (color != null) obj.put("color", new JsonString(color));

        if (fontStyle != null) obj.put("fontStyle", new JsonString(fontStyle));
        if (fontWeight != null) obj.put("fontWeight", new JsonString(fontWeight));
        if (fontFamily != null) obj.put("fontFamily", new JsonString(fontFamily));
        // Numeric options are wrapped in JsonNumber as stored, with no rounding or conversion in
        // this class.
        if (fontSize != null) obj.put("fontSize", new JsonNumber(fontSize));
        if (align != null) obj.put("align", new JsonString(align));
        if (verticalAlign != null) obj.put("verticalAlign", new JsonString(verticalAlign));
        if (lineHeight != null) obj.put("lineHeight", new JsonNumber(lineHeight));
        if (backgroundColor != null) obj.put("backgroundColor", new JsonString(backgroundColor));
        if (borderColor != null) obj.put("borderColor", new JsonString(borderColor));
        if (borderWidth != null) obj.put("borderWidth", new JsonNumber(borderWidth));
        if (borderRadius != null) obj.put("borderRadius", new JsonNumber(borderRadius));
        if (padding != null) obj.put("padding", new JsonNumber(padding));
        if (shadowBlur != null) obj.put("shadowBlur", new JsonNumber(shadowBlur));
        if (shadowColor != null) obj.put("shadowColor", new JsonString(shadowColor));
        if (shadowOffsetX != null) obj.put("shadowOffsetX", new JsonNumber(shadowOffsetX));
        if (shadowOffsetY != null) obj.put("shadowOffsetY", new JsonNumber(shadowOffsetY));
        if (width != null) obj.put("width", new JsonNumber(width));
        if (height != null) obj.put("height", new JsonNumber(height));
        if (textBorderColor != null) obj.put("textBorderColor", new JsonString(textBorderColor));
        if (textBorderWidth != null) obj.put("textBorderWidth", new JsonNumber(textBorderWidth));
        if (textShadowColor != null) obj.put("textShadowColor", new JsonString(textShadowColor));
        if (textShadowBlur != null) obj.put("textShadowBlur", new JsonNumber(textShadowBlur));
        if (textShadowOffsetX != null) obj.put("textShadowOffsetX", new JsonNumber(textShadowOffsetX));
        if (textShadowOffsetY != null) obj.put("textShadowOffsetY", new JsonNumber(textShadowOffsetY));
        if (overflow != null) obj.put("overflow", new JsonString(overflow));
        if (ellipsis != null) obj.put("ellipsis", new JsonString(ellipsis));

        // An instance with no option set returns an empty JSON object, not null.
        return obj;
    }

    @Override
    public String toJsonString() {
        // The text is built by first producing the tree through toJsonValue, so the string output
        // always matches toJsonValue, including its omission of unset options.
        return toJsonValue().toJsonString();
    }
}
