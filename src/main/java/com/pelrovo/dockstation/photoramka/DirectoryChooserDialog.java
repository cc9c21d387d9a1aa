package com.pelrovo.dockstation.photoramka;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.EditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Folder chooser: a dialog titled with the current folder that lists its subfolders. A tap opens
 * a subfolder, ".." goes up, "New folder" creates one, and OK hands the current folder to the
 * listener.
 */
public class DirectoryChooserDialog {
	/**
	 * The parent-folder entry. It is put at index 0, above the sorted subfolder names.
	 */
	private static final String UP = "..";

	private final Context context;
	private final ChosenDirectoryListener chosenDirectoryListener;
	private boolean isNewFolderEnabled = true;

	public interface ChosenDirectoryListener {
		void onChosenDir(String chosenDir);
	}

	public DirectoryChooserDialog(Context context, ChosenDirectoryListener chosenDirectoryListener) {
		this.context = context;
		this.chosenDirectoryListener = chosenDirectoryListener;
	}

	public void setNewFolderEnabled(boolean isNewFolderEnabled) {
		this.isNewFolderEnabled = isNewFolderEnabled;
	}

	/**
	 * Opens the chooser on the folder; an empty or missing folder opens the storage root.
	 */
	public void chooseDirectory(String dir) {
		File folder = new File(dir);
		if (!folder.isDirectory()) {
			folder = Environment.getExternalStorageDirectory();
		}
		showFolder(folder);
	}

	private void showFolder(final File folder) {
		final List<String> names = new ArrayList<String>();
		// listFiles gives null for an unreadable folder. The list then holds at most "..".
		File[] files = folder.listFiles();
		if (files != null) {
			for (File f : files) {
				if (f.isDirectory()) {
					names.add(f.getName());
				}
			}
		}
		// Sort before adding "..", so ".." stays first. The tap index maps into this same list,
		// which also fed setItems.
		Collections.sort(names);
		// The filesystem root has no parent, so it gets no ".." entry.
		if (folder.getParentFile() != null) {
			names.add(0, UP);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setTitle(folder.getAbsolutePath())
				.setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String name = names.get(which);
						// Tapping an item closes this dialog, and each step opens a fresh one for
						// the new folder.
						showFolder(name.equals(UP) ? folder.getParentFile() : new File(folder, name));
					}
				})
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// OK returns the folder being shown, not any item in its list.
						chosenDirectoryListener.onChosenDir(folder.getAbsolutePath());
					}
				})
				.setNegativeButton(android.R.string.cancel, null);
		if (isNewFolderEnabled) {
			builder.setNeutralButton("New folder", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					askNewFolder(folder);
				}
			});
		}
		builder.show();
	}

	/**
	 * Asks for a name, creates the folder and opens it; on Cancel the current folder opens again.
	 */
	private void askNewFolder(final File folder) {
		final EditText input = new EditText(context);
		new AlertDialog.Builder(context)
				.setTitle("New folder")
				.setView(input)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						File created = new File(folder, input.getText().toString());
						// If mkdir fails (the name exists, is empty, or is not allowed), the
						// current folder reopens without a message.
						showFolder(created.mkdir() ? created : folder);
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						showFolder(folder);
					}
				})
				.show();
	}
}
