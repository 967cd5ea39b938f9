/*
 * Drives Setting and Writer end to end against a temporary folder. The written files are then read
 * back, partly through PrefJsReader, to check the prefs, launcher file, style sheet, rule file and
 * staged add-ons. Each test gets a fresh folder, reader and Setting from the before-each step. The
 * last two tests build small archives by hand to see how unpacking treats an entry that climbs out
 * of the add-on folder and an entry whose parent folder is missing.
 */
package com.alnenex.apps.clienttools.webAppConfigurer.data;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnenex.apps.clienttools.webAppConfigurer.gui.Config;

import java.awt.HeadlessException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each save as the "Speichern und beenden" button joins it. The paths carry Windows backslashes, so
 * on Linux every file lands in the temp folder under a name that holds them.
 */
class WriterTest {

	@TempDir
	Path dir;

	private String base;
	private String staged;
	private PrefJsReader reader;
	private Setting setting;

	@BeforeEach
	void chooseFolder() throws IOException {
		// Only "portable" is created: FirefoxPortable becomes a name prefix, so prefs.js is
		// written as one file named FirefoxPortable\Data\profile\prefs.js inside portable.
		base = Files.createDirectory(dir.resolve("portable")).resolve("FirefoxPortable").toString();
		staged = base + "\\Data\\profile\\extensions\\staged\\";
		// Must be set before any option that installs an add-on, since install reads this static
		// field.
		Config.PORTABLE_APPS_PATH = base;
		reader = new PrefJsReader(base + "\\Data\\profile\\prefs.js");
		setting = new Setting(reader);
	}

	private void save() {
		// A new Writer per save, sharing the reader and Setting the test has filled.
		new Writer(Config.PORTABLE_APPS_PATH, reader, setting).writeOut();
	}

	private String read(String name) throws IOException {
		// Joins with a backslash so the name matches the flat file name Writer produced.
		return Files.readString(Path.of(base + "\\" + name));
	}

	/**
	 * A fresh reader parses the file on disk, so the check covers what was written, not the values
	 * held in memory.
	 */
	private PrefJsReader readBack(String name) {
		PrefJsReader back = new PrefJsReader(base + "\\" + name);
		back.readContents();
		return back;
	}

	@Test
	void saveWritesLauncherCertificateAndSortedPrefs() throws IOException {
		setting.startpage("https://intranet.example/");
		reader.putValue("browser.sessionstore.max_tabs_undo", 0);
		save();

		assertTrue(read("FirefoxPortable.ini").contains("ProfileDirectory=Data\\profile\r\n"));
		// The relative path means the expected certificate store is the cert8.db in the working
		// directory, copied unchanged.
		assertEquals(Files.readString(Path.of("cert8.db")), read("Data\\profile\\cert8.db"));
		// Keys come out sorted: "browser.se…" precedes "browser.st…" because 'e' < 't'. Each line
		// ends in CRLF, the int is unquoted and the string quoted.
		assertEquals(reader.headerComment()
				+ "user_pref(\"browser.sessionstore.max_tabs_undo\", 0);\r\n"
				+ "user_pref(\"browser.startup.homepage\", \"https://intranet.example/\");\r\n",
				read("Data\\profile\\prefs.js"));

		PrefJsReader back = readBack("Data\\profile\\prefs.js");
		assertTrue(back.isPrefFileExist());
		// The read-back types matter: 0 must come back as an Integer and the URL as a String.
		assertEquals(0, back.getValue("browser.sessionstore.max_tabs_undo"));
		assertEquals("https://intranet.example/", back.getValue("browser.startup.homepage"));
	}

	@Test
	void prefOptionsTurnTheirPrefsOff() {
		setting.deactivateUpdates();
		setting.cacheNotDelete();
		setting.cacheDelete();
		save();

		PrefJsReader back = readBack("Data\\profile\\prefs.js");
		for (String key : new String[] { "app.update.enabled", "app.update.auto", "extensions.update.enabled",
				"browser.search.update", "datareporting.healthreport.uploadEnabled",
				"datareporting.policy.dataSubmissionEnabled", "toolkit.telemetry.enabled",
				"privacy.clearOnShutdown.cache", "privacy.sanitize.sanitizeOnShutdown",
				"browser.cache.disk.enable", "browser.cache.offline.enable" }) {
			// The key is the failure message, so a failing assert names the pref that was not
			// false.
			assertEquals(false, back.getValue(key), key);
		}
	}

