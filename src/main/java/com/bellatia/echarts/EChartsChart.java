/*
 * Base for every chart type: it holds the chart options, converts them to and from JSON, and
 * renders as a div. initFromJson reads an options object into the fields, and toJsonValue writes
 * only the options that are set. When the chart is placed in a page, create adds the library
 * scripts to the page head once. It then adds an inline script that passes the div id and the JSON
 * to bellatia.echarts.init. Subclasses supply their series type through getDefaultSeries and may
 * add keys of their own to the JSON.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsAxis;
import com.bellatia.echarts.options.EChartsGrid;
import com.bellatia.echarts.options.EChartsLegend;
import com.bellatia.echarts.options.EChartsSeries;
import com.bellatia.echarts.options.EChartsTitle;
import com.bellatia.echarts.options.EChartsToolbox;
import com.bellatia.echarts.options.EChartsTooltip;
import com.bellatia.html.elements.Div;
import com.bellatia.html.elements.Head;
import com.bellatia.html.elements.JavaScript;
import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the concrete chart class, and it is passed on as Div's type parameter.
 */
public abstract class EChartsChart<T extends EChartsChart<T>> extends Div<T> implements Jsonable {

    protected EChartsTitle title;
    protected EChartsLegend legend;
    protected EChartsGrid grid;
    protected EChartsTooltip tooltip;
    protected EChartsToolbox toolbox;
    /**
     * The lists start empty and never null. The set methods replace them with the caller's own
     * list, so later add calls and initFromJson change that caller's list.
     */
    protected List<EChartsAxis> xAxis = new ArrayList<>();
    protected List<EChartsAxis> yAxis = new ArrayList<>();
    protected List<EChartsSeries> series = new ArrayList<>();

    public void setTitle(EChartsTitle title) {
        this.title = title;
    }

    public void setLegend(EChartsLegend legend) {
        this.legend = legend;
    }

    public void setGrid(EChartsGrid grid) {
        this.grid = grid;
    }

    public void setTooltip(EChartsTooltip tooltip) {
        this.tooltip = tooltip;
    }

    public void setToolbox(EChartsToolbox toolbox) {
        this.toolbox = toolbox;
    }

    public void setXAxis(List<EChartsAxis> xAxis) {
        this.xAxis = xAxis;
    }

    public void setYAxis(List<EChartsAxis> yAxis) {
        this.yAxis = yAxis;
    }

    public void setSeries(List<EChartsSeries> series) {
        this.series = series;
    }

    public EChartsTitle getChartTitle() {
        return title;
    }

    public EChartsLegend getLegend() {
        return legend;
    }

    public EChartsGrid getGrid() {
        return grid;
    }

    public EChartsTooltip getTooltip() {
        return tooltip;
    }

    public EChartsToolbox getToolbox() {
        return toolbox;
    }

    public List<EChartsAxis> getXAxis() {
        return xAxis;
    }

    public List<EChartsAxis> getYAxis() {
        return yAxis;
    }

    public List<EChartsSeries> getSeries() {
        return series;
    }

    public void addXAxis(EChartsAxis axis) {
        xAxis.add(axis);
    }

    public void addYAxis(EChartsAxis axis) {
        yAxis.add(axis);
    }

    public void addSeries(EChartsSeries series) {
        this.series.add(series);
    }

    /**
     * Initialize this chart from a JSON object representation
     *
     * @param json the JSON object to load from
     */
    @Override
    public void initFromJson(JsonValue json) {
        // A non-object throws before any field changes, which is what lets subclass overrides call
        // asObject safely after super.
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsChart initialization");
        }

        JsonObject obj = json.asObject();

        // Initialize title
        if (obj.containsKey("title")) {
            // Each of the five single options is replaced only when its key is present; a missing
            // key keeps the earlier value. The three lists below are cleared first instead.
            title = new EChartsTitle();
            title.initFromJson(obj.get("title"));
        }

        // Initialize legend
        if (obj.containsKey("legend")) {
            legend = new EChartsLegend();
            legend.initFromJson(obj.get("legend"));
        }

        // Initialize grid
        if (obj.containsKey("grid")) {
            grid = new EChartsGrid();
            grid.initFromJson(obj.get("grid"));
        }

        // Initialize tooltip
        if (obj.containsKey("tooltip")) {
            tooltip = new EChartsTooltip();
            tooltip.initFromJson(obj.get("tooltip"));
        }

        // Initialize toolbox
        if (obj.containsKey("toolbox")) {
            toolbox = new EChartsToolbox();
            toolbox.initFromJson(obj.get("toolbox"));
        }

        // Initialize xAxis
        xAxis.clear();
        // The axis may be an array of axis objects or a single object, which matches how
        // toJsonValue writes it. Any other value type leaves the list empty.
        if (obj.containsKey("xAxis")) {
            JsonValue xAxisValue = obj.get("xAxis");
            if (xAxisValue.isArray()) {
                for (JsonValue axisValue : xAxisValue.asArray()) {
                    EChartsAxis axis = new EChartsAxis();
                    axis.initFromJson(axisValue);
                    xAxis.add(axis);
                }
            } else if (xAxisValue.isObject()) {
                EChartsAxis axis = new EChartsAxis();
                axis.initFromJson(xAxisValue);
                xAxis.add(axis);
            }
        }

