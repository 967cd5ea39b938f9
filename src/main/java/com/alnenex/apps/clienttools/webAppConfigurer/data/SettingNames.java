/*
 * Keys of the options stored per profile in SettingSet.
 */
package com.alnenex.apps.clienttools.webAppConfigurer.data;

public enum SettingNames {
	DEACTIVATE_UPDATES,
	MINIMALISTIC_LAYOUT,
	CACHE_KEEPER,
	CACHE_DELETER,
	RIGHTCLICK_DISABLE,
	KIOSK_MODE,
	STARTPAGE,
	REDIRECTOR;
}
