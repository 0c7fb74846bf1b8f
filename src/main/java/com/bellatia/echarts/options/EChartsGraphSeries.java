/*
 * Holds the options of a graph series (nodes, the links between them, node categories, layout and
 * styling) and converts them to and from JSON. Nodes go into the data list inherited from
 * EChartsSeries. Links live in this class's own list, and categories in a JSON array created on
 * first use. addSpecificToJson writes only options that are set and turns the link list into a
 * fresh array. initSpecificFromJson reads the options back and replaces the link list whenever the
 * input has a links key.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Series configuration for Graph (network) charts.
 */
public class EChartsGraphSeries extends EChartsSeries {

    // Layout
    private String layout; // "none", "circular", "force"
    private Boolean circular;
    /**
     * Force-layout parameters as a raw JSON object. configureForce builds a new one, while
     * setForce takes one as given.
     */
    private JsonObject force;

    // Interaction
    private Boolean roam;
    private Number nodeScaleRatio;
    private Boolean draggable;

    // Edge appearance
    private String edgeSymbol; // "none", "arrow", "circle"
    /**
     * Two-element array of start and end symbol sizes, built by setEdgeSymbolSize or read as given
     * from JSON.
     */
    private JsonArray edgeSymbolSize;

    // Cursor
    private String cursor; // "auto", "default", "pointer", etc.

    // Sub-configurations
    private EChartsItemStyle itemStyle;
    private EChartsLineStyle lineStyle;
    private EChartsEmphasis emphasis;
    private EChartsLabel label;
    /**
     * Uses the same label type as label, but for the text drawn on edges.
     */
    private EChartsLabel edgeLabel;

    // Categories (for grouping nodes)
    private JsonArray categories;

    // Links (for node connections)
    private List<JsonObject> links;

    public EChartsGraphSeries() {
        super();
        this.type = "graph";
        // The link list exists from construction, unlike categories, so addLink and
        // addSpecificToJson use it with no null check.
        this.links = new ArrayList<>();
    }

    // === Data methods ===

    /**
     * Adds a node to the graph.
     */
    public void addNode(String name, Number value) {
        JsonObject node = new JsonObject();
        node.put("name", name);
        // A null value leaves the value key out instead of writing it. For example, addNode("A",
        // null) gives {"name":"A"}.
        if (value != null) {
            node.put("value", value);
        }
        data.add(node);
    }

    /**
     * Adds a node with category.
     */
    public void addNode(String name, Number value, int category) {
        JsonObject node = new JsonObject();
        node.put("name", name);
        if (value != null) {
            node.put("value", value);
        }
        // The category is a primitive int and is written with no null check, so every node from
        // this overload carries one.
        node.put("category", category);
        data.add(node);
    }

    /**
     * Adds a node with fixed position.
     */
    public void addNode(String name, Number value, Number x, Number y) {
        JsonObject node = new JsonObject();
        node.put("name", name);
        if (value != null) {
            node.put("value", value);
        }
        // Unlike value, x and y are put with no null check, so both keys are always present on
        // nodes from this overload.
        node.put("x", x);
        node.put("y", y);
        data.add(node);
    }

    /**
     * Adds a link between two nodes.
     */
    public void addLink(String source, String target) {
        // Links go to the separate links list rather than data, so they serialize under their own
        // key. Source and target are stored as the strings given.
        JsonObject link = new JsonObject();
        link.put("source", source);
        link.put("target", target);
        links.add(link);
    }

    /**
     * Adds a link with value.
     */
    public void addLink(String source, String target, Number value) {
        JsonObject link = new JsonObject();
        link.put("source", source);
        link.put("target", target);
        // For example, addLink("A", "B", 5) stores {"source":"A","target":"B","value":5}, and a
        // null value stores only source and target.
        if (value != null) {
            link.put("value", value);
        }
        links.add(link);
    }

    /**
     * Adds a category for grouping nodes.
     */
    public void addCategory(String name) {
        // Created lazily, so a series with no addCategory call writes no categories key at all.
        if (categories == null) {
            categories = new JsonArray();
        }
        JsonObject category = new JsonObject();
        category.put("name", name);
        categories.add(category);
    }

    // === Layout methods ===

    public void setLayout(String layout) { this.layout = layout; }
    public void setCircular(Boolean circular) { this.circular = circular; }
    public void setForce(JsonObject force) { this.force = force; }

    /**
     * Configures force layout.
     */
    public EChartsGraphSeries configureForce(Number repulsion, Number edgeLength) {
        // Switches layout to "force" and replaces any earlier force object. For example,
        // configureForce(100, 50) gives force {"repulsion":100,"edgeLength":50}. Returning this
        // allows calls to be chained.
        this.layout = "force";
        this.force = new JsonObject();
        force.put("repulsion", repulsion);
        force.put("edgeLength", edgeLength);
        return this;
    }

    // === Interaction methods ===

    public void setRoam(Boolean roam) { this.roam = roam; }
    public void setNodeScaleRatio(Number nodeScaleRatio) { this.nodeScaleRatio = nodeScaleRatio; }
    public void setDraggable(Boolean draggable) { this.draggable = draggable; }

    // === Edge appearance methods ===

    public void setEdgeSymbol(String edgeSymbol) { this.edgeSymbol = edgeSymbol; }

    public void setEdgeSymbolSize(Number startSize, Number endSize) {
        // Replaces any earlier sizes with a new [start, end] pair of numbers.
        this.edgeSymbolSize = new JsonArray();
        edgeSymbolSize.add(new JsonNumber(startSize));
        edgeSymbolSize.add(new JsonNumber(endSize));
    }

    // === Cursor methods ===

    public void setCursor(String cursor) { this.cursor = cursor; }

