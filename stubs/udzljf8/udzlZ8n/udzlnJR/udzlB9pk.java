// Stand-in for the NCalendar month-calendar library's day painter, which no registry serves.
package udzljf8.udzlZ8n.udzlnJR;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.time.LocalDate;
import java.util.List;

/**
 * Draws one day cell of NCalendar. checkedDates holds the selected days.
 */
public interface udzlB9pk {
    /** A day of the previous or next month shown in the grid. */
    void udzljJUGF(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> checkedDates);

    /** A day of the shown month other than today. */
    void udzlmH9YY(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> checkedDates);

    /** Today, when it is in the shown month. */
    void udzlLuUQr(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> checkedDates);

    /** A day outside the calendar's date range. */
    void udzlk6oE6(Canvas canvas, RectF rect, LocalDate date);

    /** The painter's default behaviour, for painters that keep it. */
    final class udzlB9pk_2 {
        private udzlB9pk_2() {
        }

        /** By default a day outside the range is left blank. */
        public static void udzlk6oE6(udzlB9pk painter, Canvas canvas, RectF rect, LocalDate date) {
        }
    }
}
