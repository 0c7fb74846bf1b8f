package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;

import java.util.List;

/**
 * Provides representation of a treemap series object for use in an EChartsOptions object.
 */
public class EChartsTreemapSeries extends EChartsSeries {
	
	/** Series distance to left side of container; supports 'px' absolute pixels and 'xx%' percentage */
	private String left;
	
	/** Series distance to right side of container; supports 'px' absolute pixels and 'xx%' percentage */
	private String right;
	
	/** Series distance to top side of container; supports 'px' absolute pixels and 'xx%' percentage */
	private String top;
	
	/** Series distance to bottom side of container; supports 'px' absolute pixels and 'xx%' percentage */
	private String bottom;
	
	/** Width of the series; supports 'px' absolute pixels and 'xx%' percentage */
	private String width;
	
	/** Height of the series; supports 'px' absolute pixels and 'xx%' percentage */
	private String height;
	
	/** Ratio of leaf node width/height; a value of 1 means a square. */
	private Number squareRatio;
	
	/** Number of levels of the rectangles relative to the root node. 0 means unlimited depth. */
	private Number leafDepth;
	
	/** Drill down indicator.*/
	private String drillDownIcon;
	
	/** Supports scroll and zooming (scroll wheel) */
	private Boolean roam;
	
	/** Action to take when a node is clicked; values are 'rootToNode' for zooming to selected node,
	 * 'link' for following a link, and 'zoomToNode' for zooming to the node.
	 */
	private String nodeClick;
	
	/** Ratio of the node's visible area when zooming to a node */
	private Number zoomToNodeRatio;
	
	/** Minimum size of a node to be displayed; can be indicated by number of pixels or a
	 * percent between 0 and 1 where 1 means 100%.
	 */
	private Number visibleMin;
	
	/** Minimum size of a node children to be displayed; can be indicated by number of pixels or a
	 * percent between 0 and 1 where 1 means 100%. 0 means 'do not limit'.
	 */
	private Number childrenVisibleMin;
	
	/** Provides styling of node gap, border and area color plus shadow styling. */
	private EChartsItemStyle itemStyle;
	
	/** Contains properties to apply when a node is emphasized, such as by a mouse hover */
	private EChartsEmphasis emphasis;
	
	/** Provides label formatting for a content string in the node */
	private EChartsLabel label;
	
	/** Provides formatting of first level content string to be displayed at the top left */
	private EChartsLabel upperLabel;
	
	/** Collection of styling configurations for various levels of the treemap hierarchy. */
	private EChartsLevels levels;
	
	/** Breadcrumb navigation for drillDown trail; simply stored as a JsonArray */
	private JsonArray breadcrumb;
	
	/**
	 * Creates an empty Treemap series
	 */
	public EChartsTreemapSeries() {
		// Only the subclass sets the series type. Neither initSpecificFromJson nor
		// addSpecificToJson reads or writes "type", so this value stands for every instance
		// created through this constructor.
		this.type = "treemap";
	}
	
	/**
	 * Adds a new treemap data node to the data array.
	 * @param name The node name
	 * @param value The node value
	 * @param children The child nodes, or null
	 */
	public void addData(String name, Number value, List<EChartsTreemapData> children) {
		// The node is built and converted at once, and only its JSON value is appended to data. No
		// EChartsTreemapData object is kept by the series, so nodes are added in call order and
		// duplicates are appended, not merged.
		EChartsTreemapData dataPoint = new EChartsTreemapData(name, value, children);
		data.add(dataPoint.toJsonValue());
	}
	
	/**
	 * Adds a new treemap data node with the given name and value and no children.
	 */
	public void addData(String name, Number value) {
		// A null children list makes this a leaf node.
		addData(name, value, null);
	}
	
	/**
	 * Updates the Treemap series.
	 * @param left Series distance to left side of container; supports 'px' absolute pixels and 'xx%' percentage
	 */
	public void setLeft(String left) {
		// The value is stored as given with no format check, so both "20px" and "10%" pass
		// through. Null clears it and the key is then omitted from the JSON. The other String
		// position and size setters behave the same way.
		this.left = left;
	}
	
