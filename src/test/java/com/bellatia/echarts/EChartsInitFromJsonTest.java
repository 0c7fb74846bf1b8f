/*
 * Builds charts, feeds each one's JSON value into a new empty chart of the same type through
 * initFromJson, and checks that both write the same string. Because whole strings are compared,
 * every key, its position and its number form must survive the load. Several charts come from the
 * static builders in EChartsChartTypesTest, so an option checked there for its exact JSON is
 * checked here for the round trip.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsAxis;
import com.bellatia.echarts.options.EChartsBarSeries;
import com.bellatia.echarts.options.EChartsDetail;
import com.bellatia.echarts.options.EChartsGaugeSeries;
import com.bellatia.echarts.options.EChartsLineSeries;
import com.bellatia.echarts.options.EChartsPointer;
import com.bellatia.echarts.options.EChartsTitle;
import com.bellatia.echarts.options.EChartsTooltip;
import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonObject;
import org.junit.jupiter.api.Test;

import static com.bellatia.echarts.EChartsChartTypesTest.newParallelChart;
import static com.bellatia.echarts.EChartsChartTypesTest.newRadarChart;
import static com.bellatia.echarts.EChartsChartTypesTest.newSankeyChart;
import static com.bellatia.echarts.EChartsChartTypesTest.newThemeRiverChart;
import static com.bellatia.echarts.EChartsChartTypesTest.newTreeChart;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * A chart loaded from another's JSON writes the same option.
 */
class EChartsInitFromJsonTest {

    /**
     * Comparing whole strings catches a dropped key, a reordered key or a number written in
     * another form.
     */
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
        // 2.5 next to 1 checks that a fraction is kept on load.
        first.addData(2.5);
        EChartsBarSeries second = chart.createBarSeries("2024");
        // Only the second series has a stack, so the load must keep 'stack' per series.
        second.setStack("total");
        second.addData(3);
        second.addData(4);
        assertLoadsTheSame(chart, new EChartsBarChart());
    }

    @Test
    void radarChartWithOneRadarAndWithTwo() {
        EChartsRadarChart chart = newRadarChart();
        assertLoadsTheSame(chart, new EChartsRadarChart());

        // A second createRadar gives the chart two radars, so the load is checked with one radar
        // and again with two.
        chart.createRadar("Price", 10, "Weight", 20);
        assertLoadsTheSame(chart, new EChartsRadarChart());
    }

    @Test
    void sankeyChart() {
        assertLoadsTheSame(newSankeyChart(), new EChartsSankeyChart());
    }

    @Test
    void parallelChartWithValueAndCategoryAxes() {
        assertLoadsTheSame(newParallelChart(), new EChartsParallelChart());
    }

    @Test
    void themeRiverChart() {
        assertLoadsTheSame(newThemeRiverChart(), new EChartsThemeRiverChart());
    }

    @Test
    void treeChart() {
        assertLoadsTheSame(newTreeChart(), new EChartsTreeChart());
    }

    @Test
    void gaugeAndPieChartsWithPercentRadiusAndGaugeOffsets() {
        EChartsGaugeChart gauge = new EChartsGaugeChart();
        EChartsGaugeSeries speed = gauge.createGaugeSeries("Speed");
        speed.setRadius("75%");
        EChartsPointer pointer = new EChartsPointer();
        // The offsets are two strings, a bare 0 and a percentage, and the radius is a percent
        // string; all must come back as the same strings.
        pointer.setOffsetCenter("0", "-10%");
        speed.setPointer(pointer);
        EChartsDetail detail = new EChartsDetail();
        detail.setOffsetCenter("0", "40%");
        speed.setDetail(detail);
        speed.addData("Front", 80);
        assertLoadsTheSame(gauge, new EChartsGaugeChart());

        EChartsPieChart pie = new EChartsPieChart();
        pie.createPieSeries("Share").setRadius("50%");
        assertLoadsTheSame(pie, new EChartsPieChart());
    }

    @Test
    void sunburstChartTurningAnticlockwise() {
        EChartsSunburstChart chart = new EChartsSunburstChart();
        // false is the value under test: the load must write clockwise false back rather than drop
        // it.
        chart.createSunburstSeries("Disk").setClockwise(false);
        assertLoadsTheSame(chart, new EChartsSunburstChart());
    }

    @Test
    void lineChartKeepsEachDataEntryInItsPlace() {
        EChartsLineChart chart = new EChartsLineChart();
        EChartsLineSeries series = chart.createLineSeries("Temp");
        series.addData(1);
        // A boolean sits among numbers at index 1, and the load must keep it there, between 1 and
        // 3.
        series.addData(true);
        series.addData(3);
        assertLoadsTheSame(chart, new EChartsLineChart());
    }

    @Test
    void axisNameRotatedByDegrees() {
        JsonObject json = new JsonObject();
        // nameRotate is a number of degrees, and the 45 the axis writes must equal the 45 read in.
        json.put("nameRotate", 45);
        EChartsAxis axis = new EChartsAxis();
        axis.initFromJson(json);
        assertEquals(json.toJsonString(), axis.toJsonString());
    }

    @Test
    void onlyAJsonObjectIsAChart() {
        // An array given where a chart's object is expected is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new EChartsBarChart().initFromJson(new JsonArray()));
    }
}
