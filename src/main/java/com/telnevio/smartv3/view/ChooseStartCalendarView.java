/*
 * Draws a Monday-first month grid under a row of weekday names, where a tap is accepted only for
 * days from a minimum day up to, but not including, a maximum day. setDate recomputes the grid
 * anchor, week count and height for any date and notifies the listener. onDraw counts back from
 * the anchor, and dispatchTouchEvent maps a tap to a cell and checks it against minCalendar and
 * maxCalendar before selecting. The same two bounds decide which numbers are drawn gray, and
 * cellWidth is only set in onMeasure.
 */
package com.telnevio.smartv3.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.android.mltcode.paycertificationapi.ThemeManager;
import com.android.mltcode.paycertificationapi.CZXingLog;
import com.android.mltcode.paycertificationapi.SkinResources;
import com.telnevio.smartv3.R;

import java.util.Calendar;
import java.util.Date;

import skin.support.widget.SkinCompatView;

public class ChooseStartCalendarView extends SkinCompatView {
    public Context context;
    public int measuredWidth;
    public int totalHeight;
    public int rowHeight;
    public int cellWidth;
    public int textBaseline;
    public int accentColor;
    /**
     * Leading cells before day 1 in the first week, from 0 for a Monday start to 6 for a Sunday
     * start.
     */
    public int firstDayOffset;
    /**
     * Grid rows including the header, so there are (weekCount - 1) * 7 day cells.
     */
    public int weekCount;
    public int maxDay;

    public String[] weekdays;

    public Paint paint = new Paint();
    public Rect textBounds = new Rect();
    public Date date;
    public Calendar selectedCalendar = Calendar.getInstance();
    /**
     * After setDate, the Sunday ending the last week row, which onDraw counts back from.
     */
    public Calendar monthCalendar = Calendar.getInstance();
    public Calendar cellCalendar = Calendar.getInstance();
    public Calendar maxCalendar = Calendar.getInstance();
    /**
     * Lower bound for taps and for dark text; it holds the construction instant until setMin is
     * called.
     */
    public Calendar minCalendar = Calendar.getInstance();
    public int maxYear = -1;
    public int maxMonth = -1;

    public DateSelectionListener listener;

