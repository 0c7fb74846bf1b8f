/*
 * Pie chart whose series are EChartsPieSeries in every path. createPieSeries names the new series,
 * appends it to the chart and returns it so the caller can set its slices.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsPieSeries;
import com.bellatia.echarts.options.EChartsSeries;

public class EChartsPieChart extends EChartsChart<EChartsPieChart> {

    public void addPieSeries(EChartsPieSeries pieSeries) {
        addSeries(pieSeries);
    }

    public EChartsPieSeries createPieSeries(String name) {
        EChartsPieSeries series = new EChartsPieSeries();
        series.setName(name);
        addSeries(series);
        return series;
    }

    @Override
    protected EChartsSeries getDefaultSeries() {
        return new EChartsPieSeries();
    }
}
