// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components): the app
// switches it off, and the stand-in charts draw no description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
