package flc.ast.databinding;

import android.view.View;

import liangxing.bianfu.adusa.R;

// The views of activity_calculator.xml, bound by hand.
public final class ActivityCalculatorBinding {
    public final View a; // ivBack

    public ActivityCalculatorBinding(View root) {
        a = root.findViewById(R.id.ivBack);
    }
}
