// Stand-in for ChartView's PieChartView (com.veken.chartview), which the registry does not serve: draws
// the slices it is given, each labelled with its share in percent.
package com.veken.chartview.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.veken.chartview.DensityUtils;
import com.veken.chartview.bean.PieChartBean;
import java.util.ArrayList;
import java.util.List;

public class PieChartView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<PieChartBean> data = new ArrayList<>();
    private boolean needAnimation;
    private int animationDuration;
    private boolean needInside;
    private boolean textOutCircle;
    private int textColor = Color.WHITE;
    /** Share of the full turn drawn so far; it grows from 0 to 1 when the data is animated in. */
    private float progress = 1f;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DensityUtils.dip2px(context, 12));
    }

    /** Whether setData sweeps the slices in over duration milliseconds. */
    public void setIsNeedAnimation(boolean needAnimation, int duration) {
        this.needAnimation = needAnimation;
        this.animationDuration = duration;
    }

    /** Whether the middle is left open, making a ring. */
    public void setNeedInside(boolean needInside) {
        this.needInside = needInside;
        invalidate();
    }

    /** Colour of the percentages, given as a colour resource, as the app passes it. */
    public void setTextColor(int colorRes) {
        this.textColor = getContext().getColor(colorRes);
        invalidate();
    }

    /** Percentages outside the circle, or on the slices. */
    public void setTextOutCircle(boolean textOutCircle) {
        this.textOutCircle = textOutCircle;
        invalidate();
    }

    public void setData(List<PieChartBean> data) {
        this.data = data;
        if (needAnimation) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(animationDuration);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (PieChartBean bean : data) {
            total += bean.getValue();
        }
        if (total <= 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        float radius = Math.min(width, height) / 2 - (textOutCircle ? paint.getTextSize() * 2.5f : 0);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float swept = 0;
        for (PieChartBean bean : data) {
            float sweep = 360f * bean.getValue() / total;
            paint.setColor(bean.getColor());
            canvas.drawArc(oval, swept - 90, Math.max(0, Math.min(sweep, 360f * progress - swept)), true, paint);
            if (progress == 1f && bean.getValue() > 0) {
                double middle = Math.toRadians(swept + sweep / 2 - 90);
                float distance = textOutCircle ? radius + paint.getTextSize() * 1.5f
                        : radius * (needInside ? 0.75f : 0.6f);
                paint.setColor(textColor);
                canvas.drawText(DensityUtils.floatFormat(bean.getValue() * 100f / total) + "%",
                        cx + (float) Math.cos(middle) * distance,
                        cy + (float) Math.sin(middle) * distance + paint.getTextSize() / 3, paint);
            }
            swept += sweep;
        }
        if (needInside) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius / 2, paint);
        }
    }
}
