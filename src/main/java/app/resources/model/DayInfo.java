package app.resources.model;

/**
 * How the calendar's day changed: CLICK when the user taps a day, PAGE when the shown month
 * moves to the previous or next one.
 */
public enum DayInfo {
   CLICK,
   PAGE
}
