/*
 * A calculator fragment whose keys are built in code on a grid and whose colours come from the
 * ThemeMode passed to newInstance. Each key press edits the string mExpr and mirrors it on the
 * display. The = key hands that string to evaluate(), which splits it recursively and works on
 * BigDecimal, and keeps the formatted result as the new mExpr. The flag mShowsResult decides
 * whether a digit starts a new number or appends to the current one.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.math.MathContext;

import liangxing.bianfu.adusa.R;

import stark.common.basic.constant.ThemeMode;

/**
 * Keys build a sum; = shows its result, which the next operator goes on from.
 */
public class GeneralCalFragment extends Fragment implements View.OnClickListener {
    private TextView mDisplay;
    // what is typed, or the result shown (which a digit replaces)
    private String mExpr = "";
    /**
     * Set only by a successful =. The next digit or dot then starts afresh, while an operator goes
     * on from the result.
     */
    private boolean mShowsResult;

    public static GeneralCalFragment newInstance(ThemeMode themeMode) {
        GeneralCalFragment fragment = new GeneralCalFragment();
        Bundle args = new Bundle();
        args.putSerializable("theme_mode", themeMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_general_cal, container, false);
        // Any mode other than DARK gives the light colours.
        boolean dark = requireArguments().getSerializable("theme_mode") == ThemeMode.DARK;
        root.setBackgroundColor(dark ? Color.BLACK : Color.WHITE);
        mDisplay = root.findViewById(R.id.tvDisplay);
        mDisplay.setTextColor(dark ? Color.WHITE : Color.BLACK);
        GridLayout keys = root.findViewById(R.id.glKeys);
        // onClick reads each key back from its label's first character, so every label must stay a
        // single, distinct character.
        for (char key : "789÷456×123−.0=+C".toCharArray()) {
            Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
            button.setText(String.valueOf(key));
            button.setTextColor(mDisplay.getCurrentTextColor());
            button.setOnClickListener(this);
            // Weight 1 with width 0 shares each row's width evenly among the keys; C spans four
            // columns.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f),
                    GridLayout.spec(GridLayout.UNDEFINED, key == 'C' ? 4 : 1, 1f));
            params.width = 0;
            keys.addView(button, params);
        }
        return root;
    }

    @Override
    public void onClick(View v) {
        char key = ((Button) v).getText().charAt(0);
        if (key == '=') {
            try {
                // A trailing operator is dropped first, so "2+" evaluates as 2. stripTrailingZeros
                // turns 2.50 into 2.5, and toPlainString shows 10 rather than the 1E+1 that
                // stripping leaves.
                mExpr = evaluate(mExpr.replaceAll("[+−×÷]$", "")).stripTrailingZeros().toPlainString();
                mShowsResult = true;
                mDisplay.setText(mExpr);
            } catch (ArithmeticException | NumberFormatException e) {
                mExpr = "";
                mDisplay.setText(R.string.cal_error);
            }
            return;
        }
        // On an empty sum an operator is ignored, so no sum starts with one. After a result, mExpr
        // holds that result, so an operator goes on from it.
        if (key == 'C') {
            mExpr = "";
        } else if ("+−×÷".indexOf(key) >= 0) {
            // A second operator in a row replaces the first.
            if (!mExpr.isEmpty()) mExpr = mExpr.replaceAll("[+−×÷]$", "") + key;
        } else {
            mExpr = (mShowsResult ? "" : mExpr) + key;
        }
        mShowsResult = false;
        mDisplay.setText(mExpr.isEmpty() ? "0" : mExpr);
    }

    // Splits at the last + or −, else at the last × or ÷, so that × and ÷ bind first.
    private static BigDecimal evaluate(String expr) {
        // For "2+3×4", the split at + gives 2 and "3×4", which splits at × into 12, for 14 in
        // total. Splitting at the last operator makes operators of equal rank run left to right:
        // "8−2−1" is (8−2)−1 = 5.
        int at = Math.max(expr.lastIndexOf('+'), expr.lastIndexOf('−'));
        if (at < 0) at = Math.max(expr.lastIndexOf('×'), expr.lastIndexOf('÷'));
        if (at < 0) return new BigDecimal(expr);
        BigDecimal left = evaluate(expr.substring(0, at));
        BigDecimal right = evaluate(expr.substring(at + 1));
        switch (expr.charAt(at)) {
            case '+':
                return left.add(right);
            case '−':
                return left.subtract(right);
            case '×':
                return left.multiply(right);
            default:
                // DECIMAL64 keeps 16 significant digits, so 1÷3 gives 0.3333333333333333 instead
                // of throwing on an endless decimal.
                return left.divide(right, MathContext.DECIMAL64);
        }
    }
}
