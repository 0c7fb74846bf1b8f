/*
 * Configures a theme-river series on the shared EChartsSeries base. The constructor fixes the
 * type, and the addData overloads append three-element points to the inherited data. The fields
 * hold the layout box, coordinate system, boundary gap, and nested label, item style and emphasis
 * settings. initSpecificFromJson and addSpecificToJson override base hooks to read and write just
 * these keys, and the nested settings go through their own classes.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;

public class EChartsThemeRiverSeries extends EChartsSeries {
    /**
     * Layout values are held and written as JSON strings, so numbers must be given as text, e.g.
     * "20" or "10%".
     */
    private String left;
    private String right;
    private String top;
    private String bottom;
    private String width;
    private String height;
    private String coordinateSystem;
    private String boundaryGap;
    private Boolean singleAxisIndex;
    private EChartsLabel label;
    private EChartsItemStyle itemStyle;
    private EChartsEmphasis emphasis;

    public EChartsThemeRiverSeries() {
        super();
        this.type = "themeRiver";
    }

    /**
     * Appends a new array [date, value, name] to the inherited data, with the date kept as a
     * string; each call adds exactly one point, in call order.
     */
    public void addData(String date, Number value, String name) {
        JsonArray point = new JsonArray();
        point.add(new JsonString(date));
        point.add(new JsonNumber(value));
        point.add(new JsonString(name));
        data.add(point);
    }

    /**
     * Same three-element layout as the string overload, but the first element is numeric:
     * addData(3, 12, "A") appends [3, 12, "A"].
     */
    public void addData(Number x, Number value, String name) {
        JsonArray point = new JsonArray();
        point.add(new JsonNumber(x));
        point.add(new JsonNumber(value));
        point.add(new JsonString(name));
        data.add(point);
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setCoordinateSystem(String coordinateSystem) {
        this.coordinateSystem = coordinateSystem;
    }

    public void setBoundaryGap(String boundaryGap) {
        this.boundaryGap = boundaryGap;
    }

    public void setLabel(EChartsLabel label) {
        this.label = label;
    }

    public void setItemStyle(EChartsItemStyle itemStyle) {
        this.itemStyle = itemStyle;
    }

    public void setEmphasis(EChartsEmphasis emphasis) {
        this.emphasis = emphasis;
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

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getCoordinateSystem() {
        return coordinateSystem;
    }

    public String getBoundaryGap() {
        return boundaryGap;
    }

    public EChartsLabel getLabel() {
        return label;
    }

    public EChartsItemStyle getItemStyle() {
        return itemStyle;
    }

    public EChartsEmphasis getEmphasis() {
        return emphasis;
    }

    /**
     * Every string field is reassigned with a null fallback, so missing keys clear earlier values.
     * label, itemStyle and emphasis are only replaced when their keys are present, each with a new
     * instance parsed from that value.
     */
    @Override
    protected void initSpecificFromJson(JsonObject obj) {
        this.left = obj.getAsString("left", null);
        this.right = obj.getAsString("right", null);
        this.top = obj.getAsString("top", null);
        this.bottom = obj.getAsString("bottom", null);
        this.width = obj.getAsString("width", null);
        this.height = obj.getAsString("height", null);
        this.coordinateSystem = obj.getAsString("coordinateSystem", null);
        this.boundaryGap = obj.getAsString("boundaryGap", null);

        if (obj.containsKey("label")) {
            this.label = new EChartsLabel();
            this.label.initFromJson(obj.get("label"));
        }

        if (obj.containsKey("itemStyle")) {
            this.itemStyle = new EChartsItemStyle();
            this.itemStyle.initFromJson(obj.get("itemStyle"));
        }

        if (obj.containsKey("emphasis")) {
            this.emphasis = new EChartsEmphasis();
            this.emphasis.initFromJson(obj.get("emphasis"));
        }
    }

    /**
     * Adds only the non-null fields to the given object, strings as JSON strings and nested
     * settings through their own toJsonValue; with nothing set the object is left as it was.
     */
    @Override
    protected void addSpecificToJson(JsonObject obj) {
        if (left != null) {
            obj.put("left", new JsonString(left));
        }
        if (right != null) {
            obj.put("right", new JsonString(right));
        }
        if (top != null) {
            obj.put("top", new JsonString(top));
        }
        if (bottom != null) {
            obj.put("bottom", new JsonString(bottom));
        }
        if (width != null) {
            obj.put("width", new JsonString(width));
        }
        if (height != null) {
            obj.put("height", new JsonString(height));
        }
        if (coordinateSystem != null) {
            obj.put("coordinateSystem", new JsonString(coordinateSystem));
        }
        if (boundaryGap != null) {
            obj.put("boundaryGap", new JsonString(boundaryGap));
        }
        if (label != null) {
            obj.put("label", label.toJsonValue());
        }
        if (itemStyle != null) {
            obj.put("itemStyle", itemStyle.toJsonValue());
        }
        if (emphasis != null) {
            obj.put("emphasis", emphasis.toJsonValue());
        }
    }
}
