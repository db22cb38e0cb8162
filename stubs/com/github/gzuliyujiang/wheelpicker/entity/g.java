// Stand-in for the WheelPicker library (no registry serves it): a time, as CountdownActivity names it.
package com.github.gzuliyujiang.wheelpicker.entity;

public class g {
    // the hour
    public int a;
    // the minute
    public int b;
    // the second
    public int c;
}
