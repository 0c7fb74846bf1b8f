/*
 * Builds one chart of each type through its create…Series factory, fills the series and compares
 * chart.toJsonString() with the expected ECharts option, written with single quotes that json()
 * turns into double quotes. The expected strings fix the exact key order and number form, so
 * changing which keys a series writes, or their order, breaks these tests. The static builders for
 * the radar, sankey, tree, parallel and themeRiver charts are also imported by
 * EChartsInitFromJsonTest, which reloads their JSON into fresh charts, so changing one builder
 * changes both tests.
 */
package com.bellatia.echarts;

import com.bellatia.echarts.options.EChartsBarSeries;
import com.bellatia.echarts.options.EChartsBoxplotSeries;
import com.bellatia.echarts.options.EChartsCandlestickSeries;
import com.bellatia.echarts.options.EChartsEmphasis;
import com.bellatia.echarts.options.EChartsFunnelSeries;
import com.bellatia.echarts.options.EChartsGaugeSeries;
import com.bellatia.echarts.options.EChartsGraphSeries;
import com.bellatia.echarts.options.EChartsHeatmapSeries;
import com.bellatia.echarts.options.EChartsItemStyle;
import com.bellatia.echarts.options.EChartsLabel;
import com.bellatia.echarts.options.EChartsLineSeries;
import com.bellatia.echarts.options.EChartsLineStyle;
import com.bellatia.echarts.options.EChartsParallelSeries;
import com.bellatia.echarts.options.EChartsPieSeries;
import com.bellatia.echarts.options.EChartsRadarSeries;
import com.bellatia.echarts.options.EChartsSankeySeries;
import com.bellatia.echarts.options.EChartsScatterSeries;
import com.bellatia.echarts.options.EChartsSunburstSeries;
import com.bellatia.echarts.options.EChartsThemeRiverSeries;
import com.bellatia.echarts.options.EChartsTreeSeries;
import com.bellatia.echarts.options.EChartsTreemapSeries;
import org.junit.jupiter.api.Test;

import java.util.List;

import static com.bellatia.echarts.EChartsPageTest.json;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Each chart type writes the option JSON that Apache ECharts draws.
 */
class EChartsChartTypesTest {

    @Test
    void barChart() {
        EChartsBarChart chart = new EChartsBarChart();
        // createBarSeries both makes the series and attaches it to the chart, so the series can be
        // filled afterwards and still appears under 'series'.
        EChartsBarSeries series = chart.createBarSeries("Sales");
        series.addData(5);
        series.addData(7);
        // Only the series key is expected: a chart with no title, axes or legend set writes none
        // of them.
        assertEquals(json("{'series':[{'type':'bar','name':'Sales','data':[5,7]}]}"), chart.toJsonString());
    }

    @Test
    void lineChart() {
        EChartsLineChart chart = new EChartsLineChart();
        EChartsLineSeries series = chart.createLineSeries("Temp");
        series.addData(1.5);
        // The double 1.5 keeps its fraction, while the int 2 is written without a decimal point.
        series.addData(2);
        assertEquals(json("{'series':[{'type':'line','name':'Temp','data':[1.5,2]}]}"), chart.toJsonString());
    }

    @Test
    void pieChart() {
        EChartsPieChart chart = new EChartsPieChart();
        EChartsPieSeries series = chart.createPieSeries("Share");
        // Each name/value pair becomes a {'name','value'} object, kept in the order added.
        series.addData("A", 60);
        series.addData("B", 40);
        assertEquals(json("{'series':[{'type':'pie','name':'Share',"
                + "'data':[{'name':'A','value':60},{'name':'B','value':40}]}]}"), chart.toJsonString());
    }

    @Test
    void scatterChart() {
        EChartsScatterChart chart = new EChartsScatterChart();
        EChartsScatterSeries series = chart.createScatterSeries("Points");
        // Each call adds one [x, y] pair, so two calls give a data array of two two-element
        // arrays.
        series.addData(1, 2);
        series.addData(3.5, 4);
        assertEquals(json("{'series':[{'type':'scatter','name':'Points','data':[[1,2],[3.5,4]]}]}"),
                chart.toJsonString());
    }

