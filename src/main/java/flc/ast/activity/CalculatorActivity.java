/*
 * Hosts a GeneralCalFragment in the layout's fl_fragment container, styled for the ThemeMode
 * passed in through the start helper. initData reads the theme from the "theme_mode" intent extra,
 * falling back to light, and sets the system-bar icon styling to match. Only then does it add the
 * fragment, so the fragment is created with the resolved theme.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCalculatorBinding;
import flc.ast.fragment.GeneralCalFragment;

import liangxing.bianfu.adusa.R;

import stark.common.basic.constant.ThemeMode;
import stark.common.basic.utils.StatusBarUtils;

public class CalculatorActivity extends BaseAc<ActivityCalculatorBinding> {
    // 默认使用浅色模式
    private ThemeMode mThemeMode = ThemeMode.LIGHT;

    @Override
    public int onCreate() {
        return R.layout.activity_calculator;
    }

    @Override
    public void initData() {
        initMyData();
        // Added once initMyData has read the theme from the intent.
        addFragment(GeneralCalFragment.newInstance(mThemeMode));
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The theme travels as a Serializable extra under "theme_mode", the same key initMyData reads
     * back. Non-activity contexts need FLAG_ACTIVITY_NEW_TASK because Android cannot start an
     * activity from them into an existing task.
     */
    public static void start(Context context, ThemeMode themeMode) {
        Intent intent = new Intent(context, CalculatorActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("theme_mode", themeMode);
        context.startActivity(intent);
    }

    private void initMyData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing intent leaves the default, and a missing extra is replaced by LIGHT, so
            // mThemeMode is never null after this block.
            mThemeMode = (ThemeMode) intent.getSerializableExtra("theme_mode");
            if (mThemeMode == null) {
                mThemeMode = ThemeMode.LIGHT;
            }
        }
        // The light theme asks for dark status-bar icons, any other for dark navigation-bar icons.
        if (mThemeMode == ThemeMode.LIGHT) {
            StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    private void addFragment(Fragment fragment) {
        // Skips a fragment that is already attached, so the same instance is never added twice.
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction f = getSupportFragmentManager().beginTransaction();
        f.add(R.id.fl_fragment, fragment);
        f.commit();
    }
}
