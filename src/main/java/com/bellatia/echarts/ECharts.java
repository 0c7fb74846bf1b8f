/*
 * Keeps the locations of the ECharts library script and its companion script in static fields that
 * every page shares, and adds both scripts to a page head. The paths are read only when a script
 * element is built, so any setter has to run before initialize or before a chart's create. The
 * companion script gets the id "bellatia.echarts". EChartsChart.create checks for that id, so a
 * head set up here does not get a second copy of the scripts from a chart.
 */
package com.bellatia.echarts;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.elements.Head;
import com.bellatia.html.elements.JavaScript;

public class ECharts {
    private static String bellatiaEChartsJs = "/bellatia.echarts.js";
    private static String apacheEChartsJs = "/echarts.js";

    // Configuration methods
    public static void setScriptPath(String path) {
        // Appends the fixed file names to the given directory, so "/static" gives
        // "/static/echarts.js"; a path ending in a slash gives a double slash.
        bellatiaEChartsJs = path + "/bellatia.echarts.js";
        apacheEChartsJs = path + "/echarts.js";
    }

    public static void setBellatiaEChartsJs(String path) {
        bellatiaEChartsJs = path;
    }

    public static void setApacheEChartsJs(String path) {
        apacheEChartsJs = path;
    }

    public static String getBellatiaEChartsJs() {
        return bellatiaEChartsJs;
    }

    public static String getApacheEChartsJs() {
        return apacheEChartsJs;
    }

    public static void addEChartsJavascript(Head head) {
        JavaScript echartsScript = new JavaScript(getApacheEChartsJs());
        echartsScript.setId("bellatia.echarts.main");
        head.addElement(echartsScript);
    }

    public static void addBellatiaEChartsJavascript(Head head) {
        JavaScript bellatiaScript = new JavaScript(getBellatiaEChartsJs());
        bellatiaScript.setId("bellatia.echarts");
        head.addElement(bellatiaScript);
    }

    public static void addAllResources(Head head) {
        addEChartsJavascript(head);
        addBellatiaEChartsJavascript(head);
    }

    public static void initialize(HtmlPage page) {
        addAllResources(page.getHead());
    }
}
