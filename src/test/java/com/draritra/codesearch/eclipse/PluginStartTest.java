/*
 * Checks that a SearchPreferenceStorage built over a preference store holding the Git password as
 * a plain preference reads that value back and leaves the plain store entry blank, so the password
 * no longer sits in plain preferences.
 */
package com.draritra.codesearch.eclipse;

import org.eclipse.jface.preference.IPreferenceStore;
import org.junit.Assert;
import org.junit.Test;

public class PluginStartTest {

	@Test
	public void startMovesLegacySecretIntoSecureStorage() {
		SNCCodeSearchPlugin plugin = SNCCodeSearchPlugin.getDefault();
		Assert.assertNotNull(plugin.getPreferenceStorage());
		IPreferenceStore store = plugin.getPreferenceStore();
		store.setValue(SearchPreferenceStorage.GIT_PASSWORD_PREF, "legacy-secret");

		SearchPreferenceStorage storage = new SearchPreferenceStorage(store);

		Assert.assertEquals("legacy-secret", storage.getValue(SearchPreferenceStorage.GIT_PASSWORD_PREF));
		Assert.assertEquals("", store.getString(SearchPreferenceStorage.GIT_PASSWORD_PREF));
	}
}
