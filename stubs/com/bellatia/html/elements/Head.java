// Stand-in for the Bellatia HTML library, which can't be had here: only the members that EChartsLib calls.
package com.bellatia.html.elements;

import com.bellatia.html.HtmlPage;

/**
 * The head of a page.
 */
public class Head extends Element {

    public Head(HtmlPage page) {
        super("head");
        setPage(page);
    }

    /**
     * Whether an element with this id is in the head.
     */
    public boolean containsElement(String id) {
        for (Element element : getElements()) {
            if (id.equals(element.getId())) {
                return true;
            }
        }
        return false;
    }
}
