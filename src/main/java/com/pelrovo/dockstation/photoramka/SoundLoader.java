package com.pelrovo.dockstation.photoramka;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Finds the audio files of a folder for the background music.
 */
public class SoundLoader {

	private static final String[] SOUND_EXTENSIONS = { ".mp3", ".ogg", ".wav", ".m4a", ".aac", ".flac", ".mid" };

	/**
	 * The audio files of the folder sorted by name; empty when the folder is missing or holds none.
	 */
	public static List<File> getSoundFileList(File dir) {
		// Uses the image listing rules: case-insensitive extension match, plain files only, sorted
		// by name.
		return ImageLoader.getFiles(dir, SOUND_EXTENSIONS);
	}

	public static void shuffleArray(List<File> list) {
		// Shuffles the caller's list in place.
		Collections.shuffle(list);
	}
}
