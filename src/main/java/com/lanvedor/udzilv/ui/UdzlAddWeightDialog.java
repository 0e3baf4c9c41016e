/*
 * Shows a centred dialog to add, edit or delete one weight record. Launcher.show creates it with
 * an optional existing record, kept both in a field and in the arguments. onViewCreated fills the
 * weight field and the time label from that record, or from the current time for a new one. The
 * time row opens a picker that updates the pending time. Confirm checks the typed weight and
 * passes the record to HealthDataRepository, and Delete removes an existing one. Confirm, Delete
 * and close each dismiss the dialog.
 */
package com.lanvedor.udzilv.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvedor.udzilv.databinding.DialogAddWeightBinding;
import com.lanvedor.udzilv.entity.UdzlWeightListDataEntity;
import com.lanvedor.calendar.ui.TimeSelectedDialog;
import com.lanvedor.calendar.utils.DateUtils;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.health.store.HealthDataRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * java.time, used for the default timestamp, needs API 26 on Android, which matches this
 * annotation.
 */
@RequiresApi(26)
public final class UdzlAddWeightDialog extends DialogFragment {
    /**
     * Entry point for opening the dialog.
     */
    public static final UdzlAddWeightDialog.Launcher launcher = new UdzlAddWeightDialog.Launcher();
    /**
     * Set in onCreateView and read by onViewCreated and every click handler.
     */
    private DialogAddWeightBinding binding;
    /**
     * Pending time text for the record. It is empty until onViewCreated sets it, then replaced by
     * picker choices, and written to the record only on Confirm.
     */
    private String time;
    /**
     * Null for a new record until a valid Confirm creates one.
     */
    private UdzlWeightListDataEntity entity;
    public Map<Integer, View> viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DialogAddWeightBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        int width = this.getResources().getDisplayMetrics().widthPixels;
        // The window fits its content's height and spans the full screen width.
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = width;
                attributes.gravity = Gravity.CENTER;
                attributes.height = height;
                window.setAttributes(attributes);
                // A transparent window background leaves only the layout's own drawing visible
                // around its content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            // Back presses and touches outside the window both dismiss the dialog without saving.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Editing an existing record shows its values; a new record starts at the current time. A
        // dialog that the system rebuilt takes its record back from the arguments.
        if (this.entity == null && getArguments() != null) {
            this.entity = (UdzlWeightListDataEntity) getArguments().getSerializable("entity");
        }
        if (this.entity != null) {
            this.time = this.entity.getTime();
            EditText editWeight = this.binding.editWeight;
            // Locale.US keeps a dot as the decimal mark, so Confirm can parse the text back; a
            // weight of 65.5 shows as 65.50.
            String weightText = String.format(Locale.US, "%.2f", this.entity.getWeight());
            editWeight.setText(Editable.Factory.getInstance().newEditable(weightText));
        } else {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日HH:mm");
            // The clock is read in the Asia/Shanghai zone, whatever the device's zone is.
            LocalDateTime today = LocalDateTime.now(ZoneId.of("Asia/Shanghai"));
            this.time = today.format(formatter);
        }

