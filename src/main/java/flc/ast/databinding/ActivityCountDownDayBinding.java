package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import liangxing.bianfu.adusa.R;

// The views of activity_count_down_day.xml, bound by hand.
public final class ActivityCountDownDayBinding {
    public final View a; // ivAdd, in the empty state
    public final View b; // ivBack
    public final View c; // ivRAdd, shown with events
    public final View d; // the empty state
    public final RecyclerView e; // the events

    public ActivityCountDownDayBinding(View root) {
        a = root.findViewById(R.id.ivAdd);
        b = root.findViewById(R.id.ivBack);
        c = root.findViewById(R.id.ivRAdd);
        d = root.findViewById(R.id.llEmpty);
        e = root.findViewById(R.id.rvDays);
    }
}
