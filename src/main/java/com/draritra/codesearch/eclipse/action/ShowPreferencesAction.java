/*
 * Toolbar action for the search view that opens the Eclipse preferences dialog already pointed at
 * the plug-in's search preference page.
 */
package com.draritra.codesearch.eclipse.action;

import com.draritra.codesearch.eclipse.ui.SearchPreferencePage;
import com.draritra.codesearch.eclipse.ui.SearchView;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.dialogs.PreferencesUtil;

public class ShowPreferencesAction implements IViewActionDelegate {

	private SearchView fView;

	@Override
	public void run(IAction action) {
		// Depends on init having run first; fView stays null until the workbench calls it.
		Shell shell = fView.getViewSite().getShell();
		// The two null arguments mean that no other preference pages are filtered out and no data
		// is passed to the page.
		PreferenceDialog dlg = PreferencesUtil.createPreferenceDialogOn(shell, SearchPreferencePage.ID, null, null);
        dlg.open();
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) { }

	@Override
	public void init(IViewPart view) {
		// The cast requires the action to be contributed only to the search view.
		fView = (SearchView) view;
	}

}
