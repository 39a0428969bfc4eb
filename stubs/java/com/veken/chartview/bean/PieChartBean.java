// Stand-in for ChartView's PieChartBean (com.veken.chartview), which the registry does not serve: one
// slice of a PieChartView.
package com.veken.chartview.bean;

public class PieChartBean {

    private int value;
    private int color;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /** An ARGB colour. */
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