	/**
	 * Updates the Treemap series.
	 * @param right Series distance to right side of container; supports 'px' absolute pixels and 'xx%' percentage
	 */
	public void setRight(String right) {
		this.right = right;
	}
	
	/**
	 * Updates the Treemap series.
	 * @param top Series distance to top side of container; supports 'px' absolute pixels and 'xx%' percentage
	 */
	public void setTop(String top) {
		this.top = top;
	}
	
	/**
	 * Updates the Treemap series.
	 * @param bottom Series distance to bottom side of container; supports 'px' absolute pixels and 'xx%' percentage
	 */
	public void setBottom(String bottom) {
		this.bottom = bottom;
	}
	
	/**
	 * Updates the Treemap series.
	 * @param width Width of the series; supports 'px' absolute pixels and 'xx%' percentage
	 */
	public void setWidth(String width) {
		this.width = width;
	}
	
	/**
	 * Updates the Treemap series.
	 * @param height Height of the series; supports 'px' absolute pixels and 'xx%' percentage
	 */
	public void setHeight(String height) {
		this.height = height;
	}
	
	/**
	 * Updates the Treemap series.
	 * @param squareRatio Ratio of leaf node width/height; a value of 1 means a square
	 */
	public void setSquareRatio(Number squareRatio) {
		// Null removes squareRatio from the output, leaving the chart's own default in effect.
		// This is not the same as passing 1.
		this.squareRatio = squareRatio;
	}
	
	/**
	 * Updates the Treemap series.
	 * @param leafDepth Number of levels to display relative to the root node; 0 means unlimited depth
	 */
	public void setLeafDepth(Number leafDepth) {
		// Null omits leafDepth entirely, which is distinct from 0, the explicit unlimited depth.
		this.leafDepth = leafDepth;
	}
	
	/**
	 * Updates the Treemap series.
	 */
	public void setDrillDownIcon(String drillDownIcon) {
		this.drillDownIcon = drillDownIcon;
	}
	
	/**
	 * Updates the Treemap series.
	 * @param roam Indicates if scroll and zooming (scroll wheel) are supported
	 */
	public void setRoam(Boolean roam) {
		// Boolean rather than boolean so that null can mean unset. Only a non-null value, true or
		// false, is written.
		this.roam = roam;
	}
	
	/**
	 * Updates the Treemap series.
	 * @param nodeClick Action to take when a node is clicked; values are 'rootToNode' for zooming to selected node,
	 * 'link' for following a link, and 'zoomToNode' for zooming to the node
	 */
	public void setNodeClick(String nodeClick) {
		this.nodeClick = nodeClick;
	}
	
	/**
	 * Updates the Treemap series.
	 * @param zoomToNodeRatio Ratio of the node's visible area when zooming to a node
	 */
	public void setZoomToNodeRatio(Number zoomToNodeRatio) {
		this.zoomToNodeRatio = zoomToNodeRatio;
	}
	
	/**
	 * Updates the Treemap series.
	 * @param visibleMin size indicated by number of pixels or percent with 1 meaning 100%
	 */
	public void setVisibleMin(Number visibleMin) {
		// The number is written unchanged; nothing here decides whether it is read as pixels or as
		// a fraction.
		this.visibleMin = visibleMin;
	}
	
	/**
	 * Updates the Treemap series.
	 * @param childrenVisibleMin size indicated by number of pixels or percent with 1 meaning 100%;
	 * 0 means do not limit
	 */
	public void setChildrenVisibleMin(Number childrenVisibleMin) {
		this.childrenVisibleMin = childrenVisibleMin;
	}
	
	/**
	 * Updates the Treemap series.
	 * @param itemStyle Provides styling of node gap, border and area color plus shadow styling
	 */
	public void setItemStyle(EChartsItemStyle itemStyle) {
		this.itemStyle = itemStyle;
	}
	
	/**
	 * Updates the Treemap's default highlighting based on Emphasis config. For example, by a mouse hover.
	 * @param emphasis Contains properties to apply when a node is emphasized
	 */
	public void setEmphasis(EChartsEmphasis emphasis) {
		this.emphasis = emphasis;
	}
	
	/**
	 * Updates the Treemap series.
	 * @param label Provides label formatting for a content string in the node
	 */
	public void setLabel(EChartsLabel label) {
		this.label = label;
	}
	
