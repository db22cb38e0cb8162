/*
 * Holds the views of the banner editor layout. Each one is looked up once by id under the root
 * that BaseAc passes in, and the fields are set only in the constructor. An id that is not in the
 * layout leaves its field null instead of failing here. The two RecyclerViews hold the background
 * and text colour swatches, and tvFast, tvMiddle and tvSlow hold the speed choices.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import liangxing.bianfu.adusa.R;

public final class ActivityBulletScreenBinding {
    public final EditText etContent;
    public final View ivBack;
    public final View ivSee;
    public final View llLong;
    public final View llShort;
    public final View rlPreview;
    public final RecyclerView rvBgColor;
    public final RecyclerView rvTextColor;
    public final TextView tvContent;
    public final TextView tvFast;
    public final TextView tvLong;
    public final TextView tvMiddle;
    public final TextView tvSlow;

    /**
     * The root must contain the inflated layout. BaseAc passes android.R.id.content after
     * setContentView.
     */
    public ActivityBulletScreenBinding(View root) {
        etContent = root.findViewById(R.id.etContent);
        ivBack = root.findViewById(R.id.ivBack);
        ivSee = root.findViewById(R.id.ivSee);
        llLong = root.findViewById(R.id.llLong);
        llShort = root.findViewById(R.id.llShort);
        rlPreview = root.findViewById(R.id.rlPreview);
        rvBgColor = root.findViewById(R.id.rvBgColor);
        rvTextColor = root.findViewById(R.id.rvTextColor);
        tvContent = root.findViewById(R.id.tvContent);
        tvFast = root.findViewById(R.id.tvFast);
        tvLong = root.findViewById(R.id.tvLong);
        tvMiddle = root.findViewById(R.id.tvMiddle);
        tvSlow = root.findViewById(R.id.tvSlow);
    }
}
