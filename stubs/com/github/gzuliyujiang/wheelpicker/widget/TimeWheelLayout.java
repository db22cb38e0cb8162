// Stand-in for the WheelPicker library (no registry serves it): the time wheel, three framework
// NumberPickers (hours 0-23, minutes and seconds 0-59).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.q;
import com.github.gzuliyujiang.wheelpicker.entity.g;

public class TimeWheelLayout extends LinearLayout implements NumberPicker.OnValueChangeListener {
    private q mListener;

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These wheels are framework NumberPickers, which AppTest casts the children to; the
        // library's own TimeWheelLayout uses its own wheel views instead.
        for (int max : new int[]{23, 59, 59}) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setMaxValue(max);
            wheel.setOnValueChangedListener(this);
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setDefaultValue(g time) {
        wheel(0).setValue(time.a);
        wheel(1).setValue(time.b);
        wheel(2).setValue(time.c);
    }

    public void setOnTimeSelectedListener(q listener) {
        mListener = listener;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (mListener != null) mListener.onTimeSelected(valueOf(0), valueOf(1), valueOf(2));
    }

    private NumberPicker wheel(int index) {
        return (NumberPicker) getChildAt(index);
    }

    private g valueOf(int index) {
        g value = new g();
        value.a = wheel(index).getValue();
        return value;
    }
}
