/*
 * Holds a fixed INI text under the file name FirefoxPortable.ini, with one [FirefoxPortable]
 * section of directory, executable and flag settings; the getters come from SettingFile.
 */
package com.alnenex.apps.clienttools.webAppConfigurer.files;

/**
 * [FirefoxPortable]
 * FirefoxDirectory=App\firefox
 * ProfileDirectory=Data\profile
 * SettingsDirectory=Data\settings
 * PluginsDirectory=Data\plugins
 * FirefoxExecutable=firefox.exe
 * AdditionalParameters=
 * LocalHomepage=
 * DisableSplashScreen=false
 * AllowMultipleInstances=true
 * DisableIntelligentStart=false
 * SkipCompregFix=false
 * RunLocally=false
 */
public class FirefoxPortableINI extends SettingFile {
    public FirefoxPortableINI() {
        filename = "FirefoxPortable.ini";
        // Each line ends with \r\n, so the text has Windows line breaks; each doubled backslash
        // yields one, so App\\firefox is stored as App\firefox, and AdditionalParameters= keeps
        // its key with no value.
        content = "[FirefoxPortable]\r\n" + 
                  "FirefoxDirectory=App\\firefox\r\n" + 
                  "ProfileDirectory=Data\\profile\r\n" + 
                  "SettingsDirectory=Data\\settings\r\n" + 
                  "PluginsDirectory=Data\\plugins\r\n" + 
                  "FirefoxExecutable=firefox.exe\r\n" + 
                  "AdditionalParameters=\r\n" + 
                  "LocalHomepage=\r\n" + 
                  "DisableSplashScreen=false\r\n" + 
                  "AllowMultipleInstances=true\r\n" + 
                  "DisableIntelligentStart=false\r\n" + 
                  "SkipCompregFix=false\r\n" + 
                  "RunLocally=false\r\n" + 
                  "";
    }
}