	@Test
	void rightclickDisableHidesTheContextMenu() throws IOException {
		setting.rightclickDisable();
		save();
		assertTrue(read("Data\\profile\\chrome\\userChrome.css").contains("#contentAreaContextMenu {\r\ndisplay:none!important;}"));
	}

	@Test
	void minimalisticLayoutWritesThemePrefsAndStagesThePackedAddon() throws IOException {
		setting.minimalisticLayout();
		save();

		PrefJsReader userJs = readBack("Data\\profile\\user.js");
		// user.js uses the same user_pref lines, so PrefJsReader can parse it.
		assertEquals(1, userJs.getValue("extensions.classicthemerestorer.am_extrabars"));
		assertEquals("small", userJs.getValue("extensions.classicthemerestorer.nbiconsize"));
		assertTrue(read("Data\\profile\\xulstore.json").contains("\"ctraddon_addon-bar\":{\"collapsed\":\"true\"}"));
		// The packed add-on is the working directory's classicthemerestorer.xpi, copied byte for
		// byte under the add-on id.
		assertArrayEquals(Files.readAllBytes(Path.of("classicthemerestorer.xpi")),
				Files.readAllBytes(Path.of(staged + "ClassicThemeRestorer@ArisT2Noia4dev.xpi")));
		assertTrue(Files.readString(Path.of(staged + "ClassicThemeRestorer@ArisT2Noia4dev.json"))
				.contains("ClassicThemeRestorer@ArisT2Noia4dev"));
	}

	@Test
	void kioskModeStagesTheAddonUnpacked() throws IOException {
		setting.kioskMode();
		save();

		String id = "{4D498D0A-05AD-4fdb-97B5-8A0AABC1FC5B}";
		assertTrue(Files.readString(Path.of(staged + id + "\\install.rdf")).contains("<em:id>" + id + "</em:id>"));
		// Zip entry names keep their forward slashes after the backslash join, hence the mixed
		// separators.
		assertTrue(Files.exists(Path.of(staged + id + "\\chrome/rkiosk.txt")));
		assertFalse(Files.exists(Path.of(staged + id + ".xpi")));
		assertTrue(Files.readString(Path.of(staged + id + ".json")).contains(id));
	}

	@Test
	void redirectorWritesItsRulesAndStagesTheAddon() throws IOException {
		setting.redirector();
		save();

		assertTrue(read("Data\\profile\\redirector.rjson").contains("\"redirectUrl\": \"http://viewer-host.example/infosys/view\""));
		assertTrue(Files.exists(Path.of(staged + "redirector@einaregilsson.com.xpi")));
		assertTrue(Files.readString(Path.of(staged + "redirector@einaregilsson.com.json")).contains("redirector@einaregilsson.com"));
	}

	@Test
	void unpackingSkipsEntriesThatClimbOutOfTheAddonFolder() throws IOException {
		Path xpi = dir.resolve("climber.xpi");
		try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(xpi))) {
			// Appended to the flat staged folder name, "content/../../escaped.txt" resolves two
			// levels up from portable's child, which is the temp folder itself.
			for (String name : new String[] { "content/", "content/../../escaped.txt", "content/kept.txt" }) {
				zip.putNextEntry(new ZipEntry(name));
				zip.closeEntry();
			}
		}
		// The third argument names the archive without its suffix, here dir/climber.xpi. Only
		// copyFile runs, so nothing is registered.
		new Addon("Climber", "climber@example", dir.resolve("climber").toString(), "climber", "{}", true)
				.copyFile(base);

		assertTrue(Files.exists(Path.of(staged + "climber@example\\content/kept.txt")));
		// This is where the climbing entry would have landed.
		assertFalse(Files.exists(dir.resolve("escaped.txt")));
	}

	@Test
	void unpackingReportsAnEntryThatCannotBeWritten() throws IOException {
		Path xpi = dir.resolve("flat.xpi");
		try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(xpi))) {
			zip.putNextEntry(new ZipEntry("content/kept.txt")); // no "content/" entry before it
			zip.closeEntry();
		}
		Addon addon = new Addon("Flat", "flat@example", dir.resolve("flat").toString(), "flat", "{}", true);

		// the error dialog cannot open in the headless test run
		assertThrows(HeadlessException.class, () -> addon.copyFile(base));
		// The packed archive is already staged before the unpacking failure is raised.
		assertTrue(Files.exists(Path.of(staged + "flat@example.xpi")));
	}
}
