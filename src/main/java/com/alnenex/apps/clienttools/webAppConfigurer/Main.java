/*
 * Starts the program by constructing MainFrame and nothing more.
 */
package com.alnenex.apps.clienttools.webAppConfigurer;

import com.alnenex.apps.clienttools.webAppConfigurer.gui.MainFrame;

public class Main {
	public static void main(String[] args) {
		new MainFrame();
	}
}
