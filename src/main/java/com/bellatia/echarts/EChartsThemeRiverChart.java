/*
 * Theme river chart whose series are EChartsThemeRiverSeries. Its JSON adds a fixed time-based
 * singleAxis to the parent's output. When legend items have been added, it also writes a legend
 * that lists them.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsSeries;
import com.bellatia.echarts.options.EChartsThemeRiverSeries;
import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;

import java.util.ArrayList;
import java.util.List;

public class EChartsThemeRiverChart extends EChartsChart<EChartsThemeRiverChart> {

    /**
     * These names are used only for output. initFromJson is inherited, so it does not restore them
     * from JSON.
     */
    private List<String> legendData = new ArrayList<>();

    public void addLegendItem(String themeName) {
        legendData.add(themeName);
    }

    public void addThemeRiverSeries(EChartsThemeRiverSeries themeRiverSeries) {
        addSeries(themeRiverSeries);
    }

    public EChartsThemeRiverSeries createThemeRiverSeries(String name) {
        EChartsThemeRiverSeries series = new EChartsThemeRiverSeries();
        series.setName(name);
        addSeries(series);
        return series;
    }

    @Override
    public JsonValue toJsonValue() {
        // Call parent's implementation first
        JsonObject obj = (JsonObject) super.toJsonValue();

        // Add singleAxis for time axis
        JsonArray singleAxisArray = new JsonArray();
        // The singleAxis is always written as a one-element array, even for a chart with no
        // series.
        JsonObject singleAxis = new JsonObject();
        singleAxis.put("type", new JsonString("time"));
        singleAxis.put("bottom", new JsonString("10%"));
        singleAxisArray.add(singleAxis);
        obj.put("singleAxis", singleAxisArray);

        // Add legend data
        if (!legendData.isEmpty()) {
            // This object holds only the data list. It is put under the same "legend" key the
            // parent uses for setLegend, after the parent's entry.
            JsonObject legendObj = new JsonObject();
            JsonArray legendDataArray = new JsonArray();
            for (String item : legendData) {
                legendDataArray.add(new JsonString(item));
            }
            legendObj.put("data", legendDataArray);
            obj.put("legend", legendObj);
        }

        return obj;
    }

    @Override
    protected EChartsSeries getDefaultSeries() {
        return new EChartsThemeRiverSeries();
    }
}
