/* Stand-in for material-calendarview 2.x, which is not served: only what the app calls. */
package com.prolificinteractive.materialcalendarview;

/** Told when the calendar shows another month. */
public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
