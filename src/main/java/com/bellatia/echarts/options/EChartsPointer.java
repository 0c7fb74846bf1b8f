/*
 * Holds pointer display options as nullable fields and converts them to and from a JsonObject.
 * initFromJson rejects anything but an object and then reads each known key. toJsonValue builds an
 * object holding only the non-null fields, and toJsonString renders that object as text.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonNumber;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

public class EChartsPointer implements Jsonable
{
	private Boolean show;
	private Number length;
	private Number width;
	private String icon;
	private JsonArray offsetCenter;
	private EChartsItemStyle itemStyle;

	public void setShow(Boolean show)
	{
		this.show = show;
	}

	public void setLength(Number length)
	{
		this.length = length;
	}

	public void setWidth(Number width)
	{
		this.width = width;
	}

	public void setIcon(String icon)
	{
		this.icon = icon;
	}

	/**
	 * Each call replaces the pair with a new two-element array of JSON strings; for example, ("0",
	 * "-40%") gives ["0", "-40%"].
	 */
	public void setOffsetCenter(String x, String y)
	{
		this.offsetCenter = new JsonArray();
		this.offsetCenter.add(new JsonString(x));
		this.offsetCenter.add(new JsonString(y));
	}

	public void setItemStyle(EChartsItemStyle itemStyle)
	{
		this.itemStyle = itemStyle;
	}

	public Boolean getShow()
	{
		return this.show;
	}

	public Number getLength()
	{
		return this.length;
	}

	public Number getWidth()
	{
		return this.width;
	}

	public String getIcon()
	{
		return this.icon;
	}

	public JsonArray getOffsetCenter()
	{
		return this.offsetCenter;
	}

	public EChartsItemStyle getItemStyle()
	{
		return this.itemStyle;
	}

	public void initFromJson(JsonValue json)
	{
		// Non-object input fails with IllegalArgumentException before any field is changed.
		if (!json.isObject())
			throw new IllegalArgumentException(
					"Expected JsonObject for EChartsPointer initialization");

		JsonObject obj = json.asObject();
		this.show = obj.getAsBoolean("show", null);
		this.length = obj.getAsNumber("length", null);
		this.width = obj.getAsNumber("width", null);
		this.icon = obj.getAsString("icon", null);
		// offsetCenter is reset to null when its key is absent, while itemStyle below keeps its
		// earlier value unless its key is present.
		this.offsetCenter = obj.containsKey("offsetCenter") ? obj.get("offsetCenter").asArray() : null;

		if (obj.containsKey("itemStyle"))
		{
			this.itemStyle = new EChartsItemStyle();
			this.itemStyle.initFromJson(obj.get("itemStyle"));
		}
	}

	public JsonValue toJsonValue()
	{
		JsonObject obj = new JsonObject();

		// Null fields are skipped, so a pointer with nothing set serializes as an empty object.
		if (this.show != null)
			obj.put("show", new JsonBoolean(this.show));
		if (this.length != null)
			obj.put("length", new JsonNumber(this.length));
		if (this.width != null)
			obj.put("width", new JsonNumber(this.width));
		if (this.icon != null)
			obj.put("icon", new JsonString(this.icon));
		if (this.offsetCenter != null)
			obj.put("offsetCenter", this.offsetCenter);
		if (this.itemStyle != null)
			obj.put("itemStyle", this.itemStyle.toJsonValue());

		return obj;
	}

	public String toJsonString()
	{
		return toJsonValue().toJsonString();
	}
}
