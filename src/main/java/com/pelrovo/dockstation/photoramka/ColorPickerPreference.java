/*
 * A dialog preference that stores one ARGB colour as an int, editing its RGB part with a
 * ColorPicker or a ColorTable grid and its alpha with a slider labelled as transparency.
 * onSetInitialValue loads the colour and splits off its alpha. onBindDialogView wires the table to
 * the picker and to an image view, then pushes the colour and alpha into the widgets. Tapping the
 * image view advances a ViewSwitcher between the editors, and ColorTable taps that same view after
 * each pick. On a positive close the picker's RGB is merged with the slider's alpha and persisted.
 */
package com.pelrovo.dockstation.photoramka;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

public class ColorPickerPreference extends DialogPreference {
	public static final int DEFAULT_COLOR = Color.WHITE;
	
	/**
	 * Full ARGB value as stored; selectedAlpha starts as its top byte and then follows the slider.
	 */
	private int selectedColor;
	private int selectedAlpha;
	private TextView textTransparency;
	private ColorPicker colorPickerView;
	private ImageView imageView;
	private ColorTable colorTableView;
	private String text;
	private ViewSwitcher vs;
	private Animation slide_in_left, slide_out_right;

	private SeekBar skBar;

	public ColorPickerPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDialogLayoutResource(R.layout.act_color);
	}

	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);
		
		imageView = view.findViewById(R.id.imageSwitcher);
		skBar = view.findViewById(R.id.seekBar1);
		textTransparency = view.findViewById(R.id.textTransparency);
		// Localized prefix for the transparency label, needed before the first setTextTransparency
		// call.
		text = getContext().getResources().getString(R.string.transparency);

		colorPickerView = view.findViewById(R.id.colorPicker);
		
		colorTableView = view.findViewById(R.id.colorTable);
		// The table writes picked colours straight into this picker and then clicks imageView, so
		// both must be set before it handles a touch.
		colorTableView.setColorPicker(colorPickerView);
		colorTableView.setImageView(imageView);


		colorPickerView.setColor(selectedColor);
		selectedAlpha = getColorAlpha(selectedColor);
		// устанавливаем bar значение из настроечного файла

		skBar.setProgress(selectedAlpha);
		// The label shows transparency, the inverse of alpha: with a max of 255 and alpha 51,
		// (255-51)*100/255 gives 80%.
		int percent = (skBar.getMax() - selectedAlpha) * 100 / skBar.getMax();
		setTextTransparency(percent);

		skBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Alpha follows the slider live, but it reaches storage only on a positive close.
				selectedAlpha = progress;

				// изменяем надпись
				int percent = ((seekBar.getMax() - progress) * 100) / seekBar.getMax();
				setTextTransparency(percent);
			}
		});
		
		vs = view.findViewById(R.id.viewSwitcher);
		
		// анимация появления
		slide_in_left = AnimationUtils.loadAnimation(getContext(),
		  android.R.anim.slide_in_left);
		// анимация исчезновения
		slide_out_right = AnimationUtils.loadAnimation(getContext(),
		  android.R.anim.slide_out_right);
		
		// Set the in and out animations
		
		vs.setInAnimation(slide_in_left);
		vs.setOutAnimation(slide_out_right);
		// The same click path also runs when ColorTable picks a colour, because it calls
		// performClick on this view.
		imageView.setOnClickListener(new  View.OnClickListener() {
	        public void onClick(View v) {
	        // переключаем View
	          vs.showNext();
	          switchImage();
	        }
	      });
	}
	
	private void switchImage() {
		// Runs after showNext, so it reads the child now on screen: child 1 gets ic_circle, and
		// any other child gets ic_table.
		if(vs.getDisplayedChild()==1){
			imageView.setImageResource(R.drawable.ic_circle);	
		}else{
			imageView.setImageResource(R.drawable.ic_table);
		}
		
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		super.onPrepareDialogBuilder(builder);
		builder.setTitle(null);
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		// Если пользователь нажал "ОК", то сохраняем изменения
		if (positiveResult && shouldPersist()) {
			// The listener receives the picker's colour before the slider's alpha is merged in; if
			// it returns false, nothing is saved.
			if (callChangeListener(colorPickerView.getColor())) {
				selectedColor = setColorAlpha(colorPickerView.getColor(),
						selectedAlpha);
				persistInt(selectedColor);
			}
		}
	}

	@Override
	protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
		// With restoreValue true the colour comes from storage, falling back to white; otherwise
		// it is the XML default from onGetDefaultValue.
		selectedColor = restoreValue ? getPersistedInt(DEFAULT_COLOR)
				: (Integer) defaultValue;
		selectedAlpha = getColorAlpha(selectedColor);

	}

	@Override
	protected Object onGetDefaultValue(TypedArray attributes, int index) {
		return attributes.getInt(index, DEFAULT_COLOR);
	}

	private int setColorAlpha(int color, int alpha) {
		// Keeps only the red, green and blue bytes and replaces alpha: 0xFF336699 with alpha 128
		// gives 0x80336699.
		int r = (color >> 16) & 0xFF;
		int g = (color >> 8) & 0xFF;
		int b = (color >> 0) & 0xFF;
		return Color.argb(alpha, r, g, b);
	}

	private int getColorAlpha(int color) {
		// Masking after the signed shift turns the top byte of white, 0xFF, into 255 rather than
		// -1.
		return (color >> 24) & 0xFF;
	}

	private void setTextTransparency(int percent) {
		textTransparency.setText(text + " " + String.valueOf(percent) + "%");
	}

}
