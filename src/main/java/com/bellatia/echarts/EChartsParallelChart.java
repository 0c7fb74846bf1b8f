/*
 * Parallel-coordinates chart that keeps its own list of axes next to the parent's options. Each
 * axis takes its position in that list as its dim. initFromJson lets the parent load the shared
 * options first and then rebuilds the axes from "parallelAxis". toJsonValue adds a fixed
 * "parallel" layout and the "parallelAxis" array to the parent's output. Series are
 * EChartsParallelSeries.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsParallelSeries;
import com.bellatia.echarts.options.EChartsSeries;
import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;

import java.util.ArrayList;
import java.util.List;

public class EChartsParallelChart extends EChartsChart<EChartsParallelChart> {

    /**
     * The order of this list sets each axis's dim, counting from 0, so axes cannot be reordered or
     * removed without changing their dims.
     */
    private List<ParallelAxis> parallelAxes = new ArrayList<>();

    public void addParallelAxis(String name, Number min, Number max) {
        // The dim is the list size before the add, so the third axis added gets dim 2. This
        // overload makes a value axis, and either bound may be null.
        parallelAxes.add(new ParallelAxis(parallelAxes.size(), name, min, max));
    }

    public void addParallelAxis(String name) {
        // This overload makes a category axis, which has no bounds.
        parallelAxes.add(new ParallelAxis(parallelAxes.size(), name));
    }

    public void addParallelSeries(EChartsParallelSeries parallelSeries) {
        addSeries(parallelSeries);
    }

    public EChartsParallelSeries createParallelSeries(String name) {
        EChartsParallelSeries series = new EChartsParallelSeries();
        series.setName(name);
        addSeries(series);
        return series;
    }

    @Override
    public void initFromJson(JsonValue json) {
        // super rejects a non-object first, so the asObject call below only runs on an object.
        super.initFromJson(json);

        // Initialize parallel axes
        parallelAxes.clear();
        JsonObject obj = json.asObject();
        if (obj.containsKey("parallelAxis")) {
            // parallelAxis has to be an array of objects. Any dim it holds is ignored, and axes
            // are renumbered by their order. A type other than "value", including a missing type,
            // gives a category axis, and its min and max are dropped.
            for (JsonValue axisValue : obj.get("parallelAxis").asArray()) {
                JsonObject axis = axisValue.asObject();
                String name = axis.getAsString("name", null);
                if ("value".equals(axis.getAsString("type", null))) {
                    addParallelAxis(name, axis.getAsNumber("min", null), axis.getAsNumber("max", null));
                } else {
                    addParallelAxis(name);
                }
            }
        }
    }

    @Override
    public JsonValue toJsonValue() {
        // Call parent's implementation first
        JsonObject obj = (JsonObject) super.toJsonValue();

        // Add parallel axes configuration
        if (!parallelAxes.isEmpty()) {
            // The margins are fixed percentages that this class offers no way to change. Both
            // "parallel" and "parallelAxis" are written only when at least one axis exists.
            JsonObject parallelObj = new JsonObject();
            parallelObj.put("left", new JsonString("5%"));
            parallelObj.put("right", new JsonString("13%"));
            parallelObj.put("bottom", new JsonString("10%"));
            parallelObj.put("top", new JsonString("20%"));

            JsonArray parallelAxisArray = new JsonArray();
            for (ParallelAxis axis : parallelAxes) {
                parallelAxisArray.add(axis.toJsonObject());
            }

            parallelObj.put("parallelAxisDefault", new JsonObject());
            obj.put("parallel", parallelObj);
            obj.put("parallelAxis", parallelAxisArray);
        }

        return obj;
    }

    @Override
    protected EChartsSeries getDefaultSeries() {
        return new EChartsParallelSeries();
    }

    /**
     * The constructor that is called decides the axis type: the two-argument one gives "category"
     * and the four-argument one gives "value" with optional bounds.
     */
    private static class ParallelAxis {
        private int dim;
        private String name;
        private Number min;
        private Number max;
        private String type;

        public ParallelAxis(int dim, String name) {
            this.dim = dim;
            this.name = name;
            this.type = "category";
        }

        public ParallelAxis(int dim, String name, Number min, Number max) {
            this.dim = dim;
            this.name = name;
            this.min = min;
            this.max = max;
            this.type = "value";
        }

        public JsonObject toJsonObject() {
            JsonObject obj = new JsonObject();
            obj.put("dim", dim);
            obj.put("name", new JsonString(name));

            if ("value".equals(type)) {
                obj.put("type", new JsonString("value"));
                // A null bound is left out of the output instead of being written as null.
                if (min != null) {
                    obj.put("min", min);
                }
                if (max != null) {
                    obj.put("max", max);
                }
            } else {
                obj.put("type", new JsonString("category"));
            }

            return obj;
        }
    }
}
