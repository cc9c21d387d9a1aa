/*
 * Edits the slideshow period, stored as an int preference, in a dialog with a seek bar and a text
 * label. onSetInitialValue loads selectedPeriod, which is shown when the dialog view is bound and
 * saved only when the dialog closes with its positive button. DockImageActivity reads the value as
 * minutes.
 */
package com.pelrovo.dockstation.photoramka;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

public class PeriodPreference extends DialogPreference {

	private SeekBar skBar;
	private TextView textPeriod;

	private int selectedPeriod;

	/**
	 * Used when nothing has been saved yet; DockImageActivity treats it as 10 minutes.
	 */
	public static final int DEFAULT_PERIOD = 10;
	

	public PeriodPreference(Context context, AttributeSet attrs) {
		super(context, attrs);

		setDialogLayoutResource(R.layout.act_period);
	
	}

	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);

		skBar = view.findViewById(R.id.seekBarPeriod);
		textPeriod = view.findViewById(R.id.textPeriod);
		// The dialog opens at the last confirmed value, so a cancelled drag is not shown again.
		skBar.setProgress(selectedPeriod);
		
		setTextPeriod(selectedPeriod);


		skBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Dragging changes only the label; the field takes the bar's value and is saved
				// only if the dialog is confirmed.
				setTextPeriod(progress);

			}

		});

	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		super.onPrepareDialogBuilder(builder);
		builder.setTitle(null);
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		if (positiveResult && shouldPersist()) {
			// The value is read from the bar when the dialog closes. A cancelled dialog leaves
			// both the field and the stored value unchanged.
			selectedPeriod = skBar.getProgress();
			persistInt(selectedPeriod);
		}
	}

	@Override
	protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
		// When there is no saved value, the XML default is used, which onGetDefaultValue fills
		// with DEFAULT_PERIOD if it is missing.
		selectedPeriod = restoreValue ? getPersistedInt(DEFAULT_PERIOD)
				: (Integer) defaultValue;
	}
	

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		return a.getInt(index, DEFAULT_PERIOD);
	}
	
	private void setTextPeriod(int period){
		// The label shows the number followed by a space; for example, 15 becomes "15 ".
		textPeriod.setText(String.valueOf(period)+" ");
	
	}

}
