/* Stand-in for material-calendarview 2.x, which is not served: only what the app calls. */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

import unnamed.DayOfWeekFormatter;

/**
 * A month calendar: an optional title bar, a row of weekday labels and six weeks of day tiles.
 * Tapping a day inside the minimum..maximum range selects it; the arrows of the host (goToPrevious,
 * goToNext) change the month within that range.
 */
public class MaterialCalendarView extends LinearLayout {

    /** Shows the days of the neighbouring months in the first and last week. */
    public static final int SHOW_ALL = 7;

    private static final int WEEKS = 6;
    private static final int DAYS = 7;

    private final TextView titleView;
    private final TextView[] weekDayViews = new TextView[DAYS];
    private final TextView[] tiles = new TextView[WEEKS * DAYS];
    private final LinearLayout[] weekRows = new LinearLayout[WEEKS];

    /**
     * The week starts on Sunday until a State commit changes it, whatever the device locale or
     * layout attributes say; the library takes its default first day from the locale's week
     * fields.
     */
    private State state = new State(DayOfWeek.SUNDAY, null, null);
    private LocalDate currentMonth = LocalDate.now().withDayOfMonth(1);
    private CalendarDay selectedDate;
    private int selectionColor = Color.GRAY;
    private int showOtherDates;
    private DayOfWeekFormatter weekDayFormatter = DayOfWeekFormatter.DEFAULT_FORMATTER;
    private OnDateSelectedListener dateSelectedListener;
    private OnMonthChangedListener monthChangedListener;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(16);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));

        LinearLayout header = new LinearLayout(context);
        for (int i = 0; i < DAYS; i++) {
            weekDayViews[i] = new TextView(context);
            weekDayViews[i].setGravity(Gravity.CENTER);
            weekDayViews[i].setTextColor(Color.parseColor("#999999"));
            header.addView(weekDayViews[i], new LayoutParams(0, dp(30), 1));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int w = 0; w < WEEKS; w++) {
            weekRows[w] = new LinearLayout(context);
            for (int d = 0; d < DAYS; d++) {
                FrameLayout cell = new FrameLayout(context);
                final TextView tile = new TextView(context);
                tile.setGravity(Gravity.CENTER);
                tile.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTileClick((LocalDate) v.getTag());
                    }
                });
                cell.addView(tile, new FrameLayout.LayoutParams(dp(36), dp(36), Gravity.CENTER));
                tiles[w * DAYS + d] = tile;
                weekRows[w].addView(cell, new LayoutParams(0, dp(36), 1));
            }
            addView(weekRows[w], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        render();
    }

    /** The calendar here does not animate, so the orientation is not kept. */
    public void setTitleAnimationOrientation(int orientation) {
    }

    /** Selects the day and shows its month. */
    public void setSelectedDate(LocalDate date) {
        selectedDate = CalendarDay.from(date);
        if (date != null) {
            currentMonth = date.withDayOfMonth(1);
        }
        render();
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setTopbarVisible(boolean visible) {
        titleView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        render();
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        render();
    }

    public void setDateTextAppearance(int resId) {
        for (TextView tile : tiles) {
            TextViewCompat.setTextAppearance(tile, resId);
        }
        render();
    }

    public void setWeekDayFormatter(DayOfWeekFormatter formatter) {
        weekDayFormatter = formatter == null ? DayOfWeekFormatter.DEFAULT_FORMATTER : formatter;
        render();
    }

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(currentMonth);
    }

    public void setTileHeightDp(int height) {
        for (LinearLayout row : weekRows) {
            for (int i = 0; i < row.getChildCount(); i++) {
                row.getChildAt(i).getLayoutParams().height = dp(height);
            }
            row.requestLayout();
        }
    }

    public State state() {
        return state;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthChangedListener = listener;
    }

    public boolean canGoForward() {
        return state.maximumDate == null
                || !currentMonth.plusMonths(1).isAfter(state.maximumDate.getDate().withDayOfMonth(1));
    }

    private boolean canGoBack() {
        return state.minimumDate == null
                || !currentMonth.minusMonths(1).isBefore(state.minimumDate.getDate().withDayOfMonth(1));
    }

    public void goToPrevious() {
        if (canGoBack()) {
            showMonth(currentMonth.minusMonths(1));
        }
    }

    public void goToNext() {
        if (canGoForward()) {
            showMonth(currentMonth.plusMonths(1));
        }
    }

    private void showMonth(LocalDate month) {
        currentMonth = month.withDayOfMonth(1);
        render();
        if (monthChangedListener != null) {
            monthChangedListener.onMonthChanged(this, getCurrentDate());
        }
    }

    private boolean inRange(LocalDate date) {
        return (state.minimumDate == null || !date.isBefore(state.minimumDate.getDate()))
                && (state.maximumDate == null || !date.isAfter(state.maximumDate.getDate()));
    }

    private void onTileClick(LocalDate date) {
        if (date == null || !inRange(date)) {
            return;
        }
        selectedDate = CalendarDay.from(date);
        if (date.getMonthValue() != currentMonth.getMonthValue() || date.getYear() != currentMonth.getYear()) {
            showMonth(date);
        } else {
            render();
        }
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(this, selectedDate, true);
        }
    }

    private void render() {
        // The title is always built here as the year, 年, the month number and 月, whereas the
        // library formats it through a title formatter that the host can replace.
        titleView.setText(currentMonth.getYear() + "年" + currentMonth.getMonthValue() + "月");
        for (int i = 0; i < DAYS; i++) {
            weekDayViews[i].setText(weekDayFormatter.format(state.firstDayOfWeek.plus(i)));
        }
        int offset = (currentMonth.getDayOfWeek().getValue() - state.firstDayOfWeek.getValue() + DAYS) % DAYS;
        LocalDate start = currentMonth.minusDays(offset);
        for (int i = 0; i < tiles.length; i++) {
            LocalDate day = start.plusDays(i);
            TextView tile = tiles[i];
            boolean inMonth = day.getMonthValue() == currentMonth.getMonthValue();
            // Neighbouring-month days are hidden only when the value is zero, so SHOW_ALL and any
            // single flag act alike here; the library reads SHOW_OTHER_MONTHS, SHOW_OUT_OF_RANGE
            // and SHOW_DECORATED_DISABLED as separate bits of this value.
            if (!inMonth && showOtherDates == 0) {
                tile.setText("");
                tile.setTag(null);
                tile.setBackground(null);
                tile.setEnabled(false);
                continue;
            }
            boolean enabled = inRange(day);
            tile.setText(String.valueOf(day.getDayOfMonth()));
            tile.setTag(day);
            tile.setEnabled(enabled);
            tile.setAlpha(inMonth && enabled ? 1f : 0.3f);
            if (selectedDate != null && selectedDate.getDate().equals(day)) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selectionColor);
                tile.setBackground(circle);
            } else {
                tile.setBackground(null);
            }
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The calendar's settings: first day of the week and the selectable range. */
    public class State {
        final DayOfWeek firstDayOfWeek;
        final CalendarDay minimumDate;
        final CalendarDay maximumDate;

        State(DayOfWeek firstDayOfWeek, CalendarDay minimumDate, CalendarDay maximumDate) {
            this.firstDayOfWeek = firstDayOfWeek;
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    /** Changes to the State, applied together by commit(). */
    public class StateBuilder {
        private DayOfWeek firstDayOfWeek;
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;

        StateBuilder(State from) {
            firstDayOfWeek = from.firstDayOfWeek;
            minimumDate = from.minimumDate;
            maximumDate = from.maximumDate;
        }

        public StateBuilder setFirstDayOfWeek(DayOfWeek day) {
            firstDayOfWeek = day;
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay date) {
            minimumDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(LocalDate date) {
            maximumDate = CalendarDay.from(date);
            return this;
        }

        /** MONTHS is the only mode, so the mode is not kept. */
        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            return this;
        }

        public void commit() {
            state = new State(firstDayOfWeek, minimumDate, maximumDate);
            if (maximumDate != null && currentMonth.isAfter(maximumDate.getDate().withDayOfMonth(1))) {
                currentMonth = maximumDate.getDate().withDayOfMonth(1);
            }
            if (minimumDate != null && currentMonth.isBefore(minimumDate.getDate().withDayOfMonth(1))) {
                currentMonth = minimumDate.getDate().withDayOfMonth(1);
            }
            render();
        }
    }
}
