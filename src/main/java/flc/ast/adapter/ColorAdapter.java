package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.a;

import liangxing.bianfu.adusa.R;

// The picked swatch gets a yellow ring, which shows on black and white alike.
public class ColorAdapter extends BaseQuickAdapter<a, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, a item) {
        holder.setBackgroundColor(R.id.vColor, item.a);
        holder.itemView.setBackgroundColor(item.b ? Color.YELLOW : Color.TRANSPARENT);
    }
}
