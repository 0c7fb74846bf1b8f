/*
 * Radar chart that holds one or more radar coordinate configurations next to the parent's options.
 * Series are EChartsRadarSeries. The configurations go under "radar" in the same way the parent
 * handles axes: one is written and read as a bare object, several as an array. initFromJson lets
 * the parent run first and then rebuilds the list.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsRadar;
import com.bellatia.echarts.options.EChartsRadarSeries;
import com.bellatia.echarts.options.EChartsSeries;
import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;

import java.util.ArrayList;
import java.util.List;

public class EChartsRadarChart extends EChartsChart<EChartsRadarChart> {

    /**
     * setRadar shares the caller's list, and initFromJson clears it in place.
     */
    private List<EChartsRadar> radar = new ArrayList<>();

    public void setRadar(List<EChartsRadar> radar) {
        this.radar = radar;
    }

    public List<EChartsRadar> getRadar() {
        return radar;
    }

    public void addRadar(EChartsRadar radar) {
        this.radar.add(radar);
    }

    public EChartsRadarSeries createRadarSeries(String name) {
        EChartsRadarSeries radarSeries = new EChartsRadarSeries();
        radarSeries.setName(name);
        addSeries(radarSeries);
        return radarSeries;
    }

    public EChartsRadar createRadar(Object... indicators) {
        EChartsRadar radarConfig = new EChartsRadar();
        // The arguments alternate between name and max. createRadar("Speed", 100, "Power", 80)
        // adds two indicators. A trailing name without a max is ignored, and arguments of the
        // wrong type throw ClassCastException at the casts.
        for (int i = 0; i < indicators.length; i += 2) {
            if (i + 1 < indicators.length) {
                String name = (String) indicators[i];
                Number max = (Number) indicators[i + 1];
                radarConfig.addIndicator(name, max);
            }
        }
        // The new configuration is appended to the chart and also returned, so the caller can go
        // on changing it.
        addRadar(radarConfig);
        return radarConfig;
    }

    @Override
    protected EChartsSeries getDefaultSeries() {
        return new EChartsRadarSeries();
    }

    @Override
    public void initFromJson(JsonValue json) {
        super.initFromJson(json);

        // Initialize radar configuration
        radar.clear();
        JsonObject obj = json.asObject();
        if (obj.containsKey("radar")) {
            JsonValue radarValue = obj.get("radar");
            // The radar key accepts an array or a single object. Any other value type leaves the
            // list empty after the clear above.
            if (radarValue.isArray()) {
                for (JsonValue rValue : radarValue.asArray()) {
                    EChartsRadar r = new EChartsRadar();
                    r.initFromJson(rValue);
                    radar.add(r);
                }
            } else if (radarValue.isObject()) {
                EChartsRadar r = new EChartsRadar();
                r.initFromJson(radarValue);
                radar.add(r);
            }
        }
    }

    @Override
    public JsonValue toJsonValue() {
        // Call parent's implementation first
        JsonObject obj = (JsonObject) super.toJsonValue();

        // Add radar configuration
        if (!radar.isEmpty()) {
            // A single configuration is written as a bare object, and initFromJson reads that form
            // back as a one-element list.
            if (radar.size() == 1) {
                obj.put("radar", radar.get(0).toJsonValue());
            } else {
                JsonArray radarArray = new JsonArray();
                for (EChartsRadar r : radar) {
                    radarArray.add(r.toJsonValue());
                }
                obj.put("radar", radarArray);
            }
        }

        return obj;
    }
}
