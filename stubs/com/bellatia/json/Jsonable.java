// Stand-in for the Bellatia JSON library, which can't be had here: only the members that EChartsLib calls.
package com.bellatia.json;

/**
 * An object that is read from and written as JSON.
 */
public interface Jsonable {

    void initFromJson(JsonValue json);

    JsonValue toJsonValue();

    default String toJsonString() {
        return toJsonValue().toJsonString();
    }
}
