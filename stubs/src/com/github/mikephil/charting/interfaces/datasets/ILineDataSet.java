// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the line data set
// type, with what the stand-in LineChart reads to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getEntries();

    int getColor();

    float getLineWidth();
}
