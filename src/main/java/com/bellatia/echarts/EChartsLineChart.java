/*
 * Line chart whose series are EChartsLineSeries in every path. createLineSeries names the new
 * series, appends it to the chart and returns it for further setup.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsLineSeries;
import com.bellatia.echarts.options.EChartsSeries;

public class EChartsLineChart extends EChartsChart<EChartsLineChart> {

    public void addLineSeries(EChartsLineSeries lineSeries) {
        addSeries(lineSeries);
    }

    public EChartsLineSeries createLineSeries(String name) {
        EChartsLineSeries series = new EChartsLineSeries();
        series.setName(name);
        addSeries(series);
        return series;
    }

    @Override
    protected EChartsSeries getDefaultSeries() {
        return new EChartsLineSeries();
    }
}
