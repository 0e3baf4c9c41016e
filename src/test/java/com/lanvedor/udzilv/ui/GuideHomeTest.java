/*
 * Drives the guide and home pages end to end under Robolectric and checks what they show and what
 * the repository keeps. The static helpers open and nextStarted are reused by the other page tests
 * in this package. open starts a route and builds the host activity from the Intent that the start
 * produced. The first test starts the guide from an empty home and walks it step by step. The
 * second seeds guide data, records meals and exercise through the home dialog, then reads
 * everything back after a re-init and a recreation.
 */
package com.lanvedor.udzilv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanvedor.udzilv.R;
import com.lanvedor.udzilv.entity.UdzlGuideEntity;
import com.mm.pp.vv.ui.utils.AppStore;
import com.mm.pp.vv.ui.utils.CMFragmentHostActivity;
import com.mm.pp.vv.ui.utils.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;

import app.health.store.HealthDataRepository;

@RunWith(RobolectricTestRunner.class)
public class GuideHomeTest {
    /**
     * Pops the next Intent that the application was asked to start. Each call consumes it, so a
     * second call with no new start returns null, which the second test relies on.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Asks RouteNavigator to start the route, then builds and fully sets up the host activity from
     * the Intent that start left. Tests that need the started Intent itself must not call
     * nextStarted in between.
     */
    static CMFragmentHostActivity open(String path) {
        RouteNavigator.navigate$default(RuntimeEnvironment.getApplication(), path, null, null, false, false, 30, null);
        return Robolectric.buildActivity(CMFragmentHostActivity.class, nextStarted()).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    /**
     * Counts whole years from the birthday to today, so the expected intakes move with the clock.
     * For example, a birthday 35 years and some months back gives 35.
     */
    private static int age(int year, int month, int day) {
        return Period.between(LocalDate.of(year, month, day), LocalDate.now()).getYears();
    }

    @Test
    public void homeWithoutGuideOpensGuideWhichSavesEveryField() {
        // With no guide data saved, home starts the guide at once. Its Intent is taken here so it
        // does not answer a later nextStarted call.
        CMFragmentHostActivity home = open("/module_flavors/home");
        Intent toGuide = nextStarted();
        assertEquals(UdzlGuideActivity.class.getName(), toGuide.getComponent().getClassName());
        UdzlGuideActivity guide = Robolectric.buildActivity(UdzlGuideActivity.class, toGuide).setup().get();
        View root = guide.findViewById(android.R.id.content);

        // Next is disabled before the gender is chosen. The month in updateDate counts from 0, so
        // 0 is January and the saved birthday reads 1990-01-15.
        assertFalse(guide.findViewById(R.id.tv_next).isEnabled());
        guide.findViewById(R.id.iv_boy).performClick();
        ((DatePicker) guide.findViewById(R.id.date_picker)).updateDate(1990, 0, 15);
        guide.findViewById(R.id.tv_next).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.v_height).getVisibility());
        guide.findViewById(R.id.tv_height_next).performClick();
        // An empty height gives a toast asking for a proper height and keeps the height step
        // shown. A lone "." is refused the same way but is not checked for a toast.
        assertEquals("请正确填写身高", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.v_height).getVisibility());
        type(root, R.id.edit_height, ".");
        guide.findViewById(R.id.tv_height_next).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.v_height).getVisibility());
        type(root, R.id.edit_height, "175");
        guide.findViewById(R.id.tv_height_next).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.v_weight).getVisibility());
        type(root, R.id.edit_weight, ".");
        guide.findViewById(R.id.tv_weight_next).performClick();
        assertEquals("请正确填写体重", ShadowToast.getTextOfLatestToast());
        type(root, R.id.edit_weight, "70");
        guide.findViewById(R.id.tv_weight_next).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.v_target_weight).getVisibility());
        // The BMI shown is 70 / 1.75² = 22.857, printed as "22.86" and labelled normal.
        assertEquals(String.format("%.2f", 70 / (1.75 * 1.75)), text(guide, R.id.tv_ibm));
        assertEquals("正常", text(guide, R.id.tv_ibm_status));
        type(root, R.id.edit_target_weight, ".");
        guide.findViewById(R.id.tv_target_weight_next).performClick();
        assertEquals("请正确填写目标体重", ShadowToast.getTextOfLatestToast());
        type(root, R.id.edit_target_weight, "65");
        guide.findViewById(R.id.tv_target_weight_next).performClick();
        // Confirming the target weight saves every field and finishes the guide activity.
        assertTrue(guide.isFinishing());

        UdzlGuideEntity saved = HealthDataRepository.INSTANCE.getGuideData();
        // Picking the boy image stores gender 1.
        assertEquals(Integer.valueOf(1), saved.getGender());
        assertEquals("1990-01-15", saved.getBrithday());
        assertEquals(175.0, saved.getHeight(), 0);
        assertEquals(70.0, saved.getWeight(), 0);
        assertEquals(65.0, saved.getTargetWeight(), 0);
        // Runs the work posted to the main looper, so the still-open home page has refreshed from
        // the saved data before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // For gender 1 the expected intake is 13.7 per kg + 5 per cm − 6.8 per year + 66. That is
        // 959 + 875 + 66 − 6.8·age = 1900 − 6.8·age.
        double intake = 70 * 13.7 + 5 * 175 - age(1990, 1, 15) * 6.8 + 66;
        assertEquals(String.format("推荐摄入%.2f千卡", intake), text(home, R.id.recommended_value));
        assertEquals("当前体重70.00kg", text(home, R.id.weight_value));
    }

    /**
     * Opens the record dialog of a home item and confirms it. An empty value confirms with
     * untouched fields, expects the fill-in toast and returns without idling. Otherwise it fills a
     * name, the unit "份", a count of 1 and the value, picks the unit button, confirms and idles so
     * home refreshes.
     */
    private static void record(CMFragmentHostActivity home, int item, String value, int unit) {
        home.findViewById(item).performClick();
        View dialog = home.getSupportFragmentManager().findFragmentByTag("UdzlHomeRecordDialog").requireView();
        if (value.isEmpty()) {
            dialog.findViewById(R.id.btn_confirm).performClick();
            assertEquals("请正确填写内容", ShadowToast.getTextOfLatestToast());
            return;
        }
        type(dialog, R.id.edit_1, "something");
        type(dialog, R.id.edit_2, "份");
        type(dialog, R.id.edit_3, "1");
        type(dialog, R.id.edit_4, value);
        ((RadioGroup) dialog.findViewById(R.id.radio_group)).check(unit);
        dialog.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recordsShowOnHomeAndSurviveRestart() {
        // Seeds guide data so home opens without starting the guide. Gender 0 uses 9.6 per kg +
        // 1.8 per cm − 4.7 per year + 655, which is 480 + 288 + 655 − 4.7·age = 1423 − 4.7·age.
        HealthDataRepository.INSTANCE.saveGuideData(new UdzlGuideEntity(0L, 0, "2000-01-01", 160.0, 50.0, 48.0));
        CMFragmentHostActivity home = open("/module_flavors/home");
        assertNull(nextStarted());
        double intake = 50 * 9.6 + 160 * 1.8 - age(2000, 1, 1) * 4.7 + 655;

        // The empty entry and the "." entry are both refused, and breakfast stays 0.
        record(home, R.id.breakfast_item, "", R.id.rb_1);
        record(home, R.id.breakfast_item, ".", R.id.rb_1);
        assertEquals("请正确填写内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0.0, HealthDataRepository.INSTANCE.getMealRecord().getBreakfast(), 0);
        // A second breakfast replaces the first (300.0 is shown, not 500), while the two exercise
        // records add up to 150. Lunch 1255.2 entered under rb_2 shows as 300.0, so that unit is
        // divided by 4.184.
        record(home, R.id.breakfast_item, "200", R.id.rb_1);
        record(home, R.id.breakfast_item, "300", R.id.rb_1);
        record(home, R.id.lunch_item, "1255.2", R.id.rb_2);
        record(home, R.id.exercise_item, "100", R.id.rb_1);
        record(home, R.id.exercise_item, "50", R.id.rb_1);
        assertEquals("300.0", text(home, R.id.breakfast_value));
        assertEquals("300.0", text(home, R.id.lunch_value));
        // Eaten is breakfast plus lunch, 300 + 300 = 600. The 150 burned is not counted in the
        // remaining value, which is intake − 600.
        assertEquals("已摄入600.0千卡", text(home, R.id.intake_value));
        assertEquals("已消耗150.0千卡", text(home, R.id.burned_value));
        assertEquals("还可以吃", text(home, R.id.remaining_label));
        assertEquals(String.format("%.2f", intake - 600), text(home, R.id.remaining_value));
        // Dinner 1000 brings eaten to 1600, above the intake, so the label changes and the value
        // becomes 1600 − intake.
        record(home, R.id.dinner_item, "1000", R.id.rb_1);
        assertEquals("吃超了", text(home, R.id.remaining_label));
        assertEquals(String.format("%.2f", 1600 - intake), text(home, R.id.remaining_value));

        // Re-initialising the store and reading back shows that the records persist beyond the
        // page.
        AppStore.INSTANCE.init(RuntimeEnvironment.getApplication());
        assertEquals(150.0, HealthDataRepository.INSTANCE.getSportRecord().getCalorie(), 0);
        CMFragmentHostActivity again = open("/module_flavors/home");
        assertEquals("300.0", text(again, R.id.lunch_value));
        assertEquals("1000.0", text(again, R.id.dinner_value));
        assertEquals("已消耗150.0千卡", text(again, R.id.burned_value));

        // a record dialog that the system rebuilds, without its slot and caller, closes
        ActivityController<CMFragmentHostActivity> rebuilt = Robolectric.buildActivity(CMFragmentHostActivity.class,
                again.getIntent()).setup();
        rebuilt.get().findViewById(R.id.dinner_item).performClick();
        rebuilt.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(rebuilt.get().getSupportFragmentManager().findFragmentByTag("UdzlHomeRecordDialog"));
    }
}
