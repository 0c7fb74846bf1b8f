/*
 * Scatter chart whose series are EChartsScatterSeries in every path. createScatterSeries names the
 * new series, appends it to the chart and returns it so the caller can fill in its points.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsScatterSeries;
import com.bellatia.echarts.options.EChartsSeries;

public class EChartsScatterChart extends EChartsChart<EChartsScatterChart> {

    public void addScatterSeries(EChartsScatterSeries scatterSeries) {
        addSeries(scatterSeries);
    }

    public EChartsScatterSeries createScatterSeries(String name) {
        EChartsScatterSeries series = new EChartsScatterSeries();
        series.setName(name);
        addSeries(series);
        return series;
    }

    @Override
    protected EChartsSeries getDefaultSeries() {
        return new EChartsScatterSeries();
    }
}
