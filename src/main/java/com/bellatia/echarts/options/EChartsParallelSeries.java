/*
 * Models a parallel-coordinates chart series as nullable option fields that convert to and from
 * the Json* types. The constructor fixes the inherited type to "parallel", addDataPoint appends
 * rows to the inherited data array, and the setters fill individual options. initSpecificFromJson
 * copies the keys this subclass adds from a parsed object into the fields. addSpecificToJson
 * writes back only the fields that are non-null, so an option that was never set or read stays out
 * of the output.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;

public class EChartsParallelSeries extends EChartsSeries
{
	private Number parallelIndex;
	private Number lineWidth;
	private String lineColor;
	private Number opacity;
	private Boolean smooth;
	private Boolean progressive;
	private Number progressiveThreshold;
	private EChartsLineStyle lineStyle;
	private EChartsEmphasis emphasis;
	private Boolean inactiveOpacity;
	private Boolean activeOpacity;
	private Boolean realtime;

	public EChartsParallelSeries()
	{
		// The inherited type is fixed here, and no method in this class changes it afterwards.
		this.type = "parallel";
	}

	/**
	 * Appends one row per call. For example, addDataPoint(1, 2.5, 3) adds the array [1, 2.5, 3] as
	 * a single element of data, and a call with no arguments adds an empty array. Passing a null
	 * array instead of values throws NullPointerException in the loop.
	 */
	public void addDataPoint(Number... values)
	{
		JsonArray point = new JsonArray();
		for (Number value : values)
			point.add(new JsonNumber(value));
		this.data.add(point);
	}

	public void setParallelIndex(Number parallelIndex)
	{
		this.parallelIndex = parallelIndex;
	}

	public void setLineWidth(Number lineWidth)
	{
		this.lineWidth = lineWidth;
	}

	public void setLineColor(String lineColor)
	{
		this.lineColor = lineColor;
	}

	public void setOpacity(Number opacity)
	{
		this.opacity = opacity;
	}

	public void setSmooth(Boolean smooth)
	{
		this.smooth = smooth;
	}

	public void setProgressive(Boolean progressive)
	{
		this.progressive = progressive;
	}

	public void setProgressiveThreshold(Number progressiveThreshold)
	{
		this.progressiveThreshold = progressiveThreshold;
	}

	public void setLineStyle(EChartsLineStyle lineStyle)
	{
		this.lineStyle = lineStyle;
	}

	public void setEmphasis(EChartsEmphasis emphasis)
	{
		this.emphasis = emphasis;
	}

	public Number getParallelIndex()
	{
		return this.parallelIndex;
	}

	public Number getLineWidth()
	{
		return this.lineWidth;
	}

	public String getLineColor()
	{
		return this.lineColor;
	}

	public Number getOpacity()
	{
		return this.opacity;
	}

	public Boolean getSmooth()
	{
		return this.smooth;
	}

	public Boolean getProgressive()
	{
		return this.progressive;
	}

	public Number getProgressiveThreshold()
	{
		return this.progressiveThreshold;
	}

	public EChartsLineStyle getLineStyle()
	{
		return this.lineStyle;
	}

	public EChartsEmphasis getEmphasis()
	{
		return this.emphasis;
	}

	@Override
	protected void initSpecificFromJson(JsonObject obj)
	{
		// Each scalar field is reassigned on every call, with null passed as the fallback for a
		// missing key.
		this.parallelIndex = obj.getAsNumber("parallelIndex", null);
		this.lineWidth = obj.getAsNumber("lineWidth", null);
		this.lineColor = obj.getAsString("lineColor", null);
		this.opacity = obj.getAsNumber("opacity", null);
		this.smooth = obj.getAsBoolean("smooth", null);
		this.progressive = obj.getAsBoolean("progressive", null);
		this.progressiveThreshold = obj.getAsNumber("progressiveThreshold",
				null);

		// Unlike the scalars, lineStyle and emphasis are rebuilt only when their key is present,
		// so a value set earlier survives input that lacks the key. When the key is there, a new
		// instance replaces the old one rather than updating it.
		if (obj.containsKey("lineStyle"))
		{
			this.lineStyle = new EChartsLineStyle();
			this.lineStyle.initFromJson(obj.get("lineStyle"));
		}

		if (obj.containsKey("emphasis"))
		{
			this.emphasis = new EChartsEmphasis();
			this.emphasis.initFromJson(obj.get("emphasis"));
		}
	}

	@Override
	protected void addSpecificToJson(JsonObject obj)
	{
		// Each option is written only when non-null, so keys never set are omitted rather than
		// emitted as JSON null.
		if (this.parallelIndex != null)
			obj.put("parallelIndex", new JsonNumber(this.parallelIndex));
		if (this.lineWidth != null)
			obj.put("lineWidth", new JsonNumber(this.lineWidth));
		if (this.lineColor != null)
			obj.put("lineColor", new JsonString(this.lineColor));
		if (this.opacity != null)
			obj.put("opacity", new JsonNumber(this.opacity));
		if (this.smooth != null)
			obj.put("smooth", new JsonBoolean(this.smooth));
		if (this.progressive != null)
			obj.put("progressive", new JsonBoolean(this.progressive));
		if (this.progressiveThreshold != null)
			obj.put("progressiveThreshold",
					new JsonNumber(this.progressiveThreshold));
		// Nested style objects contribute whatever their own toJsonValue returns, under their key.
		if (this.lineStyle != null)
			obj.put("lineStyle", this.lineStyle.toJsonValue());
		if (this.emphasis != null)
			obj.put("emphasis", this.emphasis.toJsonValue());
	}
}
