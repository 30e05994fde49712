// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the description text (settings only).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
