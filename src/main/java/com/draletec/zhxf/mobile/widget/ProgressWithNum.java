/*
 * Draws a horizontal progress bar as a thick round-capped line, with the whole-number percentage
 * written at the head of the filled part. onMeasure must run before onDraw: it stores
 * progressBarWidth (width minus horizontal padding) and fixes the height to fit text, line and
 * padding. onDraw draws a background line across that width, then a foreground line up to progress
 * times width, then the label once progress passes 5%.
 */
package com.draletec.zhxf.mobile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.draletec.zhxf.core.util.ConvertUtil;

/**
 * 带百分比的进度条
 */
public class ProgressWithNum extends ProgressBar {

    public static final int DEFAULT_TEXT_SIZE = ConvertUtil.INSTANCE.dp2px(12.0F);


    public static final int DEFAULT_TEXT_COLOR = 0XFFFFFFFF;

    /**
     * 未到达前进度条颜色
     */
    public static final int DEFAULT_BG_LINE_COLOR = 0XFFFFFFFF;
    public static final int DEFAULT_LINE_START_COLOR = 0XFF2A4FF9;
    public static final int DEFAULT_LINE_END_COLOR = 0XFF2A4FF9;
    /**
     * 进度条行高
     */
    public static final int DEFAULT_LINE_HEIGHT = ConvertUtil.INSTANCE.dp2px(18.0F);

    public int textSize = DEFAULT_TEXT_SIZE;
    public int textColor = DEFAULT_TEXT_COLOR;
    public int lineHeight = DEFAULT_LINE_HEIGHT;
    public int lineStartColor = DEFAULT_LINE_START_COLOR;
    public int lineEndColor = DEFAULT_LINE_END_COLOR;
    public int bgLineColor = DEFAULT_BG_LINE_COLOR;
    /**
     * 第一个点的位置x
     */
    public int minValue;
    /**
     * 			距离左右的距离
     */
    public int heightPadding = ConvertUtil.INSTANCE.dp2px(5.0F);
    public Paint mPaint = new Paint();
    public Context mContext;
    public int halfHeight;
    public int progressBarWidth = 0;

    public ProgressWithNum(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ProgressWithNum(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setHorizontalScrollBarEnabled(true);
        mPaint.setTextSize(textSize);
        mPaint.setColor(textColor);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // minValue starts equal to halfHeight, the x where both lines begin.
        minValue = lineHeight / 2;
        halfHeight = lineHeight / 2;
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the origin to the left padding and halfHeight above the bottom padding, so y = 0
        // below is the bar's centre line.
        canvas.translate(getPaddingLeft(), getHeight() - halfHeight - getPaddingBottom());
        int lineHeight = this.lineHeight;//画笔的高度
        // Fraction of max; for example progress 30 of max 100 gives 0.3 and the label "30%".
        float progress = getProgress() * 1.0f / getMax();
        final String percent = (int) (progress * 100) + "%";
        final float width = mPaint.measureText(percent);//获取文字占位
        float right = progressBarWidth * progress;      //获取绘制后的 progressWidth;
        int leftPadding = getPaddingLeft();
        //绘制未到达的进度
        mPaint.setColor(bgLineColor);
        mPaint.setStrokeWidth(lineHeight);
        int height = 0;
        // Both ends are inset by halfHeight because a round cap on a stroke lineHeight wide
        // reaches halfHeight past each end, which keeps the caps inside progressBarWidth.
        float startX = halfHeight;
        float stopX = progressBarWidth - halfHeight;


        canvas.drawLine(startX, height, stopX, height, mPaint);

        //绘制当前进度
        mPaint.setColor(lineEndColor);
        // For example, with progressBarWidth 600, halfHeight 27 and progress 0.3: right is 180,
        // and 180 - 27 = 153 > 27, so the fill ends at x 153; otherwise it ends at
        // minValue.
        if (right - startX > halfHeight) {
            canvas.drawLine(startX, height, right - startX, height, mPaint);
        } else {
            canvas.drawLine(startX, height, minValue, height, mPaint);
        }

        if (progress > 0.05) {
            mPaint.setColor(textColor);//文字颜色
            mPaint.setAntiAlias(true);
            // The label ends at the fill head: it starts its own width before right, is clamped to
            // 0 when it is wider than the fill, and is then shifted left by heightPadding; y =
            // heightPadding puts the baseline just below the centre line.
            float calc = (right <= width) ? 0 : right - width;//计算头部文字坐标
            float x = calc - heightPadding;
            float y = height + heightPadding;
            canvas.drawText(percent, x, y, mPaint);
        }
        canvas.restore();
    }


    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // ascent() is negative, so Math.abs is taken below to get a positive height.
        int textHeight = (int) (mPaint.ascent() + mPaint.descent());//字高
        // The incoming height spec is ignored; the height is forced EXACTLY to the text height,
        // plus 5dp, plus lineHeight, plus vertical padding, plus 5px.
        heightSize = Math.abs(textHeight) + ConvertUtil.INSTANCE.dp2px(5.0F) + lineHeight + getPaddingTop()
                + getPaddingBottom() + 5;
        // onDraw reads this; it stays 0 until the first measure.
        progressBarWidth = widthSize - getPaddingLeft() - getPaddingRight();//减去内边距设置的宽度
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
    }
}
