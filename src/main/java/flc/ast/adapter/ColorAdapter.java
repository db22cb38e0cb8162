package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ColorBean;

import liangxing.bianfu.adusa.R;

// The picked swatch gets a yellow ring, which shows on black and white alike.
public class ColorAdapter extends BaseQuickAdapter<ColorBean, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ColorBean item) {
        holder.setBackgroundColor(R.id.vColor, item.color);
        holder.itemView.setBackgroundColor(item.selected ? Color.YELLOW : Color.TRANSPARENT);
    }
}