    /**
     * createRadar takes name/max pairs, so Speed with max 100 and Power with max 50 become two
     * indicators. Each series value lists one number per indicator in that order, so A's 80 is its
     * Speed and 30 its Power.
     */
    static EChartsRadarChart newRadarChart() {
        EChartsRadarChart chart = new EChartsRadarChart();
        chart.createRadar("Speed", 100, "Power", 50);
        EChartsRadarSeries series = chart.createRadarSeries("Cars");
        series.addData("A", 80, 30);
        series.addData("B", 60, 45);
        return chart;
    }

    @Test
    void radarChart() {
        // The chart-level 'radar' key is written after 'series', even though createRadar ran
        // before createRadarSeries.
        assertEquals(json("{'series':[{'type':'radar','name':'Cars',"
                + "'data':[{'name':'A','value':[80,30]},{'name':'B','value':[60,45]}]}],"
                + "'radar':{'indicator':[{'name':'Speed','max':100},{'name':'Power','max':50}]}}"),
                newRadarChart().toJsonString());
    }

    @Test
    void gaugeChart() {
        EChartsGaugeChart chart = new EChartsGaugeChart();
        EChartsGaugeSeries series = chart.createGaugeSeries("Speed");
        // Gauge points use the same {'name','value'} objects as pie data.
        series.addData("Front", 80);
        series.addData("Rear", 40);
        assertEquals(json("{'series':[{'type':'gauge','name':'Speed',"
                + "'data':[{'name':'Front','value':80},{'name':'Rear','value':40}]}]}"), chart.toJsonString());
    }

    @Test
    void funnelChart() {
        EChartsFunnelChart chart = new EChartsFunnelChart();
        EChartsFunnelSeries series = chart.createFunnelSeries("Sales");
        // Stages keep insertion order: 100 then 20 are written as given, not sorted.
        series.addData("Visits", 100);
        series.addData("Orders", 20);
        assertEquals(json("{'series':[{'type':'funnel','name':'Sales',"
                + "'data':[{'name':'Visits','value':100},{'name':'Orders','value':20}]}]}"), chart.toJsonString());
    }

    @Test
    void heatmapChartHasAVisualMapOverItsValues() {
        EChartsHeatmapChart chart = new EChartsHeatmapChart();
        EChartsHeatmapSeries series = chart.createHeatmapSeries("Load");
        // Points may be given by category names or by indices. The first two use the day and
        // period strings and the third uses indices 1 and 0, yet all three sit in one data array
        // as [x, y, value].
        series.addData("Mon", "AM", 5);
        series.addData("Mon", "PM", 2);
        series.addData(1, 0, 9.5);
        // visualMap is derived from the third element of every point: among 5, 2 and 9.5 the min
        // is 2 and the max is 9.5.
        assertEquals(json("{'series':[{'type':'heatmap','name':'Load',"
                + "'data':[['Mon','AM',5],['Mon','PM',2],[1,0,9.5]]}],'visualMap':{'min':2,'max':9.5}}"),
                chart.toJsonString());
    }

    @Test
    void heatmapChartWithoutPointsHasNoVisualMap() {
        EChartsHeatmapChart chart = new EChartsHeatmapChart();
        chart.createHeatmapSeries("Load");
        // With no points there is no value range, so neither 'data' nor 'visualMap' is written,
        // only the series type and name.
        assertEquals(json("{'series':[{'type':'heatmap','name':'Load'}]}"), chart.toJsonString());
    }

    @Test
    void candlestickChart() {
        EChartsCandlestickChart chart = new EChartsCandlestickChart();
        EChartsCandlestickSeries series = chart.createCandlestickSeries("Stock");
        // Without a name a candle is a bare array of four numbers; with a name the same four
        // numbers go under 'value' in a {'name','value'} object.
        series.addData(10, 12, 9, 13);
        series.addData("Day 2", 12, 11, 10, 14);
        assertEquals(json("{'series':[{'type':'candlestick','name':'Stock',"
                + "'data':[[10,12,9,13],{'name':'Day 2','value':[12,11,10,14]}]}]}"), chart.toJsonString());
    }

