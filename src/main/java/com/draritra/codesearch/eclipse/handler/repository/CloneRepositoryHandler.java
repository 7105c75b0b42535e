/*
 * Clones the repository of the selected search result into a directory picked with the workspace
 * wizard. The wizard runs first on the UI thread, then the clone runs in a background job whose
 * returned status is the clone result.
 */
package com.draritra.codesearch.eclipse.handler.repository;

import com.draritra.codesearch.eclipse.git.GitProgressMonitor;
import com.draritra.codesearch.eclipse.git.GitRepository;
import com.draritra.codesearch.eclipse.handler.AbstractSearchResultsHandler;
import com.draritra.codesearch.eclipse.handler.SearchResultItemJob;
import com.draritra.codesearch.eclipse.handler.project.DefaultWorkspaceWizard;
import com.draritra.codesearch.eclipse.model.SearchResultItem;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.PlatformUI;

public class CloneRepositoryHandler extends AbstractSearchResultsHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		SearchResultItem item = getSelectedItem(event);
		if (item == null) {
			return null;
		}

		System.out.println("Clone repository: " + item.toString());

		DefaultWorkspaceWizard wizard = new DefaultWorkspaceWizard();
		WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell(), wizard);
		// Cancelling the wizard skips the clone entirely.
		if (dialog.open() != Window.OK)
			return null;

		// Captured as a final local so the anonymous job can read it after execute returns; null
		// if the user did not browse.
		final String pathWizard = wizard.location;

		SearchResultItemJob job = new SearchResultItemJob("Clone repository " + item.getShortName(), item) {

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				GitProgressMonitor gitMonitor = new GitProgressMonitor(monitor, "Clone repository", 5);
				// Unlike the clone job in ImportProjectHandler, a null path is passed straight to
				// the two-argument constructor.
				GitRepository gitRepo = new GitRepository(getItem().getName(), pathWizard);
				return gitRepo.cloneRepository(getItem().toString(), gitMonitor);

			}

		};
		// Returns before the clone finishes; progress and errors surface through the job.
		job.schedule();
		return null;
	}

}
