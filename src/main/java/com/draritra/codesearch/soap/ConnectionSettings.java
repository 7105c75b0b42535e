/*
 * Immutable holder of the user name, password and server base URL that a SOAP client copies into a
 * service stub's request context before each call.
 */
package com.draritra.codesearch.soap;

public class ConnectionSettings {
    
    private final String fUser;
    private final String fPassword;
    private final String fServerUrl;

    public ConnectionSettings(String user, String password, String serverUrl) {
        fUser = user;
        fPassword = password;
        fServerUrl = serverUrl;
    }

    public String getUser() {
        return fUser;
    }

    public String getPassword() {
        return fPassword;
    }

    public String getServerUrl() {
        return fServerUrl;
    }
}
