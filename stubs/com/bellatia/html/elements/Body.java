// Stand-in for the Bellatia HTML library, which can't be had here: only the members that EChartsLib calls.
package com.bellatia.html.elements;

import com.bellatia.html.HtmlPage;

/**
 * The body of a page.
 */
public class Body extends Element {

    public Body(HtmlPage page) {
        super("body");
        setPage(page);
    }
}