    public LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0);

    public ChooseStartCalendarView(Context context) {
        this(context, null);
    }

    public ChooseStartCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseStartCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        Resources res = context.getResources();
        weekdays = res.getStringArray(R.array.weekdays_s);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextSize(CZXingLog.spToPx(context, 14));
        paint.setTextAlign(Paint.Align.CENTER);
        // One glyph's height sets the row height, three glyphs tall, and the centred baseline.
        paint.getTextBounds("日日日", 0, 1, textBounds);
        paint.setStrokeWidth(CZXingLog.dpToPx(this.context, 1));
        rowHeight = textBounds.height() * 3;
        textBaseline = rowHeight / 2 + textBounds.height() / 2;
        accentColor = ContextCompat.getColor(context, resolveResourceId(R.color.colorAccent));
        // The default maximum is the construction day, which the tap check itself excludes.
        setMax(Calendar.getInstance());
        applySkin();
    }

    private int resolveResourceId(int resId) {
        return SkinResources.resolveId(resId);
    }

    /**
     * Month is zero-based; the current time of day is kept.
     */
    public void setDateYmd(int y, int m, int d) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(y, m, d);
        setDate(calendar.getTime());

    }

    /**
     * date must be set first. Moving by months clamps the day to the target month's length, and
     * setDate applies no bound, so navigation is not limited.
     */
    private void shiftMonth(int months) {
        Calendar shifted = Calendar.getInstance();
        shifted.setTime(date);
        shifted.add(Calendar.MONTH, months);
        setDate(shifted);
    }

    public void previousMonth() {
        shiftMonth(-1);
    }

    public void nextMonth() {
        shiftMonth(1);
    }

    /**
     * Month is zero-based; the checks here read only maxCalendar, which keeps its own time of day.
     * Nothing is redrawn.
     */
    public void setMaxYmd(int y, int m, int d) {
        maxYear = y;
        maxMonth = m;
        maxDay = d;
        maxCalendar.set(y, m, d);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        accentColor = ContextCompat.getColor(getContext(), resolveResourceId(R.color.colorAccent));
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x, y;
        x = event.getX();
        y = event.getY();

        if (action == MotionEvent.ACTION_UP) {
            int cell = cellIndexAt(x, y);
            if (cell < 0 || cell >= (weekCount - 1) * 7) {
                return true;
            }
            if (listener != null) {
                int year = selectedCalendar.get(Calendar.YEAR);
                int month = selectedCalendar.get(Calendar.MONTH);
                // Example: offset 3 and cell 0 give day -2, which a lenient Calendar rolls back
                // into the previous month.
                int day = 1 - firstDayOffset + cell;
                Calendar choose = Calendar.getInstance();
                choose.set(year, month, day);
                // only days before the maximum and not before the minimum can be chosen
                long dayIndex = choose.get(Calendar.YEAR) * 1000L + choose.get(Calendar.DAY_OF_YEAR);
                long maxDayIndex = maxCalendar.get(Calendar.YEAR) * 1000L + maxCalendar.get(Calendar.DAY_OF_YEAR);
                // Year and day of year give local days. The maximum day itself is rejected.
                if (dayIndex >= maxDayIndex) {
                    return true;
                }
                // A day equal to the minimum passes. Example: with a minimum index of Y*1000+10
                // and a maximum of Y*1000+20, days 10 to 19 of year Y are accepted.
                long dayIndexForMin = choose.get(Calendar.YEAR) * 1000L + choose.get(Calendar.DAY_OF_YEAR);
                long minDayIndex = minCalendar.get(Calendar.YEAR) * 1000L + minCalendar.get(Calendar.DAY_OF_YEAR);
                // A day below the minimum is dropped silently, with no prompt and no change to the
                // selection.
                if (dayIndexForMin >= minDayIndex) {
                    listener.onDateSelected(choose, choose.get(Calendar.YEAR), choose.get(Calendar.MONTH),
                            choose.get(Calendar.DAY_OF_MONTH));
                    // Rollover of the day number moves the selection into a neighbouring month for
                    // edge cells, and setDate then shows that month.
                    selectedCalendar.set(Calendar.DAY_OF_MONTH, 1 - firstDayOffset + cell);
                    setDate(selectedCalendar);
                }
            }
        }
        return true;
    }

    private int cellIndexAt(float x, float y) {
        // the first row holds the weekday names
        int row = (int) (y / rowHeight) - 1;
        // Example: y = 70 and x = 150, with rowHeight 60 and cellWidth 142, give row 0 and column
        // 1, so the cell is 1.
        int col = (int) (x / cellWidth);
        return row * 7 + col;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Calendar calendar) {
        setDate(calendar.getTime());
    }

    /**
     * Accepts any date; the bounds act only in tap handling and drawing.
     */
    public void setDate(Date data) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(data);
        date = data;
        selectedCalendar.setTime(data);
        monthCalendar.setTime(data);
        // Back to day 1 of the shown month.
        monthCalendar.add(Calendar.DAY_OF_MONTH, -monthCalendar.get(Calendar.DAY_OF_MONTH) + 1);

        // weeks start on Monday
        int firstDay = monthCalendar.get(Calendar.DAY_OF_WEEK);
        // Sunday (1) maps to 6 leading cells; other days map to their distance from Monday (2).
        firstDayOffset = firstDay < Calendar.MONDAY ? 6 : firstDay - Calendar.MONDAY;
        monthCalendar.add(Calendar.MONTH, 1);
        monthCalendar.add(Calendar.DAY_OF_MONTH, -1);
        // Example: a 28-day month starting on Monday gives ceil(28 / 7) + 1 = 5 rows, one of them
        // the header.
        weekCount = (int) (Math.ceil(1.0f * (firstDayOffset + monthCalendar.get(Calendar.DAY_OF_MONTH)) / 7) + 1);
        totalHeight = rowHeight * weekCount;

        int lastDay = monthCalendar.get(Calendar.DAY_OF_WEEK);
        // Moves forward to the Sunday closing the week: 6 days from Monday, 1 from Saturday, 0
        // from Sunday.
        int lastDayOffset = lastDay < Calendar.MONDAY ? 0 : 8 - lastDay;
        monthCalendar.add(Calendar.DAY_OF_MONTH, lastDayOffset);

        if (listener != null) {
            Calendar selectedDay = Calendar.getInstance();
            // The listener gets a copy, so selectedCalendar stays untouched.
            selectedDay.setTime(selectedCalendar.getTime());
            listener.onMonthChange(selectedDay, selectedDay.get(Calendar.YEAR), selectedDay.get(Calendar.MONTH),
                    selectedDay.get(Calendar.DAY_OF_MONTH));
        }
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Falls back to the current month if no date was set before attaching.
        if (date == null) {
            setDate(Calendar.getInstance());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The height follows weekCount, so the view resizes when the shown month needs a different
        // number of week rows.
        layoutParams.width = measuredWidth;
        layoutParams.height = totalHeight;
        setLayoutParams(layoutParams);

        // Weekday names are drawn in the accent colour resource, resolved through ThemeManager.
        paint.setColor(ThemeManager.getColor(context, R.color.colorAccent));
        for (int i = 0; i < 7; i++) {
            String weekday = weekdays[i];
            canvas.drawText(weekday, i * cellWidth + cellWidth / 2, textBaseline, paint);
        }
        cellCalendar.setTime(monthCalendar.getTime());
        // One day before the first Monday; each loop step adds a day before drawing.
        cellCalendar.add(Calendar.DAY_OF_MONTH, -(weekCount - 1) * 7);
        Calendar today = Calendar.getInstance();
        for (int day = 0; day < (weekCount - 1) * 7; day++) {
            cellCalendar.add(Calendar.DAY_OF_MONTH, 1);
            int monthday = cellCalendar.get(Calendar.DAY_OF_MONTH);
            int col = day % 7;
            int row = day / 7;

            int screenRow = row + 1;
            // Resets to FILL, so the selected day gets a solid accent circle centred in its row,
            // with a radius equal to the text size.
            paint.setStyle(Paint.Style.FILL);
            if (cellCalendar.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR) && cellCalendar.get(Calendar.MONTH) == selectedCalendar.get(Calendar.MONTH) && cellCalendar.get(Calendar.DAY_OF_MONTH) == selectedCalendar.get(Calendar.DAY_OF_MONTH)) {
                paint.setColor(accentColor);
                canvas.drawCircle((float) ((col + 0.5) * cellWidth), rowHeight * screenRow + textBaseline - textBounds.height() / 2, paint.getTextSize(), paint);
            }

            // Both bounds compare whole days counted from epoch milliseconds, each keeping its
            // calendar's time of day. Cells from neighbouring months are judged by the same
            // bounds, not grayed for the month alone.
            long dayIndex = cellCalendar.getTimeInMillis() / 1000 / 60 / 60 / 24;
            long maxDayIndex = maxCalendar.getTimeInMillis() / 1000 / 60 / 60 / 24;
            long dayIndexForMin = cellCalendar.getTimeInMillis() / 1000 / 60 / 60 / 24;
            long minDayIndex = minCalendar.getTimeInMillis() / 1000 / 60 / 60 / 24;
            if (dayIndex < maxDayIndex && dayIndexForMin >= minDayIndex) {
                // The selected day's number uses the light colour so it shows on its filled
                // circle.
                if (cellCalendar.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR) && cellCalendar.get(Calendar.MONTH) == selectedCalendar.get(Calendar.MONTH) && cellCalendar.get(Calendar.DAY_OF_MONTH) == selectedCalendar.get(Calendar.DAY_OF_MONTH)) {
                    paint.setColor(ThemeManager.getColor(context, R.color.light));
                } else {
                    paint.setColor(ThemeManager.getColor(context, R.color.text_color));
                }
            } else {
                paint.setColor(Color.GRAY);
            }
            canvas.drawText(monthday + "", (float) ((col + 0.5) * cellWidth), rowHeight * screenRow + textBaseline, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer seventh of the width; any remainder stays unused at the right.
        measuredWidth = getMeasuredWidth();
        cellWidth = measuredWidth / 7;
    }

    /**
     * Copies only the date fields; the maximum day itself stays unselectable.
     */
    public void setMax(Calendar calendar) {
        setMaxYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Copies only year, month and day, keeping minCalendar's time of day; nothing is redrawn until
     * the next invalidate.
     */
    public void setMin(Calendar calendar) {
        minCalendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setOnDateSelectedListener(DateSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * onDateSelected reports each tapped day inside the range before the view moves its selection;
     * onMonthChange follows every setDate call; months are zero-based.
     */
    public interface DateSelectionListener {
        void onInteractivePrompts(String prompt);

        void onDateSelected(Calendar calendar, int year, int month, int day);

        void onMonthChange(Calendar calendar, int year, int month, int day);
    }

}
