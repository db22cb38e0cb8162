package flc.ast.databinding;

import android.view.View;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

import liangxing.bianfu.adusa.R;

/**
 * Holds the views of the timer setup screen: the hour-minute-second wheel, the start button and
 * back. Each is looked up once by id under the given root.
 */
public final class ActivityCountdownBinding {
    public final TimeWheelLayout hmsWheel;
    public final View ivAction;
    public final View ivBack;

    public ActivityCountdownBinding(View root) {
        hmsWheel = root.findViewById(R.id.hmsWheel);
        ivAction = root.findViewById(R.id.ivAction);
        ivBack = root.findViewById(R.id.ivBack);
    }
}
