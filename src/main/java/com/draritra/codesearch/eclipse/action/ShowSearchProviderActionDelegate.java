/*
 * Window-level action that opens the standard Eclipse Search dialog with the plug-in's search
 * provider page selected.
 */
package com.draritra.codesearch.eclipse.action;

import com.draritra.codesearch.eclipse.SNCCodeSearchPlugin;
import com.draritra.codesearch.eclipse.ui.SearchProviderPage;

import org.eclipse.jface.action.IAction;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.actions.ActionDelegate;

public class ShowSearchProviderActionDelegate extends ActionDelegate implements IWorkbenchWindowActionDelegate {

	@Override
	public void run(IAction action) {
		// The plug-in instance must be active, since getDefault returns null otherwise; the dialog
		// opens on the active window of its workbench.
		NewSearchUI.openSearchDialog(SNCCodeSearchPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow(), SearchProviderPage.ID);
	}

    /**
     * No window state is kept, because run looks up the active window on each call.
     */
    @Override
    public void init(IWorkbenchWindow window) {
    }
}
