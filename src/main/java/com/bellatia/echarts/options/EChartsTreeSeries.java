package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree chart series configuration for ECharts.
 * Tree series displays data in a tree structure with various layout options.
 */
public class EChartsTreeSeries extends EChartsSeries {

    /**
     * rootNode is only written out as "data". initSpecificFromJson never sets it, so reading JSON
     * leaves the current tree as it is.
     */
    private TreeNode rootNode;
    /**
     * layout and orient are not checked against the constants below. Any string is stored and
     * emitted as given.
     */
    private String layout; // "orthogonal", "radial"
    private String orient; // "LR", "RL", "TB", "BT"
    private Number symbolSize;
    private String symbol;
    private Boolean roam;
    private Boolean expandAndCollapse;
    private Number initialTreeDepth;
    private String left;
    private String right;
    private String top;
    private String bottom;
    private String width;
    private String height;
    private EChartsItemStyle itemStyle;
    private EChartsLineStyle lineStyle;
    private EChartsLabel label;
    private EChartsEmphasis emphasis;

    // Layout constants
    public static final String LAYOUT_ORTHOGONAL = "orthogonal";
    public static final String LAYOUT_RADIAL = "radial";
    
    // Orient constants
    public static final String ORIENT_LR = "LR";  // Left to Right
    public static final String ORIENT_RL = "RL";  // Right to Left
    public static final String ORIENT_TB = "TB";  // Top to Bottom
    public static final String ORIENT_BT = "BT";  // Bottom to Top

    public EChartsTreeSeries() {
        super();
        // This assigns the inherited type field after super(), so any value the base constructor
        // set is overwritten with "tree".
        this.type = "tree";
    }

    /**
     * Sets the root node of the tree
     * @param rootNode the root TreeNode
     */
    public void setRootNode(TreeNode rootNode) {
        this.rootNode = rootNode;
    }

    /**
     * Creates and sets a new root node with the given name
     * @param name the root node name
     * @return the created root TreeNode
     */
    public TreeNode createRootNode(String name) {
        // This replaces any existing root, discarding its whole subtree.
        this.rootNode = new TreeNode(name);
        return this.rootNode;
    }

    /**
     * Layout direction: 'orthogonal' (right-angle edges) or 'radial'
     * @param layout the layout direction
     */
    public void setLayout(String layout) {
        this.layout = layout;
    }

    /**
     * Tree orientation: 'LR', 'RL', 'TB', 'BT'
     * @param orient the orientation
     */
    public void setOrient(String orient) {
        this.orient = orient;
    }

    /**
     * Size of the symbol nodes
     * @param symbolSize the symbol size
     */
    public void setSymbolSize(Number symbolSize) {
        this.symbolSize = symbolSize;
    }

    /**
     * Symbol shape (e.g., "circle", "rect", "roundRect", "triangle", etc.)
     * @param symbol the symbol shape
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Set true to enable roaming (pan and zoom)
     * @param roam enable roaming
     */
    public void setRoam(Boolean roam) {
        this.roam = roam;
    }

    /**
     * Whether the children nodes can be expanded or collapsed
     * @param expandAndCollapse enable expand/collapse
     */
    public void setExpandAndCollapse(Boolean expandAndCollapse) {
        this.expandAndCollapse = expandAndCollapse;
    }

    /**
     * The initial expand levels (tree deep)
     * @param initialTreeDepth the initial tree depth
     */
    public void setInitialTreeDepth(Number initialTreeDepth) {
        this.initialTreeDepth = initialTreeDepth;
    }

    /**
     * Left margin
     * @param left left position
     */
    public void setLeft(String left) {
        this.left = left;
    }

    /**
     * Right margin
     * @param right right position
     */
    public void setRight(String right) {
        this.right = right;
    }

    /**
     * Top margin
     * @param top top position
     */
    public void setTop(String top) {
        this.top = top;
    }

    /**
     * Bottom margin
     * @param bottom bottom position
     */
    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    /**
     * Width of the tree
     * @param width tree width
     */
    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * Height of the tree
     * @param height tree height
     */
    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * Item style for nodes
     * @param itemStyle the item style
     */
    public void setItemStyle(EChartsItemStyle itemStyle) {
        this.itemStyle = itemStyle;
    }

    /**
     * Line style for edges
     * @param lineStyle the line style
     */
    public void setLineStyle(EChartsLineStyle lineStyle) {
        this.lineStyle = lineStyle;
    }

    /**
     * Label configuration
     * @param label the label
     */
    public void setLabel(EChartsLabel label) {
        this.label = label;
    }

    /**
     * Emphasis state configuration
     * @param emphasis the emphasis configuration
     */
    public void setEmphasis(EChartsEmphasis emphasis) {
        this.emphasis = emphasis;
    }

    public TreeNode getRootNode() {
        return rootNode;
    }

    public String getLayout() {
        return layout;
    }

    public String getOrient() {
        return orient;
    }

    public Number getSymbolSize() {
        return symbolSize;
    }

    public String getSymbol() {
        return symbol;
    }

    public Boolean getRoam() {
        return roam;
    }

    public Boolean getExpandAndCollapse() {
        return expandAndCollapse;
    }

