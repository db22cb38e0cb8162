package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import liangxing.bianfu.adusa.R;

// The views of activity_bullet_screen.xml, bound by hand.
public final class ActivityBulletScreenBinding {
    public final EditText a; // the text input
    public final View b; // ivBack
    public final View c; // ivSee, play
    public final View d; // the long-text box
    public final View e; // the short-text box
    public final View f; // the preview area
    public final RecyclerView g; // the background colours
    public final RecyclerView h; // the text colours
    public final TextView i; // the short text
    public final TextView j; // tvFast
    public final TextView k; // the long text
    public final TextView l; // tvMiddle
    public final TextView m; // tvSlow

    public ActivityBulletScreenBinding(View root) {
        a = root.findViewById(R.id.etContent);
        b = root.findViewById(R.id.ivBack);
        c = root.findViewById(R.id.ivSee);
        d = root.findViewById(R.id.llLong);
        e = root.findViewById(R.id.llShort);
        f = root.findViewById(R.id.rlPreview);
        g = root.findViewById(R.id.rvBgColor);
        h = root.findViewById(R.id.rvTextColor);
        i = root.findViewById(R.id.tvContent);
        j = root.findViewById(R.id.tvFast);
        k = root.findViewById(R.id.tvLong);
        l = root.findViewById(R.id.tvMiddle);
        m = root.findViewById(R.id.tvSlow);
    }
}
