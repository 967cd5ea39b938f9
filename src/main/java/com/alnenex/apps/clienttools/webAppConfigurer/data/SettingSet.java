/*
 * Keeps a fixed set of named option profiles, each a map from SettingNames to a value, all built
 * once in the constructor by getSettingSet. It also keeps the name of the selected profile,
 * starting at "--Standard--". Callers pick a profile with changeSettingSet and then query it with
 * isSettingSet or getSetting. A key the selected profile does not contain reads as null.
 */
package com.alnenex.apps.clienttools.webAppConfigurer.data;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public class SettingSet {
	private Map<String, Map<SettingNames, Object>> settings;
	/**
	 * Must be a key of settings: for any other name, settings.get returns null and isSettingSet
	 * throws a NullPointerException.
	 */
	private String curSettingSet;
	
	public SettingSet () {
		settings = new HashMap<String, Map<SettingNames, Object>>();
		settings.put("FaTeD", getSettingSet("FaTeD"));
		settings.put("Conti-CSTBRP (Desktop)", getSettingSet("Conti-CSTBRP (Desktop)"));
		settings.put("Conti-CSTBRP (Shopfloor)", getSettingSet("Conti-CSTBRP (Shopfloor)"));
		settings.put("Conti-Infosys", getSettingSet("Conti-Infosys"));
		settings.put("--Standard--", getSettingSet("--Standard--"));
		
		curSettingSet = "--Standard--";
	}
	
	/**
	 * Returns the map's live key view, in HashMap order rather than sorted.
	 */
	public Set<String> availableSettingSets(){
		return settings.keySet();
	}
	
	/**
	 * Return a Array. 
	 * This Array contains the Keys of the HashMap in alphabetic order
	 * @return String[] 
	 */
	public String[] availableSettingsArr(){
		// Sorts in natural, case-sensitive String order, so "--Standard--" comes first because '-'
		// precedes every letter.
		Object[] arr = settings.keySet().toArray();
		LinkedList<String> lst = new LinkedList<String>();
		for(int i=0; i<arr.length; i++){
			lst.add((String)arr[i]);
		}
		Collections.sort(lst);
		String[] arrRet = new String[arr.length];
		for(int i=0; i<arr.length; i++){
			arrRet[i] = lst.get(i);
		}
		return arrRet;
	}
	
	public void changeSettingSet (String newSettingSet){
		// The name is not checked against the known profiles.
		curSettingSet = newSettingSet;
	}
	
	public boolean isSettingSet (SettingNames settingName){
		return settings.get(curSettingSet).containsKey(settingName);
	}
	
	/**
	 * Values are Boolean or String; null covers both an absent key and no value.
	 */
	public Object getSetting(SettingNames settingName){
		if(isSettingSet(settingName)){
			return settings.get(curSettingSet).get(settingName);
		}
		return null;
	}
	
	/**
	 * Every profile starts with DEACTIVATE_UPDATES set to true and an empty STARTPAGE. The switch
	 * then adds profile-specific keys, and keys it does not add stay absent rather than false. An
	 * unknown name falls to default and keeps only those two entries.
	 */
	private Map<SettingNames, Object> getSettingSet (String set) {
		Map<SettingNames, Object> map = new HashMap<SettingNames, Object>();
		map.put(SettingNames.DEACTIVATE_UPDATES, true); // currently always true
		map.put(SettingNames.STARTPAGE, "");
		
			
		switch(set){
			case "Conti-Infosys":
				map.put(SettingNames.CACHE_DELETER, true);
				map.put(SettingNames.RIGHTCLICK_DISABLE, true);
				map.put(SettingNames.KIOSK_MODE, true);
				map.put(SettingNames.REDIRECTOR, true);
				map.put(SettingNames.STARTPAGE, "http://infoserver.intranet.example/infosys/view");
				break;
			case "Conti-CSTBRP (Desktop)":
				map.put(SettingNames.MINIMALISTIC_LAYOUT, true);
				map.put(SettingNames.STARTPAGE, "https://appserver.intranet.example/maschinenbelegung");
				break;
			case "Conti-CSTBRP (Shopfloor)":
				map.put(SettingNames.MINIMALISTIC_LAYOUT, true);
				map.put(SettingNames.STARTPAGE, "https://appserver.intranet.example/maschinenbelegung/shopfloor/#allocation/view/1");
				break;
			case "FaTeD":
				map.put(SettingNames.MINIMALISTIC_LAYOUT, true);
				map.put(SettingNames.CACHE_KEEPER, true);
				map.put(SettingNames.STARTPAGE, "https://webportal.example:8860/");
				break;
			case "--Standard--":
			default:
				return map;
		}
		return map;
	}
}
