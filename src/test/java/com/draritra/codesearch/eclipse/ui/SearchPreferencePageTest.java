/*
 * Builds the preference page into a shell owned by the workbench window and reads its Text fields
 * in tree order. It replaces the password that StandIn stored, saves with performOk, and checks
 * that a SOAP client built afterwards gets search results. Choosing ssh swaps which Git fields are
 * enabled. performDefaults resets the fields but leaves the stored password alone.
 */
package com.draritra.codesearch.eclipse.ui;

import com.draritra.codesearch.eclipse.SNCCodeSearchPlugin;
import com.draritra.codesearch.eclipse.SearchPreferenceStorage;
import com.draritra.codesearch.eclipse.StandIn;
import com.draritra.codesearch.eclipse.Ui;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.junit.Assert;
import org.junit.Test;

public class SearchPreferencePageTest {

	@Test
	public void storedSettingsReachTheClientAndDefaultsResetTheFields() {
		StandIn.use("wrong");
		Shell shell = Ui.sync(() -> new Shell(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell()));
		SearchPreferencePage page = new SearchPreferencePage();
		List<Text> fields = Ui.sync(() -> {
			page.init(PlatformUI.getWorkbench());
			page.createControl(shell);
			return Ui.find(shell, Text.class);
		});
		// The third Text field shows the stored password, here the refused one set just above.
		Assert.assertEquals("wrong", Ui.sync(() -> fields.get(2).getText()));
		Assert.assertTrue(Ui.sync(() -> Ui.find(shell, Label.class).stream()
				.anyMatch(l -> l.getText().contains("Default Directory:") && l.getText().contains("secure storage"))));

		Ui.run(() -> {
			fields.get(2).setText(StandIn.PASSWORD);
			// performOk writes the fields to the preference storage; buildSoapClient reads them
			// from there, so its search only succeeds with the corrected password.
			page.performOk();
		});
		SearchPreferenceStorage storage = SNCCodeSearchPlugin.getDefault().getPreferenceStorage();
		Assert.assertEquals(StandIn.PASSWORD, storage.getValue(SearchPreferenceStorage.PASSWORD_PREF));
		Assert.assertFalse(SNCCodeSearchPlugin.getDefault().buildSoapClient().searchText("123TEXTQUERY321=glide", 5).isEmpty());

		Ui.run(() -> {
			Button ssh = Ui.find(shell, Button.class).stream().filter(b -> "ssh".equals(b.getText())).findFirst().get();
			ssh.setSelection(true);
			// Sets the radio button and sends its Selection event by hand, since setSelection
			// alone fires no listener.
			ssh.notifyListeners(SWT.Selection, null);
		});
		Assert.assertFalse(Ui.sync(() -> fields.get(4).isEnabled()));
		Assert.assertTrue(Ui.sync(() -> fields.get(6).isEnabled()));
		// performDefaults resets the fields on screen, but the stored password stays as saved
		// until the next performOk.
		Ui.run(() -> page.performDefaults());
		Assert.assertEquals("https://codesearch.example", Ui.sync(() -> fields.get(0).getText()));
		Assert.assertEquals("", Ui.sync(() -> fields.get(2).getText()));
		Assert.assertTrue(Ui.sync(() -> fields.get(4).isEnabled()));
		Assert.assertEquals(StandIn.PASSWORD, storage.getValue(SearchPreferenceStorage.PASSWORD_PREF));
		Ui.run(shell::dispose);
	}
}
