/*
 * A square view that paints an 8x8 grid of fixed colours and, on a touch, sends the tapped colour
 * to a ColorPicker and clicks an ImageView. onDraw lays out the cells from the current width and
 * records each cell's bounds in coordinats. onTouchEvent then searches those bounds, so
 * hit-testing depends on a draw having happened first. setColorPicker and setImageView must be
 * called before any touch, since every pick uses both. onDraw takes its colours from
 * getColorArray64, while getColorArray builds the same order with loops.
 */
package com.pelrovo.dockstation.photoramka;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ColorTable extends View {
	/**
	 * Cells per row and per column; the palette holds 8*8 = 64 colours.
	 */
	private final int paramCountRect = 8;
	/**
	 * Pixel gap before every cell and after the last one on each axis.
	 */
	private final int paramGap = 10;
	private Paint colorPointerPaint;
    /**
     * Bounds of each cell as left, top, right, bottom, indexed like colors and rebuilt on every
     * draw.
     */
    private int [][] coordinats;
    ColorPicker colorPickerTable;
    ImageView imageView;

    /**
     * Last colour picked by touch; it stays 0 until the first pick.
     */
    public  int selectedColor = 0;
    
    private int colors[];

	public ColorTable(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public ColorTable(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
    public ColorTable(Context context) {
        super(context);
        init();
    }
    
    private void init() {
    	// инициализация
        colorPointerPaint = new Paint();
        colorPointerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        colorPointerPaint.setStrokeWidth(2f);
    }

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		 final int width = MeasureSpec.getSize(widthMeasureSpec);
	        final int height = MeasureSpec.getSize(heightMeasureSpec);
	        final int min = Math.min(width, height);
	        // Uses the smaller offered size for both sides, keeping the view square so that cells
	        // sized from the width also fit the height.
	        setMeasuredDimension(min, min);

	}
	
	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas){
		int x = 0, y = 0;
		// one gap before every column plus one after the last
		int sizeRect = (this.getWidth() - paramGap * (paramCountRect + 1)) / paramCountRect;
		int colorNumber = 0;
		colors = getColorArray64();
		coordinats = new  int[paramCountRect*paramCountRect][4];
		// The outer loop walks columns and the inner loop walks rows, so colorNumber = column*8 +
		// row and each column holds 8 consecutive palette entries from top to bottom.
		for (int i = 0; i < paramCountRect; i++) {
			x += paramGap;
			for (int j = 0; j < paramCountRect; j++) {
				y += paramGap;
				
				colorPointerPaint.setColor(colors[colorNumber]);
				
				canvas.drawRect(x, y, x + sizeRect, y + sizeRect, colorPointerPaint);	
				coordinats[colorNumber][0]=x;
				coordinats[colorNumber][1]=y;
				coordinats[colorNumber][2]=x+sizeRect;
				coordinats[colorNumber][3]=y+sizeRect;
				colorNumber++;
				y += sizeRect;
			}
			x += sizeRect;
			// Returns to the top for the next column, while x carries on.
			y = 0;
		}
	}
	
	@Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = true;

        int action = event.getAction();
        switch (action) {
        // Only a press picks a colour; returning true for it keeps the rest of the gesture coming
        // here, where the default branch handles it.
        case MotionEvent.ACTION_DOWN:
            int x = (int) event.getX();
            int y = (int) event.getY();
            for (int i = 0; i < coordinats.length; i++) {			
    			// The comparisons are strict, so a touch exactly on a cell edge or in a gap
    			// matches nothing and changes nothing.
    			if((coordinats[i][0]<x && coordinats[i][2]>x) && (coordinats[i][1]<y && coordinats[i][3]>y)){
    				selectedColor = colors[i];
    				setColor(colorPickerTable, selectedColor);
    				// The click runs the listener set in ColorPickerPreference, which advances its
    				// ViewSwitcher with showNext.
    				clickImageView();
    				break;
    			}
    		}

            invalidate();
            break;
        default:
            result = super.onTouchEvent(event);
            break;
        }

        return result;
    }
	
	public int[] getColorArray(int numberColors) {
		int color[] = new int[numberColors];
		// Four levels per channel with a step of 255/3 = 85 give 0, 85, 170 and 255.
		int colorVar = 4; // количество разбивки спектра на части
		int colorInterval = (255 / (colorVar - 1));  // disparity
		LogExcange.log("colorVar = "+colorVar+"   colorInterval="+colorInterval);
		int red = 0, green = 0, blue = 0;
		int count = 0;
		// Red is in the outer loop, green in the middle and blue innermost: entry 1 is (0,0,85)
		// and entry 4 is (0,85,0), matching getColorArray64's order.
		for (int i = 0; i < colorVar; i++) {
			for (int j = 0; j < colorVar; j++) {
				for (int j2 = 0; j2 < colorVar; j2++) {
					// A request below 64 takes a prefix of the palette, and slots past index 63
					// stay 0.
					if (count<numberColors){
						color[count] = Color.rgb(red, green, blue);
						LogExcange.log(count+"red = "+red+"   green="+green+"   blue="+blue);
						count++;
					}
				
					blue += colorInterval;
				}
				green += colorInterval;
				// Blue must restart at 0 for each green step, just as green restarts after each
				// red step.
				blue = 0;
			}
			red += colorInterval;
			green = 0;
		}

		return color;
	}
	 
	public int[] getColorArray64() {
		int color[] = new int[64];
		color[0] = Color.rgb(0, 0, 0);
		color[1] = Color.rgb(0, 0, 85);
		color[2] = Color.rgb(0, 0, 170);
		color[3] = Color.rgb(0, 0, 255);
		color[4] = Color.rgb(0, 85, 0);
		color[5] = Color.rgb(0, 85, 85);
		color[6] = Color.rgb(0, 85, 170);
		color[7] = Color.rgb(0, 85, 255);
		color[8] = Color.rgb(0, 170, 0);
		color[9] = Color.rgb(0, 170, 85);
		color[10] = Color.rgb(0, 170, 170);
		color[11] = Color.rgb(0, 170, 255);
		color[12] = Color.rgb(0, 255, 0);
		color[13] = Color.rgb(0, 255, 85);
		color[14] = Color.rgb(0, 255, 170);
		color[15] = Color.rgb(0, 255, 255);
		color[16] = Color.rgb(85, 0, 0);
		color[17] = Color.rgb(85, 0, 85);
		color[18] = Color.rgb(85, 0, 170);
		color[19] = Color.rgb(85, 0, 255);
		color[20] = Color.rgb(85, 85, 0);
		color[21] = Color.rgb(85, 85, 85);
		color[22] = Color.rgb(85, 85, 170);
		color[23] = Color.rgb(85, 85, 255);
		color[24] = Color.rgb(85, 170, 0);
		color[25] = Color.rgb(85, 170, 85);
		color[26] = Color.rgb(85, 170, 170);
		color[27] = Color.rgb(85, 170, 255);
		color[28] = Color.rgb(85, 255, 0);
		color[29] = Color.rgb(85, 255, 85);
		color[30] = Color.rgb(85, 255, 170);
		color[31] = Color.rgb(85, 255, 255);
		color[32] = Color.rgb(170, 0, 0);
		color[33] = Color.rgb(170, 0, 85);
		color[34] = Color.rgb(170, 0, 170);
		color[35] = Color.rgb(170, 0, 255);
		color[36] = Color.rgb(170, 85, 0);
		color[37] = Color.rgb(170, 85, 85);
		color[38] = Color.rgb(170, 85, 170);
		color[39] = Color.rgb(170, 85, 255);
		color[40] = Color.rgb(170, 170, 0);
		color[41] = Color.rgb(170, 170, 85);
		color[42] = Color.rgb(170, 170, 170);
		color[43] = Color.rgb(170, 170, 255);
		color[44] = Color.rgb(170, 255, 0);
		color[45] = Color.rgb(170, 255, 85);
		color[46] = Color.rgb(170, 255, 170);
		color[47] = Color.rgb(170, 255, 255);
		color[48] = Color.rgb(255, 0, 0);
		color[49] = Color.rgb(255, 0, 85);
		color[50] = Color.rgb(255, 0, 170);
		color[51] = Color.rgb(255, 0, 255);
		color[52] = Color.rgb(255, 85, 0);
		color[53] = Color.rgb(255, 85, 85);
		color[54] = Color.rgb(255, 85, 170);
		color[55] = Color.rgb(255, 85, 255);
		color[56] = Color.rgb(255, 170, 0);
		color[57] = Color.rgb(255, 170, 85);
		color[58] = Color.rgb(255, 170, 170);
		color[59] = Color.rgb(255, 170, 255);
		color[60] = Color.rgb(255, 255, 0);
		color[61] = Color.rgb(255, 255, 85);
		color[62] = Color.rgb(255, 255, 170);
		color[63] = Color.rgb(255, 255, 255);
		return color;
	}
	 
	public void setColorPicker(ColorPicker colorPicker) {
		colorPickerTable = colorPicker;
	}
	
	public void setColor(ColorPicker colorPicker, int color) {
		colorPicker.setColor(color);
	}
	
	public void setImageView(ImageView iView) {
		imageView = iView;
	}
	
	public void clickImageView() {
		imageView.performClick();
	}
}
