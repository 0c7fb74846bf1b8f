package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsHeatmapSeries;
import com.bellatia.echarts.options.EChartsSeries;

public class EChartsHeatmapChart extends EChartsChart<EChartsHeatmapChart> {

    public void addHeatmapSeries(EChartsHeatmapSeries heatmapSeries) {
        addSeries(heatmapSeries);
    }

    public EChartsHeatmapSeries createHeatmapSeries(String name) {
        EChartsHeatmapSeries series = new EChartsHeatmapSeries();
        series.setName(name);
        addSeries(series);
        return series;
    }

    @Override
    protected EChartsSeries getDefaultSeries() {
        return new EChartsHeatmapSeries();
    }
}
