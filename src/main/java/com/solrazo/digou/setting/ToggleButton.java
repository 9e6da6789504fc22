/*
 * Draws an on/off switch as a rounded bar with a white spot, and flips its state on each click. A
 * click flips toggleOn, redraws, then tells the listener if one is set. setToggleOn and
 * setToggleOff set the state and redraw but never call the listener.
 */
package com.solrazo.digou.setting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮: 点击切换开/关, 开为绿色, 关为灰色, 圆点在开时靠右
 */
public class ToggleButton extends View {
	private static final int onColor = 0xFF4EBB7F;
	private static final int offColor = 0xFFBDBDBD;
	private static final int spotColor = 0xFFFFFFFF;

	private boolean toggleOn;
	private OnToggleChanged listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();

	public ToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleOn = !toggleOn;
				invalidate();
				if (listener != null) {
					listener.onToggle(toggleOn);
				}
			}
		});
	}

	public void setToggleOn() {
		toggleOn = true;
		invalidate();
	}

	public void setToggleOff() {
		toggleOn = false;
		invalidate();
	}

	public void setOnToggleChanged(OnToggleChanged listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Half the height makes the bar's ends fully round; with height 40 and width 100 the
		// radius is 20, so the spot is centred at x=80 when on and x=20 when off, with radius 16.
		float radius = getHeight() / 2f;
		rect.set(0, 0, getWidth(), getHeight());
		paint.setColor(toggleOn ? onColor : offColor);
		canvas.drawRoundRect(rect, radius, radius, paint);
		paint.setColor(spotColor);
		float spotX = toggleOn ? getWidth() - radius : radius;
		canvas.drawCircle(spotX, radius, radius * 0.8f, paint);
	}

	public interface OnToggleChanged {
		void onToggle(boolean on);
	}
}
