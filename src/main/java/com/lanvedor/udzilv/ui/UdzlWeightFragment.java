/*
 * Shows the weight recorded for one day of a month calendar, with its BMI band. setupBmiTexts
 * labels the four BMI bands by gender and collects their text views and row layouts.
 * refreshWeightList reads every stored weight entry, keeps those whose time starts with
 * selectedDate, sorts them and shows the weight and BMI of the last one. selectedDate starts as
 * today and changes when a calendar day is clicked. A "weightDataChange" bus event reloads the
 * list and redraws the calendar.
 */
package com.lanvedor.udzilv.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.mm.pp.vv.ui.utils.RouteNavigator;
import com.mm.pp.vv.ui.utils.TimeUtils;
import com.lanvedor.udzilv.databinding.Ax7w7eneyBinding;
import com.lanvedor.udzilv.entity.UdzlGuideEntity;
import com.lanvedor.udzilv.entity.UdzlWeightDataEntity;
import com.lanvedor.udzilv.entity.UdzlWeightListDataEntity;
import com.lanvedor.calendar.utils.CalendarDayPainter;
import com.lanvedor.calendar.utils.DateUtils;
import com.lanvedor.calendar.utils.HealthUtils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.jeremyliao.liveeventbus.LiveEventBus;
import app.health.store.HealthDataRepository;
import app.resources.listeners.DateCallback;
import app.resources.model.DayInfo;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

@Route(path = "/module_flavors/weight")
@RequiresApi(api = Build.VERSION_CODES.O)
public final class UdzlWeightFragment extends CMBaseFragment {

