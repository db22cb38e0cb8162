/*
 * Lets the user choose hours, minutes and seconds on a wheel and starts CountdownDetailActivity
 * with that duration in milliseconds, passed through its static sTotalMs. The wheel listener keeps
 * mHour, mMinute and mSecond up to date, and the action button converts them when clicked.
 */
package flc.ast.activity;

import android.view.View;

import com.github.gzuliyujiang.wheelpicker.contract.q;
import com.github.gzuliyujiang.wheelpicker.entity.g;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCountdownBinding;

import liangxing.bianfu.adusa.R;

public class CountdownActivity extends BaseAc<ActivityCountdownBinding> {

    /**
     * These start at 0, so pressing the action button without touching the wheel passes 0 ms.
     */
    public int mHour = 0, mMinute = 0, mSecond = 0;
    @Override
    public int onCreate() {
        return R.layout.activity_countdown;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivAction.setOnClickListener(this);
        g time = new g();
        time.a = 0;
        time.b = 0;
        time.c = 0;
        mDataBinding.hmsWheel.setDefaultValue(time);
        mDataBinding.hmsWheel.setOnTimeSelectedListener(new q() {
            @Override
            public void onTimeSelected(g hour, g minute, g second) {
                mHour = hour.a;
                mMinute = minute.a;
                mSecond = second.a;
            }
        });
        mDataBinding.ivBack.setOnClickListener(this);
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
        if (view.getId() == R.id.ivAction) {
            // Converts to milliseconds in int arithmetic. For example, 1 h 2 min 3 s gives (3600 +
            // 120 + 3) × 1000 = 3,723,000.
            CountdownDetailActivity.sTotalMs = (mHour * 3600 + mMinute * 60 + mSecond) * 1000;
            startActivity(CountdownDetailActivity.class);
        }
    }
}
