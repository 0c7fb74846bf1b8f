/*
 * Base for every series type: it keeps the type, name and data list and drives conversion to and
 * from the JSON option tree. initFromJson fills the common fields and then calls
 * initSpecificFromJson. toJsonValue writes the common fields and then calls addSpecificToJson, so
 * each subclass handles only its own keys.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base class for all ECharts series types.
 */
public abstract class EChartsSeries implements Jsonable {
    
    // Common series properties
    protected String type;              // Series type: 'line', 'bar', 'pie', etc.
    protected String name;              // Series name used for legend
    /**
     * Holds plain numbers and strings or JSON values, and each item is handed to JsonArray.add on
     * output.
     */
    protected List<Object> data;        // Data array
    
    public EChartsSeries() {
        this.data = new ArrayList<>();
    }
    
    // Common getters and setters
    public void setType(String type) { this.type = type; }
    public void setName(String name) { this.name = name; }
    /**
     * Replaces the list itself, so later addData calls and parses work on the list passed in.
     */
    public void setData(List<Object> data) { this.data = data; }
    
    public String getType() { return type; }
    public String getName() { return name; }
    public List<Object> getData() { return data; }
    
    public void addData(Object item) {
        this.data.add(item);
    }
    
    @Override
    public void initFromJson(JsonValue json) {
        // Throws for any non-object before any field changes.
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsSeries initialization");
        }
        
        JsonObject obj = json.asObject();
        
        // Overwrites the type that a subclass constructor set.
        this.type = obj.getAsString("type", null);
        this.name = obj.getAsString("name", null);
        
        // Data is cleared even when the key is missing or not an array, which leaves the list
        // empty.
        data.clear();
        if (obj.containsKey("data")) {
            JsonValue dataValue = obj.get("data");
            if (dataValue.isArray()) {
                parseDataArray(dataValue.asArray());
            }
        }
        
        // Let subclasses handle their specific properties
        initSpecificFromJson(obj);
    }
    
    /**
     * Numbers and strings are unwrapped to their values, while arrays, objects and other JSON
     * values are kept as they are.
     */
    protected void parseDataArray(JsonArray array) {
        for (JsonValue item : array) {
            if (item.isNumber()) {
                data.add(item.asNumber().getValue());
            } else if (item.isString()) {
                data.add(item.asString().getValue());
            } else {
                data.add(item);
            }
        }
    }
    
    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();
        
        if (type != null) obj.put("type", new JsonString(type));
        if (name != null) obj.put("name", new JsonString(name));
        // An empty list writes no data key.
        if (!data.isEmpty()) {
            JsonArray dataArray = new JsonArray();
            for (Object item : data) {
                dataArray.add(item);
            }
            obj.put("data", dataArray);
        }
        
        // Let subclasses add their specific properties
        addSpecificToJson(obj);
        
        return obj;
    }
    
    @Override
    public String toJsonString() {
        return toJsonValue().toJsonString();
    }
    
    // Abstract methods that subclasses must implement
    protected abstract void initSpecificFromJson(JsonObject obj);
    protected abstract void addSpecificToJson(JsonObject obj);
}
