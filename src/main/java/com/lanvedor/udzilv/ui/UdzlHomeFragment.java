/*
 * Home screen fragment that shows today's meal calories, burned calories, current weight, a
 * recommended daily intake and how much intake remains. The values are read from the
 * HealthDataRepository singleton each time they are shown, and the fragment keeps only the
 * computed recommendation. Meal and exercise rows open UdzlHomeRecordDialog, and its callback
 * refreshes the matching text. Other rows route to other pages or post a tab switch. The
 * "addGuideData" and "weightDataChange" events recompute the recommendation through
 * updateRecommendedIntake, which reads the current weight and then refreshes the
 * remaining-calories display.
 */
package com.lanvedor.udzilv.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.health.store.HealthDataRepository;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.mm.pp.vv.ui.utils.data.CMTabJumpEvent;
import com.mm.pp.vv.ui.utils.RouteNavigator;
import com.lanvedor.udzilv.databinding.FragmentHomeBinding;
import com.lanvedor.udzilv.entity.UdzlGuideEntity;
import com.lanvedor.udzilv.entity.UdzlHomeRecordEntity;
import com.lanvedor.udzilv.entity.UdzlWeightDataEntity;
import com.lanvedor.udzilv.entity.UdzlWeightListDataEntity;
import com.lanvedor.calendar.utils.DateUtils;
import com.lanvedor.calendar.utils.HealthUtils;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

@RequiresApi(Build.VERSION_CODES.O)
@Route(path = "/module_flavors/home")
public final class UdzlHomeFragment extends CMBaseFragment {
    /**
     * Opens the record dialog with type code 1 and refreshes the breakfast value, the intake total
     * and the remaining calories when the dialog calls back.
     */
    private static final void showBreakfastDialog(UdzlHomeFragment fragment, View view) {
        UdzlHomeRecordDialog.Companion companion = UdzlHomeRecordDialog.Companion;
        FragmentActivity requireActivity = fragment.requireActivity();
        companion.show(requireActivity, 1, new Function1<Double, Unit>() {
            @Override
            public Unit invoke(Double d) {
                // The boxed overload only unboxes and delegates, so both call paths run the same
                // refresh.
                invoke(d.doubleValue());
                return Unit.INSTANCE;
            }

            public final void invoke(double d) {
                // The double passed to the callback is ignored, and the values are re-read from
                // the repository.
                UdzlHomeRecordEntity mealRecord = HealthDataRepository.INSTANCE.getMealRecord();
                fragment.binding.breakfastValue.setText(String.valueOf(mealRecord.getBreakfast()));
                // The intake total is always the sum of all four meals, not only the meal that was
                // edited.
                fragment.binding.intakeValue.setText("已摄入" + (mealRecord.getBreakfast() + mealRecord.getLunch() + mealRecord.getDinner() + mealRecord.getExtrameal()) + "千卡");
                fragment.updateRemainingCalories();
            }
        });
    }

    /**
     * Same flow as showBreakfastDialog, with type code 2, refreshing the lunch value.
     */
    private static final void showLunchDialog(UdzlHomeFragment fragment, View view) {
        UdzlHomeRecordDialog.Companion companion = UdzlHomeRecordDialog.Companion;
        FragmentActivity requireActivity = fragment.requireActivity();
        companion.show(requireActivity, 2, new Function1<Double, Unit>() {
            @Override
            public Unit invoke(Double d) {
                invoke(d.doubleValue());
                return Unit.INSTANCE;
            }

            public final void invoke(double d) {
                UdzlHomeRecordEntity mealRecord = HealthDataRepository.INSTANCE.getMealRecord();
                fragment.binding.lunchValue.setText(String.valueOf(mealRecord.getLunch()));
                fragment.binding.intakeValue.setText("已摄入" + (mealRecord.getBreakfast() + mealRecord.getLunch() + mealRecord.getDinner() + mealRecord.getExtrameal()) + "千卡");
                fragment.updateRemainingCalories();
            }
        });
    }

    /**
     * Same flow as showBreakfastDialog, with type code 3, refreshing the dinner value.
     */
    private static final void showDinnerDialog(UdzlHomeFragment fragment, View view) {
        UdzlHomeRecordDialog.Companion companion = UdzlHomeRecordDialog.Companion;
        FragmentActivity requireActivity = fragment.requireActivity();
        companion.show(requireActivity, 3, new Function1<Double, Unit>() {
            @Override
            public Unit invoke(Double d) {
                invoke(d.doubleValue());
                return Unit.INSTANCE;
            }

            public final void invoke(double d) {
                UdzlHomeRecordEntity mealRecord = HealthDataRepository.INSTANCE.getMealRecord();
                fragment.binding.dinnerValue.setText(String.valueOf(mealRecord.getDinner()));
                fragment.binding.intakeValue.setText("已摄入" + (mealRecord.getBreakfast() + mealRecord.getLunch() + mealRecord.getDinner() + mealRecord.getExtrameal()) + "千卡");
                fragment.updateRemainingCalories();
            }
        });
    }

