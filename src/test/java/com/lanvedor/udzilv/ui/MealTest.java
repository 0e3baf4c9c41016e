/*
 * Exercises the meal diary and its add/edit page: listing, searching, saving with a picture,
 * editing in place, deleting, and the refusal paths. The diary is opened by route, and its add or
 * edit page is built from the Intent it starts. Both stay alive, so the diary is checked again
 * after the add page finishes. Lists are laid out by hand before rows are read. Picture selection
 * is completed by calling the picker's static result listener directly.
 */
package com.lanvedor.udzilv.ui;

import static com.lanvedor.udzilv.ui.GuideHomeTest.nextStarted;
import static com.lanvedor.udzilv.ui.GuideHomeTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.udzilv.R;
import com.lanvedor.udzilv.entity.UdzlMealEntity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.pp.vv.ui.utils.CMFragmentHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.health.store.HealthDataRepository;

@RunWith(RobolectricTestRunner.class)
public class MealTest {
    /**
     * The permissions the picture picker asks for. The first test grants them; the last reports
     * them all denied.
     */
    private static final String[] PERMISSIONS = {"android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static CMFragmentHostActivity start(android.content.Intent intent) {
        return Robolectric.buildActivity(CMFragmentHostActivity.class, intent).setup().get();
    }

    /**
     * Idles so pending adapter updates land, then measures and lays out at 1080 x 1920. Without a
     * layout the list holds no view holders to find.
     */
    private static RecyclerView list(CMFragmentHostActivity page, int id) {
        RecyclerView recycler = page.findViewById(id);
        shadowOf(Looper.getMainLooper()).idle();
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        return recycler;
    }

