/*
 * Renders charts inside an HtmlPage and checks the head scripts, the init call for each chart, and
 * how ECharts.initialize and the script path setters change the head. The script paths are static
 * on ECharts, so one test's settings would carry into the next, which restoreDefaultPaths prevents
 * by resetting them after every test. The json helper here is also used by the other chart tests.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsBarSeries;
import com.bellatia.echarts.options.EChartsPieSeries;
import com.bellatia.echarts.options.EChartsTitle;
import com.bellatia.html.HtmlPage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Charts placed in an HTML page.
 */
class EChartsPageTest {

    /** The JSON with ' for ", to keep the expectations readable. */
    static String json(String text) {
        // A literal apostrophe can't appear in an expectation this way, since every ' becomes ".
        return text.replace('\'', '"');
    }

    @AfterEach
    void restoreDefaultPaths() {
        // Resets both paths to the defaults that the first test expects.
        ECharts.setApacheEChartsJs("/echarts.js");
        ECharts.setBellatiaEChartsJs("/bellatia.echarts.js");
    }

    private static EChartsBarChart barChart() {
        EChartsBarChart bar = new EChartsBarChart();
        bar.setId("bar");
        bar.setTitle(new EChartsTitle("Sales"));
        EChartsBarSeries sales = bar.createBarSeries("2024");
        sales.addData(3);
        sales.addData(4);
        return bar;
    }

    @Test
    void twoChartsLoadTheScriptsOnceAndEachInitializesItsDiv() {
        EChartsPieChart pie = new EChartsPieChart();
        pie.setId("pie");
        pie.setTitle(new EChartsTitle("Share"));
        EChartsPieSeries share = pie.createPieSeries("Browsers");
        share.addData("A", 70);
        share.addData("B", 30);

        HtmlPage page = new HtmlPage();
        page.getBody().addElement(barChart());
        page.getBody().addElement(pie);

        // The two scripts appear once in the head even though two charts are added. Each chart's
        // div holds an inline script calling bellatia.echarts.init with its id and option, and the
        // ECharts script added by the charts has no id here.
        assertEquals("<!DOCTYPE html>\n<html><head><script src=\"/echarts.js\"></script>"
                + "<script id=\"bellatia.echarts\" src=\"/bellatia.echarts.js\"></script></head><body>"
                + "<div id=\"bar\"><script>bellatia.echarts.init('bar', "
                + json("{'title':{'text':'Sales'},'series':[{'type':'bar','name':'2024','data':[3,4]}]}")
                + ")</script></div><div id=\"pie\"><script>bellatia.echarts.init('pie', "
                + json("{'title':{'text':'Share'},'series':[{'type':'pie','name':'Browsers',"
                        + "'data':[{'name':'A','value':70},{'name':'B','value':30}]}]}")
                + ")</script></div></body></html>\n", page.toHtmlString());
    }

    @Test
    void initializeAddsTheGivenPathsAndChartsAddNoSecondCopy() {
        ECharts.setApacheEChartsJs("js/echarts.js");
        ECharts.setBellatiaEChartsJs("js/bellatia.echarts.js");
        HtmlPage page = new HtmlPage();
        // initialize runs before the chart joins the page, and its ECharts script has the id
        // bellatia.echarts.main. The chart added afterwards adds no second copy of either script.
        ECharts.initialize(page);
        page.getBody().addElement(barChart());

        assertTrue(page.toHtmlString().contains("<head><script id=\"bellatia.echarts.main\" src=\"js/echarts.js\">"
                + "</script><script id=\"bellatia.echarts\" src=\"js/bellatia.echarts.js\"></script></head>"));
    }

    @Test
    void scriptPathIsTheFolderOfBothScripts() {
        // setScriptPath sets the folder for both scripts: /js with the two file names gives
        // /js/echarts.js and /js/bellatia.echarts.js.
        ECharts.setScriptPath("/js");
        HtmlPage page = new HtmlPage();
        ECharts.initialize(page);

        assertTrue(page.toHtmlString().contains("<head><script id=\"bellatia.echarts.main\" src=\"/js/echarts.js\">"
                + "</script><script id=\"bellatia.echarts\" src=\"/js/bellatia.echarts.js\"></script></head>"));
    }

    @Test
    void versionPrintsTheReleaseAndTheProductVersion() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // With autoflush on, everything printed reaches the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        try {
            Version.print();
        } finally {
            // Restored in finally, so a failure in print still leaves System.out as it was for
            // later tests.
            System.setOut(out);
        }
        // Expects two lines, each ended by %n, the platform line separator.
        assertEquals(String.format("Bellatia EChartsLib Version 1.0.2%nSupported Product Version 5.5%n"),
                printed.toString());
    }
}
