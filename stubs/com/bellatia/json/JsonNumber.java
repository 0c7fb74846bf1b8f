// Stand-in for the Bellatia JSON library, which can't be had here: only the members that EChartsLib calls.
package com.bellatia.json;

/**
 * A JSON number.
 */
public class JsonNumber extends JsonValue {

    private final Number value;

    public JsonNumber(Number value) {
        this.value = value;
    }

    public Number getValue() {
        return value;
    }

    /**
     * Writes an integer, of any number type, without a decimal point.
     */
    @Override
    public String toJsonString() {
        double d = value.doubleValue();
        return d % 1 == 0 && Math.abs(d) < 1e15 ? Long.toString((long) d) : value.toString();
    }
}
