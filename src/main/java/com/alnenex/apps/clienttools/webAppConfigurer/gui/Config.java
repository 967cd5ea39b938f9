/*
 * Holds the shared Firefox Portable folder path and the program version.
 */
package com.alnenex.apps.clienttools.webAppConfigurer.gui;

public class Config {
	public static String PORTABLE_APPS_PATH = "";
	public static String VERSION = "0.9.2";
}
