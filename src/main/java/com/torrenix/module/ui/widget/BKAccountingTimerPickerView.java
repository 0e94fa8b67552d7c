/*
 * A date-and-time picker for bookkeeping entries with two modes that a radio group switches
 * between: a month-grid calendar, and four wheels for month, day, hour and minute. initView
 * inflates one of two layouts chosen by a stored UI type and binds the views. It then wires the
 * mode switch and the confirm button, and fills the calendar and the wheels. Both modes cap
 * choices at today. On confirm, the visible mode builds a text date in a
 * year-month-day-hour-minute-second pattern, parses it, stores it in pickedDate and hands it to
 * the listener. Calendar mode borrows hour, minute and second from the clock, while wheel mode
 * borrows only the second.
 */
package com.torrenix.module.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

import unnamed.DateUtils;
import unnamed.WeekDayArrayFormatter;

public class BKAccountingTimerPickerView extends LinearLayout {

    private MaterialCalendarView calendarView;

    private View timerLayout;

    private TextView calendarTitle;

    private LinearLayout prevButton;

    private LinearLayout nextButton;

    private ImageView nextIcon;

    private TextView dateTitle;

    private BKWheelView monthWheel;

    private BKWheelView dateWheel;

    private BKWheelView hourWheel;

    private BKWheelView minuteWheel;

    /**
     * Read from preferences under BKUI_TYPE. "UI01" and "UI02" pick the layout, the selection
     * colour, the date text style and the next-arrow icons.
     */
    private String uiType;

    /**
     * Starts true, so confirm reads the calendar until the radio group reports another choice.
     */
    private boolean calendarSelected = true;

    private DayPickListener pickListener;

    /**
     * Last confirmed or set date. initDetailTimeData positions the wheels from it, so before any
     * pick they show the day the view was built.
     */
    private Date pickedDate = new Date();

    public BKAccountingTimerPickerView(Context context) {
        this(context, null);
    }

