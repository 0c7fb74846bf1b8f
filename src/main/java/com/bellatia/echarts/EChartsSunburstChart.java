/*
 * Sunburst chart whose series are EChartsSunburstSeries. createSunburstSeries names the new
 * series, appends it and returns it. The static createData helpers only build EChartsSunburstData
 * nodes, which nest through their children list. They do not touch any chart.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsSeries;
import com.bellatia.echarts.options.EChartsSunburstData;
import com.bellatia.echarts.options.EChartsSunburstSeries;

import java.util.List;

public class EChartsSunburstChart extends EChartsChart<EChartsSunburstChart> {

    public EChartsSunburstSeries createSunburstSeries(String name) {
        EChartsSunburstSeries sunburstSeries = new EChartsSunburstSeries();
        sunburstSeries.setName(name);
        addSeries(sunburstSeries);
        return sunburstSeries;
    }

    public static EChartsSunburstData createData(String name, Number value, List<EChartsSunburstData> children) {
        return new EChartsSunburstData(name, value, children);
    }

    public static EChartsSunburstData createData(String name, Number value) {
        return new EChartsSunburstData(name, value);
    }

    @Override
    protected EChartsSeries getDefaultSeries() {
        return new EChartsSunburstSeries();
    }
}
