/*
 * Shows a countdown that starts from the static sTotalMs, which the caller sets before starting
 * the screen. run() draws the time and posts itself to the TextView again one second later until
 * nothing is left.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import liangxing.bianfu.adusa.R;

/**
 * Counts sTotalMs (ms, set before the start) down to zero once a second, shown as HH:mm:ss.
 */
public class CountdownDetailActivity extends AppCompatActivity implements Runnable {
    public static long sTotalMs;
    private long mLeftMs;
    private TextView mTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countdown_detail);
        mTime = findViewById(R.id.tvTime);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        mLeftMs = sTotalMs;
        run();
    }

    @Override
    public void run() {
        long seconds = mLeftMs / 1000;
        // Only whole seconds show: 3723000 ms is 3723 s, shown as 01:02:03. Hours do not wrap, so
        // 100 hours show as 100:00:00.
        mTime.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        if (mLeftMs > 0) {
            // Clamping at 0 means a total that is not a multiple of 1000 still ends on 00:00:00.
            // After that, no further post is made.
            mLeftMs = Math.max(0, mLeftMs - 1000);
            mTime.postDelayed(this, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending tick, so the loop stops with the screen.
        mTime.removeCallbacks(this);
        super.onDestroy();
    }
}
