/*
 * Holds the data of one browser extension and installs it into a portable profile below a given
 * installation path. copyFile copies the package named by the JAR filename plus ".xpi" into the
 * staged-extensions folder under the addon filename. When unzip is set, it extracts the package
 * into a folder of the same name and deletes the .xpi. register writes the initialize JSON next to
 * it as "<addonFilename>.json". Any IOException shows an error dialog and ends the process.
 */
package com.alnenex.apps.clienttools.webAppConfigurer.data;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.JOptionPane;

public class Addon {
	
	
	private String addonName;
	private String addonFilename;
	private String addonJARFilename;
	private String addonInternalname;
	private String addonInitializeJSON;
	/**
	 * Begins with a backslash because it is concatenated directly onto the installation path.
	 */
	private final String extensionPath = "\\Data\\profile\\extensions\\staged";  // plus Installation Path
	private boolean unzip;
	
	/**
	 * This form leaves the copied package unextracted.
	 */
	public Addon(String addonName, String addonFilename, String addonJARFilename, String addonInternalname, String addonInitializeJSON){
		this.addonName = addonName;
		this.addonFilename = addonFilename;
		this.addonJARFilename = addonJARFilename;
		this.addonInternalname = addonInternalname;
		this.addonInitializeJSON = addonInitializeJSON;
		unzip = false;
	}
	
	public Addon(String addonName, String addonFilename, String addonJARFilename, String addonInternalname, String addonInitializeJSON, boolean unzip){
		this.addonName = addonName;
		this.addonFilename = addonFilename;
		this.addonJARFilename = addonJARFilename;
		this.addonInternalname = addonInternalname;
		this.addonInitializeJSON = addonInitializeJSON;
		this.unzip = unzip;
	}
	
	/**
	 * The staging folder is created first so the copy has a target directory; for toPath "C:\App"
	 * and addonFilename "x", the package lands at "C:\App\Data\profile\extensions\staged\x.xpi".
	 * The source path is relative, so it resolves against the working directory.
	 */
	public void copyFile (String toPath) {
		File folder = new File(toPath+extensionPath);
		folder.mkdirs();
		
		try{
			Path source = Paths.get(addonJARFilename + ".xpi");
			Path destination = Paths.get(toPath + extensionPath + "\\" + addonFilename + ".xpi");
			File f = new File(toPath + extensionPath + "\\" + addonFilename + ".xpi");
			// Files.copy without a copy option fails when the destination exists, so an older copy
			// is deleted first.
			if(f.exists()){
				f.delete();
			}
			Files.copy(source, destination);
			
			// After extraction the .xpi is removed, so only the folder named after addonFilename
			// stays.
			if(unzip){
				unzipFile(toPath + extensionPath + "\\" + addonFilename + ".xpi", toPath + extensionPath + "\\" + addonFilename);
				
				f = new File(toPath + extensionPath + "\\" + addonFilename + ".xpi");
				f.delete();
			}
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, "Es wurde ein Fehler in Addon festgestellt: " + e.toString(), "Fehler", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
			System.exit(1);
		}
	}
	
	/**
	 * Reads the entries in stream order and writes each to extractPath plus the entry name, with
	 * file contents copied in 4 KB chunks; for example, "a/../b" is checked as "/a/../b/", which
	 * contains "/../", so it is skipped.
	 */
	private void unzipFile(String xpiPath, String extractPath){
		FileInputStream fis = null;
		ZipInputStream zipIs = null;
		ZipEntry zEntry = null;
		try {
		    fis = new FileInputStream(xpiPath);
		    zipIs = new ZipInputStream(new BufferedInputStream(fis));
		    while((zEntry = zipIs.getNextEntry()) != null){
		        // skip entries that would be written outside the target folder
		        if(("/" + zEntry.getName().replace('\\', '/') + "/").contains("/../")){
		        	continue;
		        }
		        byte[] tmp = new byte[4*1024];
		        FileOutputStream fos = null;
		        File f = new File(extractPath + "\\" + zEntry.getName());
		        // A name ending in '/' marks a directory entry. For file entries no parent
		        // folders are created, so they rely on their directory entry coming first;
		        // without it the save fails.
		        if(zEntry.getName().lastIndexOf('/') == zEntry.getName().length()-1){
		        	f.mkdirs();
		        }
		        else{
		        	fos = new FileOutputStream(extractPath + "\\" + zEntry.getName());
		        	int size = 0;
		        	// read returns -1 at the end of the current entry, not of the whole archive,
		        	// so this loop copies exactly one entry.
		        	while((size = zipIs.read(tmp)) != -1){
		        		fos.write(tmp, 0 , size);
		        	}
		        	fos.flush();
		        	fos.close();
		        }
		    }   
		    zipIs.close();
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, "Es wurde ein Fehler in Addon festgestellt: " + e.toString(), "Fehler", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
			System.exit(1);
		}	  
	  }
	
	/**
	 * Writes addonInitializeJSON as UTF-8, replacing any existing file. The staging folder must
	 * already exist, as copyFile creates it; otherwise opening the stream fails and the process
	 * exits.
	 */
	public void register(String toPath) {
		try {
		  BufferedWriter w = new BufferedWriter(
			        new OutputStreamWriter(
					          new FileOutputStream(toPath+extensionPath+"\\"+addonFilename+".json"), "UTF-8"));
		  w.write(addonInitializeJSON);
		  w.close();
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, "Es wurde ein Fehler in Addon festgestellt: " + e.toString(), "Fehler", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
			System.exit(1);			
		}
		
	}

	public String getAddonName() {
		return addonName;
	}

	public String getAddonFilename() {
		return addonFilename;
	}

	public String getAddonInternalname() {
		return addonInternalname;
	}

	public String getAddonInitializeJSON() {
		return addonInitializeJSON;
	}	

}
