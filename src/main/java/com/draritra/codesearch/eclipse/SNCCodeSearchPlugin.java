/*
 * Serves as the plug-in's activator and shared entry point for the other classes. start publishes
 * the single instance through getDefault and builds the preference storage, and stop clears that
 * instance. Between those calls, other classes use it to log, to read preferences, to show the
 * search view and to build a SOAP client from the stored server URL and credentials.
 */
package com.draritra.codesearch.eclipse;

import com.draritra.codesearch.eclipse.ui.SearchView;
import com.draritra.codesearch.soap.ConnectionSettings;
import com.draritra.codesearch.soap.SearchSoapClient;
import com.draritra.codesearch.soap.generated.file.ServiceNowUCodeSearchTable1;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class SNCCodeSearchPlugin extends AbstractUIPlugin {

	/**
	 * Set in start and reset to null in stop, so getDefault returns null outside the bundle's
	 * active period.
	 */
	private static SNCCodeSearchPlugin INSTANCE;

	private final int fMaxSearchResultsToRetrieve = 1000;

	private SearchPreferenceStorage fPreferenceStorage;

	private static final String ID = "com.draritra.codesearch.eclipse.SNCCodeSearchPlugin";

	public static String getID() {
		return ID;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Must be set before the preference storage is built, because that constructor can log
		// errors through getDefault while moving legacy values.
		INSTANCE = this;

		fPreferenceStorage = new SearchPreferenceStorage(getPreferenceStore());
	}

	public static SNCCodeSearchPlugin getDefault() {
		return INSTANCE;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		INSTANCE = null;
		super.stop(context);
	}

	/**
	 * Returns null when there is no active window or page, or when the view fails to open (the
	 * failure is logged); the cast assumes the part registered under SearchView.ID is a
	 * SearchView.
	 */
	public SearchView showSearchView() {
		IViewPart view = null;
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window != null) {
			IWorkbenchPage page = window.getActivePage();
			if (page != null) {
				try {
					view = page.showView(SearchView.ID);
				} catch (PartInitException e) {
					logError(e.getMessage(), e);
					return null;
				}
			}
		}
		return (SearchView) view;
	}

	public int getMaxSearchResultsToRetrieve() {
		return fMaxSearchResultsToRetrieve;
	}

    public void logInfo(String msg) {
        getLog().log(new Status(IStatus.INFO, SNCCodeSearchPlugin.ID, msg));
    }

    public void logWarning(String msg) {
        getLog().log(new Status(IStatus.WARNING, SNCCodeSearchPlugin.ID, msg));
    }

    public void logError(String msg, Throwable exception) {
        getLog().log(new Status(IStatus.ERROR, SNCCodeSearchPlugin.ID, msg, exception));
    }

	public SearchPreferenceStorage getPreferenceStorage() {
        return fPreferenceStorage;
    }

    /**
     * Reads the user, password and server URL each time it is called, so edited preferences apply
     * to the next client built; a secure read that fails yields a null user or password.
     */
    public SearchSoapClient buildSoapClient() {
        String user = fPreferenceStorage.getValue(SearchPreferenceStorage.USER_PREF);
        String password = fPreferenceStorage.getValue(SearchPreferenceStorage.PASSWORD_PREF);
        String serverUrl = fPreferenceStorage.getValue(SearchPreferenceStorage.SERVER_URL_PREF);
        ConnectionSettings connSettings = new ConnectionSettings(user, password, serverUrl);
        return new SearchSoapClient(connSettings, new ServiceNowUCodeSearchTable1());
    }
}
