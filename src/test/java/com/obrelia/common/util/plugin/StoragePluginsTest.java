/*
 * Robolectric tests of the storage plugins using real files: a database file backed up and
 * restored, table rows exported to XML and imported back with progress callbacks, and mp3 files
 * gathered from a folder tree. The backup tests mark external storage as mounted first.
 */
package com.obrelia.common.util.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.obrelia.common.util.listener.ProgressListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StoragePluginsTest {

	private final Application context = RuntimeEnvironment.getApplication();

	@Test
	public void databaseFileIsBackedUpAndRestored() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The file goes under data/<package>/databases in the data directory, so the plugin finds
		// it by name alone.
		final File db = new File(Environment.getDataDirectory(), "data/" + context.getPackageName() + "/databases/notes.db");
		db.getParentFile().mkdirs();
		Files.write(db.toPath(), "version 1".getBytes());

		final BackupRestoreFilePlugin plugin = new BackupRestoreFilePlugin(context);
		plugin.backupDB("notes.db");
		// The new content is longer than the backup, so an exact match after the restore shows the
		// whole file was replaced, not just its first bytes overwritten.
		Files.write(db.toPath(), "version 2, longer".getBytes());
		plugin.restoreDB("notes.db");

		assertEquals("version 1", new String(Files.readAllBytes(db.toPath())));
	}

	@Test
	public void databaseRowsAreExportedToXmlAndRestored() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// An in-memory database. The table has a unique text column and an index, and its one row
		// holds an apostrophe, doubled in the SQL, that must survive the trip through XML.
		final SQLiteDatabase db = SQLiteDatabase.create(null);
		db.execSQL("create table notes (id integer primary key, text text unique)");
		db.execSQL("create index notes_by_text on notes (text)");
		db.execSQL("insert into notes (id, text) values (1, 'it''s me')");
		final DBBackupRestorePlugin plugin = new DBBackupRestorePlugin(context);
		plugin.exportDB2XML("notes", db);
		final List<String> events = new ArrayList<String>();
		final ProgressListener listener = new ProgressListener() {
			public void onStart() { events.add("start"); }
			public void onProgress(int percentage) { }
			public void onComplete() { events.add("complete"); }
			public void onError(String error) { events.add("error"); }
		};

		// Emptying the table lets the import insert the row without a conflict.
		db.execSQL("delete from notes");
		plugin.importXML2DB(db, listener);
		assertEquals(Arrays.asList("start", "complete"), events);
		final Cursor rows = db.rawQuery("select text from notes where id = ?", new String[] {"1"});
		assertTrue(rows.moveToFirst());
		assertEquals("it's me", rows.getString(0));
		rows.close();

		// the row is there already: the restore says it failed
		events.clear();
		// Importing again hits the existing id and unique text, so the listener gets error, and
		// complete still follows it.
		plugin.importXML2DB(db, listener);
		assertEquals(Arrays.asList("start", "error", "complete"), events);
	}

	@Test
	public void mp3FilesAreGroupedByFolderAndSortedBySize() throws Exception {
		// the search passes over folders whose path holds "tmp" or "data", so the files go in the home folder
		final File root = new File(System.getProperty("user.home"), "storage" + System.nanoTime());
		// Music holds three mp3 files, Podcasts two and the root one. notes.txt is not an mp3, and
		// y.MP3 checks that the extension matches regardless of case.
		for (String path : new String[] {"a.mp3", "notes.txt", "Music/x.mp3", "Music/y.MP3", "Music/z.mp3", "Podcasts/p.mp3", "Podcasts/q.mp3", "Ringtones/r.mp3"}) {
			final File file = new File(root, path);
			file.getParentFile().mkdirs();
			file.createNewFile();
		}
		final FileSearchPlugin plugin = new FileSearchPlugin();

		final Map<String, Set<String>> all = plugin.getMp3FilesList(root, true);
		// Keys run from the folder with the most files to the one with the fewest, and Ringtones
		// is not expected among them. Within a folder, paths come in name order.
		assertEquals(Arrays.asList("Music", "Podcasts", root.getName()), new ArrayList<String>(all.keySet()));
		assertEquals(Arrays.asList(new File(root, "Music/x.mp3").getPath(), new File(root, "Music/y.MP3").getPath(), new File(root, "Music/z.mp3").getPath()),
				new ArrayList<String>(all.get("Music")));

		// Without recursion, only the root's own mp3 is found, keyed by the root folder's name.
		final Map<String, Set<String>> top = plugin.getMp3FilesList(root, false);
		assertEquals(Arrays.asList(root.getName()), new ArrayList<String>(top.keySet()));

		final List<File> paths = plugin.getStoragePath(context);
		assertFalse(paths.isEmpty());
		// Cleanup goes one level down, which is as deep as the tree built above; each folder must
		// be emptied before delete can remove it.
		for (File file : root.listFiles()) {
			for (File inner : file.isDirectory() ? file.listFiles() : new File[0]) {
				inner.delete();
			}
			file.delete();
		}
		root.delete();
	}
}
