// Stand-in for the Bellatia HTML library, which can't be had here: only the members that EChartsLib calls.
package com.bellatia.html.elements;

/**
 * A script: either loaded from a path or written inline.
 */
public class JavaScript extends Element {

    private String src;
    private String srcCode = "";

    public JavaScript() {
        super("script");
    }

    public JavaScript(String src) {
        this();
        this.src = src;
    }

    public void setSrcCode(String srcCode) {
        this.srcCode = srcCode;
    }

    @Override
    protected String getAttributes() {
        return src == null ? "" : " src=\"" + src + "\"";
    }

    @Override
    protected String getContent() {
        return srcCode;
    }
}
