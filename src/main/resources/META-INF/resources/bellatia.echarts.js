/*
 * Bellatia EChartsLib: draws the charts that the library places in a page.
 * Each chart's div calls bellatia.echarts.init(id, option) once echarts.js is loaded.
 */
var bellatia = bellatia || {};
bellatia.echarts = {
    init: function (id, option) {
        echarts.init(document.getElementById(id)).setOption(option);
    }
};
