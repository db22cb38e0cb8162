/*
 * Lets the user type a bullet-screen message, choose a scroll speed and text and background
 * colours from two horizontal colour lists, and watch a live preview. It then hands these settings
 * to BulletScreenDetailActivity through that class's static fields. Every change to the text or
 * the speed rebuilds the marquee through animalFontScreen, which reads the shared fields mHadLong
 * and marqueeTime. The text watcher sets mHadLong by comparing the measured text width with the
 * preview width. Colour clicks update the selection flags in the adapters and tint the preview
 * directly, without restarting the animation.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityBulletScreenBinding;

import java.util.ArrayList;
import java.util.List;

import liangxing.bianfu.adusa.R;

public class BulletScreenActivity extends BaseAc<ActivityBulletScreenBinding> {

    private ColorAdapter mBgColorAdapter;
    private ColorAdapter mTextColorAdapter;
    private List<ColorBean> mBgColorBeans = new ArrayList<>();
    private List<ColorBean> mTextColorBeans = new ArrayList<>();
    /**
     * Duration in milliseconds of one marquee pass. The speed buttons set 3000, 6000 or 9000, so a
     * larger value means slower scrolling. A value of 0 makes animalFontScreen return without
     * starting any animation.
     */
    private long marqueeTime = 3000;
    private ObjectAnimator marqueeAnima;
    /**
     * When true, text and speed changes leave the preview still. Nothing shown here sets it to
     * true, and its value is passed on to the full-screen view.
     */
    private boolean mShowStatic;
    private String mFontSize;
    private int mFontColor;
    private int mBgColor;
    /**
     * Speed key "one", "two" or "three", which BulletScreenDetailActivity maps to 3000, 6000 or
     * 9000 ms.
     */
    private String mScrollSpeed;
    /**
     * Stays null until the text watcher first fires, and onClickCallback checks exactly that
     * before opening the full-screen view. After the field has been edited and cleared, it holds
     * an empty string instead of null.
     */
    private String mPlayContent;
    /**
     * True when the text is wider than the preview. In that case the tvLong row is shown and
     * animated instead of tvContent.
     */
    private boolean mHadLong;
    /**
     * Indexes of the selected entry in each colour list. They must start at the entries created
     * with selected set to true (index 5 of the text colours, index 0 of the backgrounds), so that
     * the first click clears the right flag.
     */
    private int mTextPos = 5;
    private int mBgPos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_bullet_screen;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvBgColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBgColorAdapter = new ColorAdapter();
        mDataBinding.rvBgColor.setAdapter(mBgColorAdapter);
        mDataBinding.rvTextColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mTextColorAdapter = new ColorAdapter();
        mDataBinding.rvTextColor.setAdapter(mTextColorAdapter);
        // Both colour lists share one item-click handler, which tells them apart by adapter
        // identity.
        mTextColorAdapter.setOnItemClickListener(this);
        mBgColorAdapter.setOnItemClickListener(this);

        mDataBinding.tvSlow.setOnClickListener(this);
        mDataBinding.ivSee.setOnClickListener(this);
        mDataBinding.tvMiddle.setOnClickListener(this);
        mDataBinding.tvFast.setOnClickListener(this);

        mDataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPlayContent = s.toString();
                mDataBinding.tvLong.setText(s.toString());
                // The width is measured with tvContent's paint, whichever row ends up shown. For
                // example, text measuring 1200 px in a 1080 px preview switches to the long row.
                // Before the preview is laid out its width is 0, so any non-empty text takes the
                // long row.
                int width = (int) mDataBinding.tvContent.getPaint().measureText(mDataBinding.tvLong.getText().toString());
                if (width > mDataBinding.rlPreview.getWidth()) {
                    mDataBinding.llShort.setVisibility(View.GONE);
                    mDataBinding.llLong.setVisibility(View.VISIBLE);
                    mDataBinding.tvLong.setText(s.toString());
                    mHadLong = true;
                } else {
                    mDataBinding.llShort.setVisibility(View.VISIBLE);
                    mDataBinding.llLong.setVisibility(View.GONE);
                    mDataBinding.tvContent.setText(s.toString());
                    mHadLong = false;
                }
                // The marquee is rebuilt after every keystroke because its end value depends on
                // the new text width.
                if (!mShowStatic) {
                    animalFontScreen();
                }
            }
        });
    }

    @Override
    public void initData() {
        mShowStatic = false;
        mFontSize = "one";
        // performClick on the slow button runs through onClick. That selects the button and sets
        // mScrollSpeed to "three" and marqueeTime to 9000 before any colours are loaded.
        mDataBinding.tvSlow.performClick();
        mBgColor = Color.parseColor(getString(R.string.default_bg_color));
        mFontColor = Color.parseColor(getString(R.string.default_font_color));
        marqueeTime = 9000;
        if (!mShowStatic) {
            animalFontScreen();
        }
        getBgColor();
        getTextColor();
    }

    @Override
    public void onClick(View v) {
        // Each speed button follows one pattern: mark only the chosen button as selected, store
        // the speed key for the full-screen view and the pass duration for the preview, then
        // restart the marquee.
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvFast:
                mDataBinding.tvFast.setSelected(true);
                mDataBinding.tvMiddle.setSelected(false);
                mDataBinding.tvSlow.setSelected(false);
                mScrollSpeed = "one";
                marqueeTime = 3000;
                if (!mShowStatic) {
                    animalFontScreen();
                }
                break;
            case R.id.tvMiddle:
                mDataBinding.tvFast.setSelected(false);
                mDataBinding.tvMiddle.setSelected(true);
                mDataBinding.tvSlow.setSelected(false);
                mScrollSpeed = "two";
                marqueeTime = 6000;
                if (!mShowStatic) {
                    animalFontScreen();
                }
                break;
            case R.id.tvSlow:
                mDataBinding.tvFast.setSelected(false);
                mDataBinding.tvMiddle.setSelected(false);
                mDataBinding.tvSlow.setSelected(true);
                mScrollSpeed = "three";
                marqueeTime = 9000;
                if (!mShowStatic) {
                    animalFontScreen();
                }
                break;
            default:
                // Other ids, such as ivSee, are left to the base class's handling.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSee) {
            if (mPlayContent == null) {
                ToastUtils.showShort(R.string.empty_hint);
            } else {
                // The settings travel as static fields, so all of them are written before
                // startActivity. The detail screen reads them in its initView.
                BulletScreenDetailActivity.sPlayContent = mPlayContent;
                BulletScreenDetailActivity.sShowStatic = mShowStatic;
                BulletScreenDetailActivity.sScrollSpeed = mScrollSpeed;
                BulletScreenDetailActivity.sFontSize = mFontSize;
                BulletScreenDetailActivity.sBgColor = mBgColor;
                BulletScreenDetailActivity.sFontColor = mFontColor;
                startActivity(BulletScreenDetailActivity.class);
            }
        }
    }

    private void animalFontScreen() {
        // Cancelling the old animator first keeps only one infinite animation running on the
        // preview.
        if (marqueeAnima != null) {
            marqueeAnima.cancel();
            marqueeAnima = null;
        }
        if (marqueeTime == 0) return;
        // The scroll runs from -screenWidth, where the text sits just off the right edge, to the
        // text's own width, where it has left on the left. For example, on a 1080 px screen with
        // 400 px of text, ScrollX goes from -1080 to 400 over marqueeTime.
        int width = getResources().getDisplayMetrics().widthPixels;
        if (mHadLong) {
            marqueeAnima = ObjectAnimator.ofInt(mDataBinding.tvLong, "ScrollX", -width,
                    (int) mDataBinding.tvLong.getPaint().measureText(mDataBinding.tvLong.getText().toString()));
        } else {
            marqueeAnima = ObjectAnimator.ofInt(mDataBinding.tvContent, "ScrollX", -width,
                    (int) mDataBinding.tvContent.getPaint().measureText(mDataBinding.tvContent.getText().toString()));
        }
        marqueeAnima.setDuration(marqueeTime);
        // The linear interpolator keeps the speed constant through each pass.
        marqueeAnima.setRepeatCount(ObjectAnimator.INFINITE);
        marqueeAnima.setInterpolator(new LinearInterpolator());
        marqueeAnima.start();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing the old index before setting the new one keeps exactly one item selected.
        // Clicking the already selected item leaves it selected.
        if (adapter == mTextColorAdapter) {
            mTextColorAdapter.getItem(mTextPos).selected = false;
            mTextColorAdapter.getItem(position).selected = true;
            mTextPos = position;
            // The text colour is applied to both rows, so switching between the short and long row
            // keeps it.
            mFontColor = mTextColorAdapter.getItem(position).color;
            mDataBinding.tvContent.setTextColor(mFontColor);
            mDataBinding.tvLong.setTextColor(mFontColor);
            mTextColorAdapter.notifyDataSetChanged();
        } else if (adapter == mBgColorAdapter) {
            mBgColorAdapter.getItem(mBgPos).selected = false;
            mBgColorAdapter.getItem(position).selected = true;
            mBgPos = position;
            mBgColorAdapter.notifyDataSetChanged();
            mBgColor = mBgColorAdapter.getItem(position).color;
            mDataBinding.rlPreview.setBackgroundColor(mBgColor);
        }
    }

    /**
     * Fills the background list. The entry at index 0 is created selected to match the initial
     * mBgPos.
     */
    private void getBgColor() {
        mBgColorBeans.add(new ColorBean(Color.parseColor("#000000"), true));
        mBgColorBeans.add(new ColorBean(Color.parseColor("#514DFF"), false));
        mBgColorBeans.add(new ColorBean(Color.parseColor("#6DB2FF"), false));
        mBgColorBeans.add(new ColorBean(Color.parseColor("#FC774A"), false));
        mBgColorBeans.add(new ColorBean(Color.parseColor("#0003BB"), false));
        mBgColorBeans.add(new ColorBean(Color.parseColor("#434A54"), false));
        mBgColorAdapter.setList(mBgColorBeans);
    }

    /**
     * Fills the text colour list. The entry at index 5 is created selected to match the initial
     * mTextPos.
     */
    private void getTextColor() {
        mTextColorBeans.add(new ColorBean(Color.parseColor("#000000"), false));
        mTextColorBeans.add(new ColorBean(Color.parseColor("#BC4444"), false));
        mTextColorBeans.add(new ColorBean(Color.parseColor("#9013FE"), false));
        mTextColorBeans.add(new ColorBean(Color.parseColor("#24AE88"), false));
        mTextColorBeans.add(new ColorBean(Color.parseColor("#0B83FE"), false));
        mTextColorBeans.add(new ColorBean(Color.parseColor("#FFFFFF"), true));
        mTextColorAdapter.setList(mTextColorBeans);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the infinite animator stops it from driving the view after the activity is
        // destroyed.
        if (marqueeAnima != null) marqueeAnima.cancel();
    }
}
