/*
 * Models a Sankey series as a list of named nodes and a list of source-to-target links with
 * values, plus layout, position and style options. Nodes and links live in their own lists, not in
 * the base data list. They are added through addNode and addLink or loaded from the nodes and
 * links arrays of the JSON. On parse the base class handles type, name and data and then calls the
 * hook here. On output the hook writes nodes and links first, then the remaining options, skipping
 * empty lists and null fields. Links refer to nodes by name only, and nothing here checks that a
 * link's source or target names an existing node.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;

import java.util.ArrayList;
import java.util.List;

/**
 * ECharts Sankey Series.
 */
public class EChartsSankeySeries extends EChartsSeries {
    
    /**
     * Both lists are created in the constructor and cleared, not replaced, on each parse, so a
     * list returned by getNodes or getLinks stays the live one.
     */
    private List<SankeyNode> nodes;
    private List<SankeyLink> links;
    
    // Sankey specific properties
    private String orient;          // Layout direction: 'horizontal', 'vertical'
    private Number nodeWidth;       // Width of each node
    private Number nodeGap;         // Gap between nodes
    private String nodeAlign;       // Node alignment: 'justify', 'left', 'right'
    /**
     * Held as a string, not a number, and read and written as a JSON string.
     */
    private String layoutIterations; // Number of layout iterations
    
    // Position properties
    private String left;
    /**
     * Position values, like left above, are kept as strings and written back as JSON strings.
     */
    private String right;
    private String top;
    private String bottom;
    private String width;
    private String height;
    
    private Boolean draggable;
    private EChartsItemStyle itemStyle;
    private EChartsLineStyle lineStyle;
    private EChartsLabel label;
    private EChartsEmphasis emphasis;
    
    /**
     * Sets the type and creates the two empty lists that addNode, addLink and both JSON hooks use.
     */
    public EChartsSankeySeries() {
        this.type = "sankey";
        this.nodes = new ArrayList<>();
        this.links = new ArrayList<>();
    }
    
    /**
     * Adds a node with no value, so its JSON has only a name.
     */
    public void addNode(String name) {
        this.nodes.add(new SankeyNode(name));
    }
    
    public void addNode(String name, Number value) {
        this.nodes.add(new SankeyNode(name, value));
    }
    
    /**
     * Appends a link that refers to its two nodes by name; the value is written as given on
     * output.
     */
    public void addLink(String source, String target, Number value) {
        this.links.add(new SankeyLink(source, target, value));
    }
    
    // Sankey specific setters
    public void setOrient(String orient) { this.orient = orient; }
    public void setNodeWidth(Number nodeWidth) { this.nodeWidth = nodeWidth; }
    public void setNodeGap(Number nodeGap) { this.nodeGap = nodeGap; }
    public void setNodeAlign(String nodeAlign) { this.nodeAlign = nodeAlign; }
    public void setLayoutIterations(String layoutIterations) { this.layoutIterations = layoutIterations; }
    
    // Position setters
    public void setLeft(String left) { this.left = left; }
    public void setRight(String right) { this.right = right; }
    public void setTop(String top) { this.top = top; }
    public void setBottom(String bottom) { this.bottom = bottom; }
    public void setWidth(String width) { this.width = width; }
    public void setHeight(String height) { this.height = height; }
    
    public void setDraggable(Boolean draggable) { this.draggable = draggable; }
    public void setItemStyle(EChartsItemStyle itemStyle) { this.itemStyle = itemStyle; }
    public void setLineStyle(EChartsLineStyle lineStyle) { this.lineStyle = lineStyle; }
    public void setLabel(EChartsLabel label) { this.label = label; }
    public void setEmphasis(EChartsEmphasis emphasis) { this.emphasis = emphasis; }
    
    // Sankey specific getters
    public List<SankeyNode> getNodes() { return nodes; }
    public List<SankeyLink> getLinks() { return links; }
    public String getOrient() { return orient; }
    public Number getNodeWidth() { return nodeWidth; }
    public Number getNodeGap() { return nodeGap; }
    public String getNodeAlign() { return nodeAlign; }
    public String getLayoutIterations() { return layoutIterations; }
    
    public String getLeft() { return left; }
    public String getRight() { return right; }
    public String getTop() { return top; }
    public String getBottom() { return bottom; }
    public String getWidth() { return width; }
    public String getHeight() { return height; }
    
    public Boolean getDraggable() { return draggable; }
    public EChartsItemStyle getItemStyle() { return itemStyle; }
    public EChartsLineStyle getLineStyle() { return lineStyle; }
    public EChartsLabel getLabel() { return label; }
    public EChartsEmphasis getEmphasis() { return emphasis; }
    
