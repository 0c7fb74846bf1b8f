/*
 * Describes one chart axis and maps it to and from a JSON object: its type, name, category labels,
 * value range and interval settings, and its nested line, tick, label, split and pointer styles.
 * initFromJson reads each scalar and the data list from a parsed object. It then builds a new
 * nested option object for each nested key that is present, and that object reads its own part.
 * toJsonValue works the other way, writing only non-null scalars, a non-empty data list and each
 * nested object's own JSON, so a round trip keeps the keys that were set.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

import java.util.ArrayList;
import java.util.List;

/**
 * Axis configuration.
 */
public class EChartsAxis implements Jsonable {

    private String type;
    private String name;
    private String nameLocation;
    private EChartsTextStyle nameTextStyle;
    /**
     * nameGap, nameRotate and inverse have no setter or getter in this class; initFromJson is the
     * only place that assigns them.
     */
    private Integer nameGap;
    private Integer nameRotate;
    private Boolean inverse;
    /**
     * Category labels in order. The list starts empty so addData can append at once, and
     * toJsonValue writes no data key while the list stays empty.
     */
    private List<String> data = new ArrayList<>();
    private Boolean boundaryGap;
    /**
     * Stored as Number, so a bound can be either a whole or a fractional value.
     */
    private Number min;
    private Number max;
    /**
     * scale through triggerEvent also have no accessors and are set only by initFromJson.
     */
    private Boolean scale;
    private Integer splitNumber;
    private Integer minInterval;
    private Integer maxInterval;
    private Integer interval;
    private Integer logBase;
    private Boolean silent;
    private Boolean triggerEvent;
    private EChartsAxisLine axisLine;
    private EChartsAxisTick axisTick;
    private EChartsAxisLabel axisLabel;
    private EChartsSplitLine splitLine;
    private EChartsSplitArea splitArea;
    private EChartsAxisPointer axisPointer;
    private Boolean alignTicks;

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameLocation(String nameLocation) {
        this.nameLocation = nameLocation;
    }

    public void setNameTextStyle(EChartsTextStyle nameTextStyle) {
        this.nameTextStyle = nameTextStyle;
    }

    /**
     * Stores the caller's list itself, so later changes to it, and the clear in initFromJson,
     * affect both the caller and this axis.
     */
    public void setData(List<String> data) {
        this.data = data;
    }

    public void setBoundaryGap(Boolean boundaryGap) {
        this.boundaryGap = boundaryGap;
    }

    public void setMin(Number min) {
        this.min = min;
    }

    public void setMax(Number max) {
        this.max = max;
    }

    public void setAxisLine(EChartsAxisLine axisLine) {
        this.axisLine = axisLine;
    }

    public void setAxisTick(EChartsAxisTick axisTick) {
        this.axisTick = axisTick;
    }

    public void setAxisLabel(EChartsAxisLabel axisLabel) {
        this.axisLabel = axisLabel;
    }

    public void setSplitLine(EChartsSplitLine splitLine) {
        this.splitLine = splitLine;
    }

    public void setSplitArea(EChartsSplitArea splitArea) {
        this.splitArea = splitArea;
    }

    public void setAxisPointer(EChartsAxisPointer axisPointer) {
        this.axisPointer = axisPointer;
    }

