/*
 * Registers the git repository named by the selected search result in the repository view, without
 * cloning it or asking for a directory.
 */
package com.draritra.codesearch.eclipse.handler.repository;

import com.draritra.codesearch.eclipse.git.GitRepository;
import com.draritra.codesearch.eclipse.handler.AbstractSearchResultsHandler;
import com.draritra.codesearch.eclipse.model.SearchResultItem;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.osgi.service.prefs.BackingStoreException;

public class AddRepositoryHandler extends AbstractSearchResultsHandler {
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		SearchResultItem item = getSelectedItem(event);
		if (item == null) {
			return null;
		}
		
		System.out.println("Add repo: " + item.toString());

		try {
			// Add the repository to the repository view
			GitRepository repo = new GitRepository(item.getName());
			repo.addToRepositoryView();
		} catch (BackingStoreException e) {
			// A preference-store failure reaches the command framework as an ExecutionException.
			throw new ExecutionException("Error adding repository to workspace", e);
		}		
		
		return null; 
	}

}
