// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview), which the registry does not
// serve: a flat wheel of text rows. Dragged or flung, it comes to rest on a row, which is then the
// selected one and is reported to the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class WheelView extends View {

    /** Rows shown; the middle one is the selected one. */
    private static final int VISIBLE_ROWS = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestures;
    private List<?> items = Collections.emptyList();
    private int selected;
    /** Scroll position in pixels; row i is in the middle at i * rowHeight(). */
    private int offset;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private String label;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        scroller = new Scroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                offset = Math.max(0, Math.min(maxOffset(), offset + (int) dy));
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                scroller.fling(0, offset, 0, (int) -vy, 0, 0, 0, maxOffset());
                scroller.setFinalY(Math.round((float) scroller.getFinalY() / rowHeight()) * rowHeight());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setItems(List<?> items) {
        this.items = items;
        setCurrentItem(selected);
        requestLayout();
    }

    public List<?> getItems() {
        return items;
    }

    public int getCurrentItem() {
        return selected;
    }

    /** Moves to the row at once, without telling the listener. */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        selected = Math.max(0, Math.min(items.size() - 1, index));
        offset = selected * rowHeight();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().density);
        offset = selected * rowHeight();
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        offset = selected * rowHeight();
        requestLayout();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    /** Shown after the selected row's text, e.g. 年. */
    public void setLabel(String label) {
        this.label = label;
        requestLayout();
    }

    private int rowHeight() {
        return Math.max(1, Math.round(paint.getTextSize() * lineSpacingMultiplier));
    }

    private int maxOffset() {
        return Math.max(0, items.size() - 1) * rowHeight();
    }

    private static String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        if (item instanceof Integer) {
            return String.format(Locale.US, "%02d", (Integer) item);
        }
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (Object item : items) {
            width = Math.max(width, paint.measureText(textOf(item)));
        }
        width += label == null ? 0 : paint.measureText(label);
        setMeasuredDimension(
                resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(rowHeight() * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) {
            return;
        }
        offset = scroller.getCurrY();
        if (scroller.isFinished()) {
            settle();
        } else {
            postInvalidateOnAnimation();
        }
        invalidate();
    }

    /** Glides to the nearest row; once there, that row is selected. */
    private void settle() {
        int row = Math.round((float) offset / rowHeight());
        if (offset != row * rowHeight()) {
            scroller.startScroll(0, offset, 0, row * rowHeight() - offset, 200);
            postInvalidateOnAnimation();
        } else if (row != selected && row < items.size()) {
            selected = row;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(row);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rowHeight = rowHeight();
        float middle = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int first = Math.max(0, offset / rowHeight - VISIBLE_ROWS / 2 - 1);
        int last = Math.min(items.size() - 1, offset / rowHeight + VISIBLE_ROWS / 2 + 1);
        for (int i = first; i <= last; i++) {
            float y = middle + i * rowHeight - offset;
            boolean center = Math.abs(y - middle) < rowHeight / 2f;
            paint.setColor(center ? textColorCenter : textColorOut);
            String text = textOf(items.get(i)) + (center && label != null ? label : "");
            canvas.drawText(text, x, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
        paint.setColor(dividerColor);
        canvas.drawLine(0, middle - rowHeight / 2f, getWidth(), middle - rowHeight / 2f, paint);
        canvas.drawLine(0, middle + rowHeight / 2f, getWidth(), middle + rowHeight / 2f, paint);
    }
}
