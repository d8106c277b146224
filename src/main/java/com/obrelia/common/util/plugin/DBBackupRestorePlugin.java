/*
 * Backs up the user tables of an SQLite database to an XML file in a fixed external-storage
 * folder, and restores rows from that file. Export walks sqlite_master and feeds each table's rows
 * to an XmlBuilder in begin/end order, then writes the built text over the backup file. Import
 * pull-parses the same file, turns each row element into one INSERT, and runs the statements only
 * after the whole file has parsed. Both paths need the SD card check to pass first.
 */
package com.obrelia.common.util.plugin;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.obrelia.common.util.AppLogger;
import com.obrelia.common.util.SingletonCommonUtil;
import com.obrelia.common.util.access.Constant;
import com.obrelia.common.util.listener.ProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import unnamed.XmlBuilder;

/**
 * Class to take backup on your DB & also restore your DB from backup.
 * Backuped XML file is stored on Phone's External SD Card.
 */
public class DBBackupRestorePlugin implements Constant {
	private XmlBuilder xmlWriter;
	private Context context;
	
	/**
	 * Import parse state: the name attribute of the last table element, used as the target of
	 * every following row's INSERT.
	 */
	private String currentTable;
	private String currentTag = null;
	private SQLiteDatabase database;
	
	private boolean isImporting = false;
	private boolean isExporting = false;
	private boolean isRestoring = false;
	
	public DBBackupRestorePlugin(Context context){
		this.context = context;
	}
	
	/**
	 * Returns the backup's modification time as dd/MM/yyyy HH:mm:ss, or null when the SD card is
	 * absent or the file holds 100 bytes or fewer; getBackupFile creates an empty file when none
	 * exists, so a never-written backup also gives null.
	 */
	public String getBackupLastModifiedDate(){
		String modDate = null;
		
		if(SingletonCommonUtil.isSDCardConnected() && getBackupFile().length() > 100){
			Date lastModDate = new Date(getBackupFile().lastModified());
			modDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(lastModDate);
		}
		
		return modDate;
	}
	
