/*
 * Draws a flat progress line across the view's vertical middle: a full-width track in the
 * background color, then a progress-colored segment whose length is the progress/max share of the
 * width. setProgress stores the value and asks for a redraw, and onMeasure supplies default sizes
 * when the parent gives no firm bound.
 */
package com.ixvibex.lib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixvibex.lib.util.DensityUtils;

public class HorizontalProgressBar extends View {

	/**
	 * Progress is read against max, so progress equal to max fills the whole width.
	 */
	private int progress;
	private int max = 100;
	private int backgroundColor = Color.TRANSPARENT;
	private int progressColor = Color.parseColor("#458cca");
	private Paint paint = new Paint();

	public HorizontalProgressBar(Context context) {
		super(context);
		init(context);
	}

	public HorizontalProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// Both lines share this 3dp stroke, which is centered on the drawn y so it spreads above
		// and below the middle.
		paint.setStrokeWidth(DensityUtils.dip2px(context, 3));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setColor(backgroundColor);
		canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, paint);

		paint.setColor(progressColor);
		// Example: a 400px width with progress 25 and max 100 ends the segment at 400 * 25 / 100 =
		// 100px.
		canvas.drawLine(0, getHeight() / 2, (getWidth() * progress * 1.0f / max), getHeight() / 2, paint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w;
		int h;
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// Width falls back to 200dp only when the parent sets no limit; under AT_MOST the bar
		// takes the whole offered width.
		if (widthMode == MeasureSpec.UNSPECIFIED) {
			w = DensityUtils.dip2px(getContext(), 200);
		} else {
			w = widthSize;
		}
		// Height is taken only when exact; otherwise 4dp, just over the stroke width.
		if (heightMode == MeasureSpec.EXACTLY) {
			h = heightSize;
		} else {
			h = DensityUtils.dip2px(getContext(), 4);
		}
		setMeasuredDimension(w, h);
	}

	public void setMax(int max) {
		this.max = max;
	}

	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}
}
