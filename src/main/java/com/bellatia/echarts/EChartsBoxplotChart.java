/*
 * Box plot chart whose series are EChartsBoxplotSeries in every path. createBoxplotSeries names
 * the new series, appends it to the chart and returns it so the caller can fill it.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsBoxplotSeries;
import com.bellatia.echarts.options.EChartsSeries;

public class EChartsBoxplotChart extends EChartsChart<EChartsBoxplotChart> {

    public void addBoxplotSeries(EChartsBoxplotSeries boxplotSeries) {
        addSeries(boxplotSeries);
    }

    public EChartsBoxplotSeries createBoxplotSeries(String name) {
        EChartsBoxplotSeries series = new EChartsBoxplotSeries();
        series.setName(name);
        addSeries(series);
        return series;
    }

    @Override
    protected EChartsSeries getDefaultSeries() {
        return new EChartsBoxplotSeries();
    }
}
