/*
 * Builds the text of a user.js preference file for the profile from a long fixed list of key/value
 * pairs. The constructor creates one PrefJsReader and passes every pair to it through the
 * user_pref helper, in source order. Only after the last pair does it read the reader's text,
 * once, into content. Values reach the reader as boxed Boolean, Integer or String through a single
 * Object parameter, and the text and the profile-relative path are then read through the
 * SettingFile getters.
 */
package com.alnenex.apps.clienttools.webAppConfigurer.files;

import com.alnenex.apps.clienttools.webAppConfigurer.data.PrefJsReader;

/**
 * Unlike the other SettingFile subclasses here, content is not a literal but comes from a reader
 * filled during construction.
 */
public class UserJS extends SettingFile {

    /**
     * Collects the pairs; only the constructor and user_pref use it, and it stays referenced after
     * content has been taken.
     */
    private PrefJsReader prefJS;

    /**
     * All work happens here, so each new UserJS builds a fresh reader and repeats every put; all
     * keys share the same extensions prefix.
     */
    public UserJS() {
        // Must run before any user_pref call, since user_pref dereferences prefJS and would throw
        // NullPointerException if it were still null.
        prefJS = new PrefJsReader("");
        // String values like small are passed as String; how they are quoted in the output is left
        // to putValue.
        user_pref("extensions.classicthemerestorer.nbiconsize", "small");
        // The literal false autoboxes to Boolean.FALSE through the Object parameter.
        user_pref("extensions.classicthemerestorer.tabcolor_def", false);
        user_pref("extensions.classicthemerestorer.bmbutpanelm", false);
        user_pref("extensions.classicthemerestorer.notabbg", false);
        user_pref("extensions.classicthemerestorer.nodevtheme", false);
        user_pref("extensions.classicthemerestorer.emptyfavicon2", false);
        // Colour values are strings of the form #RRGGBB, six hex digits after the hash, e.g.
        // #FFFFFF.
        user_pref("extensions.classicthemerestorer.ctabtsh", "#FFFFFF");
        user_pref("extensions.classicthemerestorer.tabtextsh_pen", false);
        user_pref("extensions.classicthemerestorer.appbutton", "appbutton_v2");
        user_pref("extensions.classicthemerestorer.noemptypticon", false);
        user_pref("extensions.classicthemerestorer.ctabheightcb", false);
        user_pref("extensions.classicthemerestorer.tabc_hov_unr", false);
        user_pref("extensions.classicthemerestorer.skipprintpr", false);
        user_pref("extensions.classicthemerestorer.tabtextc_def", false);
        user_pref("extensions.classicthemerestorer.notabfog", false);
        user_pref("extensions.classicthemerestorer.combrelstop", false);
        user_pref("extensions.classicthemerestorer.menupopupscr", false);
        // Many colours come as 1 and 2 pairs on the same base key, such as ctabunr2 #007700 here
        // and ctabunr1 #00FF00 further down; each half is its own key, so changing one leaves the
        // other as is.
        user_pref("extensions.classicthemerestorer.ctabunr2", "#007700");
        user_pref("extensions.classicthemerestorer.cappbutc2", "#007700");
        user_pref("extensions.classicthemerestorer.cntab2", "#007700");
        // alttabstb2 and alttabstb are separate keys; this one is true, while alttabstb, set
        // below, is false.
        user_pref("extensions.classicthemerestorer.alttabstb2", true);
        user_pref("extensions.classicthemerestorer.menubarnofog", false);
        user_pref("extensions.classicthemerestorer.iat_notf_vt", false);
        user_pref("extensions.classicthemerestorer.tabtextsh_hov", false);
        user_pref("extensions.classicthemerestorer.tabtextsh_act", false);
        user_pref("extensions.classicthemerestorer.ctab1", "#00FF00");
        user_pref("extensions.classicthemerestorer.alt_newtabp", false);
        user_pref("extensions.classicthemerestorer.tabcolor_hov", false);
        user_pref("extensions.classicthemerestorer.panelmenucol", false);
        user_pref("extensions.classicthemerestorer.hidezoomres", false);
        user_pref("extensions.classicthemerestorer.dblclnewtab", false);
        user_pref("extensions.classicthemerestorer.hideprbutton", false);
        user_pref("extensions.classicthemerestorer.backforward", false);
        user_pref("extensions.classicthemerestorer.feedinurl", false);
        user_pref("extensions.classicthemerestorer.extraurlkeycb", false);
        user_pref("extensions.classicthemerestorer.starinurl", false);
        user_pref("extensions.classicthemerestorer.e10stab_notd", false);
        user_pref("extensions.classicthemerestorer.invicoextrabar", false);
        // The integer literal 0 autoboxes to Integer, so it reaches the reader as a number, not a
        // Boolean or String.
        user_pref("extensions.classicthemerestorer.nbisizedelay", 0);
        user_pref("extensions.classicthemerestorer.bmarkoinpw", false);
        user_pref("extensions.classicthemerestorer.ntabcolor_hov", false);
        user_pref("extensions.classicthemerestorer.hidetbwot", true);
        user_pref("extensions.classicthemerestorer.hightabpososx", false);
        user_pref("extensions.classicthemerestorer.chevronfix", false);
        user_pref("extensions.classicthemerestorer.tabfbold_def", false);
        user_pref("extensions.classicthemerestorer.tabtextc_act", false);
        user_pref("extensions.classicthemerestorer.icopageinfo", false);
        user_pref("extensions.classicthemerestorer.highaddonsbar", false);
        user_pref("extensions.classicthemerestorer.tbsep_winc", false);
        user_pref("extensions.classicthemerestorer.invicotabsbar", false);
        user_pref("extensions.classicthemerestorer.tabtextc_unr", false);
        user_pref("extensions.classicthemerestorer.closeonleft", false);
        user_pref("extensions.classicthemerestorer.bf_space", false);
        user_pref("extensions.classicthemerestorer.noresizerxp", false);
        user_pref("extensions.classicthemerestorer.ctabhov1", "#FFFFBB");
        user_pref("extensions.classicthemerestorer.pananimation", true);
        user_pref("extensions.classicthemerestorer.hidetbwote", true);
        user_pref("extensions.classicthemerestorer.wincontrols", false);
        // Whole numbers such as 28 here, and 100 and 210 below, go in as bare Integer values with
        // no unit attached.
        user_pref("extensions.classicthemerestorer.ctabheight", 28);
        user_pref("extensions.classicthemerestorer.nonavborder", false);
        // An empty string is still a String, not null, so the key is passed to the reader like any
        // other.
        user_pref("extensions.classicthemerestorer.appbuttontxt", "");
        user_pref("extensions.classicthemerestorer.pmhidelabels", false);
        user_pref("extensions.classicthemerestorer.hideprivmask", false);
        user_pref("extensions.classicthemerestorer.nobookbarbg", false);
        // Choice settings use fixed string tokens such as altabico_white; this class does no check
        // on them, so the spelling must match exactly.
        user_pref("extensions.classicthemerestorer.altabico", "altabico_white");
        user_pref("extensions.classicthemerestorer.altmenubarpos", false);
        user_pref("extensions.classicthemerestorer.ctabacttsh", "#FFFFFF");
        user_pref("extensions.classicthemerestorer.closetab", "closetab_default");
        user_pref("extensions.classicthemerestorer.ctabunr1", "#00FF00");
        user_pref("extensions.classicthemerestorer.tabtextc_pen", false);
        user_pref("extensions.classicthemerestorer.appbutmhi", false);
        user_pref("extensions.classicthemerestorer.nav_txt_ico", "icons");
        // padlockex is a Boolean, while padlock, set below, takes a token string; related names do
        // not share a type.
        user_pref("extensions.classicthemerestorer.padlockex", true);
        user_pref("extensions.classicthemerestorer.ctabact2", "#FF0000");
        user_pref("extensions.classicthemerestorer.mbarforceleft", false);
        user_pref("extensions.classicthemerestorer.invicobookbar", false);
        user_pref("extensions.classicthemerestorer.altmenubarpos2", false);
        user_pref("extensions.classicthemerestorer.smallnavbut", false);
        user_pref("extensions.classicthemerestorer.ctabactt", "#000000");
        user_pref("extensions.classicthemerestorer.alttabstb", false);
        user_pref("extensions.classicthemerestorer.invicoaddonbar", false);
        user_pref("extensions.classicthemerestorer.tabcolor_act", false);
        // mbarposition and mbarpositionl, set later, get the same token toolbar-menubar but are
        // distinct keys.
        user_pref("extensions.classicthemerestorer.mbarposition", "toolbar-menubar");
        user_pref("extensions.classicthemerestorer.ctabmwidth", 100);
        user_pref("extensions.classicthemerestorer.urlbardropm", false);
        user_pref("extensions.classicthemerestorer.ctabunrtsh", "#FFFFFF");
        user_pref("extensions.classicthemerestorer.tabmokcolor", false);
        user_pref("extensions.classicthemerestorer.nonavbarbg", false);
        user_pref("extensions.classicthemerestorer.verifiedcolors", false);
        user_pref("extensions.classicthemerestorer.ctabt", "#000000");
        user_pref("extensions.classicthemerestorer.tabtextsh_unr", false);
        user_pref("extensions.classicthemerestorer.bfurlbarfix", false);
        user_pref("extensions.classicthemerestorer.invicomenubar", false);
        user_pref("extensions.classicthemerestorer.tabs", "tabs_default");
        user_pref("extensions.classicthemerestorer.mbarforceright", false);
        user_pref("extensions.classicthemerestorer.closeabarbut", false);
        user_pref("extensions.classicthemerestorer.inviconavbar", false);
        user_pref("extensions.classicthemerestorer.tabmokcolor2", false);
        user_pref("extensions.classicthemerestorer.closealt", false);
        user_pref("extensions.classicthemerestorer.tabc_act_tb", false);
        user_pref("extensions.classicthemerestorer.hidenavbar", true);
        user_pref("extensions.classicthemerestorer.ctabwidth", 210);
        user_pref("extensions.classicthemerestorer.tabfbold_unr", false);
        user_pref("extensions.classicthemerestorer.contextitem", false);
        user_pref("extensions.classicthemerestorer.tabcolor_unr", false);
        user_pref("extensions.classicthemerestorer.cpanelmenus", false);
        user_pref("extensions.classicthemerestorer.tabfbold_pen", false);
        user_pref("extensions.classicthemerestorer.cntabhov1", "#FFFFBB");
        user_pref("extensions.classicthemerestorer.tabmokcolor3", false);
        user_pref("extensions.classicthemerestorer.mbarpositionl", "toolbar-menubar");
        user_pref("extensions.classicthemerestorer.noconicons", false);
        user_pref("extensions.classicthemerestorer.appbuttonc", "appbuttonc_orange");
        user_pref("extensions.classicthemerestorer.throbberalt", false);
        user_pref("extensions.classicthemerestorer.tabfita_pen", false);
        user_pref("extensions.classicthemerestorer.ctabpent", "#000000");
        user_pref("extensions.classicthemerestorer.hidetbwote2", true);
        user_pref("extensions.classicthemerestorer.closetabhfl", false);
        user_pref("extensions.classicthemerestorer.appbclmmenus", true);
        user_pref("extensions.classicthemerestorer.notextshadow", false);
        user_pref("extensions.classicthemerestorer.padlock", "padlock_default");
        user_pref("extensions.classicthemerestorer.hidesbclose", false);
        user_pref("extensions.classicthemerestorer.ctabhovtsh", "#FFFFFF");
        user_pref("extensions.classicthemerestorer.tabfbold_act", false);
        user_pref("extensions.classicthemerestorer.addonbarfs", false);
        user_pref("extensions.classicthemerestorer.alt_addonsp", false);
        user_pref("extensions.classicthemerestorer.tabtextc_hov", false);
        user_pref("extensions.classicthemerestorer.ctabpen2", "#007700");
        user_pref("extensions.classicthemerestorer.ctabact1", "#FF8800");
        user_pref("extensions.classicthemerestorer.bmbutnotext", false);
        user_pref("extensions.classicthemerestorer.tabfbold_hov", false);
        // tabsontop gets the string unset rather than a Boolean, so it is string-valued even
        // though most of its neighbours are flags.
        user_pref("extensions.classicthemerestorer.tabsontop", "unset");
        user_pref("extensions.classicthemerestorer.noaddonbarbg", false);
        user_pref("extensions.classicthemerestorer.toolsitem", true);
        user_pref("extensions.classicthemerestorer.tabfita_def", false);
        user_pref("extensions.classicthemerestorer.svgfilters", false);
        user_pref("extensions.classicthemerestorer.ctabunrt", "#000000");
        user_pref("extensions.classicthemerestorer.cappbutc1", "#00FF00");
        user_pref("extensions.classicthemerestorer.ctab2", "#007700");
        user_pref("extensions.classicthemerestorer.menubarfs", false);
        user_pref("extensions.classicthemerestorer.faviconurl", false);
        user_pref("extensions.classicthemerestorer.activndicat", false);
        user_pref("extensions.classicthemerestorer.bmanimation", true);
        user_pref("extensions.classicthemerestorer.ctabpen1", "#00FF00");
        user_pref("extensions.classicthemerestorer.cuibuttons", true);
        user_pref("extensions.classicthemerestorer.aerocolors", false);
        user_pref("extensions.classicthemerestorer.ctabpentsh", "#FFFFFF");
        user_pref("extensions.classicthemerestorer.tabcolor_pen", false);
        user_pref("extensions.classicthemerestorer.hideurelstop", false);
        // tabmokcolor through tabmokcolor4 are four separate Boolean keys, all set to false.
        user_pref("extensions.classicthemerestorer.tabmokcolor4", false);
        user_pref("extensions.classicthemerestorer.tabfita_act", false);
        user_pref("extensions.classicthemerestorer.puictrbutton", false);
        user_pref("extensions.classicthemerestorer.cntab1", "#00FF00");
        user_pref("extensions.classicthemerestorer.ctabhov2", "#FFFF00");
        user_pref("extensions.classicthemerestorer.appbutbdl", false);
        user_pref("extensions.classicthemerestorer.tabc_hov_unl", false);
        user_pref("extensions.classicthemerestorer.ctabhovt", "#000000");
        user_pref("extensions.classicthemerestorer.tabfita_hov", false);
        user_pref("extensions.classicthemerestorer.emptyfavicon", false);
        user_pref("extensions.classicthemerestorer.tabfita_unr", false);
        user_pref("extensions.classicthemerestorer.ntabcolor_def", false);
        user_pref("extensions.classicthemerestorer.nonavtbborder", true);
        user_pref("extensions.classicthemerestorer.cntabhov2", "#FFFF00");
        user_pref("extensions.classicthemerestorer.findbar", "findbar_default");
        user_pref("extensions.classicthemerestorer.tbconmenu", false);
        // Another empty String value; like appbuttontxt, it is passed rather than omitted.
        user_pref("extensions.classicthemerestorer.athrobberurl", "");
        user_pref("extensions.classicthemerestorer.statusbar", true);
        // am_extrabars takes Integer 1, not Boolean true; changing it to true would change the
        // value's type.
        user_pref("extensions.classicthemerestorer.am_extrabars", 1);
        user_pref("extensions.classicthemerestorer.appmenuitem", true);
        user_pref("extensions.classicthemerestorer.altmenubar", false);
        user_pref("extensions.classicthemerestorer.nbcompact", false);
        user_pref("extensions.classicthemerestorer.hide_bf_popup", false);
        user_pref("extensions.classicthemerestorer.tabtextsh_def", false);
        // Last pair; any new pair must go above the getContents call, or it will not appear in
        // content.
        user_pref("extensions.classicthemerestorer.dblclclosefx", false);
        // Read exactly once, after all pairs; content keeps the returned String, so later putValue
        // calls could not alter it.
        content = prefJS.getContents();
        // Set after content here, but the two fields are independent, so the order of these
        // assignments has no effect.
        filename = "Data\\profile\\user.js";
    }
    
    /**
     * Shaped like a user.js entry so each call reads like one; the Object parameter lets one
     * method accept Boolean, Integer and String.
     */
    private void user_pref(String key, Object value) {
        // Passes key and value on unchanged; no validation or key prefixing happens in this class.
        prefJS.putValue(key, value);
    }
}
