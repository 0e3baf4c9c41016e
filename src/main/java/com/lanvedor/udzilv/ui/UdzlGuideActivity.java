/*
 * Runs a four-screen onboarding guide that collects gender, birthday, height, weight and target
 * weight into one guide entity and saves it through HealthDataRepository. onCreate inflates the
 * binding, loadEntity picks up a stored entity or a fresh one, and bindListeners wires the date
 * picker and eight buttons to static handlers that receive the activity as this$0. Each handler
 * sets the int step and calls updateStep, which shows the matching layout. The weight step also
 * computes and shows BMI. The target-weight step checks every field, stamps the add time, saves
 * the entity and finishes the activity.
 */
package com.lanvedor.udzilv.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvedor.udzilv.R;
import com.lanvedor.udzilv.databinding.Zders0ovtBinding;
import com.lanvedor.udzilv.entity.UdzlGuideEntity;
import com.lanvedor.calendar.utils.HealthUtils;
import com.mm.pp.vv.ui.utils.CMBaseActivity;

import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import app.health.store.HealthDataRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

/**
 * Registered under an ARouter path, so callers open it by that path rather than by class.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
@Route(path = "/module_flavors/guide")
public final class UdzlGuideActivity extends CMBaseActivity {

    /**
     * Assigned once in onCreate before anything else runs; every handler and helper reads its
     * views through it.
     */
    private Zders0ovtBinding binding;

    /**
     * The entity every step writes into and the one handed to saveGuideData; loadEntity leaves it
     * non-null and nothing later resets it, so the null checks in the handlers only guard.
     */
    private UdzlGuideEntity guide;
    /**
     * Current screen index from 0 to 3, written by the handlers and read only by updateStep; it
     * defaults to 0, the gender screen.
     */
    private int step;
    private final Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Zders0ovtBinding inflate = Zders0ovtBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        // The binding must be stored before loadEntity, because loadEntity disables the next
        // button through it.
        this.binding = inflate;
        setContentView(inflate.getRoot());
        // loadEntity must run before bindListeners, since bindListeners writes the default
        // birthday into guide and would skip that write while guide is still null.
        loadEntity();
        bindListeners();
    }

    /**
     * The empty body means the back key neither closes the guide nor moves back a step; going back
     * is only through the pre buttons.
     */
    @Override // android.app.Activity
    public void onBackPressed() {
    }

    private final void loadEntity() {
        // A previously saved entity is reused, so each step overwrites its stored values rather
        // than starting empty.
        UdzlGuideEntity guideData = HealthDataRepository.INSTANCE.getGuideData();
        this.guide = guideData;
        if (guideData == null) {
            this.guide = new UdzlGuideEntity();
        }
        // Next stays disabled until onBoyClick or onGirlClick enables it, which keeps gender
        // non-null by the time onNextClick reads it.
        this.binding.next.setEnabled(false);
    }

    private final void bindListeners() {
        // One Calendar serves twice: its year, month and day are read first, then it is moved to
        // the minimum date, so these reads must stay above the set call.
        final Calendar now = Calendar.getInstance();
        // MONTH is zero-based.
        final int year = now.get(Calendar.YEAR);
        final int month = now.get(Calendar.MONTH);
        final int day = now.get(Calendar.DAY_OF_MONTH);
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // The month is shifted to one-based before padding, so month index 4 with day 7 comes out
        // as -05-07 after the year.
        Object[] formatArgs = {Integer.valueOf(year), Integer.valueOf(month + 1), Integer.valueOf(day)};
        String format = String.format("%d-%02d-%02d", Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        // The birthday is preset to today so a user who never touches the picker still has a value
        // for the final completeness check.
        UdzlGuideEntity guideEntity = this.guide;
        if (guideEntity != null) {
            guideEntity.setBrithday(format);
        }
        // The picker starts on today's date; later changes go through onBirthdayChanged, which
        // rewrites the birthday in the same format.
        this.binding.datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override // android.widget.DatePicker.OnDateChangedListener
            public final void onDateChanged(DatePicker datePicker, int y, int monthOfYear, int dayOfMonth) {
                UdzlGuideActivity.onBirthdayChanged(UdzlGuideActivity.this, datePicker, y, monthOfYear, dayOfMonth);
            }
        });
        // set changes only year, month and day, so the minimum keeps the current time of day on
        // the first of January 1900.
        now.set(1900, Calendar.JANUARY, 1);
        this.binding.datePicker.setMinDate(now.getTimeInMillis());
        // The maximum is the current instant, so no future birthday can be picked.
        this.binding.datePicker.setMaxDate(System.currentTimeMillis());
        // The two gender icons act as a pair of radio buttons; each handler selects one icon,
        // clears the other and records the gender.
        this.binding.boyIcon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                UdzlGuideActivity.onBoyClick(UdzlGuideActivity.this, view);
            }
        });
        this.binding.girlIcon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                UdzlGuideActivity.onGirlClick(UdzlGuideActivity.this, view);
            }
        });
        // The remaining buttons step forward or back through the four screens; the forward ones on
        // the entry screens validate their field before moving on.
        this.binding.next.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                UdzlGuideActivity.onNextClick(UdzlGuideActivity.this, view);
            }
        });
        this.binding.heightPre.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                UdzlGuideActivity.onHeightPreClick(UdzlGuideActivity.this, view);
            }
        });
        this.binding.heightNext.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                UdzlGuideActivity.onHeightNextClick(UdzlGuideActivity.this, view);
            }
        });
        this.binding.weightPre.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                UdzlGuideActivity.onWeightPreClick(UdzlGuideActivity.this, view);
            }
        });
        this.binding.weightNext.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                UdzlGuideActivity.onWeightNextClick(UdzlGuideActivity.this, view);
            }
        });
        this.binding.targetWeightPre.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                UdzlGuideActivity.onTargetWeightPreClick(UdzlGuideActivity.this, view);
            }
        });
        this.binding.targetWeightNext.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                UdzlGuideActivity.onTargetWeightNextClick(UdzlGuideActivity.this, view);
            }
        });
    }

    /**
     * Stores the picked date as year-month-day with month and day padded to two digits, adding one
     * to the zero-based monthOfYear.
     */
    private static final void onBirthdayChanged(UdzlGuideActivity this$0, DatePicker view, int y, int monthOfYear, int dayOfMonth) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        Object[] formatArgs = {Integer.valueOf(y), Integer.valueOf(monthOfYear + 1), Integer.valueOf(dayOfMonth)};
        String format = String.format("%d-%02d-%02d", Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        UdzlGuideEntity guideEntity = this$0.guide;
        if (guideEntity != null) {
            guideEntity.setBrithday(format);
        }
    }

    private static final void onBoyClick(UdzlGuideActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.binding.boyIcon.setSelected(true);
        this$0.binding.girlIcon.setSelected(false);
        // Choosing a gender is the only thing that enables next on the first screen.
        this$0.binding.next.setEnabled(true);
        UdzlGuideEntity guideEntity = this$0.guide;
        if (guideEntity != null) {
            // Boy is stored as 1 and girl as 0; onNextClick and showResult rely on these values.
            guideEntity.setGender(1);
        }
    }

    private static final void onGirlClick(UdzlGuideActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.binding.boyIcon.setSelected(false);
        this$0.binding.girlIcon.setSelected(true);
        this$0.binding.next.setEnabled(true);
        UdzlGuideEntity guideEntity = this$0.guide;
        if (guideEntity != null) {
            // 0 here is what onNextClick turns into the female icon.
            guideEntity.setGender(0);
        }
    }

    /**
     * Moves from the gender screen to the height screen and shows the chosen gender's icon there.
     */
    private static final void onNextClick(UdzlGuideActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.step = 1;
        ImageView imageView = this$0.binding.genderIcon;
        UdzlGuideEntity guideEntity = this$0.guide;
        Integer gender = guideEntity != null ? guideEntity.getGender() : null;
        // Throws NullPointerException if gender is missing; the disabled next button prevents that
        // path.
        Intrinsics.checkNotNull(gender);
        // Only 0 gives the female icon; any other value, including 1, gives the male one.
        imageView.setImageResource(gender.intValue() == 0 ? R.drawable.ic_gender_female : R.drawable.ic_gender_male);
        this$0.updateStep();
    }

    private static final void onHeightPreClick(UdzlGuideActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.step = 0;
        this$0.updateStep();
    }

    private static final void onHeightNextClick(UdzlGuideActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Text that does not parse as a double is refused like empty text.
        if (StringsKt.toDoubleOrNull(this$0.binding.heightEdit.getText().toString()) == null) {
            // The toast asks the user to enter the height correctly, and the step does not change.
            Toast.makeText(this$0, "请正确填写身高", Toast.LENGTH_SHORT).show();
            return;
        }
        UdzlGuideEntity guideEntity = this$0.guide;
        if (guideEntity != null) {
            // The text is parsed again after the check; it is the same text, so this parse
            // succeeds.
            guideEntity.setHeight(Double.parseDouble(this$0.binding.heightEdit.getText().toString()));
        }
        this$0.step = 2;
        this$0.updateStep();
    }

    private static final void onWeightPreClick(UdzlGuideActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.step = 1;
        this$0.updateStep();
    }

    /**
     * Stores the weight, then shows BMI and moves to the target-weight screen.
     */
    private static final void onWeightNextClick(UdzlGuideActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Same rule as the height step.
        if (StringsKt.toDoubleOrNull(this$0.binding.weightEdit.getText().toString()) == null) {
            Toast.makeText(this$0, "请正确填写体重", Toast.LENGTH_SHORT).show();
            return;
        }
        UdzlGuideEntity guideEntity = this$0.guide;
        if (guideEntity != null) {
            guideEntity.setWeight(Double.parseDouble(this$0.binding.weightEdit.getText().toString()));
        }
        this$0.step = 3;
        // showResult runs before the screen switch and needs both height and weight, so it relies
        // on the height step having stored a height.
        this$0.showResult();
        this$0.updateStep();
    }

    private static final void onTargetWeightPreClick(UdzlGuideActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.step = 2;
        this$0.updateStep();
    }

    private static final void onTargetWeightNextClick(UdzlGuideActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Same rule as the height step.
        if (StringsKt.toDoubleOrNull(this$0.binding.targetWeightEdit.getText().toString()) == null) {
            // The toast asks for a valid target weight; nothing is saved and the step stays at 3.
            Toast.makeText(this$0, "请正确填写目标体重", Toast.LENGTH_SHORT).show();
            return;
        }
        UdzlGuideEntity guideEntity = this$0.guide;
        if (guideEntity != null) {
            guideEntity.setTargetWeight(Double.parseDouble(this$0.binding.targetWeightEdit.getText().toString()));
        }
        UdzlGuideEntity guideEntity2 = this$0.guide;
        // Each of the five checks shows the same ask-to-complete toast and returns before saving,
        // so a partly filled entity is never stored.
        if ((guideEntity2 != null ? guideEntity2.getBrithday() : null) == null) {
            Toast.makeText(this$0, "请检查填写内容是否完整", Toast.LENGTH_SHORT).show();
            return;
        }
        UdzlGuideEntity guideEntity3 = this$0.guide;
        if ((guideEntity3 != null ? guideEntity3.getGender() : null) == null) {
            Toast.makeText(this$0, "请检查填写内容是否完整", Toast.LENGTH_SHORT).show();
            return;
        }
        UdzlGuideEntity guideEntity4 = this$0.guide;
        if ((guideEntity4 != null ? guideEntity4.getWeight() : null) == null) {
            Toast.makeText(this$0, "请检查填写内容是否完整", Toast.LENGTH_SHORT).show();
            return;
        }
        UdzlGuideEntity guideEntity5 = this$0.guide;
        if ((guideEntity5 != null ? guideEntity5.getHeight() : null) == null) {
            Toast.makeText(this$0, "请检查填写内容是否完整", Toast.LENGTH_SHORT).show();
            return;
        }
        UdzlGuideEntity guideEntity6 = this$0.guide;
        if ((guideEntity6 != null ? guideEntity6.getTargetWeight() : null) == null) {
            Toast.makeText(this$0, "请检查填写内容是否完整", Toast.LENGTH_SHORT).show();
            return;
        }
        UdzlGuideEntity guideEntity7 = this$0.guide;
        if (guideEntity7 != null) {
            // The add time is stamped only after every check passes, just before saving.
            guideEntity7.setAddTime(System.currentTimeMillis());
        }
        HealthDataRepository instance = HealthDataRepository.INSTANCE;
        UdzlGuideEntity guideEntity8 = this$0.guide;
        // guide is non-null here, so this check does not throw; the activity finishes right after
        // the save.
        Intrinsics.checkNotNull(guideEntity8);
        instance.saveGuideData(guideEntity8);
        this$0.finish();
    }

    /**
     * Step 0 shows genderLayout, 1 shows heightLayout, 2 shows weightLayout and 3 shows
     * targetWeightLayout. Each branch hides the other three. Any other step value leaves every layout as
     * it is.
     */
    private final void updateStep() {
        if (this.step != 0) {
            if (this.step != 1) {
                if (this.step != 2) {
                    if (this.step == 3) {
                        this.binding.genderLayout.setVisibility(View.GONE);
                        this.binding.heightLayout.setVisibility(View.GONE);
                        this.binding.weightLayout.setVisibility(View.GONE);
                        this.binding.targetWeightLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                this.binding.genderLayout.setVisibility(View.GONE);
                this.binding.heightLayout.setVisibility(View.GONE);
                this.binding.weightLayout.setVisibility(View.VISIBLE);
                this.binding.targetWeightLayout.setVisibility(View.GONE);
                return;
            }
            this.binding.genderLayout.setVisibility(View.GONE);
            this.binding.heightLayout.setVisibility(View.VISIBLE);
            this.binding.weightLayout.setVisibility(View.GONE);
            this.binding.targetWeightLayout.setVisibility(View.GONE);
            return;
        }
        this.binding.genderLayout.setVisibility(View.VISIBLE);
        this.binding.heightLayout.setVisibility(View.GONE);
        this.binding.weightLayout.setVisibility(View.GONE);
        this.binding.targetWeightLayout.setVisibility(View.GONE);
    }

    /**
     * Fills the BMI value and its status text from the stored height in centimetres, weight and
     * gender.
     */
    private final void showResult() {
        UdzlGuideEntity guideEntity = this.guide;
        Double weight = guideEntity != null ? guideEntity.getWeight() : null;
        Intrinsics.checkNotNull(weight);
        double weightValue = weight.doubleValue();
        UdzlGuideEntity guideEntity2 = this.guide;
        Double height = guideEntity2 != null ? guideEntity2.getHeight() : null;
        Intrinsics.checkNotNull(height);
        // With height 170 and weight 65: heightInMeters is 1.7, times 170 is 289, divided by 100
        // is 2.89, and 65 / 2.89 gives about 22.49.
        double heightInMeters = height.doubleValue() / ((double) 100);
        UdzlGuideEntity guideEntity3 = this.guide;
        Double heightForSquare = guideEntity3 != null ? guideEntity3.getHeight() : null;
        Intrinsics.checkNotNull(heightForSquare);
        // weight in kg divided by the square of the height in metres
        double bmi = weightValue / ((heightInMeters * heightForSquare.doubleValue()) / ((double) 100));
        TextView textView = this.binding.ibm;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        Object[] formatArgs = {Double.valueOf(bmi)};
        // Two decimals, so the example above is shown as 22.49.
        String format = String.format("%.2f", Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
        TextView statusView = this.binding.ibmStatus;
        HealthUtils instance = HealthUtils.INSTANCE;
        UdzlGuideEntity guideEntity4 = this.guide;
        Integer gender = guideEntity4 != null ? guideEntity4.getGender() : null;
        Intrinsics.checkNotNull(gender);
        int genderValue = gender.intValue();
        UdzlGuideEntity guideEntity5 = this.guide;
        Double heightForStatus = guideEntity5 != null ? guideEntity5.getHeight() : null;
        Intrinsics.checkNotNull(heightForStatus);
        double heightValue = heightForStatus.doubleValue();
        UdzlGuideEntity guideEntity6 = this.guide;
        Double weightForStatus = guideEntity6 != null ? guideEntity6.getWeight() : null;
        Intrinsics.checkNotNull(weightForStatus);
        // HealthUtils receives gender, height in centimetres and weight, in that order, and
        // returns the text for the status view.
        statusView.setText(instance.getBmiStatus(genderValue, heightValue, weightForStatus.doubleValue()));
    }
}
