/*
 * Finds .mp3 files under a directory, groups their paths by the name of the folder holding them,
 * and lists storage roots to search from. Recursion skips folders whose path contains any excluded
 * name; matches go to a MultiValueMapAdder that fills the map, whose entries are then sorted with
 * SetSizeComparator.
 */
package com.obrelia.common.util.plugin;

import android.content.Context;
import android.os.Environment;
import android.support.v4.content.ContextCompat;

import com.google.gson.internal.LinkedTreeMap;
import com.obrelia.common.util.access.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import unnamed.SetSizeComparator;
import unnamed.MultiValueMapAdder;
import unnamed.MultiValueAdder;

/**
 * Method to search files from internal and external memory card
 * basing upon the file type
 *
 */
public class FileSearchPlugin implements Constant {

	public FileSearchPlugin(){

	}
	
	/**
	 * 
	 * @param dir - provide the searchable dir
	 * @param includeSubDir - whether or not to look out for all sub directories of your given directory
	 * @return a sorted map of folder names to the mp3 file paths found in them
	 */
	public Map<String, Set<String>> getMp3FilesList(File dir, boolean includeSubDir){
		final Map<String, Set<String>> mp3FilesList = new LinkedTreeMap<String, Set<String>>();
		final Map<String, Set<String>> mp3SortedFilesList = new LinkedTreeMap<String, Set<String>>();
		searchFiles(dir, ".mp3", includeSubDir, new MultiValueMapAdder(this, mp3FilesList));
		
		// LinkedTreeMap iterates in insertion order, so copying the sorted entries into a fresh
		// one keeps the comparator's order in the returned map.
		List<Entry<String, Set<String>>> list = new ArrayList<Entry<String, Set<String>>>(mp3FilesList.entrySet());
	    Collections.sort( list, new SetSizeComparator(this));
	    
	    Iterator<Entry<String, Set<String>>> itr = list.iterator();
	    while(itr.hasNext()){
	    	Entry<String, Set<String>> entry = itr.next();
	    	mp3SortedFilesList.put(entry.getKey(), entry.getValue());
	    }
		return mp3SortedFilesList;
	}
	
	@SuppressWarnings({ "unused", "rawtypes" })
	private void searchFiles(File dir, String fileType, boolean includeSubDir, 
			MultiValueAdder searchFileLisner) {
    	try{
    		String parentPath = dir.getAbsolutePath();		    		
    		// listFiles returns null for a non-directory or unreadable folder, which yields no
    		// matches.
    		File[] files = dir.listFiles();
    		
    		if (files != null) {
    			for (File file : files) {
    				if(file.getAbsolutePath().contains("Music")){
    				}
    				if (file.isDirectory()) {
    					if(includeSubDir){
    						if(isSearchableFolder(file)){
    							searchFiles(file, fileType, includeSubDir, searchFileLisner);
    						}
    					}
	    			} else {
	    				String fileName = file.getName();
	    				// Only the file name is lowercased, so fileType must be given in lower
	    				// case; SONG.MP3 matches .mp3.
	    				if (fileName.toLowerCase().endsWith(fileType) && searchFileLisner != null) {
	    					String parentFolder = null;
							// The key is the last segment of the searched folder, e.g.
							// /sdcard/Music gives Music; a path of five characters or fewer, or
							// with no slash, gives a null key.
							if(parentPath.contains("/") && parentPath.length() > 5){
								parentFolder = parentPath.substring(parentPath.lastIndexOf("/")+1, parentPath.length());
							}
    						searchFileLisner.add(parentFolder, file.getAbsolutePath());
	    				} 
	    			}
	    		}
	    	}
    	} catch (Error e) {
    	} catch (Exception e) {
    		
    	}
	}
    
	@SuppressWarnings({ "rawtypes" })
	private boolean isSearchableFolder(File folder){
    	boolean flag = true;
   		for(String folderNames : excludedFolderNames){
   			// A substring test on the full path, so data excludes everything below Android/data
   			// and also any path merely containing it, such as /sdcard/metadata.
   			if(folder.getAbsolutePath().contains(folderNames)){
   				return false;
   			} 
   		}
		return flag;
    }
	
	private static final List<String> excludedFolderNames = 
    	new ArrayList<String>(
				Arrays.asList( 
						new String[]{"data", "tmp", "ringtone", "Ringtones", "Ringtone", ".Trash", "Sent", "sent"}));
		
	public List<File> getStoragePath(Context context){
		List<File> storagePath = new ArrayList<File>();
		try {
			File dir[] = ContextCompat.getExternalFilesDirs(context, null);
			for (File folder : dir) {
				// Each entry looks like <root>/Android/data/<pkg>/files; four parent steps climb
				// past files, <pkg>, data and Android to the volume root. Null entries are volumes
				// that are unavailable.
				if (folder != null)
					storagePath.add(folder.getParentFile().getParentFile().getParentFile().getParentFile());
			}
		} catch (Exception e){}
		// Falls back to primary external storage when no volume was found or the lookup threw.
		if(storagePath.size() == 0){
			storagePath.add(Environment.getExternalStorageDirectory());
		}
		return storagePath;
	}
}
