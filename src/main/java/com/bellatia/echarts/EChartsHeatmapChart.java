/*
 * Heatmap chart whose series are EChartsHeatmapSeries. Its JSON adds a visualMap to the parent's
 * output. The visualMap's min and max cover the third element of each array data item, taken
 * across all series.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsHeatmapSeries;
import com.bellatia.echarts.options.EChartsSeries;
import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;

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
    public JsonValue toJsonValue() {
        // Call parent's implementation first
        JsonObject obj = (JsonObject) super.toJsonValue();

        // Add visualMap over the range of the [x, y, value] points' values
        Number min = null;
        Number max = null;
        for (EChartsSeries s : series) {
            for (Object item : s.getData()) {
                if (item instanceof JsonArray) {
                    // Only JsonArray items count, and other data items are skipped. Values are
                    // compared as doubles, but the original Number is kept. For example, values 3,
                    // 7.5 and 1 give min 1 and max 7.5.
                    Number value = ((JsonArray) item).get(2).asNumber().getValue();
                    if (min == null || value.doubleValue() < min.doubleValue()) {
                        min = value;
                    }
                    if (max == null || value.doubleValue() > max.doubleValue()) {
                        max = value;
                    }
                }
            }
        }
        // A null min means no series held an array item, so no visualMap is written. max is always
        // set together with min.
        if (min != null) {
            JsonObject visualMap = new JsonObject();
            visualMap.put("min", min);
            visualMap.put("max", max);
            obj.put("visualMap", visualMap);
        }

        return obj;
    }

    @Override
    protected EChartsSeries getDefaultSeries() {
        return new EChartsHeatmapSeries();
    }
}
