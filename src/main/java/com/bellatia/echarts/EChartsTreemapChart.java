package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsSeries;
import com.bellatia.echarts.options.EChartsTreemapData;
import com.bellatia.echarts.options.EChartsTreemapSeries;

import java.util.List;

/**
 * ECharts treemap chart.
 */
public class EChartsTreemapChart extends EChartsChart<EChartsTreemapChart> {

    /**
     * Add treemap series.
     * @param treemapSeries Treemap series to add.
     */
    public void addTreemapSeries(EChartsTreemapSeries treemapSeries) {
        // Passes the given series to addSeries as it is; its name is not changed here.
        addSeries(treemapSeries);
    }

    /**
     * Create and add treemap series.
     * @param name Series name.
     * @return Treemap series.
     */
    public EChartsTreemapSeries createTreemapSeries(String name) {
        // Builds a new series on every call, even when a series with this name already exists.
        EChartsTreemapSeries series = new EChartsTreemapSeries();
        series.setName(name);
        addSeries(series);
        return series;
    }

    /**
     * Create treemap data item with children.
     * @param name Data item name.
     * @param value Data item value.
     * @param children Child data items.
     * @return Treemap data.
     */
    public static EChartsTreemapData createData(String name, Number value, List<EChartsTreemapData> children) {
        // Static so nodes can be built without a chart instance; the children list becomes this
        // node's subtree.
        return new EChartsTreemapData(name, value, children);
    }

    /**
     * Create treemap data item.
     * @param name Data item name.
     * @param value Data item value.
     * @return Treemap data.
     */
    public static EChartsTreemapData createData(String name, Number value) {
        // Leaf form: no children list is passed.
        return new EChartsTreemapData(name, value);
    }

    /**
     * Returns a fresh treemap series on every call, so no caller shares a default instance.
     */
    @Override
    protected EChartsSeries getDefaultSeries() {
        return new EChartsTreemapSeries();
    }
}
