package com.android.mltcode.paycertificationapi;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * A simple most-recently-used file list. Entries are added with addFile(File)
 * and addUrl(URL). The RecentFileManager stores the list in a single file in
 * the 'lf5' directory under the current user's 'home' directory.
 *
 */
public class RecentFileManager {

	/**
	 * Raw list of File or URL entries, most recent first; load() drops anything else.
	 */
	public LinkedList entries;


	public int maxSize = 0;


	public static final int DEFAULT_MAX_SIZE = 3;

	public static final String FILE_NAME = "mru_file_manager";


	/**
	 * Loads before applying the limit, so an oversized saved list is trimmed at once.
	 */
	public RecentFileManager(int maxRecentFiles) {
		load();
		setMaxSize(maxRecentFiles);
	}


	public RecentFileManager() {
		load();
		setMaxSize(DEFAULT_MAX_SIZE);
	}


	/**
	 * Any read failure, including a corrupt or rejected file, leaves an empty list rather than
	 * throwing.
	 */
	public void load() {
		ensureDataDirectory();
		File dataFile = new File(getStoragePath());
		if (!dataFile.exists()) {
			entries = new LinkedList();
			return;
		}

		try (FileInputStream fileIn = new FileInputStream(dataFile)) {
			ObjectInputStream in = new ObjectInputStream(fileIn) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					String name = desc.getName();
					if (!name.equals(LinkedList.class.getName())
							&& !name.equals(File.class.getName())
							&& !name.equals(URL.class.getName())) {
						throw new InvalidClassException(name, "Unexpected class in recent file list");
					}
					return super.resolveClass(desc);
				}
			};
			entries = (LinkedList) in.readObject();
			in.close();

			// Elements are checked again so that only File and URL entries survive.
			Iterator iter = entries.iterator();
			while (iter.hasNext()) {
				Object entry = iter.next();
				if (!((entry instanceof java.io.File) || (entry instanceof URL))) {
					iter.remove();
				}
			}
		} catch (Exception ex) {
			entries = new LinkedList();
		}
	}

	public void addEntry(Object entry) {
		// Matching uses equals, so re-adding a known entry moves it to the front rather than
		// duplicating it.
		int index = entries.indexOf(entry);
		if (index == -1) {
			entries.add(0, entry);

			// Reapplying the limit drops the oldest entries from the tail: with max 3, adding d to
			// [a, b, c] gives [d, a, b].
			setMaxSize(maxSize);
		} else {

			moveToFront(index);
		}
	}
	
	public void addFile(File file) {
		addEntry(file);
	}


	public void addUrl(URL url) {
		addEntry(url);
	}

	/**
	 * Saves the current list of recently-opened files.
	 */
	public void save() {
		// Overwrites the whole file and relies on load() having created the lf5 directory; errors
		// are only printed.
		File dataFile = new File(getStoragePath());

		try (FileOutputStream fileOut = new FileOutputStream(dataFile)) {
			ObjectOutputStream out = new ObjectOutputStream(fileOut);
			out.writeObject(entries);
			out.flush();
			out.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}


	public String getStoragePath() {


		// Gives <user.home>/lf5/mru_file_manager, built with the platform separator.
		String userHome = System.getProperty("user.home");
		String sep = System.getProperty("file.separator");
		StringBuffer buf = new StringBuffer();
		buf.append(userHome);
		buf.append(sep);
		buf.append("lf5");
		buf.append(sep);
		buf.append(FILE_NAME);
		return buf.toString();
	}


	public static void ensureDataDirectory() {


		String userHome = System.getProperty("user.home");
		String sep = System.getProperty("file.separator");
		File dataDir = new File(userHome + sep + "lf5");
		if (!dataDir.exists()) {
			try {
				// mkdir creates only the last level and its result is ignored; if it fails, a
				// later save only prints an error.
				dataDir.mkdir();
			} catch (SecurityException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns an open InputStream of the file with the given index.
	 *
	 * @param index The 0-based index
	 * @throws java.io.IOException If an I/O error occurs
	 * @throws FileNotFoundException If the file does not exist
	 * @return The InputStream of the specified file
	 */
	public InputStream openEntry(int index) throws IOException, FileNotFoundException {

		// Index must be non-negative; an index at or past size() returns null.
		if (index < size()) {
			Object entry = getEntry(index);

			// Any entry that is not a File is treated as a URL.
			if (entry instanceof File) {
				return openFile((File) entry);
			} else {
				return openUrl((URL) entry);
			}
		} else {
			return null;
		}
	}

	/**
	 * Returns the entry (File or URL) in the list with the specified index.
	 *
	 * @param index The 0-based index
	 * @return The entry with the specified index, null if index is greater than or equal to size
	 * @see #size()
	 */
	public Object getEntry(int index) {
		if (index < size()) {
			return entries.get(index);
		} else {
			return null;
		}
	}

	/**
	 * Returns the number of entries in the most-recently-used file list.
	 *
	 * @return The number of entries in the most-recently-used file list
	 */
	public int size() {
		return entries.size();
	}

	/**
	 * @see #openEntry(int)
	 */
	public InputStream openFile(File file) throws IOException, FileNotFoundException {
		return new BufferedInputStream(new FileInputStream(file));
	}

	/**
	 * @see #openEntry(int)
	 */
	public InputStream openUrl(URL url) throws IOException {


		return (url.openStream());
	}


	/**
	 * The removal count is fixed before the loop because the size shrinks as entries go; a max of
	 * 0 empties the list.
	 */
	public void setMaxSize(int max) {
		if (max < entries.size()) {
			int loops = entries.size() - max;
			for (int i = 0; i < loops; i++) {
				entries.removeLast();
			}
		}

		maxSize = max;
	}

	
	public void moveToFront(int index) {
		// Remove then insert keeps every other entry in its relative order.
		entries.add(0, entries.remove(index));
	}

	/**
	 * Returns an array of Strings with the paths of the most recently opened files (most-recent
	 * first).
	 *
	 * @return A String[] with the file paths of the (array) indexes being the N'th most recently
	 *         opened file. Will be null of size() returns 0.
	 * @see #size()
	 */
	public String[] getPaths() {
		// Returns null, not an empty array, when there are no entries.
		if (size() == 0) {
			return null;
		}

		String[] paths = new String[size()];
		for (int i = 0; i < size(); i++) {
			Object entry = getEntry(i);
			// Files give absolute paths; URLs give their toString form.
			if (entry instanceof File) {
				paths[i] = ((File) entry).getAbsolutePath();
			} else {
				paths[i] = entry.toString();
			}
		}

		return paths;
	}
}
