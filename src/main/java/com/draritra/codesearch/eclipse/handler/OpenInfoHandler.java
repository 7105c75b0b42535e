/*
 * Opens the selected search result in the default text editor through a
 * SearchResultInfoEditorInput, then retitles the workbench window with the result's name. execute
 * returns at once when nothing is selected. showResultContent works on the active window and page.
 */
package com.draritra.codesearch.eclipse.handler;

import com.draritra.codesearch.eclipse.SNCCodeSearchPlugin;
import com.draritra.codesearch.eclipse.model.SearchResultItem;
import com.draritra.codesearch.eclipse.ui.SearchResultInfoEditorInput;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class OpenInfoHandler extends AbstractSearchResultsHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {
		SearchResultItem item = getSelectedItem(event);
		if (item == null) {
			return null;
		}

		showResultContent(item, "org.eclipse.ui.DefaultTextEditor");
		return null;
	}

	private void showResultContent(SearchResultItem result, String editorID) {
		// Neither the active window nor its page is null-checked, so a call needs an open
		// workbench window with an active page.
		IWorkbenchWindow activeWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = activeWindow.getActivePage();

		try {
			// The window title changes only after the editor opened; a CoreException skips the
			// retitle and is logged.
			page.openEditor(new SearchResultInfoEditorInput(result), editorID);
			activeWindow.getShell().setText("Information for: " + result.getName());
		} catch (CoreException e) {
			SNCCodeSearchPlugin.getDefault().logError("Unable to open information for " + result.getName(), e);
		}
	}

}
