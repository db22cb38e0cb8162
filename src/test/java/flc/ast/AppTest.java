/*
 * Robolectric tests that drive the screens as a user would. They open activities, click views,
 * pass each started intent on to the next screen, and read back texts, colours and scroll
 * positions. open() runs an activity through its full setup and drains the main looper, so posted
 * work has run before the asserts. Where time must pass, the tests advance the looper clock
 * instead. The field request keeps the last started-for-result intent from openEditor() for
 * save(), so save must follow an openEditor on the same list.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.*;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.TimeUnit;

import liangxing.bianfu.adusa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import stark.common.basic.constant.ThemeMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    private ShadowActivity.IntentForResult request;

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs what setup posted to the main looper before the caller asserts.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // Reads the message view of the latest toast, so a call expects that a toast has been
        // shown.
        return text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }

    @Test
    public void eachLauncherEntryOpensItsScreen() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // The manifest must declare exactly four launcher entries, and each must open with its
        // back button visible.
        assertEquals(4, entries.size());
        for (ResolveInfo entry : entries) {
            // Each entry's class is started with the launcher intent aimed at it.
            Class<? extends Activity> screen = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
            assertTrue(open(screen, new Intent(main).setClass(RuntimeEnvironment.getApplication(), screen)).findViewById(R.id.ivBack).isShown());
        }
    }

    private static Activity play(BulletScreenActivity editor, String text) {
        ((EditText) editor.findViewById(R.id.etContent)).setText(text);
        editor.findViewById(R.id.ivSee).performClick();
        // The preview click starts the player, and that intent is replayed into a newly built
        // activity.
        return open(BulletScreenDetailActivity.class, shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void bannerPlaysInThePickedColoursAndSpeed() {
        BulletScreenActivity editor = open(BulletScreenActivity.class, null);
        editor.findViewById(R.id.ivSee).performClick();
        ShadowLooper.idleMainLooper();
        // With no text typed, no player starts and the empty_hint toast appears.
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals(editor.getString(R.string.empty_hint), toast());

        // Picks the swatch at position 2 in each list, which the colour asserts below rely on.
        for (int list : new int[]{R.id.rvBgColor, R.id.rvTextColor}) {
            ((RecyclerView) editor.findViewById(list)).findViewHolderForAdapterPosition(2).itemView.performClick();
        }
        editor.findViewById(R.id.tvFast).performClick();
        // Choosing Fast deselects the other speeds.
        assertFalse(editor.findViewById(R.id.tvSlow).isSelected());
        // Frames run only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        Activity player = play(editor, "Hello");
        TextView shown = player.findViewById(R.id.tvShort);
        assertTrue(shown.isShown() && shown.getText().toString().equals("Hello"));
        assertEquals(0xFF9013FE, shown.getCurrentTextColor());
        assertEquals(0xFF6DB2FF, ((ColorDrawable) player.findViewById(R.id.rlBg).getBackground()).getColor());
        // Fast: a pass, from a screen's width left of the text to its width, takes 3000 ms.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // Halfway through the 3000 ms pass, the scroll is midway between minus the screen width
        // and the text width. For example, a 1080 px screen and 200 px of text give (200 − 1080) /
        // 2 = −440, give or take 20 px.
        assertEquals((shown.getPaint().measureText("Hello") - shown.getRootView().getWidth()) / 2, shown.getScrollX(), 20);
        player.findViewById(R.id.ivBack).performClick();
        assertTrue(player.isFinishing());

        player = play(editor, "A banner text far wider than the preview");
        // Text wider than the preview switches both the editor and the player to their long
        // layouts.
        assertTrue(editor.findViewById(R.id.llLong).isShown() && !editor.findViewById(R.id.llShort).isShown());
        assertTrue(player.findViewById(R.id.tvLong).isShown() && !player.findViewById(R.id.llShort).isShown());
        // A further 500 ms after destroy must leave the long text's scroll where it was, so each
        // screen must stop scrolling when it is destroyed.
        for (Activity closed : new Activity[]{editor, player}) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            new Instrumentation().callActivityOnDestroy(closed);
            TextView text = closed.findViewById(R.id.tvLong);
            int at = text.getScrollX();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            assertEquals(at, text.getScrollX());
        }
        // As recreated after the process died.
        BulletScreenDetailActivity.sScrollSpeed = null;
        // The player must open without throwing when the speed is null.
        open(BulletScreenDetailActivity.class, null);
    }

    // Taps the keys and returns the display.
    private static String type(Activity calculator, String keys) {
        ViewGroup grid = calculator.findViewById(R.id.glKeys);
        for (char key : keys.toCharArray()) {
            // Keys are matched by their first character, so the labels must stay distinct in it.
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (((TextView) grid.getChildAt(i)).getText().charAt(0) == key) grid.getChildAt(i).performClick();
            }
        }
        return text(calculator.getWindow().getDecorView(), R.id.tvDisplay);
    }

    @Test
    public void calculatorWorksLightAndDark() {
        Activity calculator = open(CalculatorActivity.class, null);
        assertEquals(Color.BLACK, ((TextView) calculator.findViewById(R.id.tvDisplay)).getCurrentTextColor());
        // Each line goes on from the display of the line before unless it starts with C: 2+3×4
        // gives 14 because × binds first.
        assertEquals("14", type(calculator, "2+3×4="));
        // − follows the shown 14, so the sum becomes 14−6÷0.4 = 14 − 15 = −1.
        assertEquals("-1", type(calculator, "−6÷0.4="));
        // ÷ replaces the −, leaving 1÷4×2, which is 0.25 × 2 = 0.5.
        assertEquals("0.5", type(calculator, "C1−÷4×2="));
        // Runs left to right: (8−2)−1 = 5.
        assertEquals("5", type(calculator, "C8−2−1="));
        // The 7 replaces the shown result, and dividing by zero shows the error text.
        assertEquals("Error", type(calculator, "7÷0="));

        // start() queues an intent on the application, and replaying it opens the dark variant.
        CalculatorActivity.start(RuntimeEnvironment.getApplication(), ThemeMode.DARK);
        calculator = open(CalculatorActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(Color.WHITE, ((TextView) calculator.findViewById(R.id.tvDisplay)).getCurrentTextColor());
    }

    private AddCountDownDayActivity openEditor(Activity list, View from) {
        from.performClick();
        // Kept so save() returns the result against this same request.
        request = shadowOf(list).getNextStartedActivityForResult();
        return open(AddCountDownDayActivity.class, request.intent);
    }

    // Saves, hands the result back to the list and returns its rows.
    private RecyclerView save(Activity list, AddCountDownDayActivity editor, String name, LocalDate day) {
        ((EditText) editor.findViewById(R.id.etName)).setText(name);
        ((DatePicker) editor.findViewById(R.id.datePicker)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        editor.findViewById(R.id.ivSave).performClick();
        // Hands the editor's result code to the list, as returning from it would.
        shadowOf(list).receiveResult(request.intent, shadowOf(editor).getResultCode(), null);
        ShadowLooper.idleMainLooper();
        return list.findViewById(R.id.rvDays);
    }

    @Test
    public void countDownDaysAreAddedAndEdited() {
        Activity list = open(CountDownDayActivity.class, null);
        AddCountDownDayActivity editor = openEditor(list, list.findViewById(R.id.ivAdd));
        LocalDate soon = LocalDate.now().plusDays(10);
        // The blank name is trimmed to empty, so nothing is stored and the editor stays open.
        save(list, editor, " ", soon);
        assertTrue(list.findViewById(R.id.llEmpty).isShown() && !editor.isFinishing());
        assertEquals(editor.getString(R.string.empty_hint), toast());
        // Reuses the same editor, still open after the refused save.
        save(list, editor, "Trip", soon);
        RecyclerView rows = save(list, openEditor(list, list.findViewById(R.id.ivRAdd)), "Exam", LocalDate.now().minusDays(3));
        assertFalse(list.findViewById(R.id.llEmpty).isShown());
        View trip = rows.getChildAt(0);
        // Rows keep the order in which events were saved, so the first row is Trip, 10 days ahead.
        assertEquals("Trip " + soon + " 10 days left", text(trip, R.id.tvName) + " " + text(trip, R.id.tvDate) + " " + text(trip, R.id.tvDays));
        assertEquals("3 days ago", text(rows.getChildAt(1), R.id.tvDays));

        // Clicking a row opens the editor filled in with that event.
        editor = openEditor(list, rows.getChildAt(1));
        assertEquals("Exam", text(editor.getWindow().getDecorView(), R.id.etName));
        save(list, editor, "Finals", LocalDate.now().plusDays(1));
        // Editing replaces the row, so the count stays at 2.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Finals", text(rows.getChildAt(1), R.id.tvName));
    }

    // Sets the wheels (h, m, s), starts, and returns the time shown.
    private static TextView startTimer(int... time) {
        Activity timer = open(CountdownActivity.class, null);
        ViewGroup wheel = timer.findViewById(R.id.hmsWheel);
        // Each wheel's listener is fired by hand, because NumberPicker.setValue does not call
        // onValueChange.
        for (int i = 0; i < time.length; i++) {
            NumberPicker picker = (NumberPicker) wheel.getChildAt(i);
            picker.setValue(time[i]);
            shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, time[i]);
        }
        timer.findViewById(R.id.ivAction).performClick();
        return open(CountdownDetailActivity.class, shadowOf(timer).getNextStartedActivity()).findViewById(R.id.tvTime);
    }

    @Test
    public void pickedTimeCountsDownAndNoneShowsZero() {
        TextView left = startTimer(1, 2, 3);
        assertEquals("01:02:03", left.getText().toString());
        // Three ticks of 1000 ms take 01:02:03 to 01:02:00.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("01:02:00", left.getText().toString());
        // When no wheel is turned, the timer shows 00:00:00 at once.
        assertEquals("00:00:00", startTimer().getText().toString());
    }
}