	/**
	 * Updates the Treemap series. Provides formatting of first level content string to be displayed at the top left.
	 * @param upperLabel Label to be displayed at the top left of node
	 */
	public void setUpperLabel(EChartsLabel upperLabel) {
		this.upperLabel = upperLabel;
	}
	
	/**
	 * Updates the Treemap series.
	 * @param levels Collection of styling configurations for various levels of the tree
	 */
	public void setLevels(EChartsLevels levels) {
		this.levels = levels;
	}
	
	/**
	 * Updates the Treemap series.
	 * @param breadcrumb Provides breadcrumb navigation for drillDown trail; stored as a JsonArray
	 */
	public void setBreadcrumb(JsonArray breadcrumb) {
		this.breadcrumb = breadcrumb;
	}
	
	/** Get the left attribute; distance of the series from the left side of container */
	public String getLeft() {
		return left;
	}
	
	/** Get the right attribute; distance of the series to the right side of container */
	public String getRight() {
		return right;
	}

	/** Get the top attribute; distance of the series to the top of container */
	public String getTop() {
		return top;
	}
	
	/** Get the bottom attribute; distance of the series to the bottom of container */
	public String getBottom() {
		return bottom;
	}
	
	/** Get the width of the series */
	public String getWidth() {
		return width;
	}
	
	/** Get the height of the series */
	public String getHeight() {
		return height;
	}
	
	/** Get the squareRatio attribute; ratio of leaf node width/height */
	public Number getSquareRatio() {
		return squareRatio;
	}
	
	/** Get the leafDepth attribute; number of levels to display relative to root node */
	public Number getLeafDepth() {
		return leafDepth;
	}
	
	/** Get the drill down indicator */
	public String getDrillDownIcon() {
		return drillDownIcon;
	}
	
	/** Get the roam attribute */
	public Boolean getRoam() {
		return roam;
	}
	
	/** Get the action taken when a node is clicked */
	public String getNodeClick() {
		return nodeClick;
	}
	
	/** Get the zoomToNodeRatio attribute */
	public Number getZoomToNodeRatio() {
		return zoomToNodeRatio;
	}
	
	/** Get the minimum size of a node to be displayed */
	public Number getVisibleMin() {
		return visibleMin;
	}
	
	/** Get the minimum size of a node's children to be displayed */
	public Number getChildrenVisibleMin() {
		return childrenVisibleMin;
	}
	
	/** Get the item style */
	public EChartsItemStyle getItemStyle() {
		return itemStyle;
	}
	
	/** Get the emphasis configuration */
	public EChartsEmphasis getEmphasis() {
		return emphasis;
	}
	
	/** Get the node label */
	public EChartsLabel getLabel() {
		return label;
	}
	
	/** Get the upper label */
	public EChartsLabel getUpperLabel() {
		return upperLabel;
	}
	
	/** Get the level configurations */
	public EChartsLevels getLevels() {
		return levels;
	}
	
	/** Get the breadcrumb configuration */
	public JsonArray getBreadcrumb() {
		return breadcrumb;
	}
	
