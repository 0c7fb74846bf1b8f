/*
 * Funnel chart whose series are EChartsFunnelSeries in every path. createFunnelSeries names the
 * new series, appends it to the chart and returns it so the caller can set its data.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsFunnelSeries;
import com.bellatia.echarts.options.EChartsSeries;

public class EChartsFunnelChart extends EChartsChart<EChartsFunnelChart> {

    public void addFunnelSeries(EChartsFunnelSeries funnelSeries) {
        addSeries(funnelSeries);
    }

    public EChartsFunnelSeries createFunnelSeries(String name) {
        EChartsFunnelSeries series = new EChartsFunnelSeries();
        series.setName(name);
        addSeries(series);
        return series;
    }

    @Override
    protected EChartsSeries getDefaultSeries() {
        return new EChartsFunnelSeries();
    }
}
