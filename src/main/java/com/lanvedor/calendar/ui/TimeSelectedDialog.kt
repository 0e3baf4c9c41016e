/*
 * Lets the user pick a date from 1 January 2020 through today, plus an hour and a minute, starting
 * from a given date-time string, and hands the result back as one string. show() creates the
 * fragment, sets the start string and callback on it, and attaches it at once. onViewCreated
 * splits the string into date, hour and minute, fills the date lists, and sets up three wheel
 * pickers. Each picker's selection listener updates one of selectedDate, selectedHour and
 * selectedMinute. Confirm joins the three into a string for the callback and closes; close and
 * cancel only dismiss.
 */
package com.lanvedor.calendar.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lanvedor.calendar.databinding.DialogTimeSelectedBinding
import com.lanvedor.calendar.utils.DateUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import lib.pickerview.pickerview.adapter.ListWheelAdapter
import lib.pickerview.pickerview.adapter.NumericWheelAdapter
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView

/**
 * LocalDate and DateTimeFormatter, used in populateDates, are java.time classes that need API 26.
 */
@RequiresApi(Build.VERSION_CODES.O)
class TimeSelectedDialog : DialogFragment() {

    /**
     * 选定日期，时间的回调
     */
    private var callback: ((String) -> Unit)? = null

    /**
     * 选定的时间
     */
    private var dateString: String? = null


    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogTimeSelectedBinding

    /**
     * dates and dayLabels grow in step, so index i of each refers to the same day; the date wheel
     * shows dayLabels but reads dates by the same index.
     */
    private val dates = mutableListOf<String>()  // 实际日期值: "2025年12月23日"
    private val dayLabels = mutableListOf<String>() // 显示标签: "今天" 或 "02月04日"

    /**
     * Confirm concatenates these with no separator between date and hour, e.g. "2025年12月23日" +
     * "09" + ":" + "05" gives "2025年12月23日09:05".
     */
    private var selectedDate: String = ""
    private var selectedHour: String = ""
    private var selectedMinute: String = ""

    companion object {

        /**
         * Fields are set directly on the instance, not through fragment arguments, so they are
         * lost if the system recreates the fragment. commitNowAllowingStateLoss attaches it
         * synchronously, even after state has been saved.
         */
        fun show(fragActivity: FragmentActivity, dateString: String?, cb: ((String) -> Unit)?) {

            val fragment = TimeSelectedDialog()
            fragment.dateString = dateString
            fragment.callback = cb
            fragActivity.supportFragmentManager.beginTransaction()
                .add(fragment, TimeSelectedDialog::class.java.simpleName)
                .commitNowAllowingStateLoss()

        }


    }


    /**
     * Appends one entry per day from 2020-01-01 through today without clearing first; if today
     * were 2020-01-03, dayLabels would become ["01月01日", "01月02日", "今天"].
     */
    private fun populateDates() {
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日")
        val dayFormatter = DateTimeFormatter.ofPattern("MM月dd日")

        var current  = LocalDate.of(2020, 1, 1)
        val today = LocalDate.now()

        // Negating isAfter keeps today itself in the range.
        while (!current.isAfter(today)) {

            val dateStr = current.format(dateFormatter)
            dates.add(dateStr)

            val label = if (current == today) {

                "今天"

            } else {

                current.format(dayFormatter)

            }

            dayLabels.add(label)

            current  = current.plusDays(1)
        }
    }


    /**
     * tp picks the field the listener writes: 101 for hour, 102 for minute, and any other value
     * writes nothing. A negative sel returns before any setup, leaving the picker without an
     * adapter or listener.
     */
    private fun setupNumberPicker(c: PickerView<Any>, min: Int, max: Int, sel: Int, tp: Int) {

        if (sel<0) return
        // Keep the parent from intercepting touches while the picker is being scrolled
        c.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false lets the picker's own touch handling run as well.
            false
        }

