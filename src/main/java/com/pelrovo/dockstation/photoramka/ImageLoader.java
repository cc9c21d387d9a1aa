package com.pelrovo.dockstation.photoramka;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Finds the pictures of a folder for the slideshow and decodes them one at a time.
 */
public class ImageLoader {

	private static final String[] IMAGE_EXTENSIONS = { ".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp" };

	/**
	 * The image files of the folder sorted by name; empty when the folder is missing or holds none.
	 */
	public static List<File> getFileList(File dir) {
		return getFiles(dir, IMAGE_EXTENSIONS);
	}

	/**
	 * The files of the folder whose names end with one of the extensions, sorted by name.
	 */
	static List<File> getFiles(File dir, String[] extensions) {
		List<File> list = new ArrayList<File>();
		File[] files = dir.listFiles();
		if (files == null) {
			return list;
		}
		for (File f : files) {
			// Lower-cased with Locale.ROOT, so "PHOTO.JPG" matches and the device language cannot
			// change the comparison.
			String name = f.getName().toLowerCase(Locale.ROOT);
			for (String extension : extensions) {
				// isFile keeps out folders whose names end like an extension.
				if (name.endsWith(extension) && f.isFile()) {
					list.add(f);
					break;
				}
			}
		}
		// Files compare by path. Since all share one folder this is name order, case-sensitive on
		// Unix-like systems.
		Collections.sort(list);
		return list;
	}

	public static Bitmap decodeFile(File f) throws IOException {
		Bitmap bitmap = BitmapFactory.decodeFile(f.getPath());
		// BitmapFactory returns null for data it cannot decode. This turns it into the same
		// failure as a read error.
		if (bitmap == null) {
			throw new IOException("Not an image: " + f);
		}
		return bitmap;
	}

	public static void shuffleArray(List<File> list) {
		// Shuffles the caller's list in place.
		Collections.shuffle(list);
	}
}
