/*
 * Represents one node of ECharts treemap data, with a name, a value, an optional item style and a
 * list of child nodes of the same type. Serialization runs recursively from a node down through
 * its children, and reading from JSON does nothing.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

import java.util.List;

/**
 * Data for a treemap.
 */
public class EChartsTreemapData implements Jsonable {

    private String name;
    private Number value;
    private List<EChartsTreemapData> children;
    private EChartsItemStyle itemStyle;

    /**
     * The list is stored by reference, so entries the caller adds to it later still appear in the
     * output.
     */
    public EChartsTreemapData(String name, Number value, List<EChartsTreemapData> children) {
        this.name = name;
        this.value = value;
        this.children = children;
    }   

    public EChartsTreemapData(String name, Number value) {
        this(name, value, null);
    }   

    public void setName(String name) {
        this.name = name;
    }   

    public void setValue(Number value) {
        this.value = value;
    }   

    public void setChildren(List<EChartsTreemapData> children) {
        this.children = children;
    }   

    public void setItemStyle(EChartsItemStyle itemStyle) {
        this.itemStyle = itemStyle;
    }   

    public String getName() {
        return name;
    }   

    public Number getValue() {
        return value;
    }   

    public List<EChartsTreemapData> getChildren() {
        return children;
    }   

    public EChartsItemStyle getItemStyle() {
        return itemStyle;
    }   

    /**
     * Parsing the output of toJsonValue back therefore leaves this object's fields exactly as they
     * were set in code.
     */
    @Override
    public void initFromJson(JsonValue json) {
        // Reading treemap data from JSON is not supported; this is a no-op.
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

        // Both a null list and an empty list leave out the "children" key; ("A", 10) with child
        // ("B", 4) gives name A, value 10 and a children array holding one object with name B and
        // value 4.
        if (children != null && !children.isEmpty()) {
            JsonArray childArray = new JsonArray();
            for (EChartsTreemapData child : children) {
                childArray.add(child.toJsonValue());
            }   
            obj.put("children", childArray);
        }   

        if (itemStyle != null) {
            obj.put("itemStyle", itemStyle.toJsonValue());
        }   

        return obj;
    }   

    @Override
    public String toJsonString() {
        return toJsonValue().toJsonString();
    }   
}
