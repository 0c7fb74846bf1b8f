package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsAxis;
import com.bellatia.echarts.options.EChartsBarSeries;
import com.bellatia.echarts.options.EChartsParallelSeries;
import com.bellatia.echarts.options.EChartsSankeySeries;
import com.bellatia.echarts.options.EChartsTitle;
import com.bellatia.echarts.options.EChartsTooltip;
import com.bellatia.json.JsonArray;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * A chart loaded from another's JSON writes the same option.
 */
class EChartsInitFromJsonTest {

    private static void assertLoadsTheSame(EChartsChart<?> original, EChartsChart<?> loaded) {
        loaded.initFromJson(original.toJsonValue());
        assertEquals(original.toJsonString(), loaded.toJsonString());
    }

    @Test
    void barChart() {
        EChartsBarChart chart = new EChartsBarChart();
        chart.setTitle(new EChartsTitle("Sales", "by month"));
        EChartsTooltip tooltip = new EChartsTooltip();
        tooltip.setTrigger("axis");
        chart.setTooltip(tooltip);
        EChartsAxis months = new EChartsAxis();
        months.setType("category");
        months.addData("Jan");
        months.addData("Feb");
        chart.addXAxis(months);
        EChartsAxis amounts = new EChartsAxis();
        amounts.setType("value");
        chart.addYAxis(amounts);
        EChartsBarSeries first = chart.createBarSeries("2023");
        first.addData(1);
        first.addData(2.5);
        EChartsBarSeries second = chart.createBarSeries("2024");
        second.setStack("total");
        second.addData(3);
        second.addData(4);
        assertLoadsTheSame(chart, new EChartsBarChart());
    }

    @Test
    void radarChartWithOneRadarAndWithTwo() {
        EChartsRadarChart chart = new EChartsRadarChart();
        chart.createRadar("Speed", 100, "Power", 50);
        chart.createRadarSeries("Cars").addData("A", 80, 30);
        assertLoadsTheSame(chart, new EChartsRadarChart());

        chart.createRadar("Price", 10, "Weight", 20);
        assertLoadsTheSame(chart, new EChartsRadarChart());
    }

    @Test
    void sankeyChart() {
        EChartsSankeyChart chart = new EChartsSankeyChart();
        EChartsSankeySeries series = chart.createSankeySeries("Flow");
        series.addNode("A");
        series.addNode("B", 5);
        series.addNode("C", 2);
        series.addLink("A", "B", 5);
        series.addLink("A", "C", 2);
        assertLoadsTheSame(chart, new EChartsSankeyChart());
    }

    @Test
    void parallelChartWithValueAndCategoryAxes() {
        EChartsParallelChart chart = new EChartsParallelChart();
        chart.addParallelAxis("Price", 0, 100);
        chart.addParallelAxis("Grade");
        EChartsParallelSeries series = chart.createParallelSeries("Items");
        series.addDataPoint(10, 1);
        series.addDataPoint(20, 2);
        assertLoadsTheSame(chart, new EChartsParallelChart());
    }

    @Test
    void onlyAJsonObjectIsAChart() {
        assertThrows(IllegalArgumentException.class, () -> new EChartsBarChart().initFromJson(new JsonArray()));
    }
}
