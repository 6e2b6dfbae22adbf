/*
 * Draggable circular lens that draws a zoomed part of a bitmap through a BitmapShader. The caller
 * sets the public bitmap, shader, size, ringColor, alpha and scale fields before a draw. Dragging
 * moves the view by the finger's raw movement and notifies the listener, and each redraw works out
 * the shown area from the view's current position.
 */
package com.gd.weather.modules.screenshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.common.StringDecoder;

public class MagnifierView extends View{
    public String ringColor;   //圆环色
    public float size;         //镜大小
    public int alpha;    //圆环透明度
    public Bitmap bitmap;
    public BitmapShader shader;
    public float downViewX = 0;
    public float downViewY = 0;
    public float downRawX = 0;
    public float downRawY = 0;
    public MagnifierListener listener;
    /**
     * These bounds are only returned by the getters, and setScale does not apply them.
     */
    public float minimumScale = 1;     //最小缩放值
    public float maximumScale = 20;    //最大缩放值
    public float scale;         //放大倍数

    /**
     * Vertical zoom factor; setScale always gives it the same value as scale.
     */
    public float scaleY;

    public MagnifierView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagnifierView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    public float getScale() {
        return scale;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until a bitmap is set, and at that point shader and ringColor must also
        // be non-null.
        if(bitmap != null){
            //背景圆
            Paint backgroundPaint = new Paint();
            backgroundPaint.setAntiAlias(true);
            backgroundPaint.setColor(Color.parseColor(StringDecoder.decode("")));
            // A solid disc of diameter size fills the lens so transparent parts of the bitmap show
            // a backing color.
            canvas.drawCircle(size / 2, size / 2, size / 2, backgroundPaint);

            //放大后的图像
            Paint paint = new Paint();
            paint.setAntiAlias(true); //启用抗锯齿
            paint.setShader(shader);
            Matrix matrix = new Matrix();
            // The bitmap point under the lens centre lands in the centre; for example, with scale
            // 2, size 100 and x 300 the offset is -650, so lens pixel 50 shows bitmap x (50+650)/2
            // = 350, which is x + size/2.
            matrix.setScale(scale, scaleY);
            matrix.postTranslate(-( scale * getX() + (scale - 1) * size / 2), //要预留中心位置
                    -((scaleY * getY() + (scaleY - 1) * size / 2)));
            shader.setLocalMatrix(matrix);
            canvas.drawCircle(size / 2, size / 2, size / 2, paint);

            // 圆环
            Paint circlePaint = new Paint();
            circlePaint.setAntiAlias(true);
            // The paint keeps its default fill style, so this third circle lays a tint of
            // ringColor across the whole lens at an alpha of 0 to 255.
            circlePaint.setColor(Color.parseColor(ringColor));
            circlePaint.setAlpha(alpha);
            canvas.drawCircle(size / 2, size / 2, size / 2, circlePaint);
        }
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking removes the pointer-index bits so multi-touch actions still match these cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN:
                // Start positions are stored so each move uses the total offset from the press,
                // and raw screen coordinates stay steady while the view itself moves.
                downViewX = getX();
                downViewY = getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                if(listener!=null){
                    listener.onDrag();
                }
                // For example, a press at view x 100 and raw x 400 followed by a move to raw 450
                // puts the view at x 150; invalidate is needed because onDraw reads getX and getY.
                setX(downViewX + (event.getRawX() - downRawX));
                setY(downViewY + (event.getRawY() - downRawY));
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                if(listener != null){
                    listener.onRelease();
                }
                break;
        }
        // Returning true for every event claims the gesture so the move and up events arrive,
        // while cancel events do not call onRelease.
        return true;
    }

    public void setListener(MagnifierListener listener) {
        this.listener = listener;
    }

    public void setScale(float scale) {
        this.scale = scale;
        this.scaleY = scale;
    }

    public interface MagnifierListener {
        void onDrag();      //当拖动时
        void onRelease();   //释放时
    }

}
