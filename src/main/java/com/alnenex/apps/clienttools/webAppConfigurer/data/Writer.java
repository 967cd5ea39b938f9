/*
 * Writes a portable browser profile below a base path. writeOut creates the profile, staging and
 * chrome folders and copies cert8.db from the working directory. It then writes prefs.js from the
 * PrefJsReader header and contents, followed by each file from Setting.getAllSettingFiles.
 * Subpaths are appended to a base path that the constructor makes end in a backslash. Write
 * failures show an error dialog and end the process.
 */
package com.alnenex.apps.clienttools.webAppConfigurer.data;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JOptionPane;

public class Writer {
	
	private String portableAppsPath;
	private PrefJsReader prefjs;
	private Setting settings;

	/**
	 * Has no leading backslash, because portableAppsPath already ends in one.
	 */
	private final String PREFS_JS = "Data\\profile\\prefs.js";
	
	public Writer(String portableAppsPath, PrefJsReader prefjs, Setting settings){
		// "C:\App" becomes "C:\App\" and "C:\App\" is kept as is; for an empty path, lastIndexOf
		// gives -1, so -1+1 equals the length 0 and the path stays empty.
		if(portableAppsPath.lastIndexOf("\\")+1 != portableAppsPath.length()){
			this.portableAppsPath = portableAppsPath+"\\";
		}
		else{
			this.portableAppsPath = portableAppsPath;
		}
		this.prefjs = prefjs;
		this.settings = settings;
	}
	
	private void writeFile(String path, String content){
		try {
		  BufferedWriter w = new BufferedWriter(
			        new OutputStreamWriter(
					          new FileOutputStream(path), "UTF-8"));
		  w.write(content);
		  w.close();
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, "Es wurde ein Fehler im Writer f\u00fcr Datei '"+path+"' festgestellt: " + e.toString(), "Fehler", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
			System.exit(1);			
		}
	}
	
	private void writePrefJS(){
		String fileData = prefjs.headerComment();
		
		fileData += prefjs.getContents();
		
		writeFile(portableAppsPath+PREFS_JS, fileData);
	}
	
	private void mkdir(String name){
		File f = new File(name);
		f.mkdirs();
	}
	
	/**
	 * Files.copy without options throws when the destination exists. That exception is ignored
	 * here, so an existing file is left unchanged and a missing source goes unreported.
	 */
	public void copyFile (String fromPath, String toPath) {
		try{
			Path source = Paths.get(fromPath);
			Path destination = Paths.get(toPath);
			Files.copy(source, destination);
		} catch (IOException e) {
			
		}
	}
	
	public void writeOut() {
		mkdir(portableAppsPath+"Data\\profile");
		mkdir(portableAppsPath+"Data\\profile\\extensions\\staged");
		mkdir(portableAppsPath+"Data\\profile\\chrome");
		copyFile("cert8.db", portableAppsPath+"Data\\profile\\cert8.db");
		writePrefJS();
		// Each filename is taken relative to portableAppsPath, and writeFile overwrites existing
		// files. Any folder a filename needs must already exist, since only the three above are
		// created.
		for(int i=0; i<settings.getAllSettingFiles().size(); i++){
			writeFile(portableAppsPath+settings.getAllSettingFiles().get(i).getFilename(), settings.getAllSettingFiles().get(i).getContent());
		}
	}
	
}
