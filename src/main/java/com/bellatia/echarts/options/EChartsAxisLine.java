/*
 * Holds the line drawn along an axis and maps it to and from a JSON object: its visibility,
 * zero-crossing settings, end symbol and symbol sizes, and a nested line style. initFromJson reads
 * a parsed object, and toJsonValue writes back only the values that are set.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

import java.util.List;

/**
 * Axis line configuration.
 */
public class EChartsAxisLine implements Jsonable {

    private Boolean show;
    private Boolean onZero;
    /**
     * Held as a string rather than a number, and written out as a JSON string.
     */
    private String onZeroAxisIndex;
    private String symbol;
    /**
     * Sizes are kept as strings, one per array entry, and written back as an array of JSON
     * strings.
     */
    private String[] symbolSize;
    private EChartsLineStyle lineStyle;

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setOnZero(Boolean onZero) {
        this.onZero = onZero;
    }

    public void setOnZeroAxisIndex(String onZeroAxisIndex) {
        this.onZeroAxisIndex = onZeroAxisIndex;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * The array itself is stored, not copied, so later changes the caller makes to it show up in
     * the output.
     */
    public void setSymbolSize(String[] symbolSize) {
        this.symbolSize = symbolSize;
    }

    public void setLineStyle(EChartsLineStyle lineStyle) {
        this.lineStyle = lineStyle;
    }

    public Boolean getShow() {
        return show;
    }

    public Boolean getOnZero() {
        return onZero;
    }

    public String getOnZeroAxisIndex() {
        return onZeroAxisIndex;
    }

    public String getSymbol() {
        return symbol;
    }

    public String[] getSymbolSize() {
        return symbolSize;
    }

    public EChartsLineStyle getLineStyle() {
        return lineStyle;
    }

    @Override
    public void initFromJson(JsonValue json) {
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsAxisLine initialization");
        }

        JsonObject obj = json.asObject();

        show = obj.getAsBoolean("show", null);
        onZero = obj.getAsBoolean("onZero", null);
        onZeroAxisIndex = obj.getAsString("onZeroAxisIndex", null);
        symbol = obj.getAsString("symbol", null);

        // symbolSize is set only when the key holds an array. A missing key, or any other JSON
        // type, leaves the previous array in place.
        if (obj.containsKey("symbolSize")) {
            JsonValue symbolSizeValue = obj.get("symbolSize");
            if (symbolSizeValue.isArray()) {
                List<String> symbolSizeList = symbolSizeValue.asArray().getStringArray();
                symbolSize = symbolSizeList.toArray(new String[0]);
            }
        }

        // A fresh EChartsLineStyle reads the nested object; without the key, the earlier line
        // style is kept.
        if (obj.containsKey("lineStyle")) {
            lineStyle = new EChartsLineStyle();
            lineStyle.initFromJson(obj.get("lineStyle"));
        }
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();

        if (show != null) obj.put("show", new JsonBoolean(show));
        if (onZero != null) obj.put("onZero", new JsonBoolean(onZero));
        if (onZeroAxisIndex != null) obj.put("onZeroAxisIndex", new JsonString(onZeroAxisIndex));
        if (symbol != null) obj.put("symbol", new JsonString(symbol));

        // A null array writes no key, while an empty array writes an empty JSON array: new
        // String[0] gives "symbolSize":[].
        if (symbolSize != null) {
            JsonArray array = new JsonArray();
            for (String size : symbolSize) {
                array.add(new JsonString(size));
            }
            obj.put("symbolSize", array);
        }

        if (lineStyle != null) obj.put("lineStyle", lineStyle.toJsonValue());

        return obj;
    }
}
