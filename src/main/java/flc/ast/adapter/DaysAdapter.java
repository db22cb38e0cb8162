/*
 * Binds each saved event to a row that shows its name, its day, and how many days are left until
 * it or have passed since it, counted from today.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.DayBean;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import liangxing.bianfu.adusa.R;

public class DaysAdapter extends BaseQuickAdapter<DayBean, BaseViewHolder> {

    public DaysAdapter() {
        super(R.layout.item_days);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DayBean item) {
        // Negative once the day has passed: an event 3 days back gives -3, which shows as 3 with
        // the days_ago text. Today gives 0, which counts as days left.
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(item.b));
        holder.setText(R.id.tvName, item.a);
        holder.setText(R.id.tvDate, item.b);
        holder.setText(R.id.tvDays, getContext().getString(days < 0 ? R.string.days_ago : R.string.days_left, Math.abs(days)));
    }
}
