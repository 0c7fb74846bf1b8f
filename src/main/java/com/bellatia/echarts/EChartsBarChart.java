/*
 * Bar chart whose series are EChartsBarSeries, whether they are added, created or decoded from
 * JSON. createBarSeries names the new series, appends it and returns it for further setup.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsBarSeries;
import com.bellatia.echarts.options.EChartsSeries;

public class EChartsBarChart extends EChartsChart<EChartsBarChart> {

    public void addBarSeries(EChartsBarSeries barSeries) {
        addSeries(barSeries);
    }

    public EChartsBarSeries createBarSeries(String name) {
        EChartsBarSeries series = new EChartsBarSeries();
        series.setName(name);
        addSeries(series);
        return series;
    }

    @Override
    protected EChartsSeries getDefaultSeries() {
        return new EChartsBarSeries();
    }
}
