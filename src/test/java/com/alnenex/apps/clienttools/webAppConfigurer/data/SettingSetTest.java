/*
 * Checks SettingSet's presets. The names come back sorted, with "--Standard--" first because '-'
 * sorts before letters. The default set turns updates off, leaves the minimal layout off and has
 * an empty start page. Switching to "FaTeD" replaces both the flags and the start page.
 */
package com.alnenex.apps.clienttools.webAppConfigurer.data;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SettingSetTest {

	@Test
	void presetsAreListedSortedAndFillTheirFlagsAndStartpage() {
		SettingSet set = new SettingSet();
		assertArrayEquals(new String[] { "--Standard--", "Conti-CSTBRP (Desktop)", "Conti-CSTBRP (Shopfloor)",
				"Conti-Infosys", "FaTeD" }, set.availableSettingsArr());
		assertTrue(set.isSettingSet(SettingNames.DEACTIVATE_UPDATES));
		assertFalse(set.isSettingSet(SettingNames.MINIMALISTIC_LAYOUT));
		assertEquals("", set.getSetting(SettingNames.STARTPAGE));

		set.changeSettingSet("FaTeD");
		assertTrue(set.isSettingSet(SettingNames.MINIMALISTIC_LAYOUT));
		assertTrue(set.isSettingSet(SettingNames.CACHE_KEEPER));
		// An option the preset leaves out reads as null, not as an empty string.
		assertNull(set.getSetting(SettingNames.KIOSK_MODE));
		assertEquals("https://webportal.example:8860/", set.getSetting(SettingNames.STARTPAGE));
	}
}
