/*
 * Represents one node of a sunburst tree: a name, a value, optional child nodes of the same type,
 * and nested item style, label and emphasis settings. initFromJson and toJsonValue both recurse
 * through children, so one call on a root reads or writes its whole subtree. At each level the
 * nested settings go through their own classes. Fields left null are omitted from the output.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

import java.util.ArrayList;
import java.util.List;

public class EChartsSunburstData implements Jsonable {
    private String name;
    private Number value;
    private List<EChartsSunburstData> children;
    private EChartsItemStyle itemStyle;
    private EChartsLabel label;
    private EChartsEmphasis emphasis;
    
    public EChartsSunburstData() {
    }
    
    public EChartsSunburstData(String name, Number value) {
        this.name = name;
        this.value = value;
    }
    
    /**
     * Keeps the given list itself, so later changes to that list show up in this node's output;
     * null means no children.
     */
    public EChartsSunburstData(String name, Number value, List<EChartsSunburstData> children) {
        this.name = name;
        this.value = value;
        this.children = children;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setValue(Number value) {
        this.value = value;
    }
    
    public void setChildren(List<EChartsSunburstData> children) {
        this.children = children;
    }
    
    public void setItemStyle(EChartsItemStyle itemStyle) {
        this.itemStyle = itemStyle;
    }
    
    public void setLabel(EChartsLabel label) {
        this.label = label;
    }
    
    public void setEmphasis(EChartsEmphasis emphasis) {
        this.emphasis = emphasis;
    }
    
    public String getName() {
        return name;
    }
    
    public Number getValue() {
        return value;
    }
    
    public List<EChartsSunburstData> getChildren() {
        return children;
    }
    
    public EChartsItemStyle getItemStyle() {
        return itemStyle;
    }
    
    public EChartsLabel getLabel() {
        return label;
    }
    
    public EChartsEmphasis getEmphasis() {
        return emphasis;
    }
    
    /**
     * Rejects non-object input with IllegalArgumentException. name and value are reset to null
     * when their keys are missing, while the three nested settings are only replaced when their
     * keys exist.
     */
    @Override
    public void initFromJson(JsonValue json) {
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsSunburstData initialization");
        }
        
        JsonObject obj = json.asObject();
        
        name = obj.getAsString("name", null);
        value = obj.getAsNumber("value", null);
        
        // A children value that is not an array is ignored without error. Each element is parsed
        // by a recursive call, so an element that is not an object throws IllegalArgumentException
        // from that call.
        if (obj.containsKey("children")) {
            JsonValue childrenValue = obj.get("children");
            if (childrenValue.isArray()) {
                for (JsonValue childValue : childrenValue.asArray()) {
                    EChartsSunburstData child = new EChartsSunburstData();
                    child.initFromJson(childValue);
                    // The list is created lazily, on the first child, so an empty JSON array
                    // leaves children as it was (null on a new instance).
                    if (children == null) {
                        children = new ArrayList<>();
                    }
                    children.add(child);
                }
            }
        }
        
        if (obj.containsKey("itemStyle")) {
            itemStyle = new EChartsItemStyle();
            itemStyle.initFromJson(obj.get("itemStyle"));
        }
        if (obj.containsKey("label")) {
            label = new EChartsLabel();
            label.initFromJson(obj.get("label"));
        }
        if (obj.containsKey("emphasis")) {
            emphasis = new EChartsEmphasis();
            emphasis.initFromJson(obj.get("emphasis"));
        }
    }
    
    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();
        
        if (name != null) {
            obj.put("name", new JsonString(name));
        }
        if (value != null) {
            obj.put("value", new JsonNumber(value));
        }
        // An empty list is treated like null and no children key is written. Each child is written
        // by its own recursive toJsonValue, so the output nests exactly as deep as the tree.
        if (children != null && !children.isEmpty()) {
            JsonArray childrenArray = new JsonArray();
            for (EChartsSunburstData child : children) {
                childrenArray.add(child.toJsonValue());
            }
            obj.put("children", childrenArray);
        }
        if (itemStyle != null) {
            obj.put("itemStyle", itemStyle.toJsonValue());
        }
        if (label != null) {
            obj.put("label", label.toJsonValue());
        }
        if (emphasis != null) {
            obj.put("emphasis", emphasis.toJsonValue());
        }
        
        return obj;
    }
    
    @Override
    public String toJsonString() {
        return toJsonValue().toJsonString();
    }
}