    public Number getInitialTreeDepth() {
        return initialTreeDepth;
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

    public EChartsItemStyle getItemStyle() {
        return itemStyle;
    }

    public EChartsLineStyle getLineStyle() {
        return lineStyle;
    }

    public EChartsLabel getLabel() {
        return label;
    }

    public EChartsEmphasis getEmphasis() {
        return emphasis;
    }

    @Override
    protected void initSpecificFromJson(JsonObject obj) {
        // Every scalar field is reassigned, and a missing key resets it to null.
        this.layout = obj.getAsString("layout", null);
        this.orient = obj.getAsString("orient", null);
        this.symbolSize = obj.getAsNumber("symbolSize", null);
        this.symbol = obj.getAsString("symbol", null);
        this.roam = obj.getAsBoolean("roam", null);
        this.expandAndCollapse = obj.getAsBoolean("expandAndCollapse", null);
        this.initialTreeDepth = obj.getAsNumber("initialTreeDepth", null);
        this.left = obj.getAsString("left", null);
        this.right = obj.getAsString("right", null);
        this.top = obj.getAsString("top", null);
        this.bottom = obj.getAsString("bottom", null);
        this.width = obj.getAsString("width", null);
        this.height = obj.getAsString("height", null);

        // Style and label objects are replaced only when their key is present, so earlier values
        // survive a JSON that omits them.
        if (obj.containsKey("itemStyle")) {
            this.itemStyle = new EChartsItemStyle();
            this.itemStyle.initFromJson(obj.get("itemStyle"));
        }

        if (obj.containsKey("lineStyle")) {
            this.lineStyle = new EChartsLineStyle();
            this.lineStyle.initFromJson(obj.get("lineStyle"));
        }

        if (obj.containsKey("label")) {
            this.label = new EChartsLabel();
            this.label.initFromJson(obj.get("label"));
        }

        if (obj.containsKey("emphasis")) {
            this.emphasis = new EChartsEmphasis();
            this.emphasis.initFromJson(obj.get("emphasis"));
        }
    }

    @Override
    protected void addSpecificToJson(JsonObject obj) {
        // A tree series expects "data" to be an array holding the single root object, so the root
        // is wrapped by toJsonArray. No root means no "data" key.
        if (rootNode != null) {
            obj.put("data", rootNode.toJsonArray());
        }
        if (layout != null) {
            obj.put("layout", new JsonString(layout));
        }
        if (orient != null) {
            obj.put("orient", new JsonString(orient));
        }
        if (symbolSize != null) {
            obj.put("symbolSize", new JsonNumber(symbolSize));
        }
        if (symbol != null) {
            obj.put("symbol", new JsonString(symbol));
        }
        if (roam != null) {
            obj.put("roam", new JsonBoolean(roam));
        }
        if (expandAndCollapse != null) {
            obj.put("expandAndCollapse", new JsonBoolean(expandAndCollapse));
        }
        if (initialTreeDepth != null) {
            obj.put("initialTreeDepth", new JsonNumber(initialTreeDepth));
        }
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
        if (itemStyle != null) {
            obj.put("itemStyle", itemStyle.toJsonValue());
        }
        if (lineStyle != null) {
            obj.put("lineStyle", lineStyle.toJsonValue());
        }
        if (label != null) {
            obj.put("label", label.toJsonValue());
        }
        if (emphasis != null) {
            obj.put("emphasis", emphasis.toJsonValue());
        }
    }

    /**
     * Tree node data structure
     */
    public static class TreeNode {
        /**
         * children is never null because both constructors create it. Nodes are only added through
         * addChild, which always creates a new node, so every node has one parent and no cycles
         * can form.
         */
        private String name;
        private Number value;
        private List<TreeNode> children;
        private Boolean collapsed;

        public TreeNode(String name) {
            this.name = name;
            this.children = new ArrayList<>();
        }

        public TreeNode(String name, Number value) {
            this.name = name;
            this.value = value;
            this.children = new ArrayList<>();
        }

        /**
         * Adds a child node
         * @param name the child node name
         * @return the created child TreeNode
         */
        public TreeNode addChild(String name) {
            // The new child is returned so callers can build deeper levels. For example,
            // root.addChild("a").addChild("b") gives root, then a, then b.
            TreeNode child = new TreeNode(name);
            children.add(child);
            return child;
        }

        /**
         * Adds a child node with value
         * @param name the child node name
         * @param value the child node value
         * @return the created child TreeNode
         */
        public TreeNode addChild(String name, Number value) {
            TreeNode child = new TreeNode(name, value);
            children.add(child);
            return child;
        }

        /**
         * Sets whether this node should be collapsed initially
         * @param collapsed true to collapse
         */
        public void setCollapsed(Boolean collapsed) {
            this.collapsed = collapsed;
        }

        /**
         * Converts this node to JsonArray (for root node)
         * @return JsonArray containing this node
         */
        public JsonArray toJsonArray() {
            // The result is a one-element array: [rootObject].
            JsonArray arr = new JsonArray();
            arr.add(toJsonObject());
            return arr;
        }

        /**
         * Converts this node to JsonObject
         * @return JsonObject representation
         */
        public JsonObject toJsonObject() {
            JsonObject obj = new JsonObject();
            // name is written unconditionally, unlike value and collapsed, which appear only when
            // set.
            obj.put("name", new JsonString(name));
            
            if (value != null) {
                obj.put("value", new JsonNumber(value));
            }
            
            if (collapsed != null) {
                obj.put("collapsed", new JsonBoolean(collapsed));
            }
            
            // Leaves get no "children" key at all rather than an empty array.
            if (!children.isEmpty()) {
                JsonArray childrenArray = new JsonArray();
                // Serialization recurses once per level, so the call depth equals the tree's
                // depth.
                for (TreeNode child : children) {
                    childrenArray.add(child.toJsonObject());
                }
                obj.put("children", childrenArray);
            }
            
            return obj;
        }
    }
}
