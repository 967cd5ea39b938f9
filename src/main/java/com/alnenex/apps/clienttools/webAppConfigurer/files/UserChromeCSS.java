/*
 * Holds a fixed userChrome.css for the profile's chrome folder, whose one rule sets
 * display:none!important on #contentAreaContextMenu inside an @-moz-document block scoped to
 * browser.xul.
 */
package com.alnenex.apps.clienttools.webAppConfigurer.files;

/**
 * style removing firefox default contextmenu
 * 
 */
public class UserChromeCSS extends SettingFile {
    public UserChromeCSS() {
        filename = "Data\\profile\\chrome\\userChrome.css";
        // Lines end in \r\n; the escaped quotes become the plain quotes CSS needs around the
        // namespace URLs.
        content = "/*AGENT_SHEET*/\r\n" + 
                  "\r\n" + 
                  "@namespace url(\"http://www.mozilla.org/keymaster/gatekeeper/there.is.only.xul\");\r\n" + 
                  "@namespace html url(\"http://www.w3.org/1999/xhtml\")\r\n" + 
                  "\r\n" + 
                  ";@-moz-document url-prefix(chrome://browser/content/browser.xul){\r\n" + 
                  "\r\n" + 
                  "#contentAreaContextMenu {\r\n" + 
                  "display:none!important;}\r\n" + 
                  "\r\n" + 
                  "}";
    }
}
