/*
 * Runs the Code Search view. It wires the result tree viewer with content and label providers, a
 * double-click listener and a context menu, and starts a search when Enter is released in either
 * search field. A search encodes the query, shows a progress string as the viewer input, fetches
 * records over SOAP on a background thread, and groups them into root, repository, project and
 * file items. The tree, or an error string, is then posted back on the UI thread. A search counter
 * shared by both threads discards the results of superseded searches.
 */
package com.draritra.codesearch.eclipse.ui;

import com.draritra.codesearch.eclipse.SNCCodeSearchPlugin;
import com.draritra.codesearch.eclipse.model.SearchResultFile;
import com.draritra.codesearch.eclipse.model.SearchResultItem;
import com.draritra.codesearch.eclipse.model.SearchResultProject;
import com.draritra.codesearch.eclipse.model.SearchResultRepository;
import com.draritra.codesearch.eclipse.model.SearchResultRoot;
import com.draritra.codesearch.soap.SearchSoapClient;
import com.draritra.codesearch.soap.generated.file.GetRecordsResponse;

import java.util.List;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.part.ViewPart;

/**
 * This class has all logic and composition of the Code Search 
 * main view. The UI is isolated into the SearchViewControl class.
 */
public class SearchView extends ViewPart {

	public static final String ID = "com.draritra.codesearch.eclipse.ui.SearchView";

	private SearchViewControl fSearchViewControl;
	/** Counts the searches started; only the latest one may set the viewer's input. */
	private int fSearchCount;
	
	public SearchView() {
	}

