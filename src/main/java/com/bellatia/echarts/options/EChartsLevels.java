/*
 * Holds an ordered list of per-level settings and maps it to and from a JSON array, one object per
 * level. Each Level bundles an optional item style, label and emphasis, and hands their conversion
 * to EChartsItemStyle, EChartsLabel and EChartsEmphasis. Unlike the other option classes here, the
 * outer JSON value is an array, and toJsonValue always returns it, even when it is empty.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

import java.util.ArrayList;
import java.util.List;

/**
 * ECharts levels configuration.
 */
public class EChartsLevels implements Jsonable {

    /**
     * A level's position in this list is its index in the output array, so the first level added
     * becomes element 0.
     */
    private List<Level> levels;

    public EChartsLevels() {
        this.levels = new ArrayList<>();
    }

    public void setLevels(List<Level> levels) {
        this.levels = levels;
    }

    public List<Level> getLevels() {
        return levels;
    }

    public void addLevel(Level level) {
        this.levels.add(level);
    }

    /**
     * json must be an array. A new list is assigned before the loop, so a list passed to setLevels
     * is left untouched. If an element is not an object, Level throws IllegalArgumentException,
     * and this.levels keeps only the levels read before that element.
     */
    @Override
    public void initFromJson(JsonValue json) {
        if (!json.isArray()) {
            throw new IllegalArgumentException("Expected JsonArray for EChartsLevels initialization");
        }

        JsonArray array = json.asArray();
        this.levels = new ArrayList<>();
        for (JsonValue levelValue : array) {
            Level level = new Level();
            level.initFromJson(levelValue);
            this.levels.add(level);
        }
    }

    @Override
    public JsonValue toJsonValue() {
        // Output order follows the list. An empty list gives an empty JSON array rather than an
        // omitted value.
        JsonArray array = new JsonArray();
        for (Level level : levels) {
            array.add(level.toJsonValue());
        }
        return array;
    }

    @Override
    public String toJsonString() {
        return toJsonValue().toJsonString();
    }

    /**
     * Individual level configuration.
     */
    public static class Level implements Jsonable {

        private EChartsItemStyle itemStyle;
        private EChartsLabel label;
        private EChartsEmphasis emphasis;

        public Level() {
        }

        public void setItemStyle(EChartsItemStyle itemStyle) {
            this.itemStyle = itemStyle;
        }

        public void setLabel(EChartsLabel label) {
            this.label = label;
        }

        public void setEmphasis(EChartsEmphasis emphasis) {
            this.emphasis = emphasis;
        }

        public EChartsItemStyle getItemStyle() {
            return itemStyle;
        }

        public EChartsLabel getLabel() {
            return label;
        }

        public EChartsEmphasis getEmphasis() {
            return emphasis;
        }

        /**
         * Each part is created only when its key exists, and missing parts stay as they were. A
         * Level read from a second object therefore keeps any parts that the second object lacks.
         */
        @Override
        public void initFromJson(JsonValue json) {
            if (!json.isObject()) {
                throw new IllegalArgumentException("Expected JsonObject for Level initialization");
            }

            JsonObject obj = json.asObject();

            if (obj.containsKey("itemStyle")) {
                this.itemStyle = new EChartsItemStyle();
                this.itemStyle.initFromJson(obj.get("itemStyle"));
            }

            if (obj.containsKey("label")) {
                this.label = new EChartsLabel();
                this.label.initFromJson(obj.get("label"));
            }

            if (obj.containsKey("emphasis")) {
                this.emphasis = new EChartsEmphasis();
                this.emphasis.initFromJson(obj.get("emphasis"));
            }
        }

        @Override
        public JsonValue toJsonValue() {
            JsonObject obj = new JsonObject();

            if (itemStyle != null) {
                obj.put("itemStyle", itemStyle.toJsonValue());
            }
            if (label != null) {
                obj.put("label", label.toJsonValue());
            }
            if (emphasis != null) {
                obj.put("emphasis", emphasis.toJsonValue());
            }

            return obj;
        }

        @Override
        public String toJsonString() {
            return toJsonValue().toJsonString();
        }
    }
}