    // === Sub-configuration methods ===

    public void setItemStyle(EChartsItemStyle itemStyle) { this.itemStyle = itemStyle; }
    public void setLineStyle(EChartsLineStyle lineStyle) { this.lineStyle = lineStyle; }
    public void setEmphasis(EChartsEmphasis emphasis) { this.emphasis = emphasis; }
    public void setLabel(EChartsLabel label) { this.label = label; }
    public void setEdgeLabel(EChartsLabel edgeLabel) { this.edgeLabel = edgeLabel; }

    // === Getters ===

    public String getLayout() { return layout; }
    public Boolean getCircular() { return circular; }
    public JsonObject getForce() { return force; }
    public Boolean getRoam() { return roam; }
    public Number getNodeScaleRatio() { return nodeScaleRatio; }
    public Boolean getDraggable() { return draggable; }
    public String getEdgeSymbol() { return edgeSymbol; }
    public JsonArray getEdgeSymbolSize() { return edgeSymbolSize; }
    public String getCursor() { return cursor; }
    public EChartsItemStyle getItemStyle() { return itemStyle; }
    public EChartsLineStyle getLineStyle() { return lineStyle; }
    public EChartsEmphasis getEmphasis() { return emphasis; }
    public EChartsLabel getLabel() { return label; }
    public EChartsLabel getEdgeLabel() { return edgeLabel; }
    public JsonArray getCategories() { return categories; }
    /**
     * Returns the field's own list, so links added or removed through it appear in the next
     * serialization.
     */
    public List<JsonObject> getLinks() { return links; }

    // === Serialization ===

    @Override
    protected void initSpecificFromJson(JsonObject obj) {
        // Scalar options are reassigned on every call, with null as the fallback for a missing
        // key. The JSON-valued options and sub-sections below change only when their key is
        // present.
        layout = obj.getAsString("layout", null);
        circular = obj.getAsBoolean("circular", null);
        roam = obj.getAsBoolean("roam", null);
        nodeScaleRatio = obj.getAsNumber("nodeScaleRatio", null);
        draggable = obj.getAsBoolean("draggable", null);
        edgeSymbol = obj.getAsString("edgeSymbol", null);
        cursor = obj.getAsString("cursor", null);

        if (obj.containsKey("force")) {
            force = obj.get("force").asObject();
        }
        if (obj.containsKey("edgeSymbolSize")) {
            edgeSymbolSize = obj.get("edgeSymbolSize").asArray();
        }
        if (obj.containsKey("categories")) {
            categories = obj.get("categories").asArray();
        }
        if (obj.containsKey("links")) {
            // Clearing first makes the input's links replace, not extend, any links already added.
            // Without a links key, the existing list is kept. Each element is converted with
            // asObject.
            links.clear();
            for (JsonValue link : obj.get("links").asArray()) {
                links.add(link.asObject());
            }
        }

        if (obj.containsKey("itemStyle")) {
            // Each style or label section gets a new instance that parses its own sub-object,
            // replacing any earlier one.
            itemStyle = new EChartsItemStyle();
            itemStyle.initFromJson(obj.get("itemStyle"));
        }
        if (obj.containsKey("lineStyle")) {
            lineStyle = new EChartsLineStyle();
            lineStyle.initFromJson(obj.get("lineStyle"));
        }
        if (obj.containsKey("emphasis")) {
            emphasis = new EChartsEmphasis();
            emphasis.initFromJson(obj.get("emphasis"));
        }
        if (obj.containsKey("label")) {
            label = new EChartsLabel();
            label.initFromJson(obj.get("label"));
        }
        if (obj.containsKey("edgeLabel")) {
            edgeLabel = new EChartsLabel();
            edgeLabel.initFromJson(obj.get("edgeLabel"));
        }
    }

    @Override
    protected void addSpecificToJson(JsonObject obj) {
        if (layout != null) {
            obj.put("layout", new JsonString(layout));
        }
        if (circular != null) {
            obj.put("circular", new JsonBoolean(circular));
        }
        if (force != null) {
            obj.put("force", force);
        }
        if (roam != null) {
            obj.put("roam", new JsonBoolean(roam));
        }
        if (nodeScaleRatio != null) {
            obj.put("nodeScaleRatio", new JsonNumber(nodeScaleRatio));
        }
        if (draggable != null) {
            obj.put("draggable", new JsonBoolean(draggable));
        }
        if (edgeSymbol != null) {
            obj.put("edgeSymbol", new JsonString(edgeSymbol));
        }
        if (edgeSymbolSize != null) {
            obj.put("edgeSymbolSize", edgeSymbolSize);
        }
        if (cursor != null) {
            obj.put("cursor", new JsonString(cursor));
        }
        if (categories != null) {
            obj.put("categories", categories);
        }
        // An empty link list writes no links key. Otherwise a new array is built on each call from
        // the stored link objects, in insertion order.
        if (!links.isEmpty()) {
            JsonArray linksArray = new JsonArray();
            for (JsonObject link : links) {
                linksArray.add(link);
            }
            obj.put("links", linksArray);
        }

        if (itemStyle != null) {
            // Nested sections serialize themselves through toJsonValue and are written last, after
            // the scalar options, categories and links.
            obj.put("itemStyle", itemStyle.toJsonValue());
        }
        if (lineStyle != null) {
            obj.put("lineStyle", lineStyle.toJsonValue());
        }
        if (emphasis != null) {
            obj.put("emphasis", emphasis.toJsonValue());
        }
        if (label != null) {
            obj.put("label", label.toJsonValue());
        }
        if (edgeLabel != null) {
            obj.put("edgeLabel", edgeLabel.toJsonValue());
        }
    }
}
