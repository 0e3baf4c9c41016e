/*
 * Shows a centered, full-width dialog for entering one sport or meal record, and stores its
 * calorie figure through HealthDataRepository. Companion.show sets recordType and callback on a
 * new instance and adds it. onCreateView inflates the binding that onViewCreated and
 * getCalorieValue read later. onViewCreated closes the dialog when no callback is set; otherwise
 * it sets the title and hints and wires the confirm button. On confirm the inputs are checked,
 * getCalorieValue(2) turns edit4 and the chosen unit into a number, the matching record is updated
 * and saved, callback gets 0.0 and the dialog closes.
 */
package com.lanvedor.udzilv.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvedor.udzilv.R;
import com.lanvedor.udzilv.databinding.DialogHomeRecordBinding;
import com.lanvedor.udzilv.entity.UdzlHomeRecordEntity;
import com.lanvedor.udzilv.entity.UdzlHomeSportRecordEntity;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.health.store.HealthDataRepository;

public final class UdzlHomeRecordDialog extends DialogFragment {
    //类型：0-运动, 1-早餐, 2-午餐, 3-晚餐, 4-加餐
    private int recordType = 1;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        /**
         * The marker argument is ignored, so callers pass null; this only runs the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * recordType and callback are set as plain fields before the transaction, not as
         * arguments. A copy rebuilt by the system gets recordType 1 and no callback, so it closes.
         * commitNowAllowingStateLoss adds the dialog at once and does not throw after the activity
         * state is saved.
         */
        public final void show(FragmentActivity activity, int recordType, Function1<? super Double, Unit> callback) {
            Intrinsics.checkNotNullParameter(activity, "activity");

            UdzlHomeRecordDialog dialog = new UdzlHomeRecordDialog();
            dialog.callback = callback;
            dialog.recordType = recordType;
            activity.getSupportFragmentManager().beginTransaction()
                    .add(dialog, UdzlHomeRecordDialog.class.getSimpleName())
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * Receives 0.0 after a record is saved; when it is null, onViewCreated dismisses the dialog
     * before wiring any button.
     */
    private Function1<? super Double, Unit> callback;

    private DialogHomeRecordBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogHomeRecordBinding binding = DialogHomeRecordBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "it");
        // Kept in a field because onViewCreated, the click listeners and getCalorieValue all reach
        // the views through it.
        this.binding = binding;

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void onStart() {
        super.onStart();

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        Dialog dialog = getDialog();
        // There is no dialog when the fragment is not shown as one, and then window and cancel
        // setup is skipped.
        if (dialog == null) {
            return;
        }
        Window win = dialog.getWindow();
        if (win != null) {
            WindowManager.LayoutParams params = win.getAttributes();
            // Full screen width, centered, wrapped height: the dialog spans the display
            // horizontally and is as tall as its content.
            params.width = screenWidth;
            params.gravity = Gravity.CENTER;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            win.setAttributes(params);
            //背景透明
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back press and taps outside both close the dialog without saving or calling callback.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Returning before any listener is set means a dialog without a callback can never save a
        // record.
        if (callback == null) {
            dismiss();
            return;
        }

        binding.btnClose.setOnClickListener(v -> {
            dismiss();
        });

        // Values outside 0–4 keep the title inflated from the layout.
        switch (recordType) {
            //类型：0-运动, 1-早餐, 2-午餐, 3-晚餐, 4-加餐
            case 0:
                binding.tvTitle.setText("运动记录");
                break;
            case 1:
                binding.tvTitle.setText("早餐记录");
                break;
            case 2:
                binding.tvTitle.setText("午餐记录");
                break;
            case 3:
                binding.tvTitle.setText("晚餐记录");
                break;
            case 4:
                binding.tvTitle.setText("加餐记录");
                break;
        }

        // Only type 0 replaces the hints; meal types keep the layout's own hints.
        if (recordType == 0) {
            binding.tvLabel.setText("运动：");
            binding.edit1.setHint("如：举重、爬楼");
            binding.edit2.setHint("如：分钟、小时、次、组…");
        } else {
            binding.tvLabel.setText("食物：");
        }

        binding.btnConfirm.setOnClickListener(v -> {
            // All four fields and a unit must be set, but only edit4 is read, and it must be a
            // number. The other fields only need to be non-empty.
            boolean ok = (binding.edit1.getText().length() > 0)
                    && (binding.edit2.getText().length() > 0)
                    && (binding.edit3.getText().length() > 0)
                    && (StringsKt.toDoubleOrNull(binding.edit4.getText().toString()) != null)
                    && (binding.radioGroup.getCheckedRadioButtonId() != View.NO_ID);
            if (!ok) {
                Toast.makeText(requireContext(), "请正确填写内容", Toast.LENGTH_SHORT).show();
                return;
            }

            // Type 0 adds to the stored sport calorie, while types 1–4 overwrite one meal field:
            // two sport entries of 100 raise the total by 200, but two breakfast entries of 100
            // leave breakfast at 100. Other types save nothing but still run callback and dismiss.
            switch (recordType) {
                //类型：0-运动, 1-早餐, 2-午餐, 3-晚餐, 4-加餐
                case 0:
                    HealthDataRepository repository = HealthDataRepository.INSTANCE;
                    UdzlHomeSportRecordEntity sportRecord = repository.getSportRecord();
                    sportRecord.setCalorie(sportRecord.getCalorie() + getCalorieValue(2));
                    repository.saveSportRecord(sportRecord);
                    break;
                case 1:
                    UdzlHomeRecordEntity breakfastRecord = HealthDataRepository.INSTANCE.getMealRecord();
                    breakfastRecord.setBreakfast(getCalorieValue(2));
                    HealthDataRepository.INSTANCE.saveMealRecord(breakfastRecord);
                    break;
                case 2:
                    UdzlHomeRecordEntity lunchRecord = HealthDataRepository.INSTANCE.getMealRecord();
                    lunchRecord.setLunch(getCalorieValue(2));
                    HealthDataRepository.INSTANCE.saveMealRecord(lunchRecord);
                    break;
                case 3:
                    UdzlHomeRecordEntity dinnerRecord = HealthDataRepository.INSTANCE.getMealRecord();
                    dinnerRecord.setDinner(getCalorieValue(2));
                    HealthDataRepository.INSTANCE.saveMealRecord(dinnerRecord);
                    break;
                case 4:
                    UdzlHomeRecordEntity extramealRecord = HealthDataRepository.INSTANCE.getMealRecord();
                    extramealRecord.setExtrameal(getCalorieValue(2));
                    HealthDataRepository.INSTANCE.saveMealRecord(extramealRecord);
                    break;
            }

            if (callback != null) {
                // The argument is always 0.0, not the value just saved.
                callback.invoke(0.0);
            }

            dismiss();
        });
    }

    /**
     * Uses parseDouble on edit4, so callers must first check that it parses, as the confirm
     * listener does. Negative input gives 0, and rb_1 returns the number as is. Any other unit
     * divides by 4.184 and rounds to decimals places: 10 becomes 2.39006…, formats as "2.39" and
     * returns 2.39.
     */
    public final double getCalorieValue(int decimals) {
        double charCalItemValue = Double.parseDouble(binding.edit4.getText().toString());
        if (charCalItemValue < 0) {
            return 0D;
        }
        if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rb_1) {
            return charCalItemValue;
        }
        //非 rb_1 单位时除以 4.184 换算，并保留 decimals 位小数
        String formatted = String.format(Locale.US, "%." + decimals + "f", Arrays.copyOf(new Object[]{charCalItemValue / 4.184D}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(this, *args)");
        return Double.parseDouble(formatted);
    }

    public void clearFindViewByIdCache() {
        findViewCache.clear();
    }

    /**
     * Maps view ids to views; clearFindViewByIdCache empties it in onDestroyView.
     */
    public Map<Integer, View> findViewCache = new LinkedHashMap();
}
