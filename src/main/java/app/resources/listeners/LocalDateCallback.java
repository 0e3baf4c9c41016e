/*
 * Declares a single method taking one LocalDate, so a lambda or a method reference can implement
 * it.
 */
package app.resources.listeners;

import java.time.LocalDate;

public interface LocalDateCallback {
   void onLocalDateSelected(LocalDate date);
}
