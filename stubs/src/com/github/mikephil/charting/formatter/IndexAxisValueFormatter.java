// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the axis formatter the app subclasses.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {
    public IndexAxisValueFormatter() {
    }
}
