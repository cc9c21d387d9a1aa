/*
 * Shows the preference screen built from the settings resource and lets the user pick an image
 * folder and a sound folder with a directory chooser dialog. A click on either picker first
 * reloads both paths from the default shared preferences, then opens the dialog at the stored
 * path. The dialog's callback puts the chosen path in the matching field and writes both fields
 * back, so the two keys are always saved together.
 */
package com.pelrovo.dockstation.photoramka;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class SettingActivity extends PreferenceActivity{

	
	/**
	 * Current folder paths, shared by the click handlers, the dialog callbacks and saveSetting;
	 * loadSetting replaces them before any dialog opens.
	 */
	private String selectedDirImage = "";
	private String selectedDirSound = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    // Load the preferences from an XML resource
	    addPreferencesFromResource(R.layout.settings);

	    
	    
	    Preference folderImagePicker = findPreference("folderImagePicker");
	    folderImagePicker.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Reloading first makes the dialog start at the saved folder and keeps the other
                // folder's path from being overwritten with a stale value when saveSetting runs.
                loadSetting();
                openFolderImage();
                
                // Writes back the values just loaded; the chosen folder itself is stored by the
                // dialog callback in openFolderImage.
                saveSetting();
                // Returning true marks the click as handled.
                return true;
            }
        });
	    
	    
	    
	    Preference folderSoundPicker = findPreference("folderSoundPicker");
	    folderSoundPicker.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                loadSetting();
                openFolderSound();
                return true;
            }
        });
	    
	}

	 public void openFolder() {
	    Intent intent = new Intent();
	    intent.setAction(Intent.ACTION_GET_CONTENT);
	    // The path is built from the external storage root plus an Image subfolder.
	    Uri myUri = Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/" + "Image" + "/" );
	    intent.setDataAndType(myUri, "image/*");
	    startActivity(Intent.createChooser(intent, "Open folder"));
	}
	
	/**Отркыть папку с изображением*/
	public void openFolderImage() {
		DirectoryChooserDialog directoryChooserDialog = 
				new DirectoryChooserDialog(this, 
					new DirectoryChooserDialog.ChosenDirectoryListener() 
					{
						@Override
						public void onChosenDir(String chosenDir) 
						{
							selectedDirImage = chosenDir;
							// saveSetting writes both keys, so the sound path is re-saved with the
							// value loaded at click time.
							saveSetting();	
						}
					});
		// Включить/выключить кнопку "Создать папку"
		directoryChooserDialog.setNewFolderEnabled(true);
		// Загрузить каталог
		directoryChooserDialog.chooseDirectory(selectedDirImage);
	}

	/**Открыть папку со звуком*/
	public void openFolderSound() {
		DirectoryChooserDialog directoryChooserDialog = 
				new DirectoryChooserDialog(this, 
					new DirectoryChooserDialog.ChosenDirectoryListener() 
					{
						@Override
						public void onChosenDir(String chosenDir) 
						{
							selectedDirSound = chosenDir;
							// As with the image picker, both keys are written, so the image path
							// keeps its loaded value.
							saveSetting();	
						}
					});
		// Включить/выключить кнопку "Создать папку"
		directoryChooserDialog.setNewFolderEnabled(true);
		// Загрузить каталог
		directoryChooserDialog.chooseDirectory(selectedDirSound);
	}
	
	public void loadSetting(){
		// Чтение данных
		SharedPreferences myPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// With no folder chosen yet, both default to the storage root as in DockImageActivity, so
		// saveSetting never stores an empty path that the frame would read as a folder.
		final String dirRoot = String.valueOf(Environment.getExternalStorageDirectory());
		selectedDirImage = myPreferences.getString("selectedDirImage", dirRoot);
		selectedDirSound = myPreferences.getString("selectedDirSound", dirRoot);
	}

	public void saveSetting(){
		SharedPreferences myPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor ed = myPreferences.edit();
		ed.putString("selectedDirImage", selectedDirImage);
		ed.putString("selectedDirSound", selectedDirSound);
		// commit writes to storage synchronously before returning.
		ed.commit();
	}
	
	
	
}
