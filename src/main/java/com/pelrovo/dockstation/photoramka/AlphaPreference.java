/*
 * A dialog preference that stores one integer, edited with a slider and shown next to it as a
 * percentage label. The value is loaded into selectedAlpha by onSetInitialValue and copied into
 * the slider and label each time the dialog view is bound. It is written back to storage from the
 * slider only when the dialog closes with a positive result.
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

public class AlphaPreference extends DialogPreference {
    /**
     * Fallback used both when the XML gives no default and when nothing has been persisted yet.
     */
    public static final int DEFAULT_ALPHA = 10;

    private int selectedAlpha;
    private SeekBar skBar;
    private TextView textAlpha;

    public AlphaPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDialogLayoutResource(R.layout.act_alpha);
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
        skBar = view.findViewById(R.id.seekBarAplha);
        textAlpha = view.findViewById(R.id.textAlpha);

        // Seeds the bar and label from the stored value each time the dialog opens, so an edit
        // that was cancelled earlier does not carry over.
        skBar.setProgress(selectedAlpha);
        setTextAlpha(selectedAlpha);
        skBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the label follows the slider; the field takes the bar's value when the
                // dialog closes with OK, so a cancelled drag leaves it at the stored value.
                setTextAlpha(progress);
            }
        });
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);
        // Clears any title the base class put on the builder, so the dialog shows only the layout.
        builder.setTitle(null);
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        // Если пользователь нажал "ОК", то сохраняем изменения
        if (positiveResult && shouldPersist()) {
            // Reading the bar here relies on onBindDialogView having already assigned skBar.
            selectedAlpha = skBar.getProgress();
            persistInt(selectedAlpha);
        }
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        // With restoreValue true the value comes from storage, or 10 if nothing is stored;
        // otherwise it is the Integer that onGetDefaultValue returned.
        selectedAlpha = restoreValue ? getPersistedInt(DEFAULT_ALPHA) : (Integer) defaultValue;
    }

    @Override
    protected Object onGetDefaultValue(TypedArray attributes, int index) {
        // If the attribute is missing, the result is DEFAULT_ALPHA.
        return attributes.getInt(index, DEFAULT_ALPHA);
    }

    private void setTextAlpha(int percent) {
        // For example, 35 becomes "35%".
        textAlpha.setText(String.valueOf(percent)+"%");
    }
}
