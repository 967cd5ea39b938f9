/*
 * Holds a fixed JSON text with one redirect rule, stored at a profile-relative path and read
 * through the SettingFile getters.
 */
package com.alnenex.apps.clienttools.webAppConfigurer.files;

public class RedirectorRJSON extends SettingFile {
    public RedirectorRJSON() {
        // Windows-style separators, one backslash each after escaping.
        filename = "Data\\profile\\redirector.rjson";
        // The pieces are joined with no line breaks, so the text is one line; the indenting spaces
        // stay, as legal whitespace between JSON tokens.
        content = "{"+
        "    \"createdBy\": \"Redirector v2.7.1\","+
        "    \"createdAt\": \"2015-05-24T23:33:49.073Z\","+
        "    \"redirects\": ["+
        "        {"+
        "            \"exampleUrl\": \"http://legacy-portal.example:8080/app/main?fn=mainframe&main=?fn~login\","+
        "            \"includePattern\": \"fn~login\","+
        "            \"excludePattern\": \"\","+
        "            \"redirectUrl\": \"http://viewer-host.example/infosys/view\","+
        "            \"patternType\": \"R\","+
        "            \"unescapeMatches\": false,"+
        "            \"escapeMatches\": false,"+
        "            \"disabled\": false"+
        "        }"+
        "    ]"+
        "}";
    }
}
