/*
 * Draws two three-point lines, one black and one red, on a shared vertical scale running from
 * minValue to maxValue. The caller fills blackValues, redValues, minValue and maxValue directly
 * and must then redraw the view, because none of these fields triggers a redraw. onMeasure gives
 * the view a default size when the parent does not fix one. onDraw places each middle point at the
 * horizontal centre and labels it, then joins it to the first and third values at the left and
 * right edges. valueToY converts a value to a height above the bottom band that is reserved for
 * text.
 */
package com.gd.weather.modules.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.gd.useful.weather.R;
import com.lorveno.loader.StringDecryptor;

/**
 * 两组三点数值的折线对比图
 */
public class WeatherLineView extends View {

    /**
     * 文字颜色
     */
    public int textColor = Color.BLACK;
    /**
     * Passed straight to TextPaint.setTextSize, so it is in pixels, not sp; radius, strokeWidth
     * and padding below are pixels as well.
     */
    public int textSize = 16;

    /**
     * 黑色点的数值
     */
    public int[] blackValues;
    /**
     * 红色点的数值
     */
    public int[] redValues;
    /**
     * 最高值
     */
    public int maxValue;
    /**
     * 最低值,画图的时候纵坐标原点
     */
    public int minValue;
    /**
     * Only the middle element of each value array gets a dot.
     */
    public int radius = 4;
    public int strokeWidth = 1;
    /**
     * 文字与圆点间距
     */
    public int padding = 4;

    /**
     * 文字画笔
     */
    public TextPaint textPaint;
    /**
     * Captured once in initPaints; fontMetrics.bottom - fontMetrics.top gives the text line height
     * used in onMeasure, onDraw and valueToY.
     */
    public Paint.FontMetrics fontMetrics;

    /**
     * 圆点画笔(红)
     */
    public Paint fillRed;

    /**
     * 圆点画笔(黑)
     */
    public Paint fillBlack;
    /**
     * 中线画笔（红）
     */
    public Paint strokeRed;
    /**
     * 中线画笔（黑）
     */
    public Paint strokeBlack;

    public WeatherLineView(Context context) {
        this(context, null);
    }

