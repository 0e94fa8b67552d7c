/* Stand-in for material-calendarview 2.x, which is not served: only what the app calls. */
package com.prolificinteractive.materialcalendarview;

/** How many weeks the calendar shows: MONTHS shows a whole month. */
public enum CalendarMode {
    /**
     * Only MONTHS here; the library also has WEEKS.
     */
    MONTHS
}
