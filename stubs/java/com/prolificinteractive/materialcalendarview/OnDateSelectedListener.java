/* Stand-in for material-calendarview 2.x, which is not served: only what the app calls. */
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

/** Told when the user taps a day. */
public interface OnDateSelectedListener {
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
