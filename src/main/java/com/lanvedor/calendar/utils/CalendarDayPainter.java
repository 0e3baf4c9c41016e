/*
 * Paints one day cell of a calendar grid. A normal day gets its day-of-month number, and today
 * gets a filled circle with a one-character label. Either kind also gets a small dot below it when
 * the health repository holds weight entries for that date. The interface callbacks funnel into
 * drawDay, which picks the circle or the number path and then always calls drawWeightMark. All
 * drawing goes through one Paint held by the instance, so each step sets its own color just before
 * using it.
 */
package com.lanvedor.calendar.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Color;

import androidx.annotation.RequiresApi;

import app.health.store.HealthDataRepository;
import com.lanvedor.udzilv.entity.UdzlWeightDataEntity;
import com.lanvedor.udzilv.entity.UdzlWeightListDataEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@RequiresApi(26)
public final class CalendarDayPainter implements udzljf8.udzlZ8n.udzlnJR.udzlB9pk {
    /**
     * Kept for the dp and sp conversions done at draw time.
     */
    private final Context context;
    private final android.graphics.Paint paint;

    public CalendarDayPainter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // This one Paint is shared by every draw, so each step must set its color first.
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HealthUtils.INSTANCE.spToPx(context, 14));
        this.paint = paint;
    }

    @Override
    public void udzljJUGF(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(rectF, "rectF");
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        Intrinsics.checkNotNullParameter(list, "checkedDateList");
    }

    @Override
    public void udzlmH9YY(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(rectF, "rectF");
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        Intrinsics.checkNotNullParameter(list, "checkedDateList");
        // false selects the plain day-number path.
        drawDay(canvas, rectF, localDate, list, false);
    }

    @Override
    public void udzlLuUQr(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(rectF, "rectF");
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        Intrinsics.checkNotNullParameter(list, "checkedDateList");
        // true selects the circle-and-label path.
        drawDay(canvas, rectF, localDate, list, true);
    }

    @Override
    public void udzlk6oE6(Canvas canvas, RectF rectF, LocalDate localDate) {
        // Passes straight to the static helper on the interface's nested type, so this callback
        // keeps that shared behavior.
        udzljf8.udzlZ8n.udzlnJR.udzlB9pk.udzlB9pk_2.udzlk6oE6(this, canvas, rectF, localDate);
    }

    private final void drawDay(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list, boolean isToday) {
        if (isToday) {
            // 13dp is the circle radius; drawWeightMark uses the same 13dp so the dot sits just
            // below this circle.
            float centerY = HealthUtils.INSTANCE.dpToPx(this.context, 13);
            this.paint.setColor(-7251969);
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), centerY, this.paint);
            this.paint.setColor(Color.WHITE);
            // x is shifted left by half the text width. The baseline is centerY minus the mean of
            // the font's top and bottom, which puts the middle of the glyph box on the cell
            // center. With top -30 and bottom 8, the baseline lands at centerY + 11.
            canvas.drawText("今", rectF.centerX() - (this.paint.measureText("今") / 2), rectF.centerY() - ((this.paint.getFontMetrics().top + this.paint.getFontMetrics().bottom) / 2), this.paint);
        } else {
            // The color must be set here because the previous draw may have left it white or set
            // to the dot color.
            this.paint.setColor(-13421773);
            drawDayNumber(canvas ,rectF,localDate);
        }
        drawWeightMark(canvas, rectF, localDate);
    }

    /**
     * Centers the day-of-month digits the same way as the today label. It leaves the color to the
     * caller, which sets it just before the call.
     */
    private final void drawDayNumber(Canvas canvas, RectF rectF, LocalDate localDate) {
        String valueOf = String.valueOf(localDate.getDayOfMonth());
        float centerX = rectF.centerX() - (this.paint.measureText(valueOf) / 2);
        float centerY = rectF.centerY();
        android.graphics.Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
        canvas.drawText(valueOf, centerX, centerY - ((fontMetrics.top + fontMetrics.bottom) / 2), this.paint);
    }

    private final void drawWeightMark(Canvas canvas, RectF rectF, LocalDate localDate) {
        List arrayList = new ArrayList();
        // Every stored weight entry is scanned on each call, so each visible cell repeats the full
        // walk.
        List<UdzlWeightDataEntity> weightData = HealthDataRepository.INSTANCE.getWeightData();
        DateUtils dateUtils = DateUtils.instance;
        String localDate2 = localDate.toString();
        Intrinsics.checkNotNullExpressionValue(localDate2, "localDate.toString()");
        // formatDate turns ISO yyyy-MM-dd into yyyy年MM月dd日, an 11-character key. It returns null
        // if parsing fails, and checkNotNull then throws.
        String date = dateUtils.formatDate(localDate2);
        Intrinsics.checkNotNull(date);
        if (weightData.size() > 0) {
            for (UdzlWeightDataEntity weightDataEntity : weightData) {
                for (UdzlWeightListDataEntity weightListDataEntity : weightDataEntity.getWeightDataList()) {
                    // Entry times are compared by their first 11 characters, the length of the
                    // date key, so a time in yyyy年MM月dd日HH:mm form matches its whole day. Shorter
                    // times are skipped.
                    if (weightListDataEntity.getTime().length() >= 11) {
                        String substring = StringsKt.take(weightListDataEntity.getTime(), 11);
                        if (Intrinsics.areEqual(date, substring) == true) {
                            arrayList.add(weightListDataEntity);
                        }
                    }
                }
            }
        }
        // Any single match draws the dot; the number of matches does not change it.
        if (arrayList.size() > 0) {
            float dpToPx = HealthUtils.INSTANCE.dpToPx(this.context, 13);
            float dpToPx2 = HealthUtils.INSTANCE.dpToPx(this.context, 4);
            float dpToPx3 = HealthUtils.INSTANCE.dpToPx(this.context, 4);
            // The top of the dot is 2dp below the edge of the 13dp circle. At density 2 with
            // centerY 50, the top is 50 + 26 + 4 = 80, so the dot spans y 80 to 88 and x centerX-4
            // to centerX+4.
            float dpToPx4 = dpToPx + rectF.centerY() + HealthUtils.INSTANCE.dpToPx(this.context, 2);
            RectF rectF2 = new RectF((rectF.centerX() - (dpToPx2 / 2)), dpToPx4, rectF.centerX() + (dpToPx2 / 2), dpToPx4 + dpToPx3);
            // A corner radius of half the 4dp side rounds the square fully, so it draws as a
            // circle.
            float f = dpToPx3 / 2;
            this.paint.setColor(-472177);
            canvas.drawRoundRect(rectF2, f, f, this.paint);
        }
    }
}
