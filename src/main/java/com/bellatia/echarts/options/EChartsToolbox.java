/*
 * Holds an ECharts toolbox configuration and converts it to and from the project's JSON tree
 * types. initFromJson reads the position and visibility strings and passes the "feature" member to
 * the nested Feature class, which keeps each tool's settings as a raw JsonObject. toJsonValue
 * writes the same fields back out, skipping any that are null, and toJsonString serializes that
 * object.
 */
package com.bellatia.echarts.options;

import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonString;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * Toolbox configuration for ECharts.
 * 
 * Toolbox is a tool component with tools like save as image, turn on/off data
 * view.
 */
public class EChartsToolbox implements Jsonable {

    /**
     * Wrapper types are used so that null can mean "not set"; toJsonValue leaves null fields out,
     * so ECharts falls back to its own defaults for them.
     */
    private Boolean show;
    private String orient;
    private String left;
    private String top;
    private String right;
    private String bottom;
    private Feature feature;

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setOrient(String orient) {
        this.orient = orient;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    public void setFeature(Feature feature) {
        this.feature = feature;
    }

    // Getter methods

    public Boolean getShow() {
        return show;
    }

    public String getOrient() {
        return orient;
    }

    public String getLeft() {
        return left;
    }

    public String getTop() {
        return top;
    }

    public String getRight() {
        return right;
    }

    public String getBottom() {
        return bottom;
    }

    public Feature getFeature() {
        return feature;
    }

    // Jsonable implementation

    @Override
    public void initFromJson(JsonValue json) {
        // Non-object input is rejected before any field is assigned, so a failed call leaves the
        // earlier state as it was.
        if (!json.isObject()) {
            throw new IllegalArgumentException("Expected JsonObject for EChartsToolbox initialization");
        }
        JsonObject obj = json.asObject();

        // Every scalar field is reassigned on each call, with null as the fallback for a missing
        // key, unlike feature below.
        show = obj.getAsBoolean("show", null);
        orient = obj.getAsString("orient", null);
        left = obj.getAsString("left", null);
        top = obj.getAsString("top", null);
        right = obj.getAsString("right", null);
        bottom = obj.getAsString("bottom", null);

        // feature is replaced only when the key is present and otherwise keeps whatever it held
        // before this call; a fresh Feature is built rather than updating the old one.
        if (obj.containsKey("feature")) {
            feature = new Feature();
            feature.initFromJson(obj.get("feature"));
        }
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject obj = new JsonObject();

        // Only non-null fields become keys: with show = true, left = "center" and the rest null,
        // the result holds exactly those two entries, and with nothing set it is an empty object.
        if (show != null) {
            obj.put("show", new JsonBoolean(show));
        }

        if (orient != null) {
            obj.put("orient", new JsonString(orient));
        }

        if (left != null) {
            obj.put("left", new JsonString(left));
        }

        if (top != null) {
            obj.put("top", new JsonString(top));
        }

        if (right != null) {
            obj.put("right", new JsonString(right));
        }

        if (bottom != null) {
            obj.put("bottom", new JsonString(bottom));
        }

        // A Feature with no tools set still produces an empty "feature" object here.
        if (feature != null) {
            obj.put("feature", feature.toJsonValue());
        }

        return obj;
    }

    @Override
    public String toJsonString() {
        return toJsonValue().toJsonString();
    }

    /**
     * Feature configuration for toolbox tools
     */
    public static class Feature implements Jsonable {

        /**
         * Tool settings are kept as opaque JsonObjects, so whatever options a tool is given pass
         * through without being modelled or checked.
         */
        private JsonObject saveAsImage;
        private JsonObject restore;
        private JsonObject dataView;
        private JsonObject dataZoom;
        private JsonObject magicType;

        @Override
        public void initFromJson(JsonValue json) {
            if (!json.isObject()) {
                throw new IllegalArgumentException("Expected JsonObject for Feature initialization");
            }
            JsonObject obj = json.asObject();

            // Each tool is read only when its key exists, and tools whose keys are absent keep
            // their earlier value.
            if (obj.containsKey("saveAsImage")) {
                saveAsImage = obj.get("saveAsImage").asObject();
            }

            if (obj.containsKey("restore")) {
                restore = obj.get("restore").asObject();
            }

            if (obj.containsKey("dataView")) {
                dataView = obj.get("dataView").asObject();
            }

            if (obj.containsKey("dataZoom")) {
                dataZoom = obj.get("dataZoom").asObject();
            }

            if (obj.containsKey("magicType")) {
                magicType = obj.get("magicType").asObject();
            }
        }

        @Override
        public JsonValue toJsonValue() {
            JsonObject obj = new JsonObject();

            if (saveAsImage != null) {
                obj.put("saveAsImage", saveAsImage);
            }

            if (restore != null) {
                obj.put("restore", restore);
            }

            if (dataView != null) {
                obj.put("dataView", dataView);
            }

            if (dataZoom != null) {
                obj.put("dataZoom", dataZoom);
            }

            if (magicType != null) {
                obj.put("magicType", magicType);
            }

            return obj;
        }

        @Override
        public String toJsonString() {
            return toJsonValue().toJsonString();
        }
    }
}
