/*
 * Lets the user name an event and pick its day, then stores it in the JSON list that SPUtils keeps
 * under "days". Before starting the screen, the caller sets the static sEventBean to edit an
 * entry. onCreate fills the form from it, and the save click then replaces the matching entry
 * instead of appending a new one. A successful save returns RESULT_OK and finishes, while a blank
 * name only shows a toast and keeps the screen open.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.DayBean;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import liangxing.bianfu.adusa.R;

/**
 * Adds an event to the list under "days", or edits sEventBean (if not null) there.
 */
public class AddCountDownDayActivity extends AppCompatActivity implements View.OnClickListener {
    public static DayBean sEventBean;
    private EditText mName;
    private DatePicker mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_count_down_day);
        mName = findViewById(R.id.etName);
        mDay = findViewById(R.id.datePicker);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.ivSave).setOnClickListener(this);
        if (sEventBean != null) {
            mName.setText(sEventBean.a);
            // The stored day is in ISO yyyy-MM-dd form, which LocalDate.parse reads. DatePicker
            // counts months from 0, hence the -1.
            LocalDate day = LocalDate.parse(sEventBean.b);
            mDay.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
            return;
        }
        String name = mName.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.showShort(R.string.empty_hint);
            return;
        }
        // The 0-based picker month goes back to LocalDate's 1-based month (picker month 0 is
        // January). toString gives the same yyyy-MM-dd form that onCreate parses.
        String day = LocalDate.of(mDay.getYear(), mDay.getMonth() + 1, mDay.getDayOfMonth()).toString();
        // An empty "days" string makes Gson return null, which the next line turns into a new
        // list.
        List<DayBean> list = GsonUtils.fromJson(SPUtils.getInstance().getString("days", ""), new TypeToken<List<DayBean>>() {
        }.getType());
        if (list == null) list = new ArrayList<>();
        // The edited event's place, found by its name and day.
        int index = -1;
        // Without sEventBean the loop never runs and index stays -1, so the event is added. If
        // several entries share the edited name and day, the last of them is replaced.
        for (int i = 0; sEventBean != null && i < list.size(); i++) {
            if (list.get(i).a.equals(sEventBean.a) && list.get(i).b.equals(sEventBean.b)) index = i;
        }
        // An edited event whose old name and day are not found in the list is appended as a new
        // entry.
        if (index < 0) list.add(new DayBean(name, day));
        else list.set(index, new DayBean(name, day));
        SPUtils.getInstance().put("days", GsonUtils.toJson(list));
        setResult(RESULT_OK);
        finish();
    }
}
