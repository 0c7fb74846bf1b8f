/*
 * Configures a sunburst series on top of the shared EChartsSeries base. The constructor fixes the
 * type, addData appends tree-shaped data points, and the fields cover layout, angles, click and
 * zero-data behaviour, nested styles, levels and animation timing. initSpecificFromJson and
 * addSpecificToJson override base hooks to read and write only these series-specific keys, each
 * nested setting through its own class. Radius lives in one of two fields, a single number or an
 * inner/outer pair, and the two setters keep at most one of them non-null.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;

import java.util.List;

public class EChartsSunburstSeries extends EChartsSeries {
    /**
     * Holds the two center coordinates as a JSON array, built by setCenter or taken from input
     * JSON.
     */
    private JsonArray center;
    private Number radius;
    /**
     * Alternative to radius: each setter clears the other field, and on output the number form
     * wins if both are non-null.
     */
    private JsonArray radiusArray; // For array [innerRadius, outerRadius]
    private Boolean clockwise;
    private Number startAngle;
    private Number minAngle;
    private Boolean stillShowZeroSum;
    private String nodeClick;
    private String renderLabelForZeroData;
    private EChartsItemStyle itemStyle;
    private EChartsEmphasis emphasis;
    private EChartsLabel label;
    private EChartsLevels levels;
    private Boolean animation;
    private Number animationThreshold;
    private Number animationDuration;
    private String animationEasing;
    private Number animationDelay;
    private Number animationDurationUpdate;
    private String animationEasingUpdate;
    private Number animationDelayUpdate;
    
    public EChartsSunburstSeries() {
        super();
        // Assigned after super() returns, so it replaces any type the base constructor may set.
        this.type = "sunburst";
    }
    
    /**
     * Converts the node and its whole subtree to JSON at once and appends that to the inherited
     * data, so later changes to the list passed in do not reach the series. Example: addData("A",
     * 10, List.of(new EChartsSunburstData("B", 4))) appends an object with name A, value 10 and a
     * children array holding one object with name B and value 4.
     */
    public void addData(String name, Number value, List<EChartsSunburstData> children) {
        EChartsSunburstData dataPoint = new EChartsSunburstData(name, value, children);
        data.add(dataPoint.toJsonValue());
    }
    
    /**
     * Passes null children, so the appended point has no children key.
     */
    public void addData(String name, Number value) {
        addData(name, value, null);
    }
    
    /**
     * Both coordinates are stored as JSON strings, e.g. setCenter("50%", "40%") gives ["50%",
     * "40%"]; each call builds a new two-element array.
     */
    public void setCenter(String x, String y) {
        this.center = new JsonArray();
        center.add(new JsonString(x));
        center.add(new JsonString(y));
    }
    
    /**
     * Clears radiusArray so only the single number is written.
     */
    public void setRadius(Number radius) {
        this.radius = radius;
        this.radiusArray = null;
    }
    
    /**
     * Builds a new two-element array in inner, outer order and clears the single radius;
     * setRadius(20, 120) stores [20, 120].
     */
    public void setRadius(Number innerRadius, Number outerRadius) {
        this.radiusArray = new JsonArray();
        radiusArray.add(new JsonNumber(innerRadius));
        radiusArray.add(new JsonNumber(outerRadius));
        this.radius = null;
    }
    
    public void setClockwise(Boolean clockwise) {
        this.clockwise = clockwise;
    }
    
    public void setStartAngle(Number startAngle) {
        this.startAngle = startAngle;
    }
    
    public void setMinAngle(Number minAngle) {
        this.minAngle = minAngle;
    }
    
    public void setStillShowZeroSum(Boolean stillShowZeroSum) {
        this.stillShowZeroSum = stillShowZeroSum;
    }
    
    public void setNodeClick(String nodeClick) {
        this.nodeClick = nodeClick;
    }
    
    public void setRenderLabelForZeroData(String renderLabelForZeroData) {
        this.renderLabelForZeroData = renderLabelForZeroData;
    }
    
    public void setItemStyle(EChartsItemStyle itemStyle) {
        this.itemStyle = itemStyle;
    }
    
    public void setEmphasis(EChartsEmphasis emphasis) {
        this.emphasis = emphasis;
    }
    
    public void setLabel(EChartsLabel label) {
        this.label = label;
    }
    
    public void setLevels(EChartsLevels levels) {
        this.levels = levels;
    }
    
    public void setAnimation(Boolean animation) {
        this.animation = animation;
    }
    
    public void setAnimationThreshold(Number animationThreshold) {
        this.animationThreshold = animationThreshold;
    }
    
    public void setAnimationDuration(Number animationDuration) {
        this.animationDuration = animationDuration;
    }
    
    public void setAnimationEasing(String animationEasing) {
        this.animationEasing = animationEasing;
    }
    
    public void setAnimationDelay(Number animationDelay) {
        this.animationDelay = animationDelay;
    }
    
    public void setAnimationDurationUpdate(Number animationDurationUpdate) {
        this.animationDurationUpdate = animationDurationUpdate;
    }
    
    public void setAnimationEasingUpdate(String animationEasingUpdate) {
        this.animationEasingUpdate = animationEasingUpdate;
    }
    
    public void setAnimationDelayUpdate(Number animationDelayUpdate) {
        this.animationDelayUpdate = animationDelayUpdate;
    }
    
    /**
     * Returns the stored array itself, so changes to it alter the serialized output.
     */
    public JsonArray getCenter() {
        return center;
    }
    
    /**
     * Returns only the single-number form; after setRadius(inner, outer) this is null.
     */
    public Number getRadius() {
        return radius;
    }
    
    public Boolean getClockwise() {
        return clockwise;
    }
    
    public Number getStartAngle() {
        return startAngle;
    }
    
    public Number getMinAngle() {
        return minAngle;
    }
    
    public Boolean getStillShowZeroSum() {
        return stillShowZeroSum;
    }
    
    public String getNodeClick() {
        return nodeClick;
    }
    
    public String getRenderLabelForZeroData() {
        return renderLabelForZeroData;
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
    
    public EChartsLevels getLevels() {
        return levels;
    }
    
    public Boolean getAnimation() {
        return animation;
    }
    
    public Number getAnimationThreshold() {
        return animationThreshold;
    }
    
    public Number getAnimationDuration() {
        return animationDuration;
    }
    
    public String getAnimationEasing() {
        return animationEasing;
    }
    
    public Number getAnimationDelay() {
        return animationDelay;
    }
    
    public Number getAnimationDurationUpdate() {
        return animationDurationUpdate;
    }
    
    public String getAnimationEasingUpdate() {
        return animationEasingUpdate;
    }
    
    public Number getAnimationDelayUpdate() {
        return animationDelayUpdate;
    }
    
    /**
     * Scalar keys are read with a null fallback, so a missing key clears the field. center, radius
     * and the four nested settings are only assigned when their keys are present and otherwise
     * keep their current values.
     */
    @Override
    protected void initSpecificFromJson(JsonObject obj) {
        if (obj.containsKey("center")) {
            this.center = obj.get("center").asArray();
        }
        // A numeric radius fills radius and an array fills radiusArray; any other JSON type under
        // this key is ignored without error.
        if (obj.containsKey("radius")) {
            JsonValue radiusValue = obj.get("radius");
            if (radiusValue.isNumber()) {
                this.radius = radiusValue.asNumber().getValue();
            } else if (radiusValue.isArray()) {
                this.radiusArray = radiusValue.asArray();
            }
        }
        
        this.clockwise = obj.getAsBoolean("clockwise", null);
        this.startAngle = obj.getAsNumber("startAngle", null);
        this.minAngle = obj.getAsNumber("minAngle", null);
        this.stillShowZeroSum = obj.getAsBoolean("stillShowZeroSum", null);
        this.nodeClick = obj.getAsString("nodeClick", null);
        this.renderLabelForZeroData = obj.getAsString("renderLabelForZeroData", null);
        
        if (obj.containsKey("itemStyle")) {
            this.itemStyle = new EChartsItemStyle();
            itemStyle.initFromJson(obj.get("itemStyle"));
        }
        if (obj.containsKey("emphasis")) {
            this.emphasis = new EChartsEmphasis();
            emphasis.initFromJson(obj.get("emphasis"));
        }
        if (obj.containsKey("label")) {
            this.label = new EChartsLabel();
            label.initFromJson(obj.get("label"));
        }
        if (obj.containsKey("levels")) {
            this.levels = new EChartsLevels();
            levels.initFromJson(obj.get("levels"));
        }
        
        // Animation settings use the same null-fallback reading, so a missing key clears a value
        // set earlier.
        this.animation = obj.getAsBoolean("animation", null);
        this.animationThreshold = obj.getAsNumber("animationThreshold", null);
        this.animationDuration = obj.getAsNumber("animationDuration", null);
        this.animationEasing = obj.getAsString("animationEasing", null);
        this.animationDelay = obj.getAsNumber("animationDelay", null);
        this.animationDurationUpdate = obj.getAsNumber("animationDurationUpdate", null);
        this.animationEasingUpdate = obj.getAsString("animationEasingUpdate", null);
        this.animationDelayUpdate = obj.getAsNumber("animationDelayUpdate", null);
    }
    
    /**
     * Writes each non-null field under its own key into the object passed in; null fields add
     * nothing, so with nothing set the object is left unchanged. Nested settings are written as
     * the values their own toJsonValue returns.
     */
    @Override
    protected void addSpecificToJson(JsonObject obj) {
        if (center != null) {
            obj.put("center", center);
        }
        // The number form is checked first, so if both radius fields are non-null only the number
        // is written.
        if (radius != null) {
            obj.put("radius", new JsonNumber(radius));
        } else if (radiusArray != null) {
            obj.put("radius", radiusArray);
        }
        
        if (clockwise != null) {
            obj.put("clockwise", new JsonBoolean(clockwise));
        }
        if (startAngle != null) {
            obj.put("startAngle", new JsonNumber(startAngle));
        }
        if (minAngle != null) {
            obj.put("minAngle", new JsonNumber(minAngle));
        }
        if (stillShowZeroSum != null) {
            obj.put("stillShowZeroSum", new JsonBoolean(stillShowZeroSum));
        }
        if (nodeClick != null) {
            obj.put("nodeClick", new JsonString(nodeClick));
        }
        if (renderLabelForZeroData != null) {
            obj.put("renderLabelForZeroData", new JsonString(renderLabelForZeroData));
        }
        
        if (itemStyle != null) {
            obj.put("itemStyle", itemStyle.toJsonValue());
        }
        if (emphasis != null) {
            obj.put("emphasis", emphasis.toJsonValue());
        }
        if (label != null) {
            obj.put("label", label.toJsonValue());
        }
        if (levels != null) {
            obj.put("levels", levels.toJsonValue());
        }
        
        if (animation != null) {
            obj.put("animation", new JsonBoolean(animation));
        }
        if (animationThreshold != null) {
            obj.put("animationThreshold", new JsonNumber(animationThreshold));
        }
        if (animationDuration != null) {
            obj.put("animationDuration", new JsonNumber(animationDuration));
        }
        if (animationEasing != null) {
            obj.put("animationEasing", new JsonString(animationEasing));
        }
        if (animationDelay != null) {
            obj.put("animationDelay", new JsonNumber(animationDelay));
        }
        if (animationDurationUpdate != null) {
            obj.put("animationDurationUpdate", new JsonNumber(animationDurationUpdate));
        }
        if (animationEasingUpdate != null) {
            obj.put("animationEasingUpdate", new JsonString(animationEasingUpdate));
        }
        if (animationDelayUpdate != null) {
            obj.put("animationDelayUpdate", new JsonNumber(animationDelayUpdate));
        }
    }
}