        String timeText;
        // The indexes assume the pattern built for new records: characters 0-3 are the year, 4 is
        // its marker, 5-10 hold month and day with their markers, and 11 onward is HH:mm. So a
        // time from today shows a fixed prefix plus HH:mm, and other times drop only the year and
        // its marker.
        if (DateUtils.instance.isToday(this.time)) {
            timeText = "今天" + this.time.substring(11);
        } else {
            timeText = this.time.substring(5);
        }
        this.binding.tvTime.setText(timeText);
        // Delete shows only when editing an existing record.
        this.binding.btnDelete.setVisibility(this.entity == null ? View.GONE : View.VISIBLE);
        this.binding.ivClose.setOnClickListener(v -> onCloseClicked(this, v));
        this.binding.btnConfirm.setOnClickListener(v -> onConfirmClicked(this, v));
        this.binding.btnDelete.setOnClickListener(v -> onDeleteClicked(this, v));
        this.binding.layoutTime.setOnClickListener(v -> onTimeClicked(this, v));
    }

    private static final void onCloseClicked(UdzlAddWeightDialog dialog, View view) {
        dialog.dismiss();
    }

    private static final void onConfirmClicked(UdzlAddWeightDialog dialog, View view) {
        CharSequence text = dialog.binding.editWeight.getText();
        // Input that is not a number shows a short toast and leaves the dialog open.
        if (StringsKt.toDoubleOrNull(text.toString()) != null) {
            if (dialog.entity == null) {
                // A new record gets the current epoch milliseconds as its first value, along with
                // the pending time and the parsed weight.
                dialog.entity = new UdzlWeightListDataEntity(System.currentTimeMillis(), dialog.time, Double.parseDouble(dialog.binding.editWeight.getText().toString()));
            } else {
                // An existing record has its weight and time changed in place before it is saved.
                dialog.entity.setWeight(Double.parseDouble(dialog.binding.editWeight.getText().toString()));
                dialog.entity.setTime(dialog.time);
            }

            // Saving happens only after a valid number, and the dialog then closes.
            HealthDataRepository.INSTANCE.saveWeightData(dialog.entity);
            dialog.dismiss();
        } else {
            Toast.makeText(dialog.requireContext(), "请输入有效体重", Toast.LENGTH_SHORT).show();
        }

    }

    private static final void onTimeClicked(UdzlAddWeightDialog dialog, View view) {
        TimeSelectedDialog.Companion companion = TimeSelectedDialog.Companion;
        FragmentActivity activity = dialog.requireActivity();
        Function1<String, Unit> onTimeSelected = timeStr -> {
            dialog.time = timeStr;
            TextView tvTime = dialog.binding.tvTime;
            String timeText;
            if (DateUtils.instance.isToday(dialog.time)) {
                timeText = "今天" + dialog.time.substring(11);
            } else {
                timeText = dialog.time.substring(5);
            }
            tvTime.setText(timeText);
            return Unit.INSTANCE;
        };
        // The picker opens at the pending time. Its callback updates time and the label with the
        // same formatting as onViewCreated, while the record itself changes only on Confirm.
        companion.show(activity, dialog.time, onTimeSelected);
    }

    private static final void onDeleteClicked(UdzlAddWeightDialog dialog, View view) {
        // With no record, Delete only closes the dialog; its button is hidden in that case anyway.
        if (dialog.entity != null) {
            HealthDataRepository.INSTANCE.removeWeightData(dialog.entity);
        }

        dialog.dismiss();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public UdzlAddWeightDialog() {
        super();
        // time starts empty and is filled in onViewCreated before any click handler can read it.
        this.time = "";
        this.viewCache = new LinkedHashMap<>();
    }

    public static final class Launcher {
        public final void show(FragmentActivity activity, UdzlWeightListDataEntity entity) {
            UdzlAddWeightDialog dialog = new UdzlAddWeightDialog();
            // A null entity opens the dialog for a new record.
            dialog.entity = entity;
            // The arguments keep the record for a dialog recreated by the system; the commit runs
            // at once and does not throw after state is saved.
            Bundle arguments = new Bundle();
            arguments.putSerializable("entity", entity);
            dialog.setArguments(arguments);
            // The dialog's simple class name serves as its fragment tag.
            activity.getSupportFragmentManager().beginTransaction().add(dialog, UdzlAddWeightDialog.class.getSimpleName()).commitNowAllowingStateLoss();
        }

        // Default-argument bridge: bit 2 of the mask means the entity was left out.
        public static void show$default(UdzlAddWeightDialog.Launcher target, FragmentActivity activity, UdzlWeightListDataEntity entity, int mask, Object marker) {
            if ((mask & 2) != 0) {
                entity = null;
            }

            // Leaving out the entity therefore opens the dialog for a new record.
            target.show(activity, entity);
        }

        /**
         * Private, so the static launcher is the only instance.
         */
        private Launcher() {
        }
    }
}
