package com.pelrovo.dockstation.photoramka;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Square view with a colour wheel: the hue turns with the angle and the saturation grows from the
 * white centre to the rim. A ring marks the selected colour and a touch on the wheel picks the
 * colour under it.
 */
public class ColorPicker extends View {
	private final int paramMarkerRadius = 10;
	private Paint wheelPaint;
	private Paint markerPaint;
	private float centerX, centerY, radius;

	private int color = Color.WHITE;

	public ColorPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		markerPaint.setStyle(Paint.Style.STROKE);
		markerPaint.setStrokeWidth(4f);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Square, as ColorTable, so the wheel is round whatever the dialog's shape.
		final int min = Math.min(MeasureSpec.getSize(widthMeasureSpec),
				MeasureSpec.getSize(heightMeasureSpec));
		setMeasuredDimension(min, min);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		centerX = w / 2f;
		centerY = h / 2f;
		// The wheel stops paramMarkerRadius short of the edge so the marker ring on the rim is not
		// clipped. A view no wider than twice that leaves no wheel.
		radius = Math.min(w, h) / 2f - paramMarkerRadius;
		// RadialGradient rejects a radius that is not positive, so the shader stays unset until a
		// usable size arrives.
		if (radius <= 0) {
			return;
		}
		// Red at both ends closes the sweep, so there is no seam where 360° meets 0°.
		int[] hues = { Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA,
				Color.RED };
		Shader sweep = new SweepGradient(centerX, centerY, hues, null);
		// Opaque white at the centre fades to clear white at the rim. Saturation therefore runs
		// from 0 to 1 along the radius, matching distance / radius in onTouchEvent.
		Shader white = new RadialGradient(centerX, centerY, radius, Color.WHITE, 0x00FFFFFF,
				Shader.TileMode.CLAMP);
		wheelPaint.setShader(new ComposeShader(sweep, white, PorterDuff.Mode.SRC_OVER));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawCircle(centerX, centerY, radius, wheelPaint);

		float[] hsv = new float[3];
		Color.colorToHSV(color, hsv);
		double angle = Math.toRadians(hsv[0]);
		// The marker is placed by hue as the angle and saturation as the fraction of the radius.
		// For example, cyan (hue 180, saturation 1) lands on the left rim.
		float x = centerX + (float) Math.cos(angle) * hsv[1] * radius;
		float y = centerY + (float) Math.sin(angle) * hsv[1] * radius;
		// A dark and a light ring, so the marker shows on every colour.
		markerPaint.setColor(Color.BLACK);
		canvas.drawCircle(x, y, paramMarkerRadius, markerPaint);
		markerPaint.setColor(Color.WHITE);
		canvas.drawCircle(x, y, paramMarkerRadius - 4, markerPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		// Only down and move events pick; up, cancel and the rest get the default handling.
		if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
			return super.onTouchEvent(event);
		}
		float dx = event.getX() - centerX;
		float dy = event.getY() - centerY;
		float distance = (float) Math.hypot(dx, dy);
		if (distance <= radius) {
			// The angle grows clockwise from the right, as the sweep gradient's hues do.
			float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
			// Value is fixed at 1, so the wheel only yields full-brightness colours.
			color = Color.HSVToColor(new float[] { hue, distance / radius, 1f });
			invalidate();
		}
		// True even outside the wheel, so the rest of the gesture's move events still arrive.
		return true;
	}

	public void setColor(int color) {
		this.color = color;
		invalidate();
	}

	public int getColor() {
		return color;
	}
}
