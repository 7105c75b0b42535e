package com.draritra.codesearch.eclipse;

import com.draritra.codesearch.eclipse.handler.SearchResultActionsTest;
import com.draritra.codesearch.eclipse.model.SearchResultGroupTest;
import com.draritra.codesearch.eclipse.tester.ResultTestersTest;
import com.draritra.codesearch.eclipse.ui.SearchPreferencePageTest;
import com.draritra.codesearch.eclipse.ui.SearchViewTest;
import com.draritra.codesearch.soap.SearchSoapClientStandInTest;

import org.eclipse.ui.IStartup;
import org.eclipse.ui.PlatformUI;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Runs the tests that need the workbench once it is up, prints "N passed, N failed", then closes
 * the workbench. Only the test fragment, installed by workbench/run.sh test, contributes it.
 */
public class WorkbenchTestRunner implements IStartup {

	/**
	 * JUnitCore runs the classes in array order, and all of them share one workbench and one
	 * preference storage. A class added here starts with whatever settings the earlier classes
	 * left.
	 */
	static final Class<?>[] TESTS = { SearchResultGroupTest.class, PluginStartTest.class,
			SearchSoapClientStandInTest.class, SearchPreferencePageTest.class, SearchViewTest.class,
			SearchResultActionsTest.class, ResultTestersTest.class };

	@Override
	public void earlyStartup() {
		Result result = new JUnitCore().run(TESTS);
		for (Failure failure : result.getFailures()) {
			System.out.println("FAILED " + failure.getTestHeader() + "\n" + failure.getTrace());
		}
		int failed = result.getFailureCount();
		System.out.println((result.getRunCount() - failed) + " passed, " + failed + " failed");
		// earlyStartup runs off the UI thread, so the close is posted to the display. It only
		// happens after every test has run and the totals are printed.
		PlatformUI.getWorkbench().getDisplay().asyncExec(() -> PlatformUI.getWorkbench().close());
	}
}
