package com.draritra.codesearch.eclipse.handler.view;

import com.draritra.codesearch.eclipse.ui.SearchView;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler to collapse all search result nodes.
 */
public class CollapseSearchResultsHandler extends AbstractHandler {

  /**
   * Collapses every node of the search results tree; does nothing to the results themselves.
   */
  @Override
  public Object execute(ExecutionEvent event) throws ExecutionException {
    // Get handle to search view part
    IViewPart view = HandlerUtil.getActiveWorkbenchWindow(event).getActivePage()
        .findView(SearchView.ID);
    // The cast assumes the view is open in the active page; findView returns null when it is not,
    // and the next call would then fail.
    SearchView searchView = (SearchView) view;

    // Collapse all nodes in search results view
    searchView.resultViewer().collapseAll();

    return null;
  }
}