	/**
	 * Absent keys read as null for every scalar field, so loading JSON clears any value set
	 * earlier. The nested objects below are only replaced when their key is present, so an
	 * existing itemStyle, label, levels and so on survive a load that lacks that key.
	 */
	@Override
	protected void initSpecificFromJson(JsonObject obj) {
		this.left = obj.getAsString("left", null);
		this.right = obj.getAsString("right", null);
		this.top = obj.getAsString("top", null);
		this.bottom = obj.getAsString("bottom", null);
		this.width = obj.getAsString("width", null);
		this.height = obj.getAsString("height", null);
		this.squareRatio = obj.getAsNumber("squareRatio", null);
		this.leafDepth = obj.getAsNumber("leafDepth", null);
		this.drillDownIcon = obj.getAsString("drillDownIcon", null);
		// Null here leaves roam unset, so a JSON file without the key does not turn roaming off
		// explicitly.
		this.roam = obj.getAsBoolean("roam", null);
		this.nodeClick = obj.getAsString("nodeClick", null);
		this.zoomToNodeRatio = obj.getAsNumber("zoomToNodeRatio", null);
		this.visibleMin = obj.getAsNumber("visibleMin", null);
		this.childrenVisibleMin = obj.getAsNumber("childrenVisibleMin", null);
		// A fresh EChartsItemStyle is built rather than filling the current one, so settings from
		// an earlier itemStyle never mix with the loaded ones. The same holds for emphasis, label,
		// upperLabel and levels below.
		if (obj.containsKey("itemStyle")) {
			this.itemStyle = new EChartsItemStyle();
			this.itemStyle.initFromJson(obj.get("itemStyle"));
		}
		if (obj.containsKey("emphasis")) {
			this.emphasis = new EChartsEmphasis();
			this.emphasis.initFromJson(obj.get("emphasis"));
		}
		if (obj.containsKey("label")) {
			this.label = new EChartsLabel();
			this.label.initFromJson(obj.get("label"));
		}
		if (obj.containsKey("upperLabel")) {
			this.upperLabel = new EChartsLabel();
			this.upperLabel.initFromJson(obj.get("upperLabel"));
		}
		if (obj.containsKey("levels")) {
			this.levels = new EChartsLevels();
			this.levels.initFromJson(obj.get("levels"));
		}
		if (obj.containsKey("breadcrumb")) {
			// The breadcrumb is kept as a raw JsonArray with no typed wrapper. Whatever the input
			// holds is written back unchanged by addSpecificToJson.
			this.breadcrumb = obj.get("breadcrumb").asArray();
		}
	}

	/**
	 * Each key is written only when its field is non-null, so unset options are left out of the
	 * JSON. This keeps the output symmetric with initSpecificFromJson: a key absent on input stays
	 * absent on output.
	 */
	@Override
	protected void addSpecificToJson(JsonObject obj) {
		if (this.left != null) {
			obj.put("left", new JsonString(this.left));
		}
		if (this.right != null) {
			obj.put("right", new JsonString(this.right));
		}
		if (this.top != null) {
			obj.put("top", new JsonString(this.top));
		}
		if (this.bottom != null) {
			obj.put("bottom", new JsonString(this.bottom));
		}
		if (this.width != null) {
			obj.put("width", new JsonString(this.width));
		}
		if (this.height != null) {
			obj.put("height", new JsonString(this.height));
		}
		if (this.squareRatio != null) {
			obj.put("squareRatio", new JsonNumber(this.squareRatio));
		}
		if (this.leafDepth != null) {
			obj.put("leafDepth", new JsonNumber(this.leafDepth));
		}
		if (this.drillDownIcon != null) {
			obj.put("drillDownIcon", new JsonString(this.drillDownIcon));
		}
		if (this.roam != null) {
			obj.put("roam", new JsonBoolean(this.roam));
		}
		if (this.nodeClick != null) {
			obj.put("nodeClick", new JsonString(this.nodeClick));
		}
		if (this.zoomToNodeRatio != null) {
			obj.put("zoomToNodeRatio", new JsonNumber(this.zoomToNodeRatio));
		}
		if (this.visibleMin != null) {
			obj.put("visibleMin", new JsonNumber(this.visibleMin));
		}
		if (this.childrenVisibleMin != null) {
			obj.put("childrenVisibleMin", new JsonNumber(this.childrenVisibleMin));
		}
		if (this.itemStyle != null) {
			// Nested objects are serialized at output time. Changes made to them after
			// setItemStyle, setLabel and the like therefore appear in later output.
			obj.put("itemStyle", this.itemStyle.toJsonValue());
		}
		if (this.emphasis != null) {
			obj.put("emphasis", this.emphasis.toJsonValue());
		}
		if (this.label != null) {
			obj.put("label", this.label.toJsonValue());
		}
		if (this.upperLabel != null) {
			obj.put("upperLabel", this.upperLabel.toJsonValue());
		}
		if (this.levels != null) {
			obj.put("levels", this.levels.toJsonValue());
		}
		if (this.breadcrumb != null) {
			// Unlike the nested config objects, breadcrumb is put as the stored JsonArray itself,
			// not through toJsonValue(). Its contents are never checked here.
			obj.put("breadcrumb", this.breadcrumb);
		}
	}
}
