/*
 * Candlestick chart whose series are EChartsCandlestickSeries in every path.
 * createCandlestickSeries names the new series, appends it to the chart and returns it for further
 * setup.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsCandlestickSeries;
import com.bellatia.echarts.options.EChartsSeries;

public class EChartsCandlestickChart extends EChartsChart<EChartsCandlestickChart> {

    public EChartsCandlestickSeries createCandlestickSeries(String name) {
        EChartsCandlestickSeries candlestickSeries = new EChartsCandlestickSeries();
        candlestickSeries.setName(name);
        addSeries(candlestickSeries);
        return candlestickSeries;
    }

    @Override
    protected EChartsSeries getDefaultSeries() {
        return new EChartsCandlestickSeries();
    }
}
