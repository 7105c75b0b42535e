package com.draritra.codesearch.eclipse;

/**
 * Points the plug-in's settings at the stand-in server that test.sh starts (stubs/run.sh), with
 * the credentials it was started with.
 */
public class StandIn {

	public static final String USER = "USERNAME_PLACEHOLDER";
	public static final String PASSWORD = "PASSWORD_PLACEHOLDER";

	/**
	 * Writes into the plug-in's one shared storage, so the values stay for every later test. The
	 * same password serves the search server and Git over https; passing "wrong" makes both
	 * refuse.
	 */
	public static SearchPreferenceStorage use(String password) {
		SearchPreferenceStorage storage = SNCCodeSearchPlugin.getDefault().getPreferenceStorage();
		storage.setValue(SearchPreferenceStorage.SERVER_URL_PREF, "https://codesearch.example");
		storage.setValue(SearchPreferenceStorage.USER_PREF, USER);
		storage.setValue(SearchPreferenceStorage.PASSWORD_PREF, password);
		storage.setValue(SearchPreferenceStorage.GIT_PROTOCOL, "https");
		storage.setValue(SearchPreferenceStorage.GIT_USER_PREF, USER);
		storage.setValue(SearchPreferenceStorage.GIT_PASSWORD_PREF, password);
		return storage;
	}
}