    /**
     * Scalar options are reassigned on every call, with null as the fallback. Nested styles change
     * only when their key is present, so earlier styles survive a second parse that lacks them.
     */
    @Override
    protected void initSpecificFromJson(JsonObject obj) {
        orient = obj.getAsString("orient", null);
        nodeWidth = obj.getAsNumber("nodeWidth", null);
        nodeGap = obj.getAsNumber("nodeGap", null);
        nodeAlign = obj.getAsString("nodeAlign", null);
        layoutIterations = obj.getAsString("layoutIterations", null);
        
        left = obj.getAsString("left", null);
        right = obj.getAsString("right", null);
        top = obj.getAsString("top", null);
        bottom = obj.getAsString("bottom", null);
        width = obj.getAsString("width", null);
        height = obj.getAsString("height", null);
        
        draggable = obj.getAsBoolean("draggable", null);
        
        if (obj.containsKey("itemStyle")) {
            itemStyle = new EChartsItemStyle();
            itemStyle.initFromJson(obj.get("itemStyle"));
        }
        
        if (obj.containsKey("lineStyle")) {
            lineStyle = new EChartsLineStyle();
            lineStyle.initFromJson(obj.get("lineStyle"));
        }
        
        if (obj.containsKey("label")) {
            label = new EChartsLabel();
            label.initFromJson(obj.get("label"));
        }
        
        if (obj.containsKey("emphasis")) {
            emphasis = new EChartsEmphasis();
            emphasis.initFromJson(obj.get("emphasis"));
        }
        
        // Clearing first means a parse replaces the nodes from any earlier addNode or parse
        // instead of appending to them. Each element of nodes is read as an object, and a node
        // without a value gets null and is later written without one.
        nodes.clear();
        if (obj.containsKey("nodes")) {
            for (JsonValue node : obj.get("nodes").asArray()) {
                JsonObject nodeObj = node.asObject();
                nodes.add(new SankeyNode(nodeObj.getAsString("name", null), nodeObj.getAsNumber("value", null)));
            }
        }
        // Links are rebuilt the same way, each from its source, target and value keys.
        links.clear();
        if (obj.containsKey("links")) {
            for (JsonValue link : obj.get("links").asArray()) {
                JsonObject linkObj = link.asObject();
                links.add(new SankeyLink(linkObj.getAsString("source", null),
                        linkObj.getAsString("target", null), linkObj.getAsNumber("value", null)));
            }
        }
    }
    
    /**
     * Runs after the base class has written type, name and data. Nodes and links are written only
     * when their list is non-empty; for example, two nodes and no links give a nodes array of two
     * objects and no links key.
     */
    @Override
    protected void addSpecificToJson(JsonObject obj) {
        if (!nodes.isEmpty()) {
            JsonArray nodesArray = new JsonArray();
            for (SankeyNode node : nodes) {
                nodesArray.add(node.toJsonObject());
            }
            obj.put("nodes", nodesArray);
        }
        if (!links.isEmpty()) {
            JsonArray linksArray = new JsonArray();
            for (SankeyLink link : links) {
                linksArray.add(link.toJsonObject());
            }
            obj.put("links", linksArray);
        }
        
        // Each remaining option is written only when non-null.
        if (orient != null) obj.put("orient", new JsonString(orient));
        if (nodeWidth != null) obj.put("nodeWidth", new JsonNumber(nodeWidth));
        if (nodeGap != null) obj.put("nodeGap", new JsonNumber(nodeGap));
        if (nodeAlign != null) obj.put("nodeAlign", new JsonString(nodeAlign));
        if (layoutIterations != null) obj.put("layoutIterations", new JsonString(layoutIterations));
        
        if (left != null) obj.put("left", new JsonString(left));
        if (right != null) obj.put("right", new JsonString(right));
        if (top != null) obj.put("top", new JsonString(top));
        if (bottom != null) obj.put("bottom", new JsonString(bottom));
        if (width != null) obj.put("width", new JsonString(width));
        if (height != null) obj.put("height", new JsonString(height));
        
        if (draggable != null) obj.put("draggable", draggable);
        if (itemStyle != null) obj.put("itemStyle", itemStyle.toJsonValue());
        if (lineStyle != null) obj.put("lineStyle", lineStyle.toJsonValue());
        if (label != null) obj.put("label", label.toJsonValue());
        if (emphasis != null) obj.put("emphasis", emphasis.toJsonValue());
    }
    
    // Inner classes
    public static class SankeyNode {
        /**
         * A node is a name with an optional value.
         */
        private String name;
        private Number value;
        
        public SankeyNode(String name) {
            this.name = name;
        }
        
        public SankeyNode(String name, Number value) {
            this.name = name;
            this.value = value;
        }
        
        /**
         * Builds {name} or {name, value}, adding the value key only when value is non-null; for
         * example, SankeyNode("a", 5) gives {name: "a", value: 5}.
         */
        public JsonObject toJsonObject() {
            JsonObject obj = new JsonObject();
            obj.put("name", new JsonString(name));
            if (value != null) obj.put("value", new JsonNumber(value));
            return obj;
        }
    }
    
    /**
     * A directed edge from the node named source to the node named target, carrying a value.
     */
    public static class SankeyLink {
        private String source;
        private String target;
        private Number value;
        
        public SankeyLink(String source, String target, Number value) {
            this.source = source;
            this.target = target;
            this.value = value;
        }
        
        /**
         * Writes all three keys on every call, unlike SankeyNode, which leaves out a null value.
         */
        public JsonObject toJsonObject() {
            JsonObject obj = new JsonObject();
            obj.put("source", new JsonString(source));
            obj.put("target", new JsonString(target));
            obj.put("value", new JsonNumber(value));
            return obj;
        }
    }
}
