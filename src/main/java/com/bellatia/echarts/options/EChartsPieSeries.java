/*
 * Models a pie chart series whose options convert to and from the Json* types. The radius option
 * can take three shapes (a single number, a single string, or a two-element inner/outer array),
 * held in three fields; the setters keep at most one of them non-null. addData appends name/value
 * objects to the inherited data array, and initSpecificFromJson fills fields from the keys present
 * in a parsed object. addSpecificToJson emits only the non-null fields, writing radius from the
 * first non-null of its three forms.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;

public class EChartsPieSeries extends EChartsSeries
{
	/**
	 * radius, radiusString and radiusArray are alternative forms of the same option; every
	 * setRadius overload clears the two forms it does not set.
	 */
	private Float radius;
	private String radiusString;
	private JsonArray radiusArray;
	private JsonArray center;
	private Boolean roseType;
	private Number startAngle;
	private Number minAngle;
	private Number minShowLabelAngle;
	private Boolean clockwise;
	private Boolean avoidLabelOverlap;
	private Boolean stillShowZeroSum;
	private EChartsItemStyle itemStyle;
	private EChartsEmphasis emphasis;
	private EChartsLabel label;
	private EChartsLabelLine labelLine;

	public EChartsPieSeries()
	{
		this.type = "pie";
	}

	/**
	 * Each call appends one object with name and value keys. For example, addData("A", 5) adds a
	 * point named A with value 5, and a repeated name is appended as a separate point.
	 */
	public void addData(String name, Number value)
	{
		JsonObject dataPoint = new JsonObject();
		dataPoint.put("name", name);
		dataPoint.put("value", value);
		this.data.add(dataPoint);
	}

	public void setRadius(float radius)
	{
		this.radius = radius;
		this.radiusArray = null;
		this.radiusString = null;
	}

	public void setRadius(String radius)
	{
		this.radiusString = radius;
		this.radius = null;
		this.radiusArray = null;
	}

	/**
	 * setRadius(40, 70) stores [40, 70] as JSON numbers, while the String overload stores a pair
	 * such as "40%", "70%" as JSON strings.
	 */
	public void setRadius(Number innerRadius, Number outerRadius)
	{
		this.radiusArray = new JsonArray();
		this.radiusArray.add(new JsonNumber(innerRadius));
		this.radiusArray.add(new JsonNumber(outerRadius));
		this.radius = null;
		this.radiusString = null;
	}

	public void setRadius(String innerRadius, String outerRadius)
	{
		this.radiusArray = new JsonArray();
		this.radiusArray.add(new JsonString(innerRadius));
		this.radiusArray.add(new JsonString(outerRadius));
		this.radius = null;
		this.radiusString = null;
	}

	/**
	 * Both coordinates are stored as JSON strings, and each call replaces the whole pair with a
	 * new array.
	 */
	public void setCenter(String x, String y)
	{
		this.center = new JsonArray();
		this.center.add(new JsonString(x));
		this.center.add(new JsonString(y));
	}

	public void setRoseType(Boolean roseType)
	{
		this.roseType = roseType;
	}

	public void setStartAngle(Number startAngle)
	{
		this.startAngle = startAngle;
	}

	public void setMinAngle(Number minAngle)
	{
		this.minAngle = minAngle;
	}

	public void setMinShowLabelAngle(Number minShowLabelAngle)
	{
		this.minShowLabelAngle = minShowLabelAngle;
	}

	public void setClockwise(Boolean clockwise)
	{
		this.clockwise = clockwise;
	}

	public void setAvoidLabelOverlap(Boolean avoidLabelOverlap)
	{
		this.avoidLabelOverlap = avoidLabelOverlap;
	}

	public void setStillShowZeroSum(Boolean stillShowZeroSum)
	{
		this.stillShowZeroSum = stillShowZeroSum;
	}

	public void setItemStyle(EChartsItemStyle itemStyle)
	{
		this.itemStyle = itemStyle;
	}

	public void setEmphasis(EChartsEmphasis emphasis)
	{
		this.emphasis = emphasis;
	}

	public void setLabel(EChartsLabel label)
	{
		this.label = label;
	}

	public void setLabelLine(EChartsLabelLine labelLine)
	{
		this.labelLine = labelLine;
	}

	/**
	 * Returns only the numeric form, so it is null whenever radius was last set as a string or a
	 * pair; no getter exposes the other two forms.
	 */
	public Number getRadius()
	{
		return this.radius;
	}

	/**
	 * Returns the stored array itself, so changes made through it appear in later output.
	 */
	public JsonArray getCenter()
	{
		return this.center;
	}

	public Boolean getRoseType()
	{
		return this.roseType;
	}

	public Number getStartAngle()
	{
		return this.startAngle;
	}

	public Number getMinAngle()
	{
		return this.minAngle;
	}

	public Number getMinShowLabelAngle()
	{
		return this.minShowLabelAngle;
	}

	public Boolean getClockwise()
	{
		return this.clockwise;
	}

	public Boolean getAvoidLabelOverlap()
	{
		return this.avoidLabelOverlap;
	}

	public Boolean getStillShowZeroSum()
	{
		return this.stillShowZeroSum;
	}

	public EChartsItemStyle getItemStyle()
	{
		return this.itemStyle;
	}

	public EChartsEmphasis getEmphasis()
	{
		return this.emphasis;
	}

	public EChartsLabel getLabel()
	{
		return this.label;
	}

	public EChartsLabelLine getLabelLine()
	{
		return this.labelLine;
	}

	@Override
	protected void initSpecificFromJson(JsonObject obj)
	{
		// Only the field matching the JSON kind of radius is assigned, and any other kind of value
		// is ignored. The other two radius fields are not cleared here.
		if (obj.containsKey("radius"))
		{
			JsonValue radiusValue = obj.get("radius");
			if (radiusValue.isNumber())
				this.radius = radiusValue.asNumber().getValue().floatValue();
			else if (radiusValue.isString())
				this.radiusString = radiusValue.asString().getValue();
			else if (radiusValue.isArray())
				this.radiusArray = radiusValue.asArray();
		}

		// center is read only when the key is present; otherwise the previous value stays.
		if (obj.containsKey("center"))
			this.center = obj.get("center").asArray();

		this.roseType = obj.getAsBoolean("roseType", null);
		this.startAngle = obj.getAsNumber("startAngle", null);
		this.minAngle = obj.getAsNumber("minAngle", null);
		this.minShowLabelAngle = obj.getAsNumber("minShowLabelAngle", null);
		this.clockwise = obj.getAsBoolean("clockwise", null);
		this.avoidLabelOverlap = obj.getAsBoolean("avoidLabelOverlap", null);
		this.stillShowZeroSum = obj.getAsBoolean("stillShowZeroSum", null);

		// Nested options are rebuilt from their own JSON only when their key is present, and
		// absent keys keep any earlier value.
		if (obj.containsKey("itemStyle"))
		{
			this.itemStyle = new EChartsItemStyle();
			this.itemStyle.initFromJson(obj.get("itemStyle"));
		}

		if (obj.containsKey("emphasis"))
		{
			this.emphasis = new EChartsEmphasis();
			this.emphasis.initFromJson(obj.get("emphasis"));
		}

		if (obj.containsKey("label"))
		{
			this.label = new EChartsLabel();
			this.label.initFromJson(obj.get("label"));
		}

		if (obj.containsKey("labelLine"))
		{
			this.labelLine = new EChartsLabelLine();
			this.labelLine.initFromJson(obj.get("labelLine"));
		}
	}

	@Override
	protected void addSpecificToJson(JsonObject obj)
	{
		// Only one radius form is written, checked as number, then string, then array. If several
		// are non-null, the first in that order wins.
		if (this.radius != null)
			obj.put("radius", new JsonNumber(this.radius));
		else if (this.radiusString != null)
			obj.put("radius", new JsonString(this.radiusString));
		else if (this.radiusArray != null)
			obj.put("radius", this.radiusArray);
		if (this.center != null)
			obj.put("center", this.center);
		if (this.roseType != null)
			obj.put("roseType", new JsonBoolean(this.roseType));
		if (this.startAngle != null)
			obj.put("startAngle", new JsonNumber(this.startAngle));
		if (this.minAngle != null)
			obj.put("minAngle", new JsonNumber(this.minAngle));
		if (this.minShowLabelAngle != null)
			obj.put("minShowLabelAngle",
					new JsonNumber(this.minShowLabelAngle));
		if (this.clockwise != null)
			obj.put("clockwise", new JsonBoolean(this.clockwise));
		if (this.avoidLabelOverlap != null)
			obj.put("avoidLabelOverlap",
					new JsonBoolean(this.avoidLabelOverlap));
		if (this.stillShowZeroSum != null)
			obj.put("stillShowZeroSum",
					new JsonBoolean(this.stillShowZeroSum));
		if (this.itemStyle != null)
			obj.put("itemStyle", this.itemStyle.toJsonValue());
		if (this.emphasis != null)
			obj.put("emphasis", this.emphasis.toJsonValue());
		if (this.label != null)
			obj.put("label", this.label.toJsonValue());
		if (this.labelLine != null)
			obj.put("labelLine", this.labelLine.toJsonValue());
	}
}
