package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import liangxing.bianfu.adusa.R;

/**
 * Holds the views of the countdown-day list screen, each looked up by id under the given root: two
 * add buttons, back, the empty-list placeholder and the list of days.
 */
public final class ActivityCountDownDayBinding {
    public final View ivAdd;
    public final View ivBack;
    public final View ivRAdd;
    public final View llEmpty;
    public final RecyclerView rvDays;

    public ActivityCountDownDayBinding(View root) {
        ivAdd = root.findViewById(R.id.ivAdd);
        ivBack = root.findViewById(R.id.ivBack);
        ivRAdd = root.findViewById(R.id.ivRAdd);
        llEmpty = root.findViewById(R.id.llEmpty);
        rvDays = root.findViewById(R.id.rvDays);
    }
}