    /**
     * Same flow as showBreakfastDialog, with type code 4, refreshing the extra-meal value.
     */
    private static final void showExtraMealDialog(UdzlHomeFragment fragment, View view) {
        UdzlHomeRecordDialog.Companion companion = UdzlHomeRecordDialog.Companion;
        FragmentActivity requireActivity = fragment.requireActivity();
        companion.show(requireActivity, 4, new Function1<Double, Unit>() {
            @Override
            public Unit invoke(Double d) {
                invoke(d.doubleValue());
                return Unit.INSTANCE;
            }

            public final void invoke(double d) {
                UdzlHomeRecordEntity mealRecord = HealthDataRepository.INSTANCE.getMealRecord();
                fragment.binding.extraMealValue.setText(String.valueOf(mealRecord.getExtrameal()));
                fragment.binding.intakeValue.setText("已摄入" + (mealRecord.getBreakfast() + mealRecord.getLunch() + mealRecord.getDinner() + mealRecord.getExtrameal()) + "千卡");
                fragment.updateRemainingCalories();
            }
        });
    }

    /**
     * Type code 0 is the exercise dialog.
     */
    private static final void showCalorieDialog(UdzlHomeFragment fragment, View view) {
        UdzlHomeRecordDialog.Companion companion = UdzlHomeRecordDialog.Companion;
        FragmentActivity requireActivity = fragment.requireActivity();
        companion.show(requireActivity, 0, new Function1<Double, Unit>() {
            @Override
            public Unit invoke(Double d) {
                invoke(d.doubleValue());
                return Unit.INSTANCE;
            }

            // Only the burned text changes, because updateRemainingCalories counts meals alone and
            // burned calories do not affect it.
            public final void invoke(double d) {
                fragment.binding.burnedValue.setText("已消耗" + HealthDataRepository.INSTANCE.getSportRecord().getCalorie() + "千卡");
            }
        });
    }

    private static final void openWeightPage(UdzlHomeFragment fragment, View view) {
        RouteNavigator.navigate$default(fragment.getBaseActivity(), "/module_flavors/weight", null, null, false, false, 30, null);
    }

    private static final void openFitnessClasses(UdzlHomeFragment fragment, View view) {
        // Unlike the other routes, this one passes a "position" extra of 5 to the target page.
        RouteNavigator.navigate$default(fragment.getBaseActivity(), "/module_flavors/fitnessclasses", MapsKt.mapOf(TuplesKt.to("position", 5)), null, false, false, 28, null);
    }

    private static final void openFitnessDance(UdzlHomeFragment fragment, View view) {
        RouteNavigator.navigate$default(fragment.getBaseActivity(), "/module_flavors/fitnessdance", null, null, false, false, 30, null);
    }

    /**
     * Posting to CMTabJumpEvent lets whoever observes it switch tabs, so this fragment needs no
     * reference to the host.
     */
    private static final void jumpToTab1(View view) {
        CMTabJumpEvent.postValue(1);
    }

    private static final void jumpToTab2(View view) {
        CMTabJumpEvent.postValue(2);
    }