	/**
	 * Resolves the backup file under the external storage root, creating the folder and an empty
	 * file when missing; a creation failure is only printed, and the File is still returned.
	 */
	private File getBackupFile() {
		File sdCard = Environment.getExternalStorageDirectory();
        File dir = new File (sdCard, "/Android/data/com.obrelia.profile/");
        if(!dir.exists()){
            dir.mkdirs();
        }
		File file = new File(dir, "dbbackup.xml");
        try {
        	file.createNewFile();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return file;
	}
		
	/**
	 * Method to restore your DB.
	 * Please make sure your DB is backup, before restore.
	 */
	public void importXML2DB(SQLiteDatabase database, ProgressListener progressBeanListener) {
		
		if(!SingletonCommonUtil.isSDCardConnected()) {
			if(progressBeanListener != null)
				progressBeanListener.onError("SD Card not connected.");
			return;
		}
		
		this.database = database;
		
		List<String> allQueryList = new ArrayList<String>();
		
		StringBuilder sqlInsert = new StringBuilder();
		StringBuilder sqlValues = new StringBuilder();
		
		try {

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();

			FileInputStream backupInput = new FileInputStream(getBackupFile());
			xpp.setInput(backupInput, null);
			
			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					currentTag = xpp.getName();
					if("table".equals(currentTag)){
						currentTable = xpp.getAttributeValue(null, "name");
					} else if("row".equals(currentTag)){
						// A row starts both halves of one statement; each following col start
						// appends its quoted name plus a comma and space.
						sqlInsert.append("insert into ").append(quoteIdentifier(currentTable)).append(" (");
						sqlValues.append(" values(");
					} else if("col".equals(currentTag)){
						String columnName = xpp.getAttributeValue(null, "name");
						sqlInsert.append(quoteIdentifier(columnName)).append(", ");
					}
				} else if (eventType == XmlPullParser.END_TAG) {
					currentTag = xpp.getName();
					if("table".equals(currentTag)){
					} else if("row".equals(currentTag)){
						String sqlIns = sqlInsert.toString();
						// A row with col a holding x and col b holding null builds insert into "t"
						// ("a", "b") values('x', null); cutting at the last comma drops the
						// trailing separator before the closing parenthesis.
						sqlIns = sqlIns.substring(0, sqlIns.lastIndexOf(",")) + ")";
						
						String sqlVal = sqlValues.toString();
						sqlVal = sqlVal.substring(0, sqlVal.lastIndexOf(",")) + ")";
						
						allQueryList.add(sqlIns + sqlVal);
						
						sqlInsert.setLength(0); sqlInsert.trimToSize();
						sqlValues.setLength(0); sqlValues.trimToSize();
					} else if("col".equals(currentTag)){
					}
				} else if (eventType == XmlPullParser.TEXT) {
					String text = xpp.getText();
					if(!text.equals("null")) {
						// quotes are doubled so the value stays a single SQL string literal
						sqlValues.append("'").append(text.replace("'", "''")).append("'").append(", ");
					} else {
						// Text reading null is written unquoted, so it restores as SQL NULL rather
						// than the four-letter string.
						sqlValues.append(text).append(", ");
					}
				}
				eventType = xpp.next();
			}
			backupInput.close();
			
			int queriesSize = allQueryList.size();
			// Reached for an empty file or one with no row elements; the return still runs
			// finally, so onComplete follows onError here too.
			if(queriesSize == 0){
				if(progressBeanListener != null)
					progressBeanListener.onError("No queries generated. Restore failed.");
				return;
			}
			
			if(queriesSize > 0){
				if(progressBeanListener != null)
					progressBeanListener.onStart();
			}
			
			// Statements run one by one with no transaction opened here, so rows executed before a
			// failing one stay in the database.
			for(String query: allQueryList){
				try {
					database.execSQL(query);
				} catch(Exception e){
					// a row that can't be written fails the restore, reported by the catch below
					throw e;
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			if(progressBeanListener != null)
				progressBeanListener.onError("Exception on Restoring DB. Restore failed.");
			
		} finally {
			if(progressBeanListener != null)
				progressBeanListener.onComplete();
		}
	}
	
	/**
	 * Method to take backup of your DB.
	 */
	public void exportDB2XML(String backupFilename, SQLiteDatabase database) {
		if(database == null || !SingletonCommonUtil.isSDCardConnected()){
			return; 
		}
		
		this.database = database;
		
		try {
			
			xmlWriter = new XmlBuilder();
			xmlWriter.beginDatabase(backupFilename);
			
			Cursor c = database.rawQuery("select * from sqlite_master", new String[]{  });
			
			if(c.moveToFirst()){
				do { 
					String tableName = c.getString(c.getColumnIndex("name"));
					// Skips the Android locale table, SQLite's autoincrement counters, names
					// starting with uidx, and any entry whose type is not table, such as indexes,
					// views and triggers.
					if(tableName.equals("android_metadata") 
							|| tableName.equals("sqlite_sequence")  || tableName.startsWith("uidx")
							|| !"table".equals(c.getString(c.getColumnIndex("type")))) 
						continue;
					exportTable(tableName); 
				} while (c.moveToNext());
			}
			c.close();
			
			writeToBackupFile(xmlWriter.build(), "dbbackup.xml.xml");

		} catch (Exception ex) {
			// Failures are only logged; an exception before writeToBackupFile leaves the previous
			// backup file untouched.
			log("exportDB2XML() - ### Exception on taking DB backup: " + ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	/**
	 * Emits one table element with a row element per result row; each column goes to addColumn
	 * with its name and getString value, which is null for SQL NULL. An empty table still gets
	 * begin and end.
	 */
	private void exportTable(String tableName) {
		xmlWriter.beginTable(tableName);
		
		final String sql = "select * from " + tableName;
		final Cursor c = database.rawQuery(sql, new String[]{  });
		int valCol = 0;

		if(c.moveToFirst()){
			valCol = c.getColumnCount();

			do {
				xmlWriter.beginRow();
				String dv; 
				String col;
					
				for (int i = 0; i < valCol; i++){
					col = c.getColumnName(i);

					dv = c.getString(i);
					
					xmlWriter.addColumn(col, dv);
				}
				
				xmlWriter.endRow();
				
			} while (c.moveToNext());
		}
		c.close();
		xmlWriter.endTable();
	}
	
	private void writeToBackupFile(String dataBuff, String backupFileName) throws IOException{
    	// getBytes uses the platform default charset; FileOutputStream truncates first, so the new
    	// text fully replaces the old backup.
    	ByteBuffer buffer = ByteBuffer.wrap(dataBuff.getBytes());
    	FileChannel fc = new FileOutputStream(getBackupFile()).getChannel();
    	try{
    		fc.write(buffer);
    	}finally{
    		if(fc!= null)fc.close();
    	}
    }
	
	/**
	 * Wraps a name in double quotes and doubles inner ones, so my"col becomes "my""col"; a null
	 * name becomes "null" through String.valueOf.
	 */
	private static String quoteIdentifier(String name) {
		return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
	}
	
	private final static void log(String message){
		AppLogger.log("DBBackupRestorePlugin", "DBBRP - " + message);
	}
}