    public WeatherLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttrs(context, attrs, defStyleAttr);
        // Runs in the constructor so that fontMetrics is set before the first onMeasure reads it.
        initPaints();
    }

    public final void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
    }

    public final void initPaints() {
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        fontMetrics = textPaint.getFontMetrics();

        fillRed = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillRed.setStyle(Paint.Style.FILL);
        fillRed.setColor(getResources().getColor(R.color.red));

        fillBlack = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillBlack.setStyle(Paint.Style.FILL);
        fillBlack.setColor(getResources().getColor(R.color.black));

        strokeRed = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokeRed.setStyle(Paint.Style.STROKE);
        strokeRed.setStrokeWidth(strokeWidth);
        strokeRed.setColor(getResources().getColor(R.color.red));
        strokeRed.setStrokeJoin(Paint.Join.ROUND);

        strokeBlack = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokeBlack.setStyle(Paint.Style.STROKE);
        strokeBlack.setStrokeWidth(strokeWidth);
        strokeBlack.setColor(getResources().getColor(R.color.black));
        strokeBlack.setStrokeJoin(Paint.Join.ROUND);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Equal min and max values would divide by zero in valueToY, so the view draws nothing in
        // that case; each array must hold at least three elements.
        if (blackValues == null || redValues == null || minValue == maxValue)
            return;
        //画点和线
        int fontHeight = (int) (fontMetrics.bottom - fontMetrics.top);
        int bottomY = getHeight() - fontHeight - padding;//底部空出1个字体的高度
        int yBlack = bottomY - valueToY(blackValues[1]);
        float xRed, xBlack;
        xBlack = getWidth() / 2.0f;
        canvas.drawCircle(xBlack, yBlack, radius, fillBlack);
        //写文字
        String s = blackValues[1] + StringDecryptor.decrypt("q9w=");
        // fontMetrics.top is negative, so subtracting it puts the black label's baseline below the
        // black dot, with padding added as a gap.
        canvas.drawText(s, (int) (canvas.getWidth() / 2.0f - textPaint.measureText(s) / 2.0f), (int) (yBlack - fontMetrics.top) + padding, textPaint);
        //画线
        if (blackValues[0] != 100) {
            canvas.drawLine(0, bottomY - valueToY(blackValues[0]), getWidth() / 2.0f, yBlack, strokeBlack);
        }
        if (blackValues[2] != 100) {
            int y = bottomY - valueToY(blackValues[2]);
            canvas.drawLine(getWidth() / 2.0f, yBlack, getWidth(), y, strokeBlack);
        }

        int yRed = bottomY - valueToY(redValues[1]);
        // Integer division here, unlike the black point, so with an odd width the red dot sits
        // half a pixel left of the lines' joining point.
        xRed = getWidth() / 2;
        canvas.drawCircle(xRed, yRed, radius, fillRed);
        //写文字
        s = redValues[1] + StringDecryptor.decrypt("q9w=");
        // The red label's baseline is placed above the red dot, while the black label goes below
        // its dot.
        canvas.drawText(s, (int) (canvas.getWidth() / 2.0f - textPaint.measureText(s) / 2.0f), (int) (yRed - fontMetrics.bottom) - padding, textPaint);
        //画线
        if (redValues[0] != 100) {
            canvas.drawLine(0, bottomY - valueToY(redValues[0]), getWidth() / 2.0f, yRed, strokeRed);
        }
        if (redValues[2] != 100) {
            int y = bottomY - valueToY(redValues[2]);
            canvas.drawLine(getWidth() / 2.0f, yRed, getWidth(), y, strokeRed);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        widthSize = measureSize(widthMode, widthSize, 0);
        heightSize = measureSize(heightMode, heightSize, 1);

        setMeasuredDimension(widthSize, heightSize);
    }

    public final int measureSize(int mode, int size, int widthOrHeight) {
        // An EXACTLY spec is returned unchanged; otherwise a default is built and, under AT_MOST,
        // capped at the given size.
        if (mode != MeasureSpec.EXACTLY) {
            int result;
            if (widthOrHeight == 0) {
                int pStartAndEnd = dpToPx(getContext(), 100);
                result = pStartAndEnd + getPaddingLeft() + getPaddingRight();
            } else {
                //屏幕上空出两个高度再画图
                int fontHeight = (int) (fontMetrics.bottom - fontMetrics.top);

                int pTopAndBottom = dpToPx(getContext(), 80);
                // Worked example: with a density of 2 and a fontHeight of 20, the height default
                // is 160 + 40, plus top and bottom padding, plus 8.
                pTopAndBottom += fontHeight * 2;//空出2个字体的高度
                result = pTopAndBottom + getPaddingTop() + getPaddingBottom();
                result += padding * 2;
            }

            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(result, size);
            } else {
                size = result;
            }
        }
        return size;
    }

    /**
     * 将值转为相对纵坐标的偏移
     */
    public final int valueToY(int value) {
        // Worked example: height 200, fontHeight 20 and padding 4 give lineHeight 152; with
        // minValue 10 and maxValue 30, a value of 20 maps to 152 * 10 / 20 = 76, and onDraw places
        // it at 176 - 76 = 100. Values outside the min-max range map outside the plotting band.
        int screenHeight = maxValue - minValue;
        int lineViewH = getHeight();
        int fontHeight = (int) (fontMetrics.bottom - fontMetrics.top);
        int lineHeight = (lineViewH - fontHeight * 2 - padding * 2);//空出2个字体的高度
        return lineHeight * (value - minValue) / (screenHeight);
    }

    /**
     * 将dp转成像素值
     */
    public static int dpToPx(Context context, float dpValue) {
        // Converts using the display density of the context's resources and truncates the result
        // to a whole pixel.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context
                .getResources().getDisplayMetrics());
    }
}
