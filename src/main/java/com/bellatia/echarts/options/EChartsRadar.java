/*
 * Describes a radar coordinate system: its placement, shape, axis styling, and a list of Indicator
 * entries that each carry a name, value range and color, with conversion to and from the Json*
 * types. The indicator list starts empty and stays non-null unless setIndicator is given null.
 * addIndicator appends to the list, initFromJson replaces it when the input has an indicator key,
 * and toJsonValue emits it only when it is non-empty. Radius is held in one of two exclusive
 * fields, a single number or an inner/outer pair, and only non-null options reach the output.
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

public class EChartsRadar implements Jsonable
{
	private JsonArray center;
	/**
	 * radius and radiusArray are alternatives. Each setRadius overload clears the other, and
	 * toJsonValue writes radius first if both are set.
	 */
	private Number radius;
	private JsonArray radiusArray; // For [innerRadius, outerRadius]
	private Number startAngle;
	private String shape;
	private Integer splitNumber;
	private EChartsAxisName axisName;
	private EChartsAxisLine axisLine;
	private EChartsAxisTick axisTick;
	private EChartsAxisLabel axisLabel;
	private EChartsSplitLine splitLine;
	private EChartsSplitArea splitArea;
	/**
	 * Created empty in the constructor so that addIndicator and toJsonValue can use it without a
	 * null check.
	 */
	private List<Indicator> indicator;

	public EChartsRadar()
	{
		this.indicator = new ArrayList<>();
	}

	public void setCenter(String x, String y)
	{
		this.center = new JsonArray();
		this.center.add(new JsonString(x));
		this.center.add(new JsonString(y));
	}

	public void setRadius(Number radius)
	{
		this.radius = radius;
		this.radiusArray = null;
	}

	/**
	 * setRadius(0, 80) stores [0, 80] as a JSON array of numbers.
	 */
	public void setRadius(Number innerRadius, Number outerRadius)
	{
		this.radiusArray = new JsonArray();
		this.radiusArray.add(new JsonNumber(innerRadius));
		this.radiusArray.add(new JsonNumber(outerRadius));
		this.radius = null;
	}

	public void setStartAngle(Number startAngle)
	{
		this.startAngle = startAngle;
	}

	public void setShape(String shape)
	{
		this.shape = shape;
	}

	public void setSplitNumber(Integer splitNumber)
	{
		this.splitNumber = splitNumber;
	}

	public void setAxisName(EChartsAxisName axisName)
	{
		this.axisName = axisName;
	}

	public void setAxisLine(EChartsAxisLine axisLine)
	{
		this.axisLine = axisLine;
	}

	public void setAxisTick(EChartsAxisTick axisTick)
	{
		this.axisTick = axisTick;
	}

	public void setAxisLabel(EChartsAxisLabel axisLabel)
	{
		this.axisLabel = axisLabel;
	}

	public void setSplitLine(EChartsSplitLine splitLine)
	{
		this.splitLine = splitLine;
	}

	public void setSplitArea(EChartsSplitArea splitArea)
	{
		this.splitArea = splitArea;
	}

	/**
	 * The caller's list is stored directly, so later changes to it show up in this radar's output.
	 * It must not be null, because toJsonValue calls isEmpty on it.
	 */
	public void setIndicator(List<Indicator> indicator)
	{
		this.indicator = indicator;
	}

	public JsonArray getCenter()
	{
		return this.center;
	}

	/**
	 * Returns only the single-number form; after setRadius(inner, outer) it is null, and the pair
	 * has no getter.
	 */
	public Number getRadius()
	{
		return this.radius;
	}

	public Number getStartAngle()
	{
		return this.startAngle;
	}

	public String getShape()
	{
		return this.shape;
	}

	public Integer getSplitNumber()
	{
		return this.splitNumber;
	}

	public EChartsAxisName getAxisName()
	{
		return this.axisName;
	}

	public EChartsAxisLine getAxisLine()
	{
		return this.axisLine;
	}

	public EChartsAxisTick getAxisTick()
	{
		return this.axisTick;
	}

	public EChartsAxisLabel getAxisLabel()
	{
		return this.axisLabel;
	}

	public EChartsSplitLine getSplitLine()
	{
		return this.splitLine;
	}

	public EChartsSplitArea getSplitArea()
	{
		return this.splitArea;
	}

	/**
	 * Returns the live list, so entries added through it are serialized just like those added with
	 * addIndicator.
	 */
	public List<Indicator> getIndicator()
	{
		return this.indicator;
	}

	/**
	 * A repeated name is appended as a separate entry rather than replacing the earlier one.
	 */
	public void addIndicator(String name, Number max)
	{
		this.indicator.add(new Indicator(name, max));
	}

	public void addIndicator(String name, Number min, Number max)
	{
		this.indicator.add(new Indicator(name, min, max));
	}

	public void initFromJson(JsonValue json)
	{
		if (!json.isObject())
			throw new IllegalArgumentException(
					"Expected JsonObject for EChartsRadar initialization");

		JsonObject obj = json.asObject();

		if (obj.containsKey("center"))
			this.center = obj.get("center").asArray();

		if (obj.containsKey("radius"))
		{
			// A number goes to radius unchanged and an array goes to radiusArray. A string or any
			// other value is ignored, and the field not assigned keeps its prior content.
			JsonValue radiusValue = obj.get("radius");
			if (radiusValue.isNumber())
				this.radius = radiusValue.asNumber().getValue();
			else if (radiusValue.isArray())
				this.radiusArray = radiusValue.asArray();
		}

		this.startAngle = obj.getAsNumber("startAngle", null);
		this.shape = obj.getAsString("shape", null);
		this.splitNumber = obj.getAsInt("splitNumber", null);

		if (obj.containsKey("axisName"))
		{
			this.axisName = new EChartsAxisName();
			this.axisName.initFromJson(obj.get("axisName"));
		}

		if (obj.containsKey("axisLine"))
		{
			this.axisLine = new EChartsAxisLine();
			this.axisLine.initFromJson(obj.get("axisLine"));
		}

		if (obj.containsKey("axisTick"))
		{
			this.axisTick = new EChartsAxisTick();
			this.axisTick.initFromJson(obj.get("axisTick"));
		}

		if (obj.containsKey("axisLabel"))
		{
			this.axisLabel = new EChartsAxisLabel();
			this.axisLabel.initFromJson(obj.get("axisLabel"));
		}

		if (obj.containsKey("splitLine"))
		{
			this.splitLine = new EChartsSplitLine();
			this.splitLine.initFromJson(obj.get("splitLine"));
		}

		if (obj.containsKey("splitArea"))
		{
			this.splitArea = new EChartsSplitArea();
			this.splitArea.initFromJson(obj.get("splitArea"));
		}

		// A present indicator key discards the existing list for a new one. Each element must be
		// an object; otherwise Indicator.initFromJson throws IllegalArgumentException partway
		// through, leaving the partly filled list in place.
		if (obj.containsKey("indicator"))
		{
			JsonArray indicatorArray = obj.get("indicator").asArray();
			this.indicator = new ArrayList<>();
			for (JsonValue indicatorValue : indicatorArray)
			{
				Indicator ind = new Indicator();
				ind.initFromJson(indicatorValue);
				this.indicator.add(ind);
			}
		}
	}

	public JsonValue toJsonValue()
	{
		JsonObject obj = new JsonObject();

		if (this.center != null)
			obj.put("center", this.center);

		if (this.radius != null)
			obj.put("radius", new JsonNumber(this.radius));
		else if (this.radiusArray != null)
			obj.put("radius", this.radiusArray);

		if (this.startAngle != null)
			obj.put("startAngle", new JsonNumber(this.startAngle));
		if (this.shape != null)
			obj.put("shape", new JsonString(this.shape));
		if (this.splitNumber != null)
			obj.put("splitNumber", new JsonNumber(this.splitNumber));

		if (this.axisName != null)
			obj.put("axisName", this.axisName.toJsonValue());
		if (this.axisLine != null)
			obj.put("axisLine", this.axisLine.toJsonValue());
		if (this.axisTick != null)
			obj.put("axisTick", this.axisTick.toJsonValue());
		if (this.axisLabel != null)
			obj.put("axisLabel", this.axisLabel.toJsonValue());
		if (this.splitLine != null)
			obj.put("splitLine", this.splitLine.toJsonValue());
		if (this.splitArea != null)
			obj.put("splitArea", this.splitArea.toJsonValue());

		// An empty list leaves the indicator key out entirely rather than writing an empty array.
		if (!this.indicator.isEmpty())
		{
			JsonArray indicatorArray = new JsonArray();
			for (Indicator ind : this.indicator)
				indicatorArray.add(ind.toJsonValue());
			obj.put("indicator", indicatorArray);
		}

		return obj;
	}

	public String toJsonString()
	{
		return toJsonValue().toJsonString();
	}

	// Nested class for indicator configuration
	public static class Indicator implements Jsonable
	{
		private String name;
		private Number max;
		private Number min;
		private String color;

		public Indicator()
		{
		}

		/**
		 * This form leaves min and color null, so toJsonValue emits only name and max.
		 */
		public Indicator(String name, Number max)
		{
			this.name = name;
			this.max = max;
		}

		public Indicator(String name, Number min, Number max)
		{
			this.name = name;
			this.min = min;
			this.max = max;
		}

		public void setName(String name)
		{
			this.name = name;
		}

		public void setMax(Number max)
		{
			this.max = max;
		}

		public void setMin(Number min)
		{
			this.min = min;
		}

		public void setColor(String color)
		{
			this.color = color;
		}

		public String getName()
		{
			return this.name;
		}

		public Number getMax()
		{
			return this.max;
		}

		public Number getMin()
		{
			return this.min;
		}

		public String getColor()
		{
			return this.color;
		}

		public void initFromJson(JsonValue json)
		{
			if (!json.isObject())
				throw new IllegalArgumentException(
						"Expected JsonObject for Indicator initialization");

			JsonObject obj = json.asObject();
			// All four fields are reassigned on each call, with null passed as the fallback for a
			// missing key.
			this.name = obj.getAsString("name", null);
			this.max = obj.getAsNumber("max", null);
			this.min = obj.getAsNumber("min", null);
			this.color = obj.getAsString("color", null);
		}

		public JsonValue toJsonValue()
		{
			// Keys are added in the order name, max, min, color, each only when non-null. For
			// example, new Indicator("Speed", 0, 200) yields name Speed, max 200 and min 0.
			JsonObject obj = new JsonObject();

			if (this.name != null)
				obj.put("name", new JsonString(this.name));
			if (this.max != null)
				obj.put("max", new JsonNumber(this.max));
			if (this.min != null)
				obj.put("min", new JsonNumber(this.min));
			if (this.color != null)
				obj.put("color", new JsonString(this.color));

			return obj;
		}

		public String toJsonString()
		{
			return toJsonValue().toJsonString();
		}
	}
}
