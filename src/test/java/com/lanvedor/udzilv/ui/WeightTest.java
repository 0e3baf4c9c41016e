/*
 * Covers the weight page: records added through the add dialog and its time picker, the per-day
 * calendar view with BMI bands and record dots, and the grouped records list with edit and delete.
 * Each test fixes the default time zone and seeds guide data, then opens pages by route or from
 * the activity that started them. It drives wheels and calendar cells with synthetic touch events,
 * reads lists after laying them out by hand, and idles the main looper so dialog transactions and
 * refreshes complete. The calendar is drawn into a bitmap to look for the dot.
 */
package com.lanvedor.udzilv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.udzilv.R;
import com.lanvedor.udzilv.entity.UdzlGuideEntity;
import com.lanvedor.udzilv.entity.UdzlWeightListDataEntity;
import com.mm.pp.vv.ui.utils.CMFragmentHostActivity;
import com.mm.pp.vv.ui.utils.RouteNavigator;
import com.necer.calendar.NCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.health.store.HealthDataRepository;

/** The weight page, its add dialog and time picker, and the records list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeightTest {
    /**
     * The previous default zone, restored in tearDown, because TimeZone.setDefault is JVM-wide and
     * would otherwise carry into later tests.
     */
    private TimeZone zone;

    @Before
    public void setUp() {
        // The app takes "today" in Asia/Shanghai, as on the phones it is made for.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        // Target weight 60 and height 170, so every BMI below divides by 1.7² = 2.89.
        HealthDataRepository.INSTANCE.saveGuideData(new UdzlGuideEntity(0L, 0, "1990-01-01", 170.0, 70.0, 60.0));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void recordsAddedThroughTheDialogShowPerDayOnTheCalendar() {
        FragmentActivity page = open(null, "/module_flavors/weight");
        assertEquals("60.0", text(page, R.id.tv_target_weight));
        // With no records, the weight block is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.v_content_weight).getVisibility());

        // The first record takes the current time. The second turns the hour wheel back by the
        // current hour, giving 00 today. The third turns the date wheel back one, giving
        // yesterday.
        addWeight(page, "65", null, 0);
        addWeight(page, "66", R.id.pv_hour, -LocalTime.now().getHour());
        addWeight(page, "70", R.id.pv_date, -1);
        // Records are kept in groups, so the total sums the group sizes.
        assertEquals(3, HealthDataRepository.INSTANCE.getWeightData().stream().mapToInt(g -> g.getWeightDataList().size()).sum());

        // Today: the day's earliest record (00:mm) is shown, 66 / 1.7² = 22.84 is "normal" (row 2).
        assertEquals(View.VISIBLE, page.findViewById(R.id.v_content_weight).getVisibility());
        assertEquals("66.00", text(page, R.id.tv_weight));
        assertBand(page, 2, "22.84");
        assertEquals("18.5<23.9，正常", text(page, R.id.tv_ibm_title2));

        // The yesterday record is found in storage by its date prefix and weight.
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        assertTrue(HealthDataRepository.INSTANCE.getWeightData().stream().flatMap(g -> g.getWeightDataList().stream())
                .anyMatch(r -> r.getTime().startsWith(yesterday) && r.getWeight() == 70.0));

        // The calendar shows this month, or the last one of its range (2026-12) after that; a day
        // in it, away from today and yesterday, gets a record.
        YearMonth shown = Collections.min(Arrays.asList(YearMonth.now(), YearMonth.of(2026, 12)));
        // Day 5 is used when today is past the 15th, else day 25, and the unmarked day falls two
        // days later (7 or 27). For example, today being the 20th gives 5 and 7, both away from
        // today and yesterday.
        LocalDate marked = shown.atDay(LocalDate.now().getDayOfMonth() > 15 ? 5 : 25);
        LocalDate other = marked.plusDays(2);
        HealthDataRepository.INSTANCE.saveWeightData(new UdzlWeightListDataEntity(1L,
                marked.atTime(8, 0).format(DateTimeFormatter.ofPattern("yyyy年MM月dd日HH:mm")), 70.0));
        NCalendar calendar = page.findViewById(R.id.n_month_calendar);
        // Tapping the day shows its month and record: 70 / 2.89 = 24.22, which falls in band 3.
        tap(calendar, marked);
        assertEquals(shown.getMonthValue() + "月", text(page, R.id.tv_month_date));
        assertEquals("70.00", text(page, R.id.tv_weight));
        assertBand(page, 3, "24.22");

        // Days with records get the dot under them; a day without none.
        assertTrue(hasDot(calendar, marked));
        assertFalse(hasDot(calendar, other));
    }

    @Test
    public void recordsListGroupsRecordsAndEditsOrDeletesThem() {
        // Three records over two months, saved out of date order.
        HealthDataRepository.INSTANCE.saveWeightData(new UdzlWeightListDataEntity(1L, "2026年11月03日08:00", 70.0));
        HealthDataRepository.INSTANCE.saveWeightData(new UdzlWeightListDataEntity(2L, "2026年10月15日07:30", 71.0));
        HealthDataRepository.INSTANCE.saveWeightData(new UdzlWeightListDataEntity(3L, "2026年11月03日20:00", 69.5));
        FragmentActivity weight = open(null, "/module_flavors/weight");
        weight.findViewById(R.id.iv_data).performClick();
        FragmentActivity list = open(weight, null);
        RecyclerView rows = list.findViewById(R.id.rv_weight);
        // A month header comes first, then that month's records; months and records both run
        // newest first.
        assertEquals("2026年11月|11月03日 20:00 69.50kg|11月03日 08:00 70.00kg|2026年10月|10月15日 07:30 71.00kg", rows(rows));

        // Child 2 is November's 08:00 record, after the header and the 20:00 record.
        rows.getChildAt(2).performClick();
        View dialog = dialog(list, "UdzlAddWeightDialog");
        assertEquals("70.00", ((EditText) dialog.findViewById(R.id.edit_weight)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edit_weight)).setText("68.5");
        dialog.findViewById(R.id.btn_confirm).performClick();
        idle();
        // The edit changes only that row, in place.
        assertEquals("2026年11月|11月03日 20:00 69.50kg|11月03日 08:00 68.50kg|2026年10月|10月15日 07:30 71.00kg", rows(rows));

        // Child 4 is October's only record. Deleting it removes the month's header too.
        rows.getChildAt(4).performClick();
        dialog(list, "UdzlAddWeightDialog").findViewById(R.id.btn_delete).performClick();
        idle();
        assertEquals("2026年11月|11月03日 20:00 69.50kg|11月03日 08:00 68.50kg", rows(rows));
    }

    @Test
    public void anEmptyWeightIsRefused() {
        FragmentActivity page = open(null, "/module_flavors/weight");
        page.findViewById(R.id.tv_add).performClick();
        View dialog = dialog(page, "UdzlAddWeightDialog");
        // The delete button is hidden for a new record.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_delete).getVisibility());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入有效体重", ShadowToast.getTextOfLatestToast());
        assertTrue(HealthDataRepository.INSTANCE.getWeightData().isEmpty());
        // A refused empty weight leaves the dialog open.
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("UdzlAddWeightDialog"));
        ((EditText) dialog.findViewById(R.id.edit_weight)).setText(".");
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertTrue(HealthDataRepository.INSTANCE.getWeightData().isEmpty());
    }

    @Test
    public void anEditKeepsItsRecordThroughRecreationInACommaLocale() {
        Locale locale = Locale.getDefault();
        // Under the German locale decimals are written with a comma. The locale is restored in
        // finally so it does not leak into other tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            HealthDataRepository.INSTANCE.saveWeightData(new UdzlWeightListDataEntity(1L, "2026年11月03日08:00", 70.0));
            FragmentActivity weight = open(null, "/module_flavors/weight");
            weight.findViewById(R.id.iv_data).performClick();
            ActivityController<CMFragmentHostActivity> list = Robolectric.buildActivity(CMFragmentHostActivity.class,
                    shadowOf(weight).getNextStartedActivity()).setup();
            RecyclerView rows = list.get().findViewById(R.id.rv_weight);
            // The list is laid out so getChildAt finds rows; child 1 is the only record, under its
            // header.
            rows(rows);
            rows.getChildAt(1).performClick();
            dialog(list.get(), "UdzlAddWeightDialog").findViewById(R.id.layout_time).performClick();
            // Idles and confirms that the time picker is showing before the recreation.
            dialog(list.get(), "TimeSelectedDialog");

            // the rebuilt picker, without its caller, closes; the rebuilt dialog still edits record 1
            list.recreate();
            View dialog = dialog(list.get(), "UdzlAddWeightDialog");
            assertNull(list.get().getSupportFragmentManager().findFragmentByTag("TimeSelectedDialog"));
            assertEquals("70.00", text(dialog, R.id.edit_weight));
            dialog.findViewById(R.id.btn_confirm).performClick();
            idle();
            assertEquals(1, HealthDataRepository.INSTANCE.getWeightData().size());
            List<UdzlWeightListDataEntity> saved = HealthDataRepository.INSTANCE.getWeightData().get(0).getWeightDataList();
            // Confirming the rebuilt dialog unchanged saves record 1 as it was. "70.00" is read
            // back as 70.0 despite the comma locale, with the same id and time, in one group of
            // one.
            assertEquals(Collections.singletonList(new UdzlWeightListDataEntity(1L, "2026年11月03日08:00", 70.0)), saved);
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** Opens a route (or the page the given activity started) and returns its host activity. */
    private static FragmentActivity open(Activity from, String path) {
        // With a path, the route is started first. The Intent is then taken from the application's
        // or the given activity's record of started activities.
        if (path != null) {
            RouteNavigator.navigate$default(RuntimeEnvironment.getApplication(), path, null, null, false, false, 30, null);
        }
        Intent next = from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(CMFragmentHostActivity.class, next).setup().get();
    }

    /** Adds a record through the dialog, turning one wheel of the time picker by the given items. */
    private static void addWeight(FragmentActivity page, String weight, Integer wheel, int items) {
        page.findViewById(R.id.tv_add).performClick();
        View dialog = dialog(page, "UdzlAddWeightDialog");
        ((EditText) dialog.findViewById(R.id.edit_weight)).setText(weight);
        if (wheel != null) {
            dialog.findViewById(R.id.layout_time).performClick();
            View picker = dialog(page, "TimeSelectedDialog");
            drag(picker.findViewById(wheel), items);
            picker.findViewById(R.id.btn_confirm).performClick();
            String time = ((TextView) dialog.findViewById(R.id.tv_time)).getText().toString();
            // The hour wheel lands on 00 today, so its text starts with today at 00. The date
            // wheel lands on yesterday, so its text must not.
            assertEquals(wheel == R.id.pv_hour, time.startsWith("今天00:"));
        }
        dialog.findViewById(R.id.btn_confirm).performClick();
        idle();
    }

    /** Drags a wheel slowly by the given number of items: negative shows earlier items. */
    private static void drag(View wheel, int items) {
        // The wheel shows five items, so one item is a fifth of its height. The finger starts at
        // the centre and moves by items·itemHeight, downward when items is negative. For example,
        // height 500 and items −1 go from 250 to 350.
        float itemHeight = wheel.getHeight() / 5f;
        float y = wheel.getHeight() / 2f;
        float to = y - items * itemHeight;
        long t = SystemClock.uptimeMillis();
        touch(wheel, t, MotionEvent.ACTION_DOWN, y);
        // The finger reaches the target after 500 ms and holds there a second before lifting. The
        // release then carries no speed, and the wheel stops where the drag left it.
        touch(wheel, t + 500, MotionEvent.ACTION_MOVE, to);
        touch(wheel, t + 1500, MotionEvent.ACTION_MOVE, to);
        touch(wheel, t + 2500, MotionEvent.ACTION_UP, to);
    }

    private static void tap(NCalendar calendar, LocalDate date) {
        float[] c = cellCentre(calendar, date);
        long t = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c[0], c[1], 0));
        // Down and up at the cell centre, 50 ms apart, make a tap; the idle runs the page's
        // update.
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, c[0], c[1], 0));
        idle();
    }

    private static void touch(View view, long time, int action, float y) {
        // Each event is placed at the view's horizontal middle, with its down time equal to its
        // event time.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, view.getWidth() / 2f, y, 0));
    }

    private static float[] cellCentre(NCalendar calendar, LocalDate date) {
        LocalDate first = date.withDayOfMonth(1);
        // Weeks in the grid start on Sunday: getValue gives 1 to 7 for Monday to Sunday, and % 7
        // turns Sunday into 0 leading cells. For example, a month starting on Wednesday with day 5
        // gives 3 + 4 = 7, which is column 0, row 1.
        int index = first.getDayOfWeek().getValue() % 7 + date.getDayOfMonth() - 1;
        // The grid has 7 columns across the width and 6 rows down the height.
        return new float[] {(index % 7 + 0.5f) * calendar.getWidth() / 7, (index / 7 + 0.5f) * calendar.getHeight() / 6};
    }

    /** The record dot is drawn 15 to 19 dp under the middle of the day's cell. */
    private static boolean hasDot(NCalendar calendar, LocalDate date) {
        // The class's NATIVE graphics mode lets draw produce real pixels in the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888);
        calendar.draw(new Canvas(bitmap));
        float[] c = cellCentre(calendar, date);
        float density = calendar.getResources().getDisplayMetrics().density;
        // 17.5 dp is the middle of that band, and the sampled pixel must match the fixed colour
        // exactly.
        return bitmap.getPixel((int) c[0], (int) (c[1] + 17.5f * density)) == 0xFFF8CB8F;
    }

    private static void assertBand(Activity page, int band, String bmi) {
        int[] rows = {R.id.v_ibm1, R.id.v_ibm2, R.id.v_ibm3, R.id.v_ibm4};
        int[] values = {R.id.tv_ibm1, R.id.tv_ibm2, R.id.tv_ibm3, R.id.tv_ibm4};
        for (int i = 0; i < 4; i++) {
            // Only the chosen band's marker and value are visible; the other three are INVISIBLE
            // and keep their space.
            int shown = i + 1 == band ? View.VISIBLE : View.INVISIBLE;
            assertEquals(shown, page.findViewById(rows[i]).getVisibility());
            assertEquals(shown, page.findViewById(values[i]).getVisibility());
        }
        assertEquals(bmi, text(page, values[band - 1]));
    }

    private static String rows(RecyclerView list) {
        // An exact 480 x 2000 measure and layout creates every row as a child; without it the list
        // has none to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tv_title);
            // Header rows carry tv_title. Record rows give date, time and weight separated by
            // spaces, and "|" goes between rows.
            all.append(i == 0 ? "" : "|").append(title != null ? title.getText()
                    : text(row, R.id.tv_time) + " " + text(row, R.id.tv_hour) + " " + text(row, R.id.tv_weight));
        }
        return all.toString();
    }

    private static View dialog(FragmentActivity activity, String tag) {
        // Idles first so the pending show transaction is committed; requireView fails if the
        // dialog has no view.
        idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