	public void createPartControl(Composite parent) {
		// The control must be built first, since resultViewer() reads the viewer from it.
		fSearchViewControl = new SearchViewControl(parent);
		resultViewer().setContentProvider(new ResultTreeContentProvider());
		resultViewer().setLabelProvider(new ResultTreeLabelProvider());
		resultViewer().addDoubleClickListener(new SearchResultActionListener());
		
		KeyAdapter keyListener = new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				// Fires on release of Enter in either field and searches with the current text of
				// both fields.
				if (e.keyCode == SWT.CR) {
					doTextSearch(fSearchViewControl.getKeywordTerms(), fSearchViewControl.getContainsTerms());
				}
			}
		};
		
		fSearchViewControl.addKeyListener(keyListener);

		// Context menu, MenuManager, site, selection provider for the tree view 
		MenuManager menuManager = new MenuManager();
		Menu menu = menuManager.createContextMenu(resultViewer().getControl());
		resultViewer().getControl().setMenu(menu);
		// Registering the menu lets other contributions extend it; the selection provider exposes
		// the tree selection to the workbench.
		getSite().registerContextMenu(menuManager, resultViewer());
		getSite().setSelectionProvider(resultViewer());
	}
	
	/**
	 * Fills both fields first, so the view shows the terms being searched, then runs the same
	 * search as pressing Enter.
	 */
	void doFilteredTextSearch(String keywords, String contains) {
		fSearchViewControl.setKeywordSearch(keywords);
		fSearchViewControl.setContainsSearch(contains);
		doTextSearch(keywords, contains);
	}

	private void doTextSearch(final String keywords, final String contains) {
		final String searchQuery = SearchSoapClient.buildEncodedQuery(keywords, contains);
		// An empty encoded query returns with the viewer unchanged and the counter not
		// incremented.
		if(searchQuery.isEmpty()) return;
		final HighlightMarker hiliteMarker = HighlightMarker.buildHiliteMarker(keywords, contains);
		final String searchTerms = buildQueryTerms(keywords, contains);
		final int limit = SNCCodeSearchPlugin.getDefault().getMaxSearchResultsToRetrieve();
		// Incremented on the UI thread before the worker starts. If searches 1 and 2 start and
		// search 1 finishes later, its runnable sees 1 against fSearchCount 2 and drops its
		// result.
		final int search = ++fSearchCount;
		// While a search runs, the viewer input is a plain String, so the content provider must
		// accept strings as well as result items.
		resultViewer().setInput(new StringBuilder("Performing text search for ").append(searchTerms).append(" with limit of ").append(limit).append("...").toString());
		
		Thread searchThread = new Thread() {
			
			List<GetRecordsResponse.GetRecordsResult> results;
			Object dataset;
			
			public void run() {
				getPlugin().logInfo(new StringBuilder("Ready to send text search request to glide instance for search query ").append(searchQuery).append("...").toString());
				try {
					long startTime = System.currentTimeMillis();
					results = getPlugin().buildSoapClient().searchText(searchQuery, limit);
					// Whole seconds, truncated: 1999 ms logs as 1.
					long searchDuration = (System.currentTimeMillis() - startTime) / 1000;
					getPlugin().logInfo(new StringBuilder("Found ").append(results.size()).append(" matches for ").append(searchQuery).append(". Search duration: ").append(searchDuration).append(" seconds.").toString());
					dataset = buildStructuredResultDataset(results, hiliteMarker);
				} catch (Throwable e) {
					getPlugin().logError(e.getMessage(), e);
					dataset = new StringBuilder("ERROR: ").append(e.getMessage()).toString();
				}
				// Viewer input can be changed only on the UI thread, so the result is handed back
				// through asyncExec, unless a later search has started since.
				Display.getDefault().asyncExec(new Runnable(){
					public void run() {
						if (search == fSearchCount) resultViewer().setInput(dataset);
					}});
			}
		};
		searchThread.start();
	}

	/**
	 * Joins the non-empty parts for the progress message: keywords "a" and contains "b" give
	 * keywords "a" AND File Content CONTAINS "b"; if only one is non-empty, no AND is added.
	 */
	private String buildQueryTerms(final String keywords,
			final String contains) {
		StringBuilder result = new StringBuilder();
		if(!keywords.isEmpty()){
			result.append("keywords \"");
			result.append(keywords);
			result.append("\"");
		}
		if(!contains.isEmpty()){
			if(result.length() > 0){
				result.append(" AND ");
			}
			result.append("File Content CONTAINS \"");
			result.append(contains);
			result.append("\"");
		}
		
		return result.toString();
	}

	private SNCCodeSearchPlugin getPlugin() {
		return SNCCodeSearchPlugin.getDefault();
	}

	/**
	 * Repositories and projects are found by name with getChild and are created only when missing.
	 * Each new item is given its parent and is not added in any other way here, so grouping
	 * depends on its constructor attaching it. A repository or project takes the sys id of the
	 * first record that creates it.
	 */
	private SearchResultItem buildStructuredResultDataset(List<GetRecordsResponse.GetRecordsResult> results, final HighlightMarker hiliteMarker) {
		SearchResultItem dataset = new SearchResultRoot(hiliteMarker);
		for(GetRecordsResponse.GetRecordsResult resultData : results){
			String repoName = resultData.getURepoName();
			SearchResultItem repoResults = dataset.getChild(repoName);
			if(repoResults == null){
				repoResults = new SearchResultRepository(resultData.getSysId(), repoName, dataset, hiliteMarker);
			}
			SearchResultItem projResults = repoResults.getChild(resultData.getUProjectName());
			if(projResults == null){
				projResults = new SearchResultProject(resultData.getSysId(), resultData.getUProjectName(), repoResults, hiliteMarker);
			}
			new SearchResultFile(resultData.getSysId(), resultData.getUFileName(), projResults, hiliteMarker, resultData.getUFilePath(), resultData.getUFileExtension(), resultData.getUFileContent(), resultData.getUFilePackage());
		}
		return dataset;
	}

	/**
	 * Valid only after createPartControl has built the control.
	 */
	public TreeViewer resultViewer() {
		return fSearchViewControl.getResultViewer();
	}

	public void setFocus() {
		fSearchViewControl.setFocus();
	}
	
}
