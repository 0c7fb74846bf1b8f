// Stand-in for the Bellatia HTML library, which can't be had here: only the members that EChartsLib calls.
package com.bellatia.html.elements;

import com.bellatia.html.HtmlPage;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of every element: a tag, an id and the elements inside it.
 */
public abstract class Element {

    private final String tag;
    private String id;
    private HtmlPage page;
    private final List<Element> elements = new ArrayList<>();

    protected Element(String tag) {
        this.tag = tag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The page that this element belongs to, or null while it belongs to none.
     */
    public HtmlPage getPage() {
        return page;
    }

    /**
     * Puts the child inside this element; when this element belongs to a page,
     * the child gets that page too.
     */
    public void addElement(Element child) {
        elements.add(child);
        if (page != null) {
            child.setPage(page);
        }
    }

    /**
     * Places this element and the elements inside it on the page, then runs create().
     */
    void setPage(HtmlPage page) {
        this.page = page;
        for (Element element : elements) {
            element.setPage(page);
        }
        create();
    }

    /**
     * Called once this element is on a page, to add what it needs there.
     */
    protected void create() {
    }

    protected List<Element> getElements() {
        return elements;
    }

    /**
     * Attributes besides the id, each written with a leading space.
     */
    protected String getAttributes() {
        return "";
    }

    /**
     * What stands between the start and the end tag.
     */
    protected String getContent() {
        StringBuilder html = new StringBuilder();
        for (Element element : elements) {
            html.append(element.toHtmlString());
        }
        return html.toString();
    }

    public String toHtmlString() {
        return "<" + tag + (id == null ? "" : " id=\"" + id + "\"") + getAttributes() + ">"
                + getContent() + "</" + tag + ">";
    }
}
