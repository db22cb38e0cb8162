package flc.ast.databinding;

import android.view.View;

import liangxing.bianfu.adusa.R;

/**
 * Holds only the back button of the calculator screen, looked up by id.
 */
public final class ActivityCalculatorBinding {
    public final View ivBack;

    public ActivityCalculatorBinding(View root) {
        ivBack = root.findViewById(R.id.ivBack);
    }
}
