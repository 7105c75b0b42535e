package com.draritra.codesearch.eclipse.handler.file;

import com.draritra.codesearch.eclipse.handler.AbstractSearchResultsHandler;
import com.draritra.codesearch.eclipse.model.SearchResultItem;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

/**
 * Only prints the selected item; a null selection returns without output.
 */
public class ShowHistoryHandler extends AbstractSearchResultsHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {
		SearchResultItem item = getSelectedItem(event);
		if (item == null) {
			return null;
		}

		System.out.println("Show history: " + item.toString());
		return null;
	}
}