    /**
     * Set only in onCreateView, so any code that touches the views must run after the view exists.
     */
    private FragmentHomeBinding binding;
    /**
     * Stays 0 until updateRecommendedIntake runs, for example while the guide page is still
     * pending.
     */
    private double recommendedIntake;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is not attached here, because the fragment framework attaches the returned
        // root view itself.
        FragmentHomeBinding inflate = FragmentHomeBinding.inflate(inflater, container, false);
        binding = inflate;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void initView() {
        super.initView();
        // This runs before bindViews, so the recommended value and current weight are filled in
        // before the meal texts and click listeners are set.
        observeEvents();
        bindViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private final void observeEvents() {
        // Without guide data there is nothing to base the recommendation on, so the user is sent
        // to the guide page instead, and the "addGuideData" event below fills in the values later.
        if (HealthDataRepository.INSTANCE.getGuideData() == null) {
            RouteNavigator.navigate$default(getBaseActivity(), "/module_flavors/guide", null, null, false, false, 30, null);
        } else {
            updateRecommendedIntake();
        }
        // Both observers are tied to this fragment's lifecycle, so they stop delivering once it is
        // destroyed.
        LiveEventBus.get("addGuideData").observe(this, new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object obj) {
                UdzlHomeFragment.onGuideDataAdded(UdzlHomeFragment.this, obj);
            }
        });
        LiveEventBus.get("weightDataChange").observe(this, new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object obj) {
                UdzlHomeFragment.onWeightDataChanged(UdzlHomeFragment.this, obj);
            }
        });
    }

    /**
     * The event payload is ignored, and the repository is re-read instead.
     */
    private static final void onGuideDataAdded(UdzlHomeFragment fragment, Object it) {
        fragment.updateRecommendedIntake();
    }

    private static final void onWeightDataChanged(UdzlHomeFragment fragment, Object it) {
        fragment.updateRecommendedIntake();
    }

    /**
     * Fills every text from the repository and wires each row's click handler.
     */
    private final void bindViews() {
        HealthDataRepository healthDataRepository = HealthDataRepository.INSTANCE;
        UdzlHomeRecordEntity mealRecord = healthDataRepository.getMealRecord();
        binding.breakfastValue.setText(String.valueOf(mealRecord.getBreakfast()));
        binding.lunchValue.setText(String.valueOf(mealRecord.getLunch()));
        binding.dinnerValue.setText(String.valueOf(mealRecord.getDinner()));
        binding.extraMealValue.setText(String.valueOf(mealRecord.getExtrameal()));
        binding.burnedValue.setText("已消耗" + healthDataRepository.getSportRecord().getCalorie() + "千卡");
        binding.intakeValue.setText("已摄入" + (mealRecord.getBreakfast() + mealRecord.getLunch() + mealRecord.getDinner() + mealRecord.getExtrameal()) + "千卡");
        binding.breakfastItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UdzlHomeFragment.showBreakfastDialog(UdzlHomeFragment.this, view);
            }
        });
        binding.lunchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UdzlHomeFragment.showLunchDialog(UdzlHomeFragment.this, view);
            }
        });
        binding.dinnerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UdzlHomeFragment.showDinnerDialog(UdzlHomeFragment.this, view);
            }
        });
        binding.extraMealItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UdzlHomeFragment.showExtraMealDialog(UdzlHomeFragment.this, view);
            }
        });
        binding.exerciseItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UdzlHomeFragment.showCalorieDialog(UdzlHomeFragment.this, view);
            }
        });
        binding.weightItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UdzlHomeFragment.openWeightPage(UdzlHomeFragment.this, view);
            }
        });
        binding.fitnessClassesItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UdzlHomeFragment.openFitnessClasses(UdzlHomeFragment.this, view);
            }
        });
        binding.fitnessDanceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UdzlHomeFragment.openFitnessDance(UdzlHomeFragment.this, view);
            }
        });
        binding.tabOneItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UdzlHomeFragment.jumpToTab1(view);
            }
        });
        binding.tabTwoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UdzlHomeFragment.jumpToTab2(view);
            }
        });
    }

    // Harris-Benedict basal metabolic rate from weight, height and age
    @RequiresApi(api = Build.VERSION_CODES.O)
    private final void updateRecommendedIntake() {
        UdzlGuideEntity guideData = HealthDataRepository.INSTANCE.getGuideData();
        Integer gender;
        // Only gender code 1 takes the male formula; a null gender, or any other code, takes the
        // female one.
        boolean isMale = guideData != null && (gender = guideData.getGender()) != null && gender.intValue() == 1;
        double base;
        int offset;
        if (isMale) {
            // Male example: 70 kg, 175 cm, age 30 gives 959 + 875 - 204 = 1630, and with the 66
            // offset the result is 1696.
            double weightPart = loadCurrentWeight() * 13.7;
            double heightFactor = 5;
            // Height and birthday must be present, or requireNonNull throws a
            // NullPointerException.
            Double height = guideData == null ? null : guideData.getHeight();
            Objects.requireNonNull(height);
            double withHeight = weightPart + heightFactor * height;
            String birthday = guideData == null ? null : guideData.getBrithday();
            Objects.requireNonNull(birthday);
            base = withHeight - HealthUtils.INSTANCE.yearsSince(birthday) * 6.8;
            offset = 66;
        } else {
            // Female example: 60 kg, 165 cm, age 30 gives 576 + 297 - 141 = 732, and with the 655
            // offset the result is 1387.
            double weightPart = loadCurrentWeight() * 9.6;
            Double height = guideData == null ? null : guideData.getHeight();
            Objects.requireNonNull(height);
            double withHeight = weightPart + height * 1.8;
            String birthday = guideData == null ? null : guideData.getBrithday();
            Objects.requireNonNull(birthday);
            base = withHeight - HealthUtils.INSTANCE.yearsSince(birthday) * 4.7;
            offset = 655;
        }
        // The result is stored so that updateRemainingCalories and the meal dialog callbacks can
        // compare intake against it.
        recommendedIntake = base + offset;
        // Formatted to two decimals, so 1696 is shown as 1696.00.
        String text = String.format("推荐摄入%.2f千卡", Arrays.copyOf(new Object[]{Double.valueOf(recommendedIntake)}, 1));
        binding.recommendedValue.setText(text);
        // The remaining display depends on the new recommendation, so it is refreshed right after.
        updateRemainingCalories();
    }

    /**
     * Returns the weight used for the recommendation and also writes it to the weight text as a
     * side effect. The guide weight is the default, and it is replaced by the newest logged record
     * only when that record qualifies.
     */
    private final double loadCurrentWeight() {
        HealthDataRepository healthDataRepository = HealthDataRepository.INSTANCE;
        UdzlGuideEntity guideData = healthDataRepository.getGuideData();
        Double guideWeight = guideData == null ? null : guideData.getWeight();
        // Guide data and its weight must exist, or a NullPointerException is thrown here.
        Objects.requireNonNull(guideWeight);
        double currentWeight = guideWeight.doubleValue();
        long addTime = guideData.getAddTime();
        List<UdzlWeightDataEntity> weightData = healthDataRepository.getWeightData();
        if (weightData.size() > 0) {
            List<UdzlWeightListDataEntity> records = new ArrayList<>();
            Iterator<UdzlWeightDataEntity> it = weightData.iterator();
            while (it.hasNext()) {
                for (UdzlWeightListDataEntity record : it.next().getWeightDataList()) {
                    // Only records whose time string has at least 11 characters are considered.
                    if (record.getTime().length() >= 11) {
                        records.add(record);
                    }
                }
            }
            // After sorting the newest parseable time is first, and unparseable times fall to the
            // end.
            List<UdzlWeightListDataEntity> sortedRecords = sortByTime(records);
            if (sortedRecords != null && sortedRecords.size() > 0) {
                UdzlWeightListDataEntity selected = CollectionsKt.first(sortedRecords);
                // A record replaces the guide weight only if its weight is positive and
                // compareDateTimes does not put it before the guide's addTime, formatted the same
                // way.
                if (selected.getWeight() > 0.0d && DateUtils.instance.compareDateTimes(selected.getTime(), DateUtils.instance.formatTimestamp(addTime)) >= 0) {
                    currentWeight = selected.getWeight();
                }
            }
        }
        binding.weightValue.setText(String.format("当前体重%.2fkg", Arrays.copyOf(new Object[]{Double.valueOf(currentWeight)}, 1)));
        return currentWeight;
    }

    /**
     * Compares the meal total with recommendedIntake and sets the label, the number and the
     * progress bar.
     */
    private final void updateRemainingCalories() {
        HealthDataRepository healthDataRepository = HealthDataRepository.INSTANCE;
        UdzlHomeRecordEntity mealRecord = healthDataRepository.getMealRecord();
        double consumed = mealRecord.getBreakfast() + mealRecord.getLunch() + mealRecord.getDinner() + mealRecord.getExtrameal();
        double remaining = this.recommendedIntake - consumed;
        // Over the limit the bar is pinned at 100 and the excess is shown; for example,
        // recommended 2000 and consumed 2300 shows 300.00.
        if (remaining < 0.0d) {
            binding.intakeProgress.setProgress(100);
            binding.remainingLabel.setText("吃超了");
            binding.remainingValue.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(consumed - this.recommendedIntake)}, 1)));
            return;
        }
        binding.remainingValue.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(remaining)}, 1)));
        // An exact match is handled separately, which also covers 0 consumed against a
        // recommendation that is still 0 without dividing by zero.
        if (remaining == 0.0d) {
            binding.intakeProgress.setProgress(100);
        } else {
            // The percentage is truncated by the int cast; for example, 500 of 2000 gives 25, and
            // 1999 of 2000 gives 99.
            binding.intakeProgress.setProgress((int) ((consumed / this.recommendedIntake) * 100));
        }
        binding.remainingLabel.setText("还可以吃");
    }

    /**
     * Sorts a new list by time, newest first, without changing the input.
     */
    public final List<UdzlWeightListDataEntity> sortByTime(List<UdzlWeightListDataEntity> dataList) {
        // Times must match this pattern exactly; any other text fails to parse and sorts last.
        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日HH:mm");
        TimeComparator<UdzlWeightListDataEntity> timeComparator = new TimeComparator<>(formatter);
        // Records with equal times, or that both failed to parse, keep their input order through
        // their index in dataList.
        return CollectionsKt.sortedWith(dataList, new TieBreakComparator<>(timeComparator, dataList));
    }

    @Override
    public void clearViewCache() {
        // Called from onDestroyView so that cached views do not outlive the destroyed view.
        viewCache.clear();
    }
}
