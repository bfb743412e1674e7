/*
 * Draws a bar with rounded corners that fills in proportion to progress / maxValue, from the left
 * when horizontal or from the bottom when vertical, and clips every draw to a rounded outline. The
 * constructor reads colors, orientation and corner radius from XML attributes. onMeasure stores
 * width and height, and onSizeChanged then uses them to build the gradients and the clip path that
 * onDraw relies on. startAnimation runs a repeating ValueAnimator that feeds values through
 * setProgress until stopAnimation or reset clears the shared running flag. That flag also picks
 * which gradient is drawn.
 */
package EdddEd4d361;

import app.norvera.ResourceIds;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class RoundProgressView extends View {

    // 画笔
    public Paint paint;
    /**
     * Reused for the clip outline, the background and the fill, so onDraw creates no new
     * rectangles.
     */
    public RectF rect;
    /**
     * Rebuilt in onSizeChanged from width, height and cornerRadius; onDraw clips to it before
     * drawing anything.
     */
    public Path clipPath;
    //控件宽度
    public int width;
    //控件高度
    public int height;
    //进度最大值，绘制时按 progress / maxValue 的比例填充
    public float maxValue = 100;
    //当前进度值，不超过最大值
    public float progress;
    //进度条颜色
    public int progressColor;
    //背景条颜色
    public int backgroundColor;
    //是否使用渐变色
    public boolean useGradient;

    /**
     * Used while the animation runs, or whenever gradientWhenIdle is false; both gradients are
     * rebuilt on every size change.
     */
    public LinearGradient primaryGradient;
    /**
     * Used only when useGradient and gradientWhenIdle are set and no animation is running.
     */
    public LinearGradient secondaryGradient;

    /**
     * onDraw and onSizeChanged treat any value other than 0 as vertical.
     */
    public int orientation;//xml:0,horizontal,1,vertical

    public float cornerRadius;

    public ValueAnimator animator;

    /**
     * Set by startAnimation and cleared by stopAnimation; onAnimatorUpdate and onDraw both read
     * it.
     */
    public boolean running;
    public boolean gradientWhenIdle;

    public RoundProgressView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    //初始化画笔
    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rect = new RectF();
        clipPath = new Path();
    }

    public final void createAnimator() {
        // The animated values go straight into setProgress, so they fill the bar completely at the
        // default maxValue of 100; with a smaller maxValue, setProgress clamps the higher values.
        animator = ValueAnimator.ofFloat(1f, 100f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                onAnimatorUpdate(animation);
            }
        });
    }

    public void startAnimation() {
        // Guards against building and starting a second animator while one is still active.
        if (running) return;
        createAnimator();
        running = true;
        animator.start();
    }

    public void onAnimatorUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        // Drops any update frame delivered after stopAnimation has cleared the flag.
        if (running) setProgress(progress);
    }

    public void stopAnimation() {
        running = false;
        if (animator != null) {
            animator.cancel();
        }
    }

    public void reset() {
        stopAnimation();
        // Leaves the bar full whenever maxValue is 100 or less, because setProgress clamps 100
        // down to maxValue.
        setProgress(100f);
    }

    public void setUseGradient(boolean useGradient) {
        this.useGradient = useGradient;
    }

    public void setGradientWhenIdle(boolean gradientWhenIdle) {
        this.gradientWhenIdle = gradientWhenIdle;
    }

    //最大值
    public synchronized void setMaxValue(float maxValue) {
        // The negated comparison rejects NaN as well as negative values, while zero is accepted.
        // Progress already stored is not clamped again here.
        if (!(maxValue >= 0)) {
            throw new IllegalArgumentException("value can not be negative");
        }
        this.maxValue = maxValue;
    }

    //实际进度值
    public synchronized void setProgress(float progress) {
        if (!(progress >= 0)) {
            throw new IllegalArgumentException("value can not be negative");
        }
        // Example: with maxValue 50, setProgress(80) stores 50.
        this.progress = Math.min(progress, this.maxValue);
        // postInvalidate lets this be called off the UI thread, for example from the animator
        // callback.
        postInvalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clipping first cuts the square ends of a partial fill to the rounded outline.
        canvas.clipPath(clipPath);
        try {
            //画背景条
            paint.setShader(null);
            rect.set(0, 0, width, height);
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

            // Example: progress 30 with maxValue 100 gives d = 0.3, so a 200-pixel-wide horizontal
            // bar fills 60 pixels.
            float d = progress / maxValue;
            //画进度
            if (orientation == 0) {
                rect.set(0, 0, width * d, height);
            } else {
                // Vertical fill grows upward: with height 100 and d = 0.3, the rectangle spans 70
                // to 100.
                rect.set(0, height - height * d, width, height);
            }
            // At zero progress the paint is made transparent, so the rounded corners of an empty
            // rectangle leave no visible mark.
            if (d != 0) {
                if (useGradient) {
                    if (running || !gradientWhenIdle) {
                        paint.setColor(progressColor);
                        paint.setShader(primaryGradient);
                    } else {
                        paint.setColor(progressColor);
                        paint.setShader(secondaryGradient);
                    }
                } else {
                    paint.setColor(progressColor);
                }
            } else {
                paint.setShader(null);
                paint.setColor(Color.TRANSPARENT);
            }
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        } catch (Exception exp) {
            // Drawing errors are printed instead of being propagated out of the draw pass.
            exp.printStackTrace();
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMeasureType = MeasureSpec.getMode(widthMeasureSpec);
        int heightMeasureType = MeasureSpec.getMode(heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // In UNSPECIFIED mode the view measures as 0, so it needs a parent that gives it a bounded
        // size.
        if (widthMeasureType == MeasureSpec.EXACTLY || widthMeasureType == MeasureSpec.AT_MOST) {
            this.width = width;
        } else {
            this.width = 0;
        }
        if (heightMeasureType == MeasureSpec.EXACTLY || heightMeasureType == MeasureSpec.AT_MOST) {
            this.height = height;
        } else {
            this.height = 0;
        }
        //设置测量后的宽高
        setMeasuredDimension(this.width, this.height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each gradient runs from the top edge to two thirds of the height and then mirrors.
        primaryGradient = new LinearGradient(0, 0, 0, getHeight() * 2 / 3, Color.parseColor("#03DE7C"), Color.parseColor("#1CE9B2"), Shader.TileMode.MIRROR);
        secondaryGradient = new LinearGradient(0, 0, 0, getHeight() * 2 / 3, Color.parseColor("#D63810"), Color.parseColor("#FF8975"), Shader.TileMode.MIRROR);
        Matrix matrix = new Matrix();
        // Rotates the gradients about the view's center, by 180 degrees when horizontal and by 90
        // degrees otherwise.
        if (orientation == 0) {
            matrix.setRotate(180, getWidth() / 2, getHeight() / 2);
        } else {
            matrix.setRotate(90, getWidth() / 2, getHeight() / 2);
        }
        primaryGradient.setLocalMatrix(matrix);
        secondaryGradient.setLocalMatrix(matrix);

        // Uses the width and height stored by onMeasure, not the w and h passed in.
        rect.set(0, 0, width, height);
        clipPath.reset();
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    public RoundProgressView(Context context, AttributeSet attributeSet, int styleId) {
        super(context, attributeSet, styleId);
        // The attributes are read only once, so later changes come only through the public setters
        // and fields.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ResourceIds.Styleable.RoundProgressView);
        progressColor = typedArray.getColor(ResourceIds.Styleable.progressColor, Color.GREEN);
        backgroundColor = typedArray.getColor(ResourceIds.Styleable.backgroundColor, Color.TRANSPARENT);
        orientation = typedArray.getInt(ResourceIds.Styleable.orientation, 0);
        cornerRadius = typedArray.getDimension(ResourceIds.Styleable.cornerRadius, 0);
        typedArray.recycle();
        // Must run before any layout or draw, because onSizeChanged and onDraw use the paint, rect
        // and path without checking for null.
        initPaint();
    }
}
