// Stand-in for the WheelPicker library (no registry serves it): the time wheel's listener.
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.g;

public interface q {
    // Called whenever a wheel is turned; each argument carries its value in a.
    void onTimeSelected(g hour, g minute, g second);
}
