// Stand-in for the Bellatia HTML library, which can't be had here: only the members that EChartsLib calls.
package com.bellatia.html;

import com.bellatia.html.elements.Body;
import com.bellatia.html.elements.Head;

/**
 * An HTML page: a head and a body.
 */
public class HtmlPage {

    private final Head head = new Head(this);
    private final Body body = new Body(this);

    public Head getHead() {
        return head;
    }

    public Body getBody() {
        return body;
    }

    /**
     * Writes the whole page as an HTML5 document.
     */
    public String toHtmlString() {
        return "<!DOCTYPE html>\n<html>" + head.toHtmlString() + body.toHtmlString() + "</html>\n";
    }
}
