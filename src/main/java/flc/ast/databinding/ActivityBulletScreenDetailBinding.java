package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import liangxing.bianfu.adusa.R;

/**
 * Holds the views of the banner player screen, each looked up once by id under the given root. An
 * id that is not present leaves that field null.
 */
public final class ActivityBulletScreenDetailBinding {
    public final View ivBack;
    public final View llShort;
    public final View rlBg;
    public final View rlLong;
    public final TextView tvLong;
    public final TextView tvShort;

    public ActivityBulletScreenDetailBinding(View root) {
        ivBack = root.findViewById(R.id.ivBack);
        llShort = root.findViewById(R.id.llShort);
        rlBg = root.findViewById(R.id.rlBg);
        rlLong = root.findViewById(R.id.rlLong);
        tvLong = root.findViewById(R.id.tvLong);
        tvShort = root.findViewById(R.id.tvShort);
    }
}
