/*
 * Keeps the search and Git settings, routing each known setting by its definition either to the
 * plug-in's plain preference store or to an Eclipse secure-storage node named after the plug-in
 * ID. The constructor first registers every definition with its default, then moves any secure
 * setting still held in plain form into secure storage. getValue and setValue follow the same
 * routing, and ids without a definition are ignored.
 */
package com.draritra.codesearch.eclipse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.equinox.security.storage.ISecurePreferences;
import org.eclipse.equinox.security.storage.SecurePreferencesFactory;
import org.eclipse.equinox.security.storage.StorageException;
import org.eclipse.jface.preference.IPreferenceStore;

public class SearchPreferenceStorage {

	public static final String SERVER_URL_PREF    = "Server URL";
	public static final String USER_PREF          = "User";
	public static final String PASSWORD_PREF      = "Password";
	public static final String DEFAULT_DIRECTORY  = "Default Directory";
	public static final String GIT_PROTOCOL		  = "Git Protocol";
	public static final String GIT_USER_PREF	  = "HTTPS User";
	public static final String GIT_PASSWORD_PREF  = "HTTPS Password";
	public static final String GIT_PASSPHRASE     = "SSH Passphrase";

	private final IPreferenceStore  fStore;
	private final ISecurePreferences fSecureStore;

	/**
	 * Maps each setting id to whether it is secret and what its default is; ids missing from this
	 * map are treated as unknown by every accessor.
	 */
	private Map<String, PreferenceDefinition> fPreferences = new HashMap<>();

	public SearchPreferenceStorage(IPreferenceStore preferenceStore) {
		fStore = preferenceStore;
		fSecureStore = SecurePreferencesFactory.getDefault()
				.node(SNCCodeSearchPlugin.getID());
		// Definitions must exist before the legacy conversion, since that step walks this map to
		// find the secure ids.
		setPreferenceDefaults();
		convertLegacyPreferences();
	}

	private void setPreferenceDefaults() {
		fPreferences.put(SERVER_URL_PREF, new PreferenceDefinition(false, "https://codesearch.example"));
		// The user name defaults to the operating-system login name from the user.name property.
		fPreferences.put(USER_PREF, new PreferenceDefinition(true, System.getProperty("user.name")));
		fPreferences.put(PASSWORD_PREF, new PreferenceDefinition(true, ""));
		String dir = System.getProperty("user.home") + "/git";
		fPreferences.put(DEFAULT_DIRECTORY, new PreferenceDefinition(false, dir));
		fPreferences.put(GIT_PROTOCOL, new PreferenceDefinition(false, "https"));
		fPreferences.put(GIT_USER_PREF, new PreferenceDefinition(true, ""));
		fPreferences.put(GIT_PASSWORD_PREF, new PreferenceDefinition(true, ""));
		fPreferences.put(GIT_PASSPHRASE, new PreferenceDefinition(true, ""));
	}

	/**
	 * Unknown ids give null. Secure ids read from secure storage and fall back to the registered
	 * default, giving null if storage fails. Plain ids use the stored string only when the store
	 * contains the key; otherwise they use the registered default, e.g. DEFAULT_DIRECTORY gives
	 * "<user.home>/git".
	 */
	public String getValue(String prefId) {
		PreferenceDefinition pref = fPreferences.get(prefId);
		if (pref == null) return null;
		if (pref.isSecure()) {
			try {
				return fSecureStore.get(prefId, pref.getDefaultValue());
			} catch (StorageException e) {
				SNCCodeSearchPlugin.getDefault().logError("Storage Exception getting secure preference: " + prefId, e);
				return null;
			}
		} else {
			return fStore.contains(prefId) ? fStore.getString(prefId) : getDefaultValue(prefId);
		}
	}

	/**
	 * Unlike getValue, an unknown id yields an empty string rather than null.
	 */
	public String getDefaultValue(String prefId) {
		PreferenceDefinition pref = fPreferences.get(prefId);
		if (pref == null) return "";
		return pref.getDefaultValue();
	}

	/**
	 * Unknown ids are silently dropped. Secure values are stored encrypted (third argument true)
	 * and flushed at once, and failures are only logged. Plain values are handed to the preference
	 * store, which this method does not save.
	 */
	public void setValue(String prefId, String value) {
		PreferenceDefinition pref = fPreferences.get(prefId);
		if (pref == null) return;
		if (pref.isSecure()) {
			try {
				fSecureStore.put(prefId, value, true);
				fSecureStore.flush();
			} catch (StorageException e) {
				SNCCodeSearchPlugin.getDefault().logError("Storage Exception setting secure preference: " + prefId, e);
			} catch (IOException e) {
				SNCCodeSearchPlugin.getDefault().logError("Storage Exception setting secure preference: " + prefId, e);
			}
		} else {
			fStore.setValue(prefId, value);
		}
	}

	/**
	 * For each secure id found in the plain store with a value other than its plain default, e.g.
	 * "Password" set to a non-empty string, the value is copied into secure storage and the plain
	 * entry is reset to its default. A single flush runs at the end, and only if at least one
	 * value moved.
	 */
	private void convertLegacyPreferences() {
		boolean flush = false;
		for (Map.Entry<String, PreferenceDefinition> entry : fPreferences.entrySet()) {
			if (entry.getValue().isSecure()) {
				String prefId = entry.getKey();
				if (fStore.contains(prefId)) {
					String defValue = fStore.getDefaultString(prefId);
					String value = fStore.getString(prefId);
					if (!defValue.equals(value)) {
						try {
							fSecureStore.put(prefId, value, true);
							flush = true;
							fStore.setValue(prefId, defValue);
						} catch (StorageException e) {
							SNCCodeSearchPlugin.getDefault().logError("Storage Exception moving legacy preference to secure storage: " + prefId, e);
						}
					}
				}
			}
		}
		if (flush) {
			try {
				fSecureStore.flush();
			} catch (IOException e) {
				SNCCodeSearchPlugin.getDefault().logError("Storage Exception flushing legacy preferences to secure storage", e);
			}
		}
	}

	/**
	 * Immutable pair of the secret flag and the default value for one setting id.
	 */
	final class PreferenceDefinition {
		final boolean fSecure;
		final String  fDefaultValue;

		PreferenceDefinition(boolean secure, String defaultValue) {
			fSecure = secure;
			fDefaultValue = defaultValue;
		}

		boolean isSecure() { return fSecure; }
		String  getDefaultValue() { return fDefaultValue; }
	}

}
