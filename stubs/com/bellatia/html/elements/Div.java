// Stand-in for the Bellatia HTML library, which can't be had here: only the members that EChartsLib calls.
package com.bellatia.html.elements;

/**
 * A div, with the style that the caller gives it.
 *
 * @param <T> the concrete type of the div
 */
public class Div<T extends Div<T>> extends Element {

    private String style;

    public Div() {
        super("div");
    }

    public void setStyle(String style) {
        this.style = style;
    }

    @Override
    protected String getAttributes() {
        return style == null ? "" : " style=\"" + style + "\"";
    }
}