    /**
     * Set in onCreateView; every method that reads binding needs onCreateView to have run first.
     */
    private Ax7w7eneyBinding binding;
    /**
     * Created on first getValue, because requireContext throws until the fragment is attached.
     */
    private final Lazy<CalendarDayPainter> lazyPainter = LazyKt.lazy(new Function0<CalendarDayPainter>() {

        public final CalendarDayPainter invoke() {
            Context requireContext = UdzlWeightFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            return new CalendarDayPainter(requireContext);
        }
    });
    /**
     * Compared with the first 11 characters of each entry's time. "yyyy年MM月dd日" is 4+1+2+1+2+1 =
     * 11 characters, so today's value matches entries recorded today.
     */
    private String selectedDate = "";
    /**
     * Filled in setupBmiTexts in order 1 to 4; refreshWeightList picks the one whose tag parses to
     * the chosen band number.
     */
    private List<TextView> bmiTextViews = new ArrayList();
    private List<LinearLayout> bmiLayouts = new ArrayList();
    /**
     * Emptied in onDestroyView through clearViewCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private final void setupBmiTexts() {
        // Defaults the shown day to today, in the same 11-character form as the time prefixes in
        // refreshWeightList.
        this.selectedDate = TimeUtils.instance.formatTimestamp(System.currentTimeMillis(), "yyyy年MM月dd日");
        TextView textView = this.binding.tvTargetWeight;
        HealthDataRepository healthDataRepository = HealthDataRepository.INSTANCE;
        UdzlGuideEntity guideData = healthDataRepository.getGuideData();
        // Guide data must already be stored; a null value throws here, before any label is set.
        Intrinsics.checkNotNull(guideData);
        textView.setText(String.valueOf(guideData.getTargetWeight()));
        UdzlGuideEntity guideData2 = healthDataRepository.getGuideData();
        Intrinsics.checkNotNull(guideData2);
        Integer gender = guideData2.getGender();
        // Gender 1 gets one set of band labels, and any other value, including null, gets the
        // other. Only the labels change here; the band number still comes from
        // HealthUtils.getBmiStatus in refreshWeightList.
        if (gender != null && gender.intValue() == 1) {
            this.binding.tvIbmTitle1.setText("BMI<20，偏瘦");
            this.binding.tvIbmTitle2.setText("20<24.9，正常");
            this.binding.tvIbmTitle3.setText("25.0<31.9,偏重");
            this.binding.tvIbmTitle4.setText("BMI>=32.0，肥胖");
        } else {
            this.binding.tvIbmTitle1.setText("BMI<=18.4，偏瘦");
            this.binding.tvIbmTitle2.setText("18.5<23.9，正常");
            this.binding.tvIbmTitle3.setText("23.9<29.9,偏重");
            this.binding.tvIbmTitle4.setText("BMI>=30.0，肥胖");
        }
        TextView textView2 = this.binding.tvIbm1;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvIbm1");
        this.bmiTextViews.add(textView2);
        List<TextView> list = this.bmiTextViews;
        TextView textView3 = this.binding.tvIbm2;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvIbm2");
        list.add(textView3);
        List<TextView> list2 = this.bmiTextViews;
        TextView textView4 = this.binding.tvIbm3;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvIbm3");
        list2.add(textView4);
        List<TextView> list3 = this.bmiTextViews;
        TextView textView5 = this.binding.tvIbm4;
        Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvIbm4");
        list3.add(textView5);
        LinearLayout linearLayout = this.binding.vIbm1;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.vIbm1");
        this.bmiLayouts.add(linearLayout);
        List<LinearLayout> list4 = this.bmiLayouts;
        LinearLayout linearLayout2 = this.binding.vIbm2;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.vIbm2");
        list4.add(linearLayout2);
        List<LinearLayout> list5 = this.bmiLayouts;
        LinearLayout linearLayout3 = this.binding.vIbm3;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.vIbm3");
        list5.add(linearLayout3);
        List<LinearLayout> list6 = this.bmiLayouts;
        LinearLayout linearLayout4 = this.binding.vIbm4;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.vIbm4");
        list6.add(linearLayout4);
    }

    private final void setupListeners() {
        this.binding.ivBack.setOnClickListener(view -> onBackClick(this, view));
        this.binding.ivData.setOnClickListener(view -> onDataClick(this, view));
        // Lazily builds the painter here, which needs the fragment attached.
        this.binding.nMonthCalendar.setCalendarPainter(getCalendarPainter());
        this.binding.nMonthCalendar.setDateRange("2020-01-01", "2026-12-31");
        // The month label updates on every callback. Only a click with a non-null date replaces
        // selectedDate and reloads the list. If formatDate returns null, the previous day stays
        // selected.
        this.binding.nMonthCalendar.setOnCalendarChangedListener(new DateCallback() {
            @Override
            public void onDateSelected(int year, int month, LocalDate localDate, DayInfo selectType) {
                UdzlWeightFragment.this.binding.tvMonthDate.setText(month + "月");
                if (localDate == null) {
                    return;
                }
                if (selectType == DayInfo.CLICK) {
                    DateUtils dateUtils = DateUtils.instance;
                    String string = localDate.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "localDate.toString()");
                    // formatDate runs twice on the same string: once to test for null and once to
                    // take the value.
                    if (dateUtils.formatDate(string) != null) {
                        UdzlWeightFragment udzlWeightFragment = UdzlWeightFragment.this;
                        String string2 = localDate.toString();
                        Intrinsics.checkNotNullExpressionValue(string2, "localDate.toString()");
                        String str = dateUtils.formatDate(string2);
                        Intrinsics.checkNotNull(str);
                        // The list shows an entry only if this value equals the first 11
                        // characters of its time.
                        udzlWeightFragment.selectedDate = str;
                        UdzlWeightFragment.this.refreshWeightList();
                        return;
                    }
                    return;
                }
            }
        });
        // Sets the first month label from the clock, before the calendar has reported a month.
        this.binding.tvMonthDate.setText(TimeUtils.instance.formatTimestamp(System.currentTimeMillis(), "MM月"));
        this.binding.ivPreMonth.setOnClickListener(view -> onPreviousMonthClick(this, view));
        this.binding.ivNextMonth.setOnClickListener(view -> onNextMonthClick(this, view));
        this.binding.tvAdd.setOnClickListener(view -> onAddClick(this, view));
        // Observed with this fragment as lifecycle owner, so updates stop with the fragment's
        // lifecycle. Both the day's list and the calendar marks are refreshed.
        LiveEventBus.get("weightDataChange").observe(this, o -> onWeightDataChanged(this, o));
    }

    private static final void onBackClick(UdzlWeightFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBaseActivity().goBack();
    }

    private static final void onDataClick(UdzlWeightFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Opens the "/module_flavors/weightdata" route from the hosting activity.
        RouteNavigator.navigate$default(this$0.getBaseActivity(), "/module_flavors/weightdata", null, null, false, false, 30, null);
    }

    private static final void onPreviousMonthClick(UdzlWeightFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.binding.nMonthCalendar.moveToPrevious();
    }

    private static final void onNextMonthClick(UdzlWeightFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.binding.nMonthCalendar.moveToNext();
    }

    private static final void onAddClick(UdzlWeightFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        UdzlAddWeightDialog.Launcher companion = UdzlAddWeightDialog.launcher;
        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Opens the add-weight dialog on the hosting activity. Saved entries reach this screen
        // through the "weightDataChange" event, not through a return value.
        UdzlAddWeightDialog.Launcher.show$default(companion, activity, null, 2, null);
    }

    private static final void onWeightDataChanged(UdzlWeightFragment this$0, Object o) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.refreshWeightList();
        // The calendar is redrawn as well, so its day painting follows the changed data.
        this$0.binding.nMonthCalendar.refresh();
    }

    private final CalendarDayPainter getCalendarPainter() {
        return lazyPainter.getValue();
    }

    /**
     * Rebuilds the weight card for selectedDate from the repository each time. The card is hidden
     * when the repository is empty or no entry matches.
     */
    private final void refreshWeightList() {
        List<UdzlWeightDataEntity> weightData = HealthDataRepository.INSTANCE.getWeightData();
        if (weightData.size() > 0) {
            ArrayList arrayList = new ArrayList();
            for (UdzlWeightDataEntity udzlWeightDataEntity : weightData) {
                for (UdzlWeightListDataEntity udzlWeightListDataEntity : udzlWeightDataEntity.getWeightDataList()) {
                    String time = udzlWeightListDataEntity.getTime();
                    // The length check keeps take from returning a shorter prefix. For example,
                    // "2024年03月05日08:30" gives "2024年03月05日", which is compared with selectedDate.
                    if (time.length() >= 11 && Intrinsics.areEqual(this.selectedDate, StringsKt.take(time, 11))) {
                        arrayList.add(udzlWeightListDataEntity);
                    }
                }
            }
            // Sorted newest first, with unparsable times moved to the end. last() therefore
            // returns the earliest parsable entry of the day, or an unparsable one if any exists.
            List<UdzlWeightListDataEntity> iSortByTime = sortByTime(arrayList);
            if (iSortByTime.size() > 0) {
                this.binding.vContentWeight.setVisibility(View.VISIBLE);
                UdzlWeightListDataEntity udzlWeightListDataEntityLast = CollectionsKt.last(iSortByTime);
                UdzlGuideEntity guideData = HealthDataRepository.INSTANCE.getGuideData();
                HealthUtils healthUtils = HealthUtils.INSTANCE;
                Integer gender = guideData == null ? null : guideData.getGender();
                // Gender and height must be stored in the guide data; a null value throws before
                // anything is shown.
                Intrinsics.checkNotNull(gender);
                int iIntValue = gender.intValue();
                Double height = guideData == null ? null : guideData.getHeight();
                Intrinsics.checkNotNull(height);
                double dDoubleValue = height.doubleValue();
                String bmiStatus = healthUtils.getBmiStatus(iIntValue, dDoubleValue, udzlWeightListDataEntityLast.getWeight());
                // The status picks the BMI row (1..4) whose view tag matches; unknown statuses fall back to row 1
                int iHashCode = bmiStatus.hashCode();
                int i = 1;
                // Each branch confirms its hash match with equals, so a colliding string does not
                // pick the wrong band. "偏胖" selects row 3, even though row 3's label text says
                // "偏重".
                if (iHashCode != 667575) {
                    if (iHashCode != 670311) {
                        if (iHashCode != 876341) {
                            if (iHashCode == 1053905 && bmiStatus.equals("肥胖")) {
                                i = 4;
                            }
                        } else if (bmiStatus.equals("正常")) {
                            i = 2;
                        }
                    } else if (bmiStatus.equals("偏胖")) {
                        i = 3;
                    }
                } else {
                    // The equals result is not used; this branch ends with band 1 either way.
                    bmiStatus.equals("偏瘦");
                    i = 1;
                }
                double weight = udzlWeightListDataEntityLast.getWeight();
                Double height2 = guideData == null ? null : guideData.getHeight();
                Intrinsics.checkNotNull(height2);
                double dDoubleValue2 = height2.doubleValue();
                Double height3 = guideData == null ? null : guideData.getHeight();
                Intrinsics.checkNotNull(height3);
                // Divides the height by 100 twice, giving its square in the weight's units. A
                // height of 170 gives 1.7 × 170 / 100 = 2.89, and a weight of 65 then gives a BMI
                // of 65 / 2.89 ≈ 22.49.
                double dDoubleValue3 = ((dDoubleValue2 / 100) * height3.doubleValue()) / 100;
                for (TextView textView : this.bmiTextViews) {
                    // Every BMI view needs a tag that parses as an integer; a missing or
                    // non-numeric tag throws here.
                    if (Integer.parseInt(textView.getTag().toString()) == i) {
                        textView.setVisibility(View.VISIBLE);
                        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                        // String.format uses the default locale, so the decimal separator follows
                        // the device setting.
                        String str = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(weight / dDoubleValue3)}, 1));
                        Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
                        textView.setText(str);
                    } else {
                        // INVISIBLE keeps each row's space, so the four bands stay in the same
                        // place whichever one is shown.
                        textView.setVisibility(View.INVISIBLE);
                    }
                }
                for (LinearLayout linearLayout : this.bmiLayouts) {
                    if (Integer.parseInt(linearLayout.getTag().toString()) == i) {
                        linearLayout.setVisibility(View.VISIBLE);
                    } else {
                        linearLayout.setVisibility(View.INVISIBLE);
                    }
                }
                TextView textView2 = this.binding.tvWeight;
                StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
                String str2 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(udzlWeightListDataEntityLast.getWeight())}, 1));
                Intrinsics.checkNotNullExpressionValue(str2, "format(format, *args)");
                textView2.setText(str2);
                return;
            }
        }
        // Reached when there is no stored data or nothing matches selectedDate. GONE also removes
        // the card's space.
        this.binding.vContentWeight.setVisibility(View.GONE);
    }

    /**
     * Returns a new sorted list; dataList itself is not reordered, and it also supplies the
     * tie-break order.
     */
    public final List<UdzlWeightListDataEntity> sortByTime(List<UdzlWeightListDataEntity> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // Times in any other shape, for example with seconds, fail to parse and sort last.
        DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("yyyy年MM月dd日HH:mm");
        return CollectionsKt.sortedWith(dataList, new TimeIndexComparator(new DateTimeComparator(dateTimeFormatterOfPattern), dataList));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container; the fragment framework adds the returned root view
        // itself.
        Ax7w7eneyBinding inflate = Ax7w7eneyBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "it");
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache once the view is gone, so it holds no views from the destroyed
        // layout.
        clearViewCache();
    }

    @Override
    public void initView() {
        super.initView();
        // Runs first because refreshWeightList needs the BMI view lists filled and selectedDate
        // set.
        setupBmiTexts();
        // Registers the painter and listeners before the first refresh, so the calendar draws with
        // the painter.
        setupListeners();
        refreshWeightList();
        this.binding.nMonthCalendar.refresh();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }
}
