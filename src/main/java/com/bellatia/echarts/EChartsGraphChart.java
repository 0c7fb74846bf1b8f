/*
 * Graph chart whose series are EChartsGraphSeries in every path. createGraphSeries names the new
 * series, appends it to the chart and returns it so the caller can add its content.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsGraphSeries;
import com.bellatia.echarts.options.EChartsSeries;

public class EChartsGraphChart extends EChartsChart<EChartsGraphChart> {

    public void addGraphSeries(EChartsGraphSeries graphSeries) {
        addSeries(graphSeries);
    }

    public EChartsGraphSeries createGraphSeries(String name) {
        EChartsGraphSeries series = new EChartsGraphSeries();
        series.setName(name);
        addSeries(series);
        return series;
    }

    @Override
    protected EChartsSeries getDefaultSeries() {
        return new EChartsGraphSeries();
    }
}
