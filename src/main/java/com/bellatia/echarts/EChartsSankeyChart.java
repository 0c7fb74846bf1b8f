/*
 * Sankey chart whose series are EChartsSankeySeries in every path. createSankeySeries names the
 * new series, appends it to the chart and returns it so the caller can add nodes and links.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsSankeySeries;
import com.bellatia.echarts.options.EChartsSeries;

public class EChartsSankeyChart extends EChartsChart<EChartsSankeyChart> {

    public void addSankeySeries(EChartsSankeySeries sankeySeries) {
        addSeries(sankeySeries);
    }

    public EChartsSankeySeries createSankeySeries(String name) {
        EChartsSankeySeries series = new EChartsSankeySeries();
        series.setName(name);
        addSeries(series);
        return series;
    }

    @Override
    protected EChartsSeries getDefaultSeries() {
        return new EChartsSankeySeries();
    }
}