    @Test
    void boxplotChart() {
        EChartsBoxplotChart chart = new EChartsBoxplotChart();
        EChartsBoxplotSeries series = chart.createBoxplotSeries("Times");
        // A box takes five numbers and, as with candlesticks, is wrapped in a named object only
        // when a name is given.
        series.addData(1, 2, 3, 4, 5);
        series.addData("B", 2, 3, 4, 5, 6);
        assertEquals(json("{'series':[{'type':'boxplot','name':'Times',"
                + "'data':[[1,2,3,4,5],{'name':'B','value':[2,3,4,5,6]}]}]}"), chart.toJsonString());
    }

    @Test
    void graphChartWithForceLayout() {
        EChartsGraphChart chart = new EChartsGraphChart();
        EChartsGraphSeries series = chart.createGraphSeries("Net");
        series.addNode("A", 1);
        series.addNode("B", 2);
        series.addLink("A", "B");
        // configureForce sets 'layout' to 'force' along with the repulsion and edge length. The
        // expected JSON puts these before 'links' although addLink ran first, so the series fixes
        // the key order, not the order of calls.
        series.configureForce(100, 50);
        assertEquals(json("{'series':[{'type':'graph','name':'Net',"
                + "'data':[{'name':'A','value':1},{'name':'B','value':2}],"
                + "'layout':'force','force':{'repulsion':100,'edgeLength':50},"
                + "'links':[{'source':'A','target':'B'}]}]}"), chart.toJsonString());
    }

    /**
     * A sankey writes its nodes under 'nodes' rather than 'data'. The node added without a value
     * gets no 'value' key, and the label given through setLabel comes last in the series.
     */
    static EChartsSankeyChart newSankeyChart() {
        EChartsSankeyChart chart = new EChartsSankeyChart();
        EChartsSankeySeries series = chart.createSankeySeries("Flow");
        series.addNode("A");
        series.addNode("B", 5);
        series.addLink("A", "B", 5);
        EChartsLabel label = new EChartsLabel();
        label.setPosition("left");
        series.setLabel(label);
        return chart;
    }

    @Test
    void sankeyChart() {
        assertEquals(json("{'series':[{'type':'sankey','name':'Flow',"
                + "'nodes':[{'name':'A'},{'name':'B','value':5}],"
                + "'links':[{'source':'A','target':'B','value':5}],'label':{'position':'left'}}]}"),
                newSankeyChart().toJsonString());
    }

    /**
     * createRootNode returns the node that children hang from, and the root becomes the single
     * entry of 'data'. Its children nest under 'children', with 'value' written only for CFO,
     * whose addChild got one.
     */
    static EChartsTreeChart newTreeChart() {
        EChartsTreeChart chart = new EChartsTreeChart();
        EChartsTreeSeries series = chart.createTreeSeries("Org");
        EChartsTreeSeries.TreeNode root = series.createRootNode("CEO");
        root.addChild("CTO");
        root.addChild("CFO", 2);
        EChartsItemStyle itemStyle = new EChartsItemStyle();
        itemStyle.setColor("#f00");
        series.setItemStyle(itemStyle);
        return chart;
    }

    @Test
    void treeChart() {
        assertEquals(json("{'series':[{'type':'tree','name':'Org',"
                + "'data':[{'name':'CEO','children':[{'name':'CTO'},{'name':'CFO','value':2}]}],"
                + "'itemStyle':{'color':'#f00'}}]}"), newTreeChart().toJsonString());
    }

    @Test
    void treemapChart() {
        EChartsTreemapChart chart = new EChartsTreemapChart();
        EChartsTreemapSeries series = chart.createTreemapSeries("Disk");
        // createData builds a child entry that addData nests under the 'children' of the src
        // entry. The parent's 10 is given directly, not summed from 6 and 4.
        series.addData("src", 10, List.of(EChartsTreemapChart.createData("main", 6),
                EChartsTreemapChart.createData("test", 4)));
        // Without a children list the entry has no 'children' key.
        series.addData("docs", 3);
        assertEquals(json("{'series':[{'type':'treemap','name':'Disk','data':[{'name':'src','value':10,"
                + "'children':[{'name':'main','value':6},{'name':'test','value':4}]},{'name':'docs','value':3}]}]}"),
                chart.toJsonString());
    }

