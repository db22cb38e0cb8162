package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import liangxing.bianfu.adusa.R;

// The views of activity_bullet_screen_detail.xml, bound by hand.
public final class ActivityBulletScreenDetailBinding {
    public final View a; // ivBack
    public final View b; // the short-text box
    public final View c; // the full-screen background
    public final View d; // the long-text box
    public final TextView e; // the long text
    public final TextView f; // the short text

    public ActivityBulletScreenDetailBinding(View root) {
        a = root.findViewById(R.id.ivBack);
        b = root.findViewById(R.id.llShort);
        c = root.findViewById(R.id.rlBg);
        d = root.findViewById(R.id.rlLong);
        e = root.findViewById(R.id.tvLong);
        f = root.findViewById(R.id.tvShort);
    }
}
