package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsSeries;
import com.bellatia.echarts.options.EChartsTreeSeries;

/**
 * ECharts tree chart.
 */
public class EChartsTreeChart extends EChartsChart<EChartsTreeChart> {

    /**
     * Add tree series.
     * @param treeSeries Tree series to add.
     */
    public void addTreeSeries(EChartsTreeSeries treeSeries) {
        // Passes the given series to addSeries as it is; its name is not changed here.
        addSeries(treeSeries);
    }

    /**
     * Create and add tree series.
     * @param name Series name.
     * @return Tree series.
     */
    public EChartsTreeSeries createTreeSeries(String name) {
        // Builds a new series on every call, even when a series with this name already exists.
        EChartsTreeSeries series = new EChartsTreeSeries();
        series.setName(name);
        addSeries(series);
        return series;
    }

    /**
     * Returns a fresh tree series on every call, so no caller shares a default instance.
     */
    @Override
    protected EChartsSeries getDefaultSeries() {
        return new EChartsTreeSeries();
    }
}
