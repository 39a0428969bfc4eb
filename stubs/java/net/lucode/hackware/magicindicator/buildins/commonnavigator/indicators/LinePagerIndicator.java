// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator), which the
// registry does not serve: a line at the bottom that moves with the pager from title to title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float xOffset;
    private List<Integer> colors;
    private List<PositionData> positions = new ArrayList<>();
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        // Any value is stored, and every value but MODE_WRAP_CONTENT draws as MODE_MATCH_EDGE; the
        // library's setMode also accepts MODE_EXACTLY and throws IllegalArgumentException for
        // other values.
        this.mode = mode;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    /** Taken off each end of the line. */
    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    /** One colour per page, in turn; the line blends them while it moves. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) {
            return;
        }
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        boolean wrap = mode == MODE_WRAP_CONTENT;
        float fromLeft = (wrap ? current.mContentLeft : current.mLeft) + xOffset;
        float fromRight = (wrap ? current.mContentRight : current.mRight) - xOffset;
        float toLeft = (wrap ? next.mContentLeft : next.mLeft) + xOffset;
        float toRight = (wrap ? next.mContentRight : next.mRight) - xOffset;
        if (colors != null && !colors.isEmpty()) {
            paint.setColor((Integer) argb.evaluate(positionOffset, colors.get(position % colors.size()),
                    colors.get((position + 1) % colors.size())));
        }
        // A plain rectangle flush with the bottom edge; unlike the library's indicator, this stub
        // offers no corner radius or vertical offset.
        canvas.drawRect(fromLeft + (toLeft - fromLeft) * positionOffset, getHeight() - lineHeight,
                fromRight + (toRight - fromRight) * positionOffset, getHeight(), paint);
    }
}
