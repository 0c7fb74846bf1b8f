/*
 * Sets both script paths to bare file names so the page's script tags point at files in its own
 * folder. It then builds both charts, writes the page and copies each script there from the
 * classpath under those same names.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsAxis;
import com.bellatia.echarts.options.EChartsBarSeries;
import com.bellatia.echarts.options.EChartsLegend;
import com.bellatia.echarts.options.EChartsPieSeries;
import com.bellatia.echarts.options.EChartsTitle;
import com.bellatia.echarts.options.EChartsTooltip;
import com.bellatia.html.HtmlPage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * The library's example: writes target/example/index.html, a page with a bar chart and a pie chart,
 * and copies the two scripts that it loads beside it.
 */
public class EChartsExample {

    public static void main(String[] args) throws IOException {
        Path dir = Path.of("target", "example");
        // createDirectories does nothing when the folder already exists, so the example can be
        // rerun.
        Files.createDirectories(dir);

        // Relative names make the browser look for the scripts next to index.html, where the copy
        // calls below put them.
        ECharts.setApacheEChartsJs("echarts.js");
        ECharts.setBellatiaEChartsJs("bellatia.echarts.js");

        HtmlPage page = new HtmlPage();

        EChartsBarChart bar = new EChartsBarChart();
        bar.setId("sales");
        bar.setStyle("width: 600px; height: 400px");
        bar.setTitle(new EChartsTitle("Sales"));
        EChartsLegend legend = new EChartsLegend();
        // The legend entry 2024 matches the name of the series created below.
        legend.addData("2024");
        bar.setLegend(legend);
        EChartsTooltip tooltip = new EChartsTooltip();
        tooltip.setTrigger("axis");
        bar.setTooltip(tooltip);
        EChartsAxis months = new EChartsAxis();
        months.setType("category");
        months.addData("Jan");
        months.addData("Feb");
        months.addData("Mar");
        // The three category labels pair by position with the three values 120, 200 and 150.
        bar.addXAxis(months);
        EChartsAxis amounts = new EChartsAxis();
        amounts.setType("value");
        bar.addYAxis(amounts);
        EChartsBarSeries sales = bar.createBarSeries("2024");
        sales.addData(120);
        sales.addData(200);
        sales.addData(150);
        page.getBody().addElement(bar);

        EChartsPieChart pie = new EChartsPieChart();
        pie.setId("browsers");
        pie.setStyle("width: 600px; height: 400px");
        pie.setTitle(new EChartsTitle("Browsers"));
        EChartsPieSeries share = pie.createPieSeries("Share");
        share.addData("Chrome", 65);
        share.addData("Firefox", 20);
        share.addData("Safari", 15);
        page.getBody().addElement(pie);

        Files.writeString(dir.resolve("index.html"), page.toHtmlString());
        copy("META-INF/resources/webjars/echarts/5.3.1/dist/echarts.js", dir.resolve("echarts.js"));
        copy("META-INF/resources/bellatia.echarts.js", dir.resolve("bellatia.echarts.js"));
        System.out.println("Wrote " + dir.resolve("index.html").toAbsolutePath());
    }

    private static void copy(String resource, Path target) throws IOException {
        // getResourceAsStream gives null for a resource missing from the classpath, and Files.copy
        // then throws NullPointerException. REPLACE_EXISTING lets a rerun overwrite earlier
        // copies.
        try (InputStream in = EChartsExample.class.getClassLoader().getResourceAsStream(resource)) {
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
