// Stand-in for the Bellatia JSON library, which can't be had here: only the members that EChartsLib calls.
package com.bellatia.json;

/**
 * A JSON boolean.
 */
public class JsonBoolean extends JsonValue {

    private final Boolean value;

    public JsonBoolean(Boolean value) {
        this.value = value;
    }

    public Boolean getValue() {
        return value;
    }

    @Override
    public String toJsonString() {
        return value.toString();
    }
}