        // Initialize yAxis
        yAxis.clear();
        if (obj.containsKey("yAxis")) {
            JsonValue yAxisValue = obj.get("yAxis");
            if (yAxisValue.isArray()) {
                for (JsonValue axisValue : yAxisValue.asArray()) {
                    EChartsAxis axis = new EChartsAxis();
                    axis.initFromJson(axisValue);
                    yAxis.add(axis);
                }
            } else if (yAxisValue.isObject()) {
                EChartsAxis axis = new EChartsAxis();
                axis.initFromJson(yAxisValue);
                yAxis.add(axis);
            }
        }

        // Initialize series
        series.clear();
        // Series are read only from an array. Each element is decoded into the subclass's own
        // series type through getDefaultSeries, and a lone object is dropped.
        if (obj.containsKey("series")) {
            JsonValue seriesValue = obj.get("series");
            if (seriesValue.isArray()) {
                for (JsonValue sValue : seriesValue.asArray()) {
                    EChartsSeries s = getDefaultSeries();
                    s.initFromJson(sValue);
                    series.add(s);
                }
            }
        }
    }

    /**
     * Convert this chart to a JSON object representation
     *
     * @return JsonObject representing this chart
     */
    @Override
    public JsonValue toJsonValue() {
        // A key is left out when its field is null or its list is empty, so a new chart with
        // nothing set gives {}.
        JsonObject obj = new JsonObject();

        // Add title
        if (title != null) {
            obj.put("title", title.toJsonValue());
        }

        // Add legend
        if (legend != null) {
            obj.put("legend", legend.toJsonValue());
        }

        // Add grid
        if (grid != null) {
            obj.put("grid", grid.toJsonValue());
        }

        // Add tooltip
        if (tooltip != null) {
            obj.put("tooltip", tooltip.toJsonValue());
        }

        // Add toolbox
        if (toolbox != null) {
            obj.put("toolbox", toolbox.toJsonValue());
        }

        // Add xAxis
        if (!xAxis.isEmpty()) {
            // One axis is written as a bare object and two or more as an array. For example, one x
            // axis gives "xAxis":{...}, and reading that back gives a one-element list again.
            if (xAxis.size() == 1) {
                obj.put("xAxis", xAxis.get(0).toJsonValue());
            } else {
                JsonArray xAxisArray = new JsonArray();
                for (EChartsAxis axis : xAxis) {
                    xAxisArray.add(axis.toJsonValue());
                }
                obj.put("xAxis", xAxisArray);
            }
        }

        // Add yAxis
        if (!yAxis.isEmpty()) {
            if (yAxis.size() == 1) {
                obj.put("yAxis", yAxis.get(0).toJsonValue());
            } else {
                JsonArray yAxisArray = new JsonArray();
                for (EChartsAxis axis : yAxis) {
                    yAxisArray.add(axis.toJsonValue());
                }
                obj.put("yAxis", yAxisArray);
            }
        }

        // Add series
        if (!series.isEmpty()) {
            // Series are always written as an array, even with one series, because initFromJson
            // reads series only from an array.
            JsonArray seriesArray = new JsonArray();
            for (EChartsSeries s : series) {
                seriesArray.add(s.toJsonValue());
            }
            obj.put("series", seriesArray);
        }

        return obj;
    }

    /**
     * Convert this chart to a JSON string representation
     *
     * @return JSON string representing this chart
     */
    public String toJsonString() {
        return toJsonValue().toJsonString();
    }

    /**
     * initFromJson calls this once for each series element, so each call needs to return a new,
     * empty instance.
     */
    protected abstract EChartsSeries getDefaultSeries();

    /**
     * Creates the proper <div></div> and initialization scripts.
     * <p>
     * When an object of this class is placed within another DOM object
     * it creates all of the necessary DOM objects
     */
    @Override
    protected final void create() {
        // The chart has to sit inside a page by this point. The first chart on a page adds the
        // library script and then the companion script, in that order. Later charts find the
        // companion's id and skip this step. Only the companion gets an id here, so the check
        // depends on that id.
        Head head = getPage().getHead();
        if (!head.containsElement("bellatia.echarts")) {
            final JavaScript echartsScript = new JavaScript(ECharts.getApacheEChartsJs());
            head.addElement(echartsScript);
            final JavaScript bellatiaScript = new JavaScript(ECharts.getBellatiaEChartsJs());
            bellatiaScript.setId("bellatia.echarts");
            head.addElement(bellatiaScript);
        }

        // The JSON is turned into text at this moment, so changes made to the chart after create
        // do not appear in this script.
        final JavaScript script = new JavaScript();
        script.setSrcCode(String.format("bellatia.echarts.init('%s', %s)",
                getId(), toJsonString()));
        addElement(script);
    }
}