    /**
     * Item view at an adapter position. It fails with a NullPointerException if that position was
     * not laid out.
     */
    private static View row(CMFragmentHostActivity page, int id, int position) {
        return list(page, id).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Counts the lit stars among the five star views, lit meaning selected.
     */
    private static int stars(View root) {
        int lit = 0;
        for (int id : new int[]{R.id.iv_start1, R.id.iv_start2, R.id.iv_start3, R.id.iv_start4, R.id.iv_start5}) {
            if (root.findViewById(id).isSelected()) lit++;
        }
        return lit;
    }

    /** Opens the time picker from the add page and confirms the time it shows. */
    private static void pickTime(CMFragmentHostActivity add) {
        add.findViewById(R.id.ll_time).performClick();
        Fragment picker = add.getSupportFragmentManager().findFragmentByTag("TimeSelectedDialog");
        picker.requireView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills name, price, place and remarks. The price 25.5 must parse for a save to pass.
     */
    private static void fill(View root, String remarks) {
        type(root, R.id.edit_name, "鸡胸肉沙拉");
        type(root, R.id.edit_price, "25.5");
        type(root, R.id.edit_position, "公司食堂");
        type(root, R.id.edit_remarks, remarks);
    }

    @Test
    public void emptyDiaryThenAnAddedMealIsListedAndFoundByItsRemarks() throws Exception {
        CMFragmentHostActivity diary = open("/module_pure/meal");
        // With no meals stored, the empty view is shown and the list is hidden.
        assertEquals(View.VISIBLE, diary.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, diary.findViewById(R.id.recycler_view).getVisibility());

        diary.findViewById(R.id.add_button).performClick();
        CMFragmentHostActivity add = start(nextStarted());
        View root = add.findViewById(android.R.id.content);
        // A new meal has no delete button.
        assertEquals(View.GONE, add.findViewById(R.id.btn_delete).getVisibility());
        fill(root, "清淡 低脂 好吃");
        // The meal slots are exclusive: choosing lunch leaves breakfast unselected.
        add.findViewById(R.id.tv_lunch).performClick();
        assertTrue(add.findViewById(R.id.tv_lunch).isSelected());
        assertFalse(add.findViewById(R.id.tv_breakfast).isSelected());
        // Tapping the third star three times still leaves three lit, so a repeat tap does not
        // toggle it off.
        for (int i = 0; i < 3; i++) add.findViewById(R.id.iv_start3).performClick();
        assertEquals(3, stars(root));
        pickTime(add);
        String time = text(root, R.id.tv_time);
        // The shown time is date, hour and minute, then a weekday after a space. The saved time
        // leaves the weekday out, which is checked below by prefix.
        assertTrue(time, time.matches("\\d{4}年\\d{2}月\\d{2}日\\d{2}:\\d{2} 周."));

        // With permissions granted, the add cell goes straight to the picker. The picker's result
        // is delivered through its static listener with one compressed 8x8 PNG written to the
        // cache. The count of 2 is that picture plus the add cell.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        row(add, R.id.rv_pictures, 0).findViewById(R.id.iv_add).performClick();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        assertEquals(2, list(add, R.id.rv_pictures).getAdapter().getItemCount());

        add.findViewById(R.id.btn_save).performClick();
        assertTrue(add.isFinishing());
        List<UdzlMealEntity> saved = HealthDataRepository.INSTANCE.getAddRecipe();
        assertEquals(1, saved.size());
        UdzlMealEntity meal = saved.get(0);
        assertEquals("鸡胸肉沙拉", meal.getName());
        assertEquals(25.5, meal.getPrice(), 0.0);
        assertEquals("公司食堂", meal.getPosition());
        // Lunch is saved as meal 2; dinner is 3 in the next test.
        assertEquals(2, meal.getMeal());
        assertEquals(3, meal.getRating());
        assertTrue(time.startsWith(meal.getTime()));
        assertEquals(1, meal.getImages().size());
        assertTrue(new File(meal.getImages().get(0)).exists());

        // The diary, still open, refreshes itself when the add page closes.
        View item = row(diary, R.id.recycler_view, 0);
        assertEquals(View.VISIBLE, diary.findViewById(R.id.recycler_view).getVisibility());
        assertEquals("午餐", text(item, R.id.tv_meal));
        assertEquals("清淡 低脂 好吃", text(item, R.id.tv_remarks));
        // Search filters on the remarks. A word found in them keeps the row; a word not in them
        // empties the list and shows the empty view again.
        type(diary.findViewById(android.R.id.content), R.id.search_input, "低脂");
        assertEquals(1, list(diary, R.id.recycler_view).getAdapter().getItemCount());
        type(diary.findViewById(android.R.id.content), R.id.search_input, "火锅");
        assertEquals(0, list(diary, R.id.recycler_view).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, diary.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void aMealIsEditedThenDeleted() {
        ArrayList<String> images = new ArrayList<>(Collections.singletonList("/no/such/photo.png"));
        // The image path does not exist, yet the meal lists and saves. The save check looks at the
        // list of pictures, not at the files.
        HealthDataRepository.INSTANCE.saveRecipe(new UdzlMealEntity(7L, "2025年03月05日12:30", 3, "牛排", 88.0, 4,
                "西餐厅", "周末 聚餐", images));
        CMFragmentHostActivity diary = open("/module_pure/meal");
        View item = row(diary, R.id.recycler_view, 0);
        // The list shows month, day, weekday and time; the stored date is a Wednesday.
        assertEquals("03月05日 周三 12:30", text(item, R.id.tv_time));
        assertEquals("晚餐", text(item, R.id.tv_meal));

        item.performClick();
        CMFragmentHostActivity edit = start(nextStarted());
        View root = edit.findViewById(android.R.id.content);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.btn_delete).getVisibility());
        assertEquals("牛排", text(root, R.id.edit_name));
        assertEquals("88.0", text(root, R.id.edit_price));
        // The edit page shows the stored time with the weekday appended after a space.
        assertEquals("2025年03月05日12:30 周三", text(root, R.id.tv_time));
        assertTrue(edit.findViewById(R.id.tv_dinner).isSelected());
        assertEquals(4, stars(root));
        type(root, R.id.edit_remarks, "周末 聚餐 加甜点");
        edit.findViewById(R.id.iv_start1).performClick();
        // A "." price is refused with the complete-the-form toast, and the page stays open.
        type(root, R.id.edit_price, ".");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("请完整填写内容", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        type(root, R.id.edit_price, "88.0");
        edit.findViewById(R.id.btn_save).performClick();

        // Saving an edit keeps id 7 and replaces the stored meal instead of adding a second one.
        List<UdzlMealEntity> saved = HealthDataRepository.INSTANCE.getAddRecipe();
        assertEquals(1, saved.size());
        assertEquals(7L, saved.get(0).getMealId());
        assertEquals("周末 聚餐 加甜点", saved.get(0).getRemarks());
        assertEquals(3, saved.get(0).getRating());
        // The row is fetched again because the adapter rebinds after the edit.
        item = row(diary, R.id.recycler_view, 0);
        assertEquals("周末 聚餐 加甜点", text(item, R.id.tv_remarks));

        item.performClick();
        CMFragmentHostActivity again = start(nextStarted());
        // Delete finishes the page and removes the meal. After an idle the diary shows its empty
        // view.
        again.findViewById(R.id.btn_delete).performClick();
        assertTrue(again.isFinishing());
        assertTrue(HealthDataRepository.INSTANCE.getAddRecipe().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, diary.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void aSaveWithoutPictureIsRefused() {
        CMFragmentHostActivity add = open("/module_pure/addmeal");
        fill(add.findViewById(android.R.id.content), "清淡");
        pickTime(add);
        // Every other field is filled, so the missing picture alone causes the refusal.
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请完整填写内容", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(HealthDataRepository.INSTANCE.getAddRecipe().isEmpty());
    }

    @Test
    public void refusedPermissionsLeadToTheSettingsDialog() {
        CMFragmentHostActivity add = open("/module_pure/addmeal");
        // Without granted permissions, the add cell shows a LoadingDialog while the permission
        // answer is awaited.
        row(add, R.id.rv_pictures, 0).findViewById(R.id.iv_add).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());

        int denied = PackageManager.PERMISSION_DENIED;
        // Reports all three permissions denied to the page's fragment with request code 0. The
        // loading dialog closes and a toast asks for the permissions.
        add.getSupportFragmentManager().getFragments().get(0)
                .onRequestPermissionsResult(0, PERMISSIONS, new int[]{denied, denied, denied});
        assertFalse(loading.isShowing());
        assertEquals("请打开权限", ShadowToast.getTextOfLatestToast());

        // After that refusal, the next tap shows the picker's dialog that points to the settings
        // instead, and cancel closes it.
        row(add, R.id.rv_pictures, 0).findViewById(R.id.iv_add).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings instanceof PictureCustomDialog && settings.isShowing());
        assertEquals(add.getString(R.string.picture_prompt), text(settings.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(add.getString(R.string.picture_go_setting),
                text(settings.getWindow().getDecorView(), R.id.btn_commit));
        settings.findViewById(R.id.btn_cancel).performClick();
        assertFalse(settings.isShowing());
    }
}