    public BKAccountingTimerPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKAccountingTimerPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }

    private void initCalendarData() {

        this.calendarView.setTitleAnimationOrientation(0);

        final LocalDate today = LocalDate.now();
        // Equals today. Used as the maximum date, it blocks later days and makes canGoForward
        // false once the current month is on screen.
        LocalDate max = LocalDate.of(today.getYear(), today.getMonth(), today.getDayOfMonth());
        this.calendarView.setSelectedDate(today);
        // The built-in top bar is hidden because the layout's own title and prev/next controls
        // replace it.
        this.calendarView.setTopbarVisible(false);
        this.calendarView.setShowOtherDates(MaterialCalendarView.SHOW_ALL);

        switch (uiType){
            case "UI01":
                this.calendarView.setSelectionColor(Color.parseColor("#FFE8E9"));
                this.calendarView.setDateTextAppearance(R.style.BKCustomTextAppearance);
                break;
            case "UI02":
                this.calendarView.setSelectionColor(Color.parseColor("#F1EFFF"));
                this.calendarView.setDateTextAppearance(R.style.BKCustomTextAppearance2);
                break;
        }

        this.calendarView.setWeekDayFormatter(new WeekDayArrayFormatter(getResources().getTextArray(R.array.bk_custom_weekdays)));
        // Title is year, dash and two-digit month: months above 9 are appended as they are, others
        // get a leading "0", so month 7 shows "07" and month 11 shows "11".
        calendarTitle.setText(new StringBuilder().append(calendarView.getCurrentDate().getYear()).append("-").append(calendarView.getCurrentDate().getMonth() > 9 ? calendarView.getCurrentDate().getMonth() : "0"+calendarView.getCurrentDate().getMonth()).toString());
        this.calendarView.setTileHeightDp(34);

        // Paging stops at these bounds, so prev stops at the minimum month and next stops at the
        // month holding today.
        this.calendarView.state().edit()
                .setFirstDayOfWeek(DayOfWeek.SUNDAY)
                .setMinimumDate(CalendarDay.from(2001, 1, 1))
                .setMaximumDate(max)
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();

        this.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

            }
        });

        // The next arrow shows its disabled icon when no later month is allowed.
        switch (uiType){
            case "UI01":
                nextIcon.setImageResource(calendarView.canGoForward() ? R.drawable.bk_calendar_next_ic : R.drawable.bk_calendar_unnext_ic);
                break;
            case "UI02":
                nextIcon.setImageResource(calendarView.canGoForward() ? R.drawable.bk_calendar_next_ic_2 : R.drawable.bk_calendar_unnext_ic);
                break;
        }
        // Both buttons rewrite the title right after paging. onMonthChanged below also rewrites it
        // and refreshes the next icon.
        this.findViewById(R.id.bk_calendar_pre).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.goToPrevious();
                calendarTitle.setText(new StringBuilder().append(calendarView.getCurrentDate().getYear()).append("-").append(calendarView.getCurrentDate().getMonth() > 9 ? calendarView.getCurrentDate().getMonth() : "0"+calendarView.getCurrentDate().getMonth()).toString());
            }
        });
        this.findViewById(R.id.bk_calendar_next).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.goToNext();
                calendarTitle.setText(new StringBuilder().append(calendarView.getCurrentDate().getYear()).append("-").append(calendarView.getCurrentDate().getMonth() > 9 ? calendarView.getCurrentDate().getMonth() : "0"+calendarView.getCurrentDate().getMonth()).toString());
            }
        });

        this.calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                switch (uiType){
                    case "UI01":
                        nextIcon.setImageResource(widget.canGoForward() ? R.drawable.bk_calendar_next_ic : R.drawable.bk_calendar_unnext_ic);
                        break;
                    case "UI02":
                        nextIcon.setImageResource(widget.canGoForward() ? R.drawable.bk_calendar_next_ic_2 : R.drawable.bk_calendar_unnext_ic);
                        break;
                }
                calendarTitle.setText(new StringBuilder().append(widget.getCurrentDate().getYear()).append("-").append(widget.getCurrentDate().getMonth() > 9 ? widget.getCurrentDate().getMonth() : "0"+widget.getCurrentDate().getMonth()).toString());
            }
        });
    }

    /**
     * Fills the month, day, hour and minute wheels, then positions them at pickedDate's day with
     * the current hour and minute. The day wheel is rebuilt for each month by updateDateData.
     */
    private void initDetailTimeData() {
        monthWheel  = findViewById(R.id.wheel_month);
        dateWheel   = findViewById(R.id.wheel_date);
        hourWheel   = findViewById(R.id.wheel_hour);
        minuteWheel = findViewById(R.id.wheel_minute);

        // Without cycling, scrolling stops at the earliest and latest month and at the first and
        // last day.
        monthWheel.setAllowCycle(false);
        dateWheel.setAllowCycle(false);
        List<String> months = new ArrayList<>();
        Calendar start = Calendar.getInstance();
        DateUtils.setDayZeroTime(start);
        // set keeps the zeroed time fields. Month 0 is the first month in Calendar, the same lower
        // bound as the calendar grid's minimum date.
        start.set(2001, 0, 1);
        Calendar end = Calendar.getInstance();
        DateUtils.setDayZeroTime(end);
        // End is the first day of the next month. If the current month is the twelfth, MONTH
        // becomes 12, which the lenient Calendar rolls into the next year. The loop therefore ends
        // with the current month as the last label.
        end.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, 1);
        while (start.before(end)) {
            String monthStr = DateUtils.formatDate(start.getTime(), "yyyy年MM月");
            months.add(monthStr);
            start.add(Calendar.MONTH, 1);
        }
        monthWheel.updateData(months);
        // When the month changes, the day list is rebuilt for that month, and the day wheel keeps
        // its day number where the new list allows it.
        monthWheel.setOnDateSelectListener(new BKWheelView.DateSelectListener() {
            @Override
            public void onDateSelect() {
                String currentMonthStr = monthWheel.getCurrentText();
                String currentDateStr = dateWheel.getCurrentText();
                updateDateData(currentMonthStr, currentDateStr);
            }
        });
        dateWheel.setOnDateSelectListener(new BKWheelView.DateSelectListener() {
            @Override
            public void onDateSelect() {
                String dateStr = monthWheel.getCurrentText().concat(dateWheel.getCurrentText());
                dateStr = dateStr.trim();
                Date date = DateUtils.parseDate(dateStr, "yyyy年MM月dd日");
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
            }
        });
        // Null arguments make updateDateData take the last, current, month and leave the day
        // position alone.
        updateDateData(null, null);

        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Labels "00点" to "23点" sit at the index equal to the hour, which setPickedDate relies
            // on when positioning by number.
            String h = i > 9 ? i + "点" : "0" + i + "点";
            hours.add(h);
        }
        hourWheel.updateData(hours);

        List<String> minutes = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            // Labels "00分" to "59分" likewise sit at the index equal to the minute.
            String minute = (i > 9 ? i : "0" + i) + "分";
            minutes.add(minute);
        }
        minuteWheel.updateData(minutes);

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        setPickedDate(pickedDate, hour, minute);
    }

    private void initView(Context context) {
        // The stored type chooses between the two inflated layouts.
        this.uiType = SPUtils.getInstance().getString("BKUI_TYPE");
        View v = null;
        switch (uiType){
            case "UI01":
                v = LayoutInflater.from(context).inflate(R.layout.bk_pop_date_picker, null);
                break;
            case "UI02":
                v = LayoutInflater.from(context).inflate(R.layout.bk_pop_date_picker_2, null);
                break;
        }

        addView(v);

        this.calendarView = this.findViewById(R.id.bk_pop_calendar);
        this.timerLayout = this.findViewById(R.id.bk_pop_timer);
        this.calendarTitle = this.findViewById(R.id.bk_calendar_title);
        this.dateTitle = this.findViewById(R.id.bk_date_title);
        this.prevButton = this.findViewById(R.id.bk_calendar_pre);
        this.nextButton = this.findViewById(R.id.bk_calendar_next);
        this.nextIcon = this.findViewById(R.id.bk_next_ic);

        RadioGroup radioGroup = this.findViewById(R.id.bk_calendar_rg);
        // The date radio shows the grid, title and paging buttons; any other checked id shows the
        // wheel layout and its date title.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.bk_calendar_date_rb) {
                    calendarView.setVisibility(VISIBLE);
                    calendarTitle.setVisibility(VISIBLE);
                    prevButton.setVisibility(VISIBLE);
                    nextButton.setVisibility(VISIBLE);
                    timerLayout.setVisibility(GONE);
                    dateTitle.setVisibility(GONE);
                } else {
                    calendarView.setVisibility(GONE);
                    calendarTitle.setVisibility(GONE);
                    prevButton.setVisibility(GONE);
                    nextButton.setVisibility(GONE);
                    timerLayout.setVisibility(VISIBLE);
                    dateTitle.setVisibility(VISIBLE);
                }
                calendarSelected  = checkedId == R.id.bk_calendar_date_rb?true:false;
            }
        });

        this.findViewById(R.id.bk_time_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected day is joined with the current clock time and parsed with the full
                // pattern.
                if (calendarSelected) {
                    String selectedDateStr = calendarView.getSelectedDate().getYear() + "年"
                            + calendarView.getSelectedDate().getMonth() + "月"
                            + calendarView.getSelectedDate().getDay() + "日"
                            + DateUtils.formatDate(new Date(), "HH点mm分ss秒");
                    Date date = DateUtils.parseDate(selectedDateStr, "yyyy年MM月dd日HH点mm分ss秒");
                    pickedDate = date;
                    if (pickListener != null) pickListener.onDayPicked(date);
                } else {
                    // Wheel labels are joined, for example a month label, then "05日", "09点", "30分"
                    // and the current seconds. trim drops spaces at either end before parsing.
                    String str1 = monthWheel.getCurrentText().concat(dateWheel.getCurrentText());
                    String str2 = hourWheel.getCurrentText().concat(minuteWheel.getCurrentText());
                    String dateStr1 = str1.concat(str2).concat(DateUtils.formatDate(new Date(), "ss秒"));
                    dateStr1 = dateStr1.trim();
                    Date date = DateUtils.parseDate(dateStr1, "yyyy年MM月dd日HH点mm分ss秒");
                    pickedDate = date;
                    if (pickListener != null) pickListener.onDayPicked(date);
                }
            }
        });

        initCalendarData();
        initDetailTimeData();
    }

    /**
     * 判断是否是同一个月
     */
    private boolean isSameMonth(Calendar cal1, Calendar cal2) {
        // Compares year and month only. updateDateData uses it to cut the current month's day list
        // at today.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
    }

    /**
     * Rebuilds the day wheel for a month label. The current month lists days up to today; any
     * other month lists all its days, such as 28 or 29 for February.
     */
    private void updateDateData(String currentMonthStr, String currentDateStr) {
        List<String> dateStrs = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        // An empty label falls back to the last month wheel entry, the current month, but only
        // when the wheel holds more than one entry.
        if (TextUtils.isEmpty(currentMonthStr)) {
            List<String> monthWheelData = monthWheel.getWheelData();
            if (monthWheelData.size() > 1) {
                currentMonthStr = monthWheelData.get(monthWheelData.size() - 1);
            }
        }
        calendar.setTime(DateUtils.parseDate(currentMonthStr, "yyyy年MM月"));
        int maxDate;
        Calendar nowcal = Calendar.getInstance();
        if (isSameMonth(calendar, nowcal)) {
            maxDate = nowcal.get(Calendar.DAY_OF_MONTH);
        } else {
            maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        for (int date = 1; date <= maxDate; date++) {
            // Only the day changes, giving labels "01日", "02日" and so on in order, so a day's
            // index is its number minus one.
            calendar.set(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), date);
            String dateStr = DateUtils.formatDate(calendar.getTime(),
                    "dd日");
            dateStrs.add(dateStr);
        }
        dateWheel.updateData(dateStrs);

        if (!TextUtils.isEmpty(currentDateStr)) {
            int newPos;
            String newDateStr = currentDateStr;
            // The day number is the text before "日".
            int date = Integer.valueOf(newDateStr.substring(0,
                    newDateStr.lastIndexOf("日")));
            // A day past the new month's length moves to its last day. For example, day 31 in a
            // 30-day month gives maxDate 30 and newPos 29, the "30日" entry, while day 15 gives
            // newPos 14.
            newPos = date > maxDate ? maxDate - 1 : date - 1;
            dateWheel.setCurrentPos(newPos);
        }
    }

    /**
     * 设置时间选择监听
     */
    public void setOnTimeSelectListener(DayPickListener timeSelectListener) {
        this.pickListener = timeSelectListener;
    }

    /**
     * 设置当前时间
     */
    public void setPickedDate(Date date, int hour, int minute) {
        if (date == null) return;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The lenient Calendar rolls an out-of-range hour over before the labels are formatted.
        // Hour 25 therefore selects the next day at hour 1.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        String currentMonthStr = DateUtils.formatDate(
                calendar.getTime(), "yyyy年MM月");
        String currentDataStr = DateUtils.formatDate(calendar.getTime(),
                "dd日");
        int hourSecond = calendar.get(Calendar.HOUR_OF_DAY);
        int minuteSecond = calendar.get(Calendar.MINUTE);
        monthWheel.setCurrentPos(currentMonthStr, false);
        dateWheel.setCurrentPos(currentDataStr, false);
        hourWheel.setCurrentPos(hourSecond, true);
        minuteWheel.setCurrentPos(minuteSecond, true);

        pickedDate = date;
    }

    /**
     * Moves only the calendar grid's selection; the wheels and pickedDate stay as they are.
     */
    public void setSelectedDate (LocalDate localDate) {
        this.calendarView.setSelectedDate(localDate);
    }

    /**
     * Receives each date confirmed in either mode.
     */
    public interface DayPickListener {

        void onDayPicked(Date date);
    }
}
