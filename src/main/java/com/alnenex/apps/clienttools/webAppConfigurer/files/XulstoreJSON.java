/*
 * Holds a fixed one-line JSON text for xulstore.json in the profile, keyed by browser.xul element
 * ids, with attribute values under each.
 */
package com.alnenex.apps.clienttools.webAppConfigurer.files;

/**
 * {"chrome://browser/content/browser.xul":{"navigator-toolbox":{"iconsize":"small"},"main-window":{"width":"1200","height":"645"},"ctraddon_addon-bar":{"collapsed":"true"},"sidebar-title":{"value":""}}}
 */
public class XulstoreJSON extends SettingFile {
    public XulstoreJSON() {
        filename = "Data\\profile\\xulstore.json";
        // Every value, including width 1200, height 645 and collapsed true, is a JSON string, not
        // a number or boolean.
        content = "{\"chrome://browser/content/browser.xul\":{\"navigator-toolbox\":{\"iconsize\":\"small\"},"+
            "\"main-window\":{\"width\":\"1200\",\"height\":\"645\"},\"ctraddon_addon-bar\":{\"collapsed\":\"true\"},"+
            "\"sidebar-title\":{\"value\":\"\"}}}";
    }
}