    @Test
    void sunburstChart() {
        EChartsSunburstChart chart = new EChartsSunburstChart();
        EChartsSunburstSeries series = chart.createSunburstSeries("Disk");
        // Sunburst data takes the same name/value/children tree as treemap and writes it the same
        // way.
        series.addData("src", 10, List.of(EChartsSunburstChart.createData("main", 6),
                EChartsSunburstChart.createData("test", 4)));
        series.addData("docs", 3);
        assertEquals(json("{'series':[{'type':'sunburst','name':'Disk','data':[{'name':'src','value':10,"
                + "'children':[{'name':'main','value':6},{'name':'test','value':4}]},{'name':'docs','value':3}]}]}"),
                chart.toJsonString());
    }

    /**
     * An axis added with min and max becomes a 'value' axis, and one added with a name alone
     * becomes 'category'. Each axis's 'dim' is its position in the order added, 0 then 1, and each
     * data point gives one number per axis in that order.
     */
    static EChartsParallelChart newParallelChart() {
        EChartsParallelChart chart = new EChartsParallelChart();
        chart.addParallelAxis("Price", 0, 100);
        chart.addParallelAxis("Grade");
        EChartsParallelSeries series = chart.createParallelSeries("Items");
        series.addDataPoint(10, 1);
        series.addDataPoint(20, 2);
        EChartsLineStyle lineStyle = new EChartsLineStyle();
        lineStyle.setWidth(2);
        lineStyle.setOpacity(0.5);
        series.setLineStyle(lineStyle);
        return chart;
    }

    @Test
    void parallelChart() {
        // The 'parallel' block, with left 5%, right 13%, bottom 10%, top 20% and an empty
        // parallelAxisDefault, is expected even though the builder never sets it.
        assertEquals(json("{'series':[{'type':'parallel','name':'Items','data':[[10,1],[20,2]],"
                + "'lineStyle':{'width':2,'opacity':0.5}}],"
                + "'parallel':{'left':'5%','right':'13%','bottom':'10%','top':'20%','parallelAxisDefault':{}},"
                + "'parallelAxis':[{'dim':0,'name':'Price','type':'value','min':0,'max':100},"
                + "{'dim':1,'name':'Grade','type':'category'}]}"), newParallelChart().toJsonString());
    }

    /**
     * Each point is a [date, value, stream name] triple. The shadow blur is set on an item style
     * placed inside emphasis, so it is written nested as emphasis.itemStyle.shadowBlur.
     */
    static EChartsThemeRiverChart newThemeRiverChart() {
        EChartsThemeRiverChart chart = new EChartsThemeRiverChart();
        EChartsThemeRiverSeries series = chart.createThemeRiverSeries("Topics");
        series.addData("2024/01/01", 10, "A");
        series.addData("2024/01/01", 5, "B");
        EChartsItemStyle shadow = new EChartsItemStyle();
        shadow.setShadowBlur(20);
        EChartsEmphasis emphasis = new EChartsEmphasis();
        emphasis.setItemStyle(shadow);
        series.setEmphasis(emphasis);
        return chart;
    }

    @Test
    void themeRiverChart() {
        EChartsThemeRiverChart chart = newThemeRiverChart();
        // Legend items are added here rather than in the shared builder, so the reload test covers
        // a chart without a legend.
        chart.addLegendItem("A");
        chart.addLegendItem("B");
        // The 'singleAxis' entry, of type time with bottom 10%, is expected without any call
        // setting it.
        assertEquals(json("{'series':[{'type':'themeRiver','name':'Topics',"
                + "'data':[['2024/01/01',10,'A'],['2024/01/01',5,'B']],'emphasis':{'itemStyle':{'shadowBlur':20}}}],"
                + "'singleAxis':[{'type':'time','bottom':'10%'}],'legend':{'data':['A','B']}}"),
                chart.toJsonString());
    }
}
