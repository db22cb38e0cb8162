/*
 * Lists saved countdown days and opens AddCountDownDayActivity to create or edit one. The list is
 * stored as JSON under the SPUtils key "days" and is parsed again whenever the editor returns
 * RESULT_OK, so the editor must write its changes there first. The entry to edit is passed through
 * the static AddCountDownDayActivity.sEventBean, where null means a new entry.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.DaysAdapter;
import flc.ast.bean.DayBean;
import flc.ast.databinding.ActivityCountDownDayBinding;

import java.util.ArrayList;
import java.util.List;

import liangxing.bianfu.adusa.R;

public class CountDownDayActivity extends BaseAc<ActivityCountDownDayBinding> {

    private DaysAdapter mDaysAdapter;
    /**
     * Holds the list shown by the adapter. It is cleared and refilled on each load, so reloading
     * does not duplicate entries.
     */
    private List<DayBean> mBeanList = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_count_down_day;
    }

    @Override
    public void initData() {
        // Requires mDaysAdapter, which initView creates. An empty or unparsable stored value gives
        // no list, which shows the empty state with the top add button hidden.
        mBeanList.clear();
        List<DayBean> list = GsonUtils.fromJson(SPUtils.getInstance().getString("days", ""), new TypeToken<List<DayBean>>() {
        }.getType());
        if (list == null || list.size() == 0) {
            mDataBinding.ivRAdd.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvDays.setVisibility(View.GONE);
        } else {
            mBeanList.addAll(list);
            mDaysAdapter.setList(mBeanList);
            mDataBinding.ivRAdd.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.rvDays.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvDays.setLayoutManager(new LinearLayoutManager(this));
        mDaysAdapter = new DaysAdapter();
        mDataBinding.rvDays.setAdapter(mDaysAdapter);
        mDaysAdapter.setOnItemClickListener(this);
        mDataBinding.ivRAdd.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code triggers a reload, so both adding (210) and editing (220) refresh the
        // list. Cancelled results leave it unchanged.
        if (resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Both add buttons, the one in the empty state and the one above the list, start a new
        // entry.
        if (id == R.id.ivRAdd || id == R.id.ivAdd) {
            AddCountDownDayActivity.sEventBean = null;
            startActivityForResult(new Intent(mContext, AddCountDownDayActivity.class), 210);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AddCountDownDayActivity.sEventBean = mDaysAdapter.getItem(position);
        startActivityForResult(new Intent(mContext, AddCountDownDayActivity.class), 220);
    }
}
