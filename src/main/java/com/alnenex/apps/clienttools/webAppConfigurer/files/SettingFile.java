/*
 * Pairs a relative file name with its full text; subclasses set both, callers read both.
 */
package com.alnenex.apps.clienttools.webAppConfigurer.files;

public class SettingFile {

    protected String filename;
    protected String content;

    public String getFilename() {
        return filename;
    }

    public String getContent() {
        return content;
    }
}
