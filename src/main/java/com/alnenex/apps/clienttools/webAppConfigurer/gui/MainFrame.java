/*
 * Builds the single Swing window that configures a Firefox Portable profile. The constructor lays
 * out a combo box of example presets, seven option checkboxes, a start-page field and a save
 * button, all disabled, then asks for the Firefox Portable folder through init. The chosen folder
 * is stored in Config.PORTABLE_APPS_PATH, and the save handler later reads it. Picking a preset
 * swaps the SettingSet state and re-syncs the controls. Saving turns the ticked options into a
 * Setting, writes it out with Writer, and ends the process.
 */
package com.alnenex.apps.clienttools.webAppConfigurer.gui;

import com.alnenex.apps.clienttools.webAppConfigurer.data.PrefJsReader;
import com.alnenex.apps.clienttools.webAppConfigurer.data.Setting;
import com.alnenex.apps.clienttools.webAppConfigurer.data.SettingNames;
import com.alnenex.apps.clienttools.webAppConfigurer.data.SettingSet;
import com.alnenex.apps.clienttools.webAppConfigurer.data.Writer;

import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MainFrame extends JFrame {
	private static final long serialVersionUID = 1L;

	// Elements of the GUI
	private JLabel description;
	private JLabel descStartpage;
	private JPanel mainPanel;

	/**
	 * Lists the preset names from SettingSet.availableSettingsArr; selecting one replaces the
	 * checkbox and start-page values with that preset's values.
	 */
	private JComboBox<String> defaultConfigures;

	private JCheckBox deactivateUpdates;
	private JCheckBox minimalisticLayout;
	private JCheckBox cacheKeeper;
	private JCheckBox cacheDeleter;
	private JCheckBox rightclickDisable;
	private JCheckBox kioskMode;
	private JCheckBox redirector;

	private JButton save;

	private JTextField startpage;

	/**
	 * Current preset state, changed only by the combo-box listener and read by refreshCheckBoxes.
	 */
	private SettingSet settingSet;

	public MainFrame() {
		super("Firefox WebApp-Configurer - by Example Tools (c) 2015 - v"
				+ Config.VERSION);
		setIconImage(Toolkit
				.getDefaultToolkit()
				.getImage(
						ClassLoader
								.getSystemResource("com/alnenex/apps/clienttools/webAppConfigurer/resources/rkIcon.png")));
		setSize(500, 350);
		setLocationRelativeTo(null);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setResizable(false);

		// Twelve rows, one for each of the twelve components added below in order.
		mainPanel = new JPanel(new GridLayout(12, 1));

		description = new JLabel("W\u00e4hlen Sie hier eine "
				+ "Beispielkonfiguration aus:");

		settingSet = new SettingSet();

		defaultConfigures = new JComboBox<String>(
				settingSet.availableSettingsArr());
		defaultConfigures.addItemListener(new ItemChangeListener());

		deactivateUpdates = new JCheckBox("Updates + "
				+ "Datenübermittlungen deaktivieren");
		minimalisticLayout = new JCheckBox("Minimalistisches Layout");
		cacheKeeper = new JCheckBox("Cache niemals löschen");
		cacheDeleter = new JCheckBox("Keinen Cache anlegen");
		rightclickDisable = new JCheckBox("Rechtsklick deaktivieren");
		kioskMode = new JCheckBox("Kiosk-Modus");
		redirector = new JCheckBox("Redirector für "
				+ "bestimmte Links (nur InfoSys)");

		save = new JButton("Speichern und beenden");
		save.addActionListener(new ButtonActionListener());

		descStartpage = new JLabel("Startseite:");
		startpage = new JTextField();

		mainPanel.add(description);
		mainPanel.add(defaultConfigures);
		mainPanel.add(deactivateUpdates);
		mainPanel.add(minimalisticLayout);
		mainPanel.add(cacheKeeper);
		mainPanel.add(cacheDeleter);
		mainPanel.add(rightclickDisable);
		mainPanel.add(kioskMode);
		mainPanel.add(redirector);
		mainPanel.add(descStartpage);
		mainPanel.add(startpage);
		mainPanel.add(save);

		// deactivate items
		description.setEnabled(false);
		defaultConfigures.setEnabled(false);
		deactivateUpdates.setEnabled(false);
		minimalisticLayout.setEnabled(false);
		cacheKeeper.setEnabled(false);
		cacheDeleter.setEnabled(false);
		rightclickDisable.setEnabled(false);
		kioskMode.setEnabled(false);
		redirector.setEnabled(false);
		descStartpage.setEnabled(false);
		startpage.setEditable(false);
		save.setEnabled(false);

		// Fills the controls from SettingSet's initial state before the window is shown.
		refreshCheckBoxes();

		getContentPane().add(mainPanel);
		setVisible(true);

		// Runs after setVisible, so the chooser opens over the visible frame and blocks until the
		// user picks a folder or cancels.
		init(); // select folder first
	}

	public void init() {
		JFileChooser chooser = new JFileChooser();
		// only show folders
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		chooser.setDialogTitle("FirefoxPortable-Ordner ausw\u00e4hlen");
		if (chooser.showDialog(this, "Ausw\u00e4hlen") == JFileChooser.APPROVE_OPTION) {
			File dir = chooser.getSelectedFile();
			// Stored statically so the save handler can build the prefs.js path from it.
			Config.PORTABLE_APPS_PATH = dir.getAbsolutePath();

			description.setEnabled(true);
			defaultConfigures.setEnabled(true);
			deactivateUpdates.setEnabled(true);
			minimalisticLayout.setEnabled(true);
			cacheKeeper.setEnabled(true);
			cacheDeleter.setEnabled(true);
			rightclickDisable.setEnabled(true);
			kioskMode.setEnabled(true);
			redirector.setEnabled(true);
			descStartpage.setEnabled(true);
			startpage.setEditable(true);
			save.setEnabled(true);
		} else {
			// Cancelling or closing the chooser ends the program with status 0 and writes nothing.
			JOptionPane
					.showMessageDialog(
							null,
							"Sie müssen den Ordner des "
									+ "FirefoxPortable angeben. "
									+ "Die Anwendung wird beendet.");
			System.exit(0);
		}
	}

	public void refreshCheckBoxes() {
		deactivateUpdates.setSelected(settingSet
				.isSettingSet(SettingNames.DEACTIVATE_UPDATES));
		minimalisticLayout.setSelected(settingSet
				.isSettingSet(SettingNames.MINIMALISTIC_LAYOUT));
		cacheKeeper.setSelected(settingSet
				.isSettingSet(SettingNames.CACHE_KEEPER));
		cacheDeleter.setSelected(settingSet
				.isSettingSet(SettingNames.CACHE_DELETER));
		rightclickDisable.setSelected(settingSet
				.isSettingSet(SettingNames.RIGHTCLICK_DISABLE));
		kioskMode.setSelected(settingSet.isSettingSet(SettingNames.KIOSK_MODE));
		redirector.setSelected(settingSet.isSettingSet(SettingNames.REDIRECTOR));
		// The start-page text comes from the preset, so a preset switch overwrites anything the
		// user typed.
		startpage.setText((String) settingSet.getSetting(SettingNames.STARTPAGE));
	}

	// ItemListener (combo-box)
	class ItemChangeListener implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent event) {
			// A combo-box change fires DESELECTED for the old item and SELECTED for the new one.
			// Filtering for SELECTED reloads the preset once per change.
			if (event.getStateChange() == ItemEvent.SELECTED) {
				Object item = event.getItem();
				settingSet.changeSettingSet(item.toString());
				refreshCheckBoxes();
			}
		}
	}

	// ActionListener (Button)
	class ButtonActionListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent event) {
			if (event.getSource() == save) {
				// Windows separators are appended, so the folder C:\FirefoxPortable becomes
				// C:\FirefoxPortable\Data\profile\prefs.js.
				PrefJsReader r = new PrefJsReader(Config.PORTABLE_APPS_PATH
						+ "\\Data\\profile\\prefs.js");

				// An existing prefs.js stops the run before anything is built or written, and the
				// process exits with status 1.
				if (r.isPrefFileExist()) {
					JOptionPane
							.showMessageDialog(
									null,
									"Führen Sie diese Software auf einem frischen "
											+ "FirefoxPortable-Profil aus! Die Software wird nun beendet!",
									"Fehler", JOptionPane.ERROR_MESSAGE);
					System.exit(1);
				}

				// The Setting starts from the reader, and each ticked option is applied to it in
				// the fixed order below.
				Setting s = new Setting(r);

				if (deactivateUpdates.isSelected()) {
					s.deactivateUpdates();
				}
				if (minimalisticLayout.isSelected()) {
					s.minimalisticLayout();
				}
				if (cacheKeeper.isSelected()) {
					s.cacheNotDelete();
				}
				// The two cache boxes are not mutually exclusive. If both are ticked,
				// cacheNotDelete runs first and cacheDelete runs after it.
				if (cacheDeleter.isSelected()) {
					s.cacheDelete();
				}
				if (rightclickDisable.isSelected()) {
					s.rightclickDisable();
				}
				if (kioskMode.isSelected()) {
					s.kioskMode();
				}
				if (redirector.isSelected()) {
					s.redirector();
				}
				// An empty field skips the start-page setting. A field holding only spaces is not
				// empty and is still passed on.
				if (!startpage.getText().equals("")) {
					s.startpage(startpage.getText());
				}

				// Writer takes the folder, the reader and the collected setting. Only after
				// writeOut returns is the success message shown and the process ended with status
				// 0.
				Writer w = new Writer(Config.PORTABLE_APPS_PATH, r, s);
				w.writeOut();

				JOptionPane.showMessageDialog(null,
						"Der FirefoxPortable wurde erfolgreich modifiziert!");
				System.exit(0);
			}
		}
	}
}
