/*
 * Converts between epoch milliseconds, ISO dates and the app's yyyy年MM月dd日HH:mm text. It also
 * derives the date part, hour, minute, weekday label and an is-today flag from that text. Each
 * method builds its formatter per call and holds no state, so the single instance is shared. Parse
 * failures come back as null, or as false from isToday, except in compareDateTimes, which rethrows
 * the ParseException unchecked.
 */
package com.lanvedor.calendar.utils;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@RequiresApi(Build.VERSION_CODES.O)
public final class DateUtils {
    public static final DateUtils instance = new DateUtils();

    private DateUtils() { }

    public final String formatTimestamp(long j) {
        // Uses the device's default time zone and locale, so the same timestamp can format
        // differently on another device.
        String format = new SimpleDateFormat("yyyy年MM月dd日HH:mm", Locale.getDefault()).format(new Date(j));
        Intrinsics.checkNotNullExpressionValue(format, "sdf.format(Date(timestamp))");
        return format;
    }

    /**
     * Returns date, hour and minute, with hour and minute zero-padded to two digits: hour 7 and
     * minute 5 give "07" and "05". Returns null when the text does not match the pattern.
     */
    public final Triple<String, String, String> parseDateTimeParts(String str) {
        Intrinsics.checkNotNullParameter(str, "datetimeStr");
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy年MM月dd日HH:mm");
        Triple<String, String, String> triple = null;
        try {
            LocalDateTime parse = LocalDateTime.parse(str, ofPattern);
            String format = parse.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
            String str2 = StringsKt.padStart(String.valueOf(parse.getHour()), 2, '0');
            triple = new Triple<>(format, str2, StringsKt.padStart(String.valueOf(parse.getMinute()), 2, '0'));
        } catch (DateTimeParseException unused) {
        }
        return triple;
    }

    /**
     * Expects exactly yyyy-MM-dd, as LocalDate.toString gives. The 11-character result is the key
     * CalendarDayPainter compares against, and any other input yields null.
     */
    public final String formatDate(String str) {
        Intrinsics.checkNotNullParameter(str, "input");
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        DateTimeFormatter ofPattern2 = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
        String str2 = null;
        try {
            str2 = LocalDate.parse(str, ofPattern).format(ofPattern2);
        } catch (DateTimeParseException unused) {
        }
        return str2;
    }

    public final boolean isToday(String str) {
        Intrinsics.checkNotNullParameter(str, "datetimeStr");
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy年MM月dd日HH:mm");
        boolean z = false;
        try {
            // Today is taken in the Asia/Shanghai zone whatever the device zone is, unlike
            // formatTimestamp, which uses the default zone.
            if (Intrinsics.areEqual(LocalDateTime.parse(str, ofPattern).toLocalDate(), LocalDate.now(ZoneId.of("Asia/Shanghai"))) == true) {
                z = true;
            }
        } catch (DateTimeParseException unused) {
            z = false;
        }
        return z;
    }

    /**
     * Returns a negative, zero or positive value as the first time is earlier than, equal to or
     * later than the second. SimpleDateFormat is lenient by default, so out-of-range fields roll
     * over instead of failing.
     */
    public final int compareDateTimes(String str, String str2) {
        try {
            Intrinsics.checkNotNullParameter(str, "dateStr1");
            Intrinsics.checkNotNullParameter(str2, "dateStr2");
            SimpleDateFormat instance2 = new SimpleDateFormat("yyyy年MM月dd日HH:mm", Locale.getDefault());
            Date parse = instance2.parse(str);
            Date parse2 = instance2.parse(str2);
            return parse.compareTo(parse2);
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    public final String getWeekdayName(String str) {
        Intrinsics.checkNotNullParameter(str, "datetimeStr");
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy年MM月dd日HH:mm");
        String str2 = null;
        try {
            // Maps each day of the week to its short label. The default branch cannot be reached
            // because all seven values are covered, and a parse failure leaves the result null.
            switch (LocalDateTime.parse(str, ofPattern).toLocalDate().getDayOfWeek()) {
                case MONDAY:
                    str2 = "周一";
                    break;
                case TUESDAY:
                    str2 = "周二";
                    break;
                case WEDNESDAY:
                    str2 = "周三";
                    break;
                case THURSDAY:
                    str2 = "周四";
                    break;
                case FRIDAY:
                    str2 = "周五";
                    break;
                case SATURDAY:
                    str2 = "周六";
                    break;
                case SUNDAY:
                    str2 = "周日";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } catch (DateTimeParseException unused) {
        }
        return str2;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
