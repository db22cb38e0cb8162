/*
 * Shows the bullet-screen message full screen, using the settings that BulletScreenActivity placed
 * in the static fields just before starting it. initView maps the speed key to a pass duration and
 * chooses the short or long row by comparing the measured text width with the screen width. Unless
 * static display was chosen, it then starts an endless linear scroll on the visible row.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityBulletScreenDetailBinding;

import liangxing.bianfu.adusa.R;

public class BulletScreenDetailActivity extends BaseAc<ActivityBulletScreenDetailBinding> {
    /**
     * These are written by BulletScreenActivity before each launch and read only in initView, so
     * they always reflect the most recent launch.
     */
    public static boolean sShowStatic;
    public static String sScrollSpeed;
    public static String sFontSize;
    public static int sBgColor;
    public static int sFontColor;
    public static String sPlayContent;
    private long marqueeTime;
    private int screenWidth;
    private boolean mHadLong;
    private ObjectAnimator marqueeAnima;

    @Override
    public int onCreate() {
        return R.layout.activity_bullet_screen_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // String.valueOf turns a null key into "null", which matches no case. marqueeTime then
        // stays 0 and no scrolling starts, instead of a NullPointerException being thrown.
        switch (String.valueOf(sScrollSpeed)) {
            case "one":
                marqueeTime = 3000;
                break;
            case "two":
                marqueeTime = 6000;
                break;
            case "three":
                marqueeTime = 9000;
                break;
        }
        mDataBinding.tvLong.setText(sPlayContent);
        mDataBinding.tvShort.setText(sPlayContent);
        mDataBinding.tvShort.setTextColor(sFontColor);
        mDataBinding.tvLong.setTextColor(sFontColor);

        screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Unlike the editor, the threshold here is the full screen width. Text that counted as
        // long in the preview can therefore still be short here.
        int width = (int) mDataBinding.tvShort.getPaint().measureText(mDataBinding.tvShort.getText().toString());
        if (width > screenWidth) {
            mDataBinding.rlLong.setVisibility(View.VISIBLE);
            mDataBinding.llShort.setVisibility(View.GONE);
            mHadLong = true;
        } else {
            mDataBinding.llShort.setVisibility(View.VISIBLE);
            mDataBinding.rlLong.setVisibility(View.GONE);
            mHadLong = false;
        }
        mDataBinding.rlBg.setBackgroundColor(sBgColor);
        if (!sShowStatic) {
            marqueeAnima = null;
            if (marqueeTime != 0) {
                if (mHadLong) {
                    // Same range as the editor preview: from -screenWidth to the measured text
                    // width, repeating forever at constant speed.
                    marqueeAnima = ObjectAnimator.ofInt(mDataBinding.tvLong, "ScrollX", -screenWidth,
                            (int) mDataBinding.tvLong.getPaint().measureText(mDataBinding.tvLong.getText().toString()));
                } else {
                    marqueeAnima = ObjectAnimator.ofInt(mDataBinding.tvShort, "ScrollX", -screenWidth,
                            (int) mDataBinding.tvShort.getPaint().measureText(mDataBinding.tvShort.getText().toString()));
                }
                marqueeAnima.setRepeatCount(ObjectAnimator.INFINITE);
                marqueeAnima.setDuration(marqueeTime);
                marqueeAnima.setInterpolator(new LinearInterpolator());
                marqueeAnima.start();
            }
        }
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the infinite animator keeps it from running on after the screen closes.
        if (marqueeAnima != null) marqueeAnima.cancel();
    }
}