        // Items are the ints min..max; with min 0 a position equals its value, so a parsed hour of
        // "09" becomes sel 9 and selects position 9.
        c.setAdapter(NumericWheelAdapter(min, max))
        c.setHorizontal(false)
        c.udzlxPB09(20, 20)
        // Circulation lets the wheel wrap, e.g. from 59 back to 0 for minutes.
        c.setIsCirculation(true)
        c.setCanTap(false)
        c.setDisallowInterceptTouch(false)
        c.setVisibleItemCount(5)
        c.setFormatter { _, _, text -> text }

        val decoration = DefaultCenterDecoration(requireContext())
        decoration.udzlmH9YY(0)
        c.setCenterDecoration(decoration)
        c.udzlHGfza(Color.parseColor("#333333"), Color.parseColor("#999999"))
        c.setSelectedPosition(sel)
        c.setShadowsColors(intArrayOf(0, 0, 0))

        c.setOnSelectedListener { pickerView, position ->

            val value = pickerView.adapter.getItem(position) as Int

            when (tp) {

                // Pads to two digits, so 7 becomes "07" and matches the parsed parts' format.
                101 -> selectedHour = String.format("%02d", value)
                102 -> selectedMinute = String.format("%02d", value)

            }
        }


    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DialogTimeSelectedBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {

        super.onDestroyView()

    }


    override fun onStart() {
        super.onStart()

        val widthPixels = resources.displayMetrics.widthPixels

        dialog?.let {

            val window = it.window
            window?.let { win ->
                val params = win.attributes
                // The dialog spans the full screen width.
                params.width = (widthPixels)
                params.gravity = Gravity.CENTER
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                win.attributes = params
                // A transparent window background leaves only the layout's own drawing visible.
                win.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

            }

            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A dialog that the system rebuilds after recreation has neither its time nor its
        // callback, so it closes. dateString must be parseable by DateUtils.parseDateTimeParts, or
        // this throws. The date part must use the "yyyy年MM月dd日" pattern to match an entry in dates.
        val (date, hour, minute) = DateUtils.instance.parseDateTimeParts(dateString ?: return dismiss())!!
        selectedDate = date
        selectedHour = hour
        selectedMinute = minute

        // Must run before the date wheel's adapter is set and before dates.indexOf(date), since
        // both read the lists.
        populateDates()

        binding.btnClose.setOnClickListener {

            dismiss()
        }

        binding.btnCancel.setOnClickListener {

            dismiss()
        }

        binding.btnConfirm.setOnClickListener {

            callback?.invoke("$selectedDate$selectedHour:$selectedMinute")
            dismiss()
        }

        // toInt throws NumberFormatException if the parsed hour or minute is not numeric.
        setupNumberPicker(binding.pvHour,0,23,hour.toInt(), 101)
        setupNumberPicker(binding.pvMin, 0, 59, minute.toInt(), 102)

        binding.pvDate.run {

            // The wheel shows labels such as "今天", but the listener maps the index back into
            // dates, so the callback receives the full date string.
            setAdapter(ListWheelAdapter(dayLabels))
            setHorizontal(false)
            // No circulation, since the list of dates has a fixed first and last day.
            setIsCirculation(false)
            setCanTap(false)
            setDisallowInterceptTouch(false)
            setVisibleItemCount(5)
            udzlxPB09(20, 20)

            // 2, 设置默认的选择
            setSelectedPosition(dates.indexOf(date))

            // 3, 设置中间被逻辑部分遮住的线条的分割线
            val decoration = DefaultCenterDecoration(requireContext())
            decoration.udzlmH9YY(0)

            setCenterDecoration(decoration)
            udzlHGfza(Color.parseColor("#333333"), Color.parseColor("#999999"))
            setShadowsColors(intArrayOf(0, 0, 0))

            // 4，当pickerview停止滚动, 返回最终选择的数据。
            setOnSelectedListener { _, index ->
               selectedDate = dates[index]

            }
        }
    }


}