    public void setAlignTicks(Boolean alignTicks) {
        this.alignTicks = alignTicks;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getNameLocation() {
        return nameLocation;
    }

    public EChartsTextStyle getNameTextStyle() {
        return nameTextStyle;
    }

    public List<String> getData() {
        return data;
    }

    public Boolean getBoundaryGap() {
        return boundaryGap;
    }

    public Number getMin() {
        return min;
    }

    public Number getMax() {
        return max;
    }

    public EChartsAxisLine getAxisLine() {
        return axisLine;
    }

    public EChartsAxisTick getAxisTick() {
        return axisTick;
    }

    public EChartsAxisLabel getAxisLabel() {
        return axisLabel;
    }

    public EChartsSplitLine getSplitLine() {
        return splitLine;
    }

    public EChartsSplitArea getSplitArea() {
        return splitArea;
    }

    public EChartsAxisPointer getAxisPointer() {
        return axisPointer;
    }

    public Boolean getAlignTicks() {
        return alignTicks;
    }

    /**
     * Appends to whichever list data currently refers to, including a list given to setData.
     */
    public void addData(String item) {
        data.add(item);
    }

    @Override
    public void initFromJson(JsonValue json) {
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsAxis initialization");
        }

        JsonObject obj = json.asObject();

        // Every scalar field is reassigned with null as the default, so no field keeps a value
        // from before the call unless the new object supplies it.
        type = obj.getAsString("type", null);
        name = obj.getAsString("name", null);
        nameLocation = obj.getAsString("nameLocation", null);
        nameGap = obj.getAsInt("nameGap", null);
        nameRotate = obj.getAsInt("nameRotate", null);
        inverse = obj.getAsBoolean("inverse", null);
        boundaryGap = obj.getAsBoolean("boundaryGap", null);
        min = obj.getAsNumber("min", null);
        max = obj.getAsNumber("max", null);
        scale = obj.getAsBoolean("scale", null);
        splitNumber = obj.getAsInt("splitNumber", null);
        minInterval = obj.getAsInt("minInterval", null);
        maxInterval = obj.getAsInt("maxInterval", null);
        interval = obj.getAsInt("interval", null);
        logBase = obj.getAsInt("logBase", null);
        silent = obj.getAsBoolean("silent", null);
        triggerEvent = obj.getAsBoolean("triggerEvent", null);
        alignTicks = obj.getAsBoolean("alignTicks", null);

        // Only the string entries of an array are kept, so ["Mon", 3, "Tue"] gives [Mon, Tue]. A
        // data value that is not an array leaves the list empty, because it was cleared here
        // first.
        data.clear();
        if (obj.containsKey("data")) {
            JsonValue dataValue = obj.get("data");
            if (dataValue.isArray()) {
                for (JsonValue item : dataValue.asArray()) {
                    if (item.isString()) {
                        data.add(item.asString().getValue());
                    }
                }
            }
        }

        // Deserialize nested objects
        if (obj.containsKey("nameTextStyle")) {
            // A nested object is built fresh only when its key is present; an absent key leaves
            // the field as it was, unlike the scalars above. The nested axisLine and axisLabel
            // readers throw IllegalArgumentException when their value is not a JSON object.
            nameTextStyle = new EChartsTextStyle();
            nameTextStyle.initFromJson(obj.get("nameTextStyle"));
        }
        if (obj.containsKey("axisLine")) {
            axisLine = new EChartsAxisLine();
            axisLine.initFromJson(obj.get("axisLine"));
        }
        if (obj.containsKey("axisTick")) {
            axisTick = new EChartsAxisTick();
            axisTick.initFromJson(obj.get("axisTick"));
        }
        if (obj.containsKey("axisLabel")) {
            axisLabel = new EChartsAxisLabel();
            axisLabel.initFromJson(obj.get("axisLabel"));
        }
        if (obj.containsKey("splitLine")) {
            splitLine = new EChartsSplitLine();
            splitLine.initFromJson(obj.get("splitLine"));
        }
        if (obj.containsKey("splitArea")) {
            splitArea = new EChartsSplitArea();
            splitArea.initFromJson(obj.get("splitArea"));
        }
        if (obj.containsKey("axisPointer")) {
            axisPointer = new EChartsAxisPointer();
            axisPointer.initFromJson(obj.get("axisPointer"));
        }
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();

        // A null field is skipped entirely, so the output carries only what was set or read.
        if (type != null) obj.put("type", new JsonString(type));
        if (name != null) obj.put("name", new JsonString(name));
        if (nameLocation != null) obj.put("nameLocation", new JsonString(nameLocation));
        if (nameGap != null) obj.put("nameGap", new JsonNumber(nameGap));
        if (nameRotate != null) obj.put("nameRotate", new JsonNumber(nameRotate));
        if (inverse != null) obj.put("inverse", new JsonBoolean(inverse));

        // An empty list writes no data key rather than an empty array.
        if (!data.isEmpty()) {
            JsonArray dataArray = new JsonArray();
            for (String item : data) {
                dataArray.add(new JsonString(item));
            }
            obj.put("data", dataArray);
        }

        if (boundaryGap != null) obj.put("boundaryGap", new JsonBoolean(boundaryGap));
        if (min != null) obj.put("min", new JsonNumber(min));
        if (max != null) obj.put("max", new JsonNumber(max));
        if (scale != null) obj.put("scale", new JsonBoolean(scale));
        if (splitNumber != null) obj.put("splitNumber", new JsonNumber(splitNumber));
        if (minInterval != null) obj.put("minInterval", new JsonNumber(minInterval));
        if (maxInterval != null) obj.put("maxInterval", new JsonNumber(maxInterval));
        if (interval != null) obj.put("interval", new JsonNumber(interval));
        if (logBase != null) obj.put("logBase", new JsonNumber(logBase));
        if (silent != null) obj.put("silent", new JsonBoolean(silent));
        if (triggerEvent != null) obj.put("triggerEvent", new JsonBoolean(triggerEvent));
        if (alignTicks != null) obj.put("alignTicks", new JsonBoolean(alignTicks));

        // Serialize nested objects
        if (nameTextStyle != null) obj.put("nameTextStyle", nameTextStyle.toJsonValue());
        // Each nested object contributes its own toJsonValue result as a sub-object under its key.
        if (axisLine != null) obj.put("axisLine", axisLine.toJsonValue());
        if (axisTick != null) obj.put("axisTick", axisTick.toJsonValue());
        if (axisLabel != null) obj.put("axisLabel", axisLabel.toJsonValue());
        if (splitLine != null) obj.put("splitLine", splitLine.toJsonValue());
        if (splitArea != null) obj.put("splitArea", splitArea.toJsonValue());
        if (axisPointer != null) obj.put("axisPointer", axisPointer.toJsonValue());

        return obj;
    }
}
