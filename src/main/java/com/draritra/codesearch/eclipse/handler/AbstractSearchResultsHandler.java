package com.draritra.codesearch.eclipse.handler;

import com.draritra.codesearch.eclipse.model.SearchResultItem;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Base of the handlers that act on the search result selected in the Code Search view.
 */
public abstract class AbstractSearchResultsHandler extends AbstractHandler {

	/**
	 * Returns the first selected element when it is a search result item, else null.
	 */
	protected SearchResultItem getSelectedItem(ExecutionEvent event) {
		// Only the first element counts, so a multi-selection acts on its first item alone.
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			Object element = ((IStructuredSelection) selection).getFirstElement();
			if (element instanceof SearchResultItem) {
				return (SearchResultItem) element;
			}
		}
		// Null for an empty or non-structured selection, or when the first element is of another
		// type; callers have to check.
		return null;
	}
}
