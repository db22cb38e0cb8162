package flc.ast.databinding;

import android.view.View;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

import liangxing.bianfu.adusa.R;

// The views of activity_countdown.xml, bound by hand.
public final class ActivityCountdownBinding {
    public final TimeWheelLayout a; // the time wheel
    public final View b; // ivAction, start
    public final View c; // ivBack

    public ActivityCountdownBinding(View root) {
        a = root.findViewById(R.id.hmsWheel);
        b = root.findViewById(R.id.ivAction);
        c = root.findViewById(R.id.ivBack);
    }
}
