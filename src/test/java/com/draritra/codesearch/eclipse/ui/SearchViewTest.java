/*
 * Runs searches against the server that StandIn configures and compares results as bracketed tree
 * strings. search() clears the viewer, types into the view's two StyledText fields, sends Enter,
 * waits for a result item and renders its tree. pressEnter and fields do the typing and field
 * lookup for both search and the tests that expect no results or an error row.
 * SearchResultActionsTest calls search in its setup.
 */
package com.draritra.codesearch.eclipse.ui;

import com.draritra.codesearch.eclipse.SNCCodeSearchPlugin;
import com.draritra.codesearch.eclipse.SearchPreferenceStorage;
import com.draritra.codesearch.eclipse.StandIn;
import com.draritra.codesearch.eclipse.Ui;
import com.draritra.codesearch.eclipse.model.SearchResultItem;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.Assert;
import org.junit.Test;

/**
 * Searches from the Code Search view and from the Search dialog page against the stand-in server.
 */
public class SearchViewTest {

	/**
	 * The expected tree for "glide instance": one repository, one project and two files, in the
	 * order the view shows them.
	 */
	static final String PAAS_TREE = "[glide [glide-paas [glide/glide-paas/config/paas.properties, glide/glide-paas/scripts/paas.js]]]";

	@Test
	public void enterInTheViewSearchesAndTreeExpandsAndCollapses() {
		StandIn.use(StandIn.PASSWORD);
		SearchView view = Ui.sync(() -> SNCCodeSearchPlugin.getDefault().showSearchView());

		Assert.assertEquals(PAAS_TREE, search(view, "glide instance", ""));
		// Only the second field is filled here, and the result narrows to the one file that
		// contains the text.
		Assert.assertEquals("[glide [glide-paas [glide/glide-paas/scripts/paas.js]]]", search(view, "", "Glide instance"));
		Assert.assertTrue(search(view, "glide", "").startsWith("[commons-test [commons-test [commons-test/commons-test/team/projects.psf], commons-util"));
		Assert.assertNotNull(Ui.sync(() -> ((SearchResultItem) view.resultViewer().getTree().getItem(0).getData()).getImage()));

		IHandlerService handlers = PlatformUI.getWorkbench().getService(IHandlerService.class);
		Ui.run(() -> { try { handlers.executeCommand("com.draritra.codesearch.eclipse.expandAll", null); } catch (Exception e) { throw new RuntimeException(e); } });
		// After expandAll, the viewer has at least four expanded elements; after collapseAll it
		// has none.
		Assert.assertTrue(Ui.sync(() -> view.resultViewer().getExpandedElements().length) >= 4);
		Ui.run(() -> { try { handlers.executeCommand("com.draritra.codesearch.eclipse.collapseAll", null); } catch (Exception e) { throw new RuntimeException(e); } });
		Assert.assertEquals(0, (int) Ui.sync(() -> view.resultViewer().getExpandedElements().length));
	}

	@Test
	public void emptyFieldsDoNothingAndRefusedCredentialsShowOneErrorRow() {
		StandIn.use(StandIn.PASSWORD);
		SearchView view = Ui.sync(() -> SNCCodeSearchPlugin.getDefault().showSearchView());
		Object before = Ui.sync(() -> view.resultViewer().getInput());
		pressEnter(view, "", "");
		// With both fields empty, Enter must leave the same input object in the viewer, with no
		// search and no clearing.
		Assert.assertSame(before, Ui.sync(() -> view.resultViewer().getInput()));

		StandIn.use("wrong");
		pressEnter(view, "glide", "");
		// With a refused password, the input's text starts with "ERROR: " and the tree shows that
		// single row.
		Ui.waitFor("the error row", () -> String.valueOf(view.resultViewer().getInput()).startsWith("ERROR: "));
		Assert.assertEquals(1, (int) Ui.sync(() -> view.resultViewer().getTree().getItemCount()));
	}

