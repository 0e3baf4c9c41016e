// Stand-in for the NCalendar month-calendar library, which no registry serves.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Collections;

import app.resources.listeners.DateCallback;
import app.resources.model.DayInfo;
import udzljf8.udzlZ8n.udzlnJR.udzlB9pk;

/**
 * A month calendar: six week rows from Sunday to Saturday, each day drawn by the painter. A tap on
 * a day of the shown month within the date range selects it and is reported as CLICK; moving to
 * another month is reported as PAGE with that month's first day.
 */
public class NCalendar extends View {
    private udzlB9pk painter;
    private DateCallback listener;
    private LocalDate start = LocalDate.of(1900, 1, 1);
    private LocalDate end = LocalDate.of(2100, 12, 31);
    private YearMonth month = YearMonth.now();
    private LocalDate selected = LocalDate.now();
    private final RectF cell = new RectF();

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCalendarPainter(udzlB9pk painter) {
        this.painter = painter;
        invalidate();
    }

    /** Both dates as yyyy-MM-dd; the shown month stays within them. */
    public void setDateRange(String startDate, String endDate) {
        start = LocalDate.parse(startDate);
        end = LocalDate.parse(endDate);
        showMonth(month);
    }

    public void setOnCalendarChangedListener(DateCallback listener) {
        this.listener = listener;
    }

    /** Draws the days again, e.g. after the data the painter reads has changed. */
    public void refresh() {
        invalidate();
    }

    public void moveToPrevious() {
        showMonth(month.minusMonths(1));
    }

    public void moveToNext() {
        showMonth(month.plusMonths(1));
    }

    private void showMonth(YearMonth target) {
        if (target.isBefore(YearMonth.from(start))) target = YearMonth.from(start);
        if (target.isAfter(YearMonth.from(end))) target = YearMonth.from(end);
        if (target.equals(month)) return;
        month = target;
        invalidate();
        report(month.atDay(1), DayInfo.PAGE);
    }

    private void report(LocalDate date, DayInfo how) {
        if (listener != null) listener.onDateSelected(month.getYear(), month.getMonthValue(), date, how);
    }

    /** The date in the grid's top-left cell: the Sunday on or before the month's first day. */
    private LocalDate firstCell() {
        LocalDate first = month.atDay(1);
        return first.minusDays(first.getDayOfWeek().getValue() % 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int rowHeight = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(6 * rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (painter == null) return;
        float w = getWidth() / 7f, h = getHeight() / 6f;
        LocalDate today = LocalDate.now();
        LocalDate date = firstCell();
        for (int i = 0; i < 42; i++, date = date.plusDays(1)) {
            cell.set(i % 7 * w, i / 7 * h, (i % 7 + 1) * w, (i / 7 + 1) * h);
            if (date.isBefore(start) || date.isAfter(end)) {
                painter.udzlk6oE6(canvas, cell, date);
            } else if (!YearMonth.from(date).equals(month)) {
                painter.udzljJUGF(canvas, cell, date, Collections.singletonList(selected));
            } else if (date.equals(today)) {
                painter.udzlLuUQr(canvas, cell, date, Collections.singletonList(selected));
            } else {
                painter.udzlmH9YY(canvas, cell, date, Collections.singletonList(selected));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        int col = Math.min(6, (int) (event.getX() * 7 / getWidth()));
        int row = Math.min(5, (int) (event.getY() * 6 / getHeight()));
        LocalDate date = firstCell().plusDays(row * 7L + col);
        if (YearMonth.from(date).equals(month) && !date.isBefore(start) && !date.isAfter(end)) {
            selected = date;
            invalidate();
            performClick();
            report(date, DayInfo.CLICK);
        }
        return true;
    }
}
