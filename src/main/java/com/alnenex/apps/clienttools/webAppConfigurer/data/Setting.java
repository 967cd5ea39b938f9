/*
 * Collects the chosen options in two places: pref values go into the PrefJsReader handed to the
 * constructor, and file-writing objects are appended to a list that starts with the launcher file.
 * Each option method puts prefs, adds SettingFile objects, installs an add-on, or does a mix of
 * these. Installing copies and registers the add-on under the static Config.PORTABLE_APPS_PATH at
 * once, so that field must point at the portable folder before such a method runs. Calling a
 * file-adding option twice puts its file object into the list twice.
 */
package com.alnenex.apps.clienttools.webAppConfigurer.data;

import com.alnenex.apps.clienttools.webAppConfigurer.files.FirefoxPortableINI;
import com.alnenex.apps.clienttools.webAppConfigurer.files.RedirectorRJSON;
import com.alnenex.apps.clienttools.webAppConfigurer.files.SettingFile;
import com.alnenex.apps.clienttools.webAppConfigurer.files.UserChromeCSS;
import com.alnenex.apps.clienttools.webAppConfigurer.files.UserJS;
import com.alnenex.apps.clienttools.webAppConfigurer.files.XulstoreJSON;
import com.alnenex.apps.clienttools.webAppConfigurer.gui.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen settings: prefs go into the reader that Writer writes as prefs.js, setting files into
 * the list that Writer writes below the portable folder. Add-ons are installed at once.
 */
public class Setting {

	private PrefJsReader prefjs;
	private List<SettingFile> settingFiles;

	public Setting(PrefJsReader prefjs){
		this.prefjs = prefjs;
		settingFiles = new ArrayList<SettingFile>();
		// the launcher file names Data\profile, where every other file is written
		settingFiles.add(new FirefoxPortableINI());
	}

	/**
	 * Returns the list itself, not a copy, so options chosen after this call still show up in it.
	 */
	public List<SettingFile> getAllSettingFiles(){
		return settingFiles;
	}

	public void deactivateUpdates(){
		prefjs.putValue("app.update.enabled", false);
		prefjs.putValue("app.update.auto", false);
		prefjs.putValue("extensions.update.enabled", false);
		prefjs.putValue("browser.search.update", false);
		prefjs.putValue("datareporting.healthreport.uploadEnabled", false);
		prefjs.putValue("datareporting.policy.dataSubmissionEnabled", false);
		prefjs.putValue("toolkit.telemetry.enabled", false);
	}

	public void minimalisticLayout(){
		settingFiles.add(new UserJS());
		settingFiles.add(new XulstoreJSON());
		install(new Addon("Classic Theme Restorer", "ClassicThemeRestorer@ArisT2Noia4dev", "classicthemerestorer",
				"classicthemerestorer", "{\"id\":\"ClassicThemeRestorer@ArisT2Noia4dev\"}"));
	}

	public void cacheNotDelete(){
		prefjs.putValue("privacy.clearOnShutdown.cache", false);
		prefjs.putValue("privacy.sanitize.sanitizeOnShutdown", false);
	}

	/**
	 * Uses keys other than cacheNotDelete, so calling both, as WriterTest does, leaves all four
	 * prefs false.
	 */
	public void cacheDelete(){
		prefjs.putValue("browser.cache.disk.enable", false);
		prefjs.putValue("browser.cache.offline.enable", false);
	}

	public void rightclickDisable(){
		settingFiles.add(new UserChromeCSS());
	}

	/**
	 * The trailing true is what WriterTest ties to staging the add-on unpacked into a folder named
	 * by its id, with no .xpi left beside it.
	 */
	public void kioskMode(){
		install(new Addon("R-kiosk", "{4D498D0A-05AD-4fdb-97B5-8A0AABC1FC5B}", "rkiosk",
				"rkiosk", "{\"id\":\"{4D498D0A-05AD-4fdb-97B5-8A0AABC1FC5B}\"}", true));
	}

	public void redirector(){
		settingFiles.add(new RedirectorRJSON());
		install(new Addon("Redirector", "redirector@einaregilsson.com", "redirector",
				"redirector", "{\"id\":\"redirector@einaregilsson.com\"}"));
	}

	public void startpage(String url){
		prefjs.putValue("browser.startup.homepage", url);
	}

	/**
	 * Both steps read the static path at call time, not at construction, so changing it later does
	 * not move add-ons already installed.
	 */
	private void install(Addon addon){
		addon.copyFile(Config.PORTABLE_APPS_PATH);
		addon.register(Config.PORTABLE_APPS_PATH);
	}
}
