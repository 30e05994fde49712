// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the chart type a fill formatter is given.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