	@Test
	public void anEarlierSearchEndingLastLeavesTheLaterResults() throws Exception {
		// A loopback socket on a free port, with a backlog of one, never answers by itself. The
		// first search connects to it and hangs, and accept waits up to sixty seconds for that
		// connection.
		try (ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			slow.setSoTimeout(60000);
			StandIn.use(StandIn.PASSWORD).setValue(SearchPreferenceStorage.SERVER_URL_PREF, "http://127.0.0.1:" + slow.getLocalPort());
			SearchView view = Ui.sync(() -> SNCCodeSearchPlugin.getDefault().showSearchView());
			pressEnter(view, "glide", "");
			// While the first search is held, the settings are switched back and a second search
			// completes. The held request is then answered with 503, so the earlier search ends
			// last, with a failure.
			try (Socket held = slow.accept()) {
				StandIn.use(StandIn.PASSWORD);
				Assert.assertEquals(PAAS_TREE, search(view, "glide instance", ""));
				held.getOutputStream().write("HTTP/1.1 503 Service Unavailable\r\nContent-Length: 0\r\n\r\n".getBytes("US-ASCII"));
			}
			// Gives the earlier search time to finish and post its outcome, which must not replace
			// the later results with an error row.
			Thread.sleep(2000);
			Object input = Ui.sync(() -> view.resultViewer().getInput());
			Assert.assertTrue(String.valueOf(input), input instanceof SearchResultItem);
			Assert.assertEquals(PAAS_TREE, Ui.sync(() -> tree((SearchResultItem) input)));
		}
	}

	@Test
	public void searchPageOpensTheViewWithItsTermsAndResults() {
		StandIn.use(StandIn.PASSWORD);
		Shell shell = Ui.sync(() -> new Shell(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell()));
		SearchProviderPage page = new SearchProviderPage();
		Ui.run(() -> {
			IWorkbenchPage workbenchPage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			// Hides the view first, so performAction itself must open the view to show its
			// results.
			workbenchPage.hideView(workbenchPage.findView(SearchView.ID));
			page.createControl(shell);
			List<StyledText> fields = Ui.find(shell, StyledText.class);
			fields.get(0).setText("glide instance");
			page.performAction();
		});
		// The view can appear before its results, so the wait requires the result input and the
		// page's keywords copied into the view's first field.
		Ui.waitFor("the page's search", () -> {
			SearchView view = (SearchView) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(SearchView.ID);
			return view != null && view.resultViewer().getInput() instanceof SearchResultItem
					&& "glide instance".equals(fields(view).get(0).getText());
		});
		Assert.assertEquals(PAAS_TREE, Ui.sync(() -> tree((SearchResultItem) ((SearchView) PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage().findView(SearchView.ID)).resultViewer().getInput())));
		Ui.run(shell::dispose);
	}

	/** Types the terms in the view's fields, presses Enter and gives the tree of the results. */
	public static String search(SearchView view, String keywords, String contains) {
		// Clears the input first, so the wait below sees this search's results and not a tree left
		// from an earlier search.
		Ui.run(() -> view.resultViewer().setInput(null));
		pressEnter(view, keywords, contains);
		Ui.waitFor("results of " + keywords + "/" + contains, () -> view.resultViewer().getInput() instanceof SearchResultItem);
		return Ui.sync(() -> tree((SearchResultItem) view.resultViewer().getInput()));
	}

	static void pressEnter(SearchView view, String keywords, String contains) {
		Ui.run(() -> {
			List<StyledText> fields = fields(view);
			fields.get(0).setText(keywords);
			fields.get(1).setText(contains);
			Event enter = new Event();
			enter.keyCode = SWT.CR;
			// The view starts a search on KeyUp of Enter; it is sent to the second field after
			// both fields are filled.
			fields.get(1).notifyListeners(SWT.KeyUp, enter);
		});
	}

	static List<StyledText> fields(SearchView view) {
		// Looks for the fields under the grandparent of the tree control; index 0 is the keywords
		// field and index 1 the contains field.
		return Ui.find(view.resultViewer().getControl().getParent().getParent(), StyledText.class);
	}

	/** The tree as "[repo [project [file, ...]], ...]", children in the order the view shows. */
	static String tree(SearchResultItem item) {
		List<String> children = new ArrayList<>();
		for (SearchResultItem child : item.getChildren()) {
			// A leaf prints as its toString; any other item prints as its text followed by its
			// subtree. This gives, for example, "glide [glide-paas [...]]".
			children.add(child.getChildren().isEmpty() ? child.toString() : child + " " + tree(child));
		}
		return children.toString();
	}
}
