/*
 * Gauge chart whose series are EChartsGaugeSeries. createGaugeSeries names the new series, appends
 * it and returns it for further setup.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsGaugeSeries;
import com.bellatia.echarts.options.EChartsSeries;

public class EChartsGaugeChart extends EChartsChart<EChartsGaugeChart> {

    public EChartsGaugeSeries createGaugeSeries(String name) {
        EChartsGaugeSeries gaugeSeries = new EChartsGaugeSeries();
        gaugeSeries.setName(name);
        addSeries(gaugeSeries);
        return gaugeSeries;
    }

    @Override
    protected EChartsSeries getDefaultSeries() {
        return new EChartsGaugeSeries();
    }
}
