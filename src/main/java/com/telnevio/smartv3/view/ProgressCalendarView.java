/*
 * Draws a month grid, Monday first, under a weekday header row, with a ring around each day of the
 * shown month and a colored progress arc from progressMap, and reports taps and month changes to a
 * CalendarListener. setDate is the hub: it refuses months after the max month, then sets the
 * selected day, the shown year and month, the column offset of the 1st and the week count, and
 * leaves monthCal on the Sunday ending the month's last week, which onDraw counts back from. Taps
 * map to a cell, then to a day, and go back through setDate, as nextMonth and prevMonth do. The
 * max date defaults to the day of construction.
 */
package com.telnevio.smartv3.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.android.mltcode.paycertificationapi.CZXingLog;
import com.android.mltcode.paycertificationapi.ThemeManager;
import com.telnevio.smartv3.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ProgressCalendarView extends View {
    public Context context;
    /**
     * maxProgress is the value that fills a whole ring; rowHeight is shared by the header and
     * every week row.
     */
    public int measuredWidth, cellWidth, maxDay, maxYear = -1, maxMonth = -1, rowHeight, displayYear, displayMonth,
            firstWeekdayOffset, baselineY, accentColor, weekCount, contentHeight, maxProgress = 100;
    public float circleRadius, strokeWidth = 4.0F;
    public String[] weekdayNames;

    public ProgressCalendarView.CalendarListener dateListener;

    public Paint textPaint = new Paint();
    public Paint ringPaint = new Paint();
    public Paint progressPaint = new Paint();
    public Rect textBounds = new Rect();
    public RectF ringRect = new RectF();

    /**
     * selectedCal is the chosen day, monthCal the end of the grid set by setDate, cellCal a cursor
     * reused by onDraw, and maxCal the latest day that can be selected.
     */
    public Calendar selectedCal = Calendar.getInstance(), monthCal = Calendar.getInstance(), cellCal = Calendar.getInstance(), maxCal = Calendar.getInstance();

    public LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0);

    public Date currentDate;

    /**
     * Keys must be local-midnight millis as given by dayStartMillis, since onDraw looks each cell
     * up by that key; the get, put and remove methods use the key unchanged.
     */
    public Map<Long, ProgressData> progressMap = new HashMap<>();

    /**
     * onInteractivePrompts receives the no_more string whenever setDate refuses a month after the
     * max.
     */
    public interface CalendarListener {
        void onDateSelected(Calendar calendar, int year, int month, int day);

        void onMonthChange(Calendar calendar, int year, int month, int day);

        void onInteractivePrompts(String prompt);
    }

    public ProgressCalendarView(Context context) {
        this(context, null);
    }

    public ProgressCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        weekdayNames = this.context.getResources().getStringArray(R.array.weekdays_s);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(CZXingLog.spToPx(this.context, 14.0F));
        textPaint.setTextAlign(Paint.Align.CENTER);

        String testText = "日日日";
        // Measures only the first character of the string; each row is three times its height.
        textPaint.getTextBounds(testText, 0, 1, textBounds);
        rowHeight = textBounds.height() * 3;

        textPaint.setStrokeWidth(CZXingLog.dpToPx(this.context, 1.0F));
        // Places the header baseline half a row down plus half a glyph height, so the glyphs sit
        // centered in row 0.
        baselineY = rowHeight / 2 + textBounds.height() / 2;
        accentColor = ThemeManager.getColor(this.context, R.color.colorAccent);
        // Defaults the max to now, so later months are refused and taps on later days ignored
        // until setMax is called.
        setMax(Calendar.getInstance());

        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(ThemeManager.getColor(context, R.color.color_E8E8E8));

        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        refresh();
    }

    public void refresh() {
        invalidate();
    }

    /**
     * Returns the local midnight of the day containing ts, in the default time zone; this is the
     * key format for progressMap and the unit for every max-date comparison.
     */
    public final long dayStartMillis(long ts) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ts);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public void setDateYmd(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Month is zero-based as in Calendar, and the time of day stays that of now; an
        // out-of-range day rolls over leniently, so day 32 of a 31-day month becomes the 1st of
        // the next.
        calendar.set(year, month, day);
        setDate(calendar.getTime());
    }

    public void setMax(Calendar calendar) {
        setMaxYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setMaxYmd(int year, int month, int day) {
        maxYear = year;
        maxMonth = month;
        maxDay = day;
        maxCal.set(year, month, day);
    }

    public void setProgressData(Map<Long, ProgressData> data) {
        progressMap.clear();
        progressMap.putAll(data);
        invalidate();
    }

    public ProgressData getProgress(long date) {
        // Looks up the key exactly as given, without normalizing it to midnight.
        return progressMap.get(date);
    }

    public void putProgress(long date, int progress, int color) {
        progressMap.put(date, new ProgressData(progress, color));
        invalidate();
    }

    public void removeProgress(long date) {
        progressMap.remove(date);
        invalidate();
    }

    public void clearProgress() {
        progressMap.clear();
        invalidate();
    }

    public void setMaxProgress(int max) {
        maxProgress = max;
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public final int cellIndexAt(float x, float y) {
        // Row 0 is the header, so a y in the first band gives row -1 and a negative index; with
        // rowHeight 60 and cellWidth 100, a tap at (250, 130) is row 1, column 2, index 9.
        int row = (int) (y / rowHeight) - 1;
        int col = (int) (x / cellWidth);
        return row * 7 + col;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        // Only ACTION_UP acts, and the method returns true for every event so the view keeps
        // receiving the gesture up to the release.
        if (action == MotionEvent.ACTION_UP) {
            int idx = cellIndexAt(x, y);
            if (idx >= 0 && idx < weekCount * 7) {
                // With the 1st on a Saturday, firstWeekdayOffset is 5, so index 5 is day 1 and
                // index 0 is day -4, which the lenient Calendar turns into a day of the previous
                // month.
                int day = 1 - firstWeekdayOffset + idx;
                Calendar clicked = Calendar.getInstance();
                clicked.set(displayYear, displayMonth, day);

                // Rejects cells that rolled into the previous or next month, since only the shown
                // month's days are drawn.
                if (clicked.get(Calendar.YEAR) == displayYear && clicked.get(Calendar.MONTH) == displayMonth) {
                    long dateMillis = clicked.getTimeInMillis();
                    // Compares the local-midnight starts of both days, so the time of day each
                    // calendar keeps does not matter.
                    long clickedIndex = dayStartMillis(dateMillis);
                    long maxIndex = dayStartMillis(maxCal.getTimeInMillis());
                    if (clickedIndex > maxIndex) {
                        // Taps on days after the max day are consumed and ignored.
                        return true;
                    }
                    // The selection moves only when a listener is set; setDate(selectedCal) then
                    // redraws and also fires onMonthChange.
                    if (dateListener != null) {
                        dateListener.onDateSelected(clicked, displayYear, displayMonth, day);
                        selectedCal.set(Calendar.DAY_OF_MONTH, day);
                        setDate(selectedCal);
                    }
                }

            }
        }

        return true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (currentDate == null) {
            // Shows the current month on first attach when no date was set before.
            setDate(Calendar.getInstance());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Column c shows weekdayNames[c], so the array needs at least seven entries, with column 0
        // being the Monday column.
        textPaint.setColor(ThemeManager.getColor(context, R.color.text_color));
        for (int c = 0; c < 7; c++) {
            String names = weekdayNames[c];
            canvas.drawText(names, cellWidth * c + cellWidth / 2, baselineY, textPaint);
        }

        cellCal.setTime(monthCal.getTime());
        // For a 30-day month starting on a Saturday, offset 5 gives 35 cells and weekCount 6, and
        // monthCal sits on the last day, a Sunday; going back 35 days and then adding one per cell
        // starts the grid on the Monday before the 1st, and the 42 cells end seven days after the
        // month.
        cellCal.add(Calendar.DAY_OF_MONTH, (-weekCount + 1) * 7);

        Calendar today = Calendar.getInstance();

        for (int i = 0; i < weekCount * 7; i++) {
            cellCal.add(Calendar.DAY_OF_MONTH, 1);

            int day = cellCal.get(Calendar.DAY_OF_MONTH);
            int col = i % 7;
            int row = i / 7 + 1;
            float cx = (float) ((col + 0.5) * cellWidth);
            // cy is the vertical middle of the row band, because baselineY minus half a glyph
            // height equals rowHeight / 2.
            float cy = baselineY + row * rowHeight - textBounds.height() / 2;

            // Cells of neighbouring months are skipped entirely, so they get no ring and no
            // number.
            if (cellCal.get(Calendar.YEAR) == displayYear && cellCal.get(Calendar.MONTH) == displayMonth) {

                if (cellCal.get(Calendar.YEAR) == selectedCal.get(Calendar.YEAR) && cellCal.get(Calendar.MONTH) == selectedCal.get(Calendar.MONTH) && cellCal.get(Calendar.DAY_OF_MONTH) == selectedCal.get(Calendar.DAY_OF_MONTH)) {
                    // The selection circle is drawn only when the selected day is not after
                    // maxCal's day, compared by year, then month, then day; its radius is the text
                    // size.
                    if (cellCal.get(Calendar.YEAR) <= maxCal.get(Calendar.YEAR)
                            && (cellCal.get(Calendar.YEAR) != maxCal.get(Calendar.YEAR) || cellCal.get(Calendar.MONTH) <= maxCal.get(Calendar.MONTH))
                            && !(cellCal.get(Calendar.YEAR) == maxCal.get(Calendar.YEAR) && cellCal.get(Calendar.MONTH) == maxCal.get(Calendar.MONTH) && cellCal.get(Calendar.DAY_OF_MONTH) > maxCal.get(Calendar.DAY_OF_MONTH))) {
                        textPaint.setColor(accentColor);
                        textPaint.setStyle(Paint.Style.STROKE);
                        canvas.drawCircle(cx, cy, textPaint.getTextSize(), textPaint);
                    }
                    // Restores FILL so the day number below is drawn filled.
                    textPaint.setStyle(Paint.Style.FILL);
                }

                ringPaint.setColor(ThemeManager.getColor(context, R.color.color_E8E8E8));
                ringRect.set(cx - circleRadius, cy - circleRadius, cx + circleRadius, cy + circleRadius);
                // Full background ring, starting at the top.
                canvas.drawArc(ringRect, -90, 360, false, ringPaint);

                long dateKey = dayStartMillis(cellCal.getTimeInMillis());
                if (progressMap.containsKey(dateKey)) {
                    ProgressData data = progressMap.get(dateKey);
                    int progress = data.progress;
                    int color = data.color;
                    // Fraction of the ring, clamped to 0..1: progress 25 of 100 sweeps 90 degrees
                    // and 150 fills it. With maxProgress 0, a positive progress divides to
                    // infinity and fills the ring, while 0 gives NaN, which fails the check below
                    // and draws no arc.
                    float ratio = Math.min(1f, Math.max(0f, (float) progress / maxProgress));
                    if (ratio > 0) {
                        progressPaint.setColor(color);
                        float sweep = 360f * ratio;
                        // Clockwise arc from the top in the entry's color, over the gray ring.
                        canvas.drawArc(ringRect, -90, sweep, false, progressPaint);
                    }
                }

                // Compares full timestamps: cellCal carries the time of day of the date given to
                // setDate, so only cells whose moment is before now get the normal text color and
                // the rest are gray.
                if (today.getTime().getTime() > cellCal.getTime().getTime()) {
                    textPaint.setColor(ThemeManager.getColor(context, R.color.text_color));
                } else {
                    textPaint.setColor(Color.GRAY);
                }
                // The day number keeps the header's baseline offset within its row.
                float textY = baselineY + row * rowHeight;

                canvas.drawText(day + "", cx, textY, textPaint);

            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.measuredWidth = getMeasuredWidth();
        // Integer division: a 1000 px wide view gives 142 px cells and a ring radius of 42.6,
        // leaving 6 px unused at the right.
        this.cellWidth = measuredWidth / 7;
        this.circleRadius = cellWidth * 0.3f;
        // The stroke width switches here from the initial 4 px to 3 dp for both ring paints.
        this.strokeWidth = CZXingLog.dpToPx(context, 3.0F);
        ringPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    public void setDate(Calendar calendar) {
        setDate(calendar.getTime());
    }

    public void setDate(Date data) {
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(data);
        // Only year and month are checked, so any day of the max month is accepted here while
        // later days are filtered in dispatchTouchEvent; a refused date leaves all state
        // untouched.
        if (maxYear != -1 && maxMonth != -1) {
            int y = dateCalendar.get(Calendar.YEAR);
            int m = dateCalendar.get(Calendar.MONTH);
            if (y > maxYear) {
                if (dateListener != null) {
                    dateListener.onInteractivePrompts(context.getString(R.string.no_more));
                }
                return;
            } else if (y == maxYear && m > maxMonth) {
                if (dateListener != null) {
                    dateListener.onInteractivePrompts(context.getString(R.string.no_more));
                }
                return;
            }
        }
        this.currentDate = data;
        this.selectedCal.setTime(data);
        this.displayYear = selectedCal.get(Calendar.YEAR);
        this.displayMonth = selectedCal.get(Calendar.MONTH);

        monthCal.setTime(data);
        // Moves to the 1st: day d minus (d - 1).
        monthCal.add(Calendar.DAY_OF_MONTH, -monthCal.get(Calendar.DAY_OF_MONTH) + 1);

        int firstDayOfWeek = monthCal.get(Calendar.DAY_OF_WEEK); // 1=Sunday..7=Saturday
        firstWeekdayOffset = firstDayOfWeek < Calendar.MONDAY ? 6 : firstDayOfWeek - Calendar.MONDAY; // Monday(2) -> 0 ... Sunday(1) -> 6

        monthCal.add(Calendar.MONTH, 1);
        // Adding a month from the 1st never clamps, so stepping back one day lands on this month's
        // last day.
        monthCal.add(Calendar.DAY_OF_MONTH, -1);
        // For example, a 31-day month with the 1st on a Wednesday (offset 2) needs 33 cells, which
        // round up to 5 weeks.
        int totalCells = monthCal.get(Calendar.DAY_OF_MONTH) + firstWeekdayOffset;
        // one extra week, since drawing starts one day after the shifted start
        weekCount = (int) Math.ceil(totalCells * 1f / 7f) + 1;
        contentHeight = rowHeight * weekCount;

        int lastDayOfWeek = monthCal.get(Calendar.DAY_OF_WEEK);
        // Advances to the Sunday closing the last week: Monday gets 6 days, Saturday 1 and Sunday
        // 0.
        int delta = lastDayOfWeek < Calendar.MONDAY ? 0 : 8 - lastDayOfWeek;
        monthCal.add(Calendar.DAY_OF_MONTH, delta);

        if (dateListener != null) {
            Calendar selectedDay = Calendar.getInstance();
            selectedDay.setTime(selectedCal.getTime());
            // onMonthChange fires only when the selected day is not after maxCal's day.
            if (dayStartMillis(selectedDay.getTimeInMillis()) <= dayStartMillis(maxCal.getTimeInMillis()))
                dateListener.onMonthChange(selectedDay, selectedDay.get(Calendar.YEAR), selectedDay.get(Calendar.MONTH), selectedDay.get(Calendar.DATE));
        }

        invalidate();
    }

    public void nextMonth() {
        shiftMonth(1);
    }

    public void prevMonth() {
        shiftMonth(-1);
    }

    public final void shiftMonth(int delta) {
        Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        // Needs currentDate, which setDate or attaching sets. Calendar.add clamps the day, so the
        // 31st moved one month into a 30-day month becomes the 30th; a refused month leaves the
        // date as it was.
        cal.setTime(currentDate);
        cal.add(Calendar.MONTH, delta);
        setDate(cal);
    }

    public Date getDate() {
        return currentDate;
    }

    public void setOnDateSelectedListener(ProgressCalendarView.CalendarListener listener) {
        this.dateListener = listener;
    }

    /**
     * color is a packed ARGB int used as the arc paint color; progress is read against
     * maxProgress.
     */
    public static class ProgressData {
        public int progress;
        public int color;

        public ProgressData(int progress, int color) {
            this.progress = progress;
            this.color = color;
        }
    }
}
