/*
 * Declares one method, so a lambda can implement it, taking two ints, a LocalDate and a DayInfo.
 */
package app.resources.listeners;

import java.time.LocalDate;

import app.resources.model.DayInfo;

public interface DateCallback {
   void onDateSelected(int first, int second, LocalDate date, DayInfo dayInfo);
}
