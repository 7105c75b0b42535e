/*
 * Opens the workspace project whose name matches the selected search result item, turning a
 * CoreException from opening into an ExecutionException for the command framework.
 */
package com.draritra.codesearch.eclipse.handler.project;

import com.draritra.codesearch.eclipse.handler.AbstractSearchResultsHandler;
import com.draritra.codesearch.eclipse.model.SearchResultItem;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

public class OpenProjectHandler extends AbstractSearchResultsHandler {
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		SearchResultItem item = getSelectedItem(event);
		if (item == null) {
			return null;
		}
		
		System.out.println("Open project: " + item.toString());
		try {
			// getProject returns only a handle; whether a project of that name exists only shows
			// up when open is called.
			IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(item.getName());
			project.open(null);
		} catch (CoreException e) {
			throw new ExecutionException(e.getLocalizedMessage(), e);
		}
		
		return null; 
	}
}
