/*
 * Declares one method that receives two ints, two lists of LocalDate and a DayInfo, so a lambda
 * can implement it.
 */
package app.resources.listeners;

import java.time.LocalDate;
import java.util.List;

import app.resources.model.DayInfo;

public interface RangeCallback {
   void onRangeSelected(int first, int second, List<LocalDate> firstDates, List<LocalDate> secondDates, DayInfo dayInfo);
}
