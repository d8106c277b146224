/*
 * Copies one database file between the app's private databases folder and a fixed folder on
 * external storage, in either direction. backupDB and restoreDB build the same two paths and
 * differ only in which file is read and which is written. Each copy is skipped without notice when
 * the backup folder is not writable or the source file is missing. Exceptions are logged and
 * swallowed, so callers get no success or failure signal.
 */
package com.obrelia.common.util.plugin;

import android.content.Context;
import android.os.Environment;

import com.obrelia.common.util.AppLogger;
import com.obrelia.common.util.access.Constant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public class BackupRestoreFilePlugin implements Constant {
	private String packageName;
	private Context context;
	
	public BackupRestoreFilePlugin(Context context)
	{
    	this.context = context;
    	packageName = context.getPackageName();
	}
    
    public void backupDB(String table_name)
    {
        FileChannel src = null,dst = null;
        try
        {        	
            File sd = getBackupDirectory();            
            File data = Environment.getDataDirectory();
            if (sd.canWrite())
            {
                // The parameter is used as a file name, so with a data directory of /data this
                // resolves to /data/data/<package>/databases/<table_name>; File collapses the
                // doubled slashes.
                String currentDBPath =  "//data//"+ packageName +"//databases//" + table_name;
                String backupDBPath = "" + table_name;
                File currentDB = new File(data, currentDBPath);
                File backupDB = new File(sd, backupDBPath);                
                if (currentDB.exists())
                {
                    // transferFrom writes up to src.size() bytes starting at position 0 of the
                    // destination; the channels are closed here and again in finally, and closing
                    // an already closed FileChannel has no effect.
                    src = new FileInputStream(currentDB).getChannel();
                    dst = new FileOutputStream(backupDB).getChannel();
                    dst.transferFrom(src, 0, src.size());
                    src.close();
                    dst.close();
                }
            }        
        }
        catch (Exception e)
        {
            log("backupDB() - ### Exception on exporting DB: " + e.getMessage());
            e.printStackTrace();
        }
        finally
        {
        	// Closes whatever channel an exception left open; each close has its own try so a
        	// failure closing the source still lets the destination close.
        	if(src != null)
        	{
        		try
        		{
        			src.close();
        		}
        		catch (Exception e)
				{
					log("backupDB() - ### Exception on closing source." + e.getMessage());
				}
        	}
        	if(dst != null)
        	{
        		try
        		{
        			dst.close();
        		}
        		catch (Exception e)
				{
					log("backupDB() - ### Exception on closing destination: " + e.getMessage());
				}
        	}
        }    
    }


    public void restoreDB(String table_name)
    {
    	FileChannel src = null, dst = null;
    	
        try
        {
            File sd = getBackupDirectory();
            File data = Environment.getDataDirectory();
            if (sd.canWrite())
            {
                String currentDBPath =  "//data//" + packageName + "//databases//" + table_name;
                String backupDBPath =   "" + table_name;
                File currentDB = new File(data, currentDBPath);
                File backupDB = new File(sd, backupDBPath);
                if (backupDB.exists())
                {
                    // Here the destination is the app's live database file, which FileOutputStream
                    // truncates when it opens it, before the backup is read.
                    dst = new FileOutputStream(currentDB).getChannel();
                    src = new FileInputStream(backupDB).getChannel();
                    dst.transferFrom(src, 0, src.size());
                    src.close();
                    dst.close();
                }
            }
        }
        catch (Exception e)
        {
        	log("restoreDB() - ### Exception on exporting DB: " + e.getMessage());
            e.printStackTrace();
        }
        finally
        {
        	if(src != null)
        	{
        		try
        		{
        			src.close();
        		}
        		catch (Exception e)
				{
					log("restoreDB() - ### Exception on closing source." + e.getMessage());
				}
        	}
        	if(dst != null)
        	{
        		try
        		{
        			dst.close();
        		}
        		catch (Exception e)
				{
					log("restoreDB() - ### Exception on closing destination: " + e.getMessage());
				}
        	}
        }
            
    }
    
    
    /**
     * Resolves to <external storage>/Android/data/com.obrelia.profile and creates it if absent;
     * the path does not depend on packageName, and the result of mkdirs is not checked, which is
     * why callers test canWrite.
     */
    private File getBackupDirectory()
    {
        File SDCardRoot = Environment.getExternalStorageDirectory();
        File directory = new File(SDCardRoot,"/Android/data/com.obrelia.profile");
        if (!directory.exists())
        	directory.mkdirs();
        return directory;
    }
    
    /**
     * Sends every message to AppLogger under the tag "BackupRestoreFile", prefixed with "BRF - ".
     */
    private static final void log(String message)
    {
    	AppLogger.log("BackupRestoreFile", "BRF - " + message);
    }
}
