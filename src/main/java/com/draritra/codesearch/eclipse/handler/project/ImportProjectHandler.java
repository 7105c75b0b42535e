/*
 * Imports the Eclipse project behind a selected search result, first asking for a git directory
 * with the wizard. The repository state picks the path: an open repository is imported directly, a
 * missing one is cloned in a background job that then imports, and one that exists but is not open
 * is added to the repository view and imported. importProject loads the .project file below the
 * chosen or default directory and creates and opens the workspace project. The action-delegate
 * methods are empty, so only the command path through execute does work.
 */
package com.draritra.codesearch.eclipse.handler.project;

import com.draritra.codesearch.eclipse.SNCCodeSearchPlugin;
import com.draritra.codesearch.eclipse.SearchPreferenceStorage;
import com.draritra.codesearch.eclipse.git.GitProgressMonitor;
import com.draritra.codesearch.eclipse.git.GitRepository;
import com.draritra.codesearch.eclipse.handler.AbstractSearchResultsHandler;
import com.draritra.codesearch.eclipse.handler.SearchResultItemJob;
import com.draritra.codesearch.eclipse.model.SearchResultItem;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PlatformUI;

public class ImportProjectHandler extends AbstractSearchResultsHandler implements IWorkbenchWindowActionDelegate {
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		SearchResultItem item = getSelectedItem(event);
		if (item == null) {
			return null;
		}
		
		System.out.println("Import project: " + item.toString());

		DefaultWorkspaceWizard wizard = new DefaultWorkspaceWizard();
		
		WizardDialog dialog= new WizardDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell(), wizard);
		// Cancelling the wizard ends the command without cloning or importing anything.
		if (dialog.open() != Window.OK)
			return null;
  
		// Null when the user did not browse; importProject then uses the stored default directory,
		// and the clone job uses the one-argument GitRepository constructor.
		final String pathWizard = wizard.location;
		
		try {
			GitRepository repository = new GitRepository(item.getParent().getName(), pathWizard);
			if (repository.isOpen()) {
				importProject(item, pathWizard);
			} else if (!repository.exists()) {
				SearchResultItemJob job = new SearchResultItemJob("Clone repository " + item.getParent().getShortName(),
						item) {

					@Override
					protected IStatus run(IProgressMonitor monitor) {
						GitProgressMonitor gitMonitor = new GitProgressMonitor(monitor, "Clone repository", 6);
						GitRepository gitRepo;
						if (pathWizard == null)
							gitRepo = new GitRepository(getItem().getParent().getName());
						else
							gitRepo = new GitRepository(getItem().getParent().getName(), pathWizard);
						IStatus status = gitRepo.cloneRepository(getItem().getParent().toString(), gitMonitor);
						// The project is imported only after a successful clone; a failed clone
						// status is returned as it is.
						if (status.isOK()) {
							try {
								gitMonitor.beginTask("Import project", 1);
								importProject(getItem(), pathWizard);
								gitMonitor.update(1);
								gitMonitor.endTask();
							} catch (CoreException e) {
								return new Status(IStatus.ERROR, SNCCodeSearchPlugin.getID(), e.getLocalizedMessage(),
										e);
							}
						}
						return status;
					}
				};
				// Scheduling returns at once, so failures inside the job never reach the catch
				// block below.
				job.schedule();
			} else {
				repository.addToRepositoryView();
				importProject(item, pathWizard);
			}
		} catch (Exception e) {
			// A failure on the synchronous paths is shown in an error dialog and then rethrown so
			// the command framework also sees it.
			Status status = new Status(IStatus.ERROR, "Importing project", e.getLocalizedMessage(), e);
			ErrorDialog.openError(Display.getCurrent().getActiveShell(), "Import Project Error",
					"Error importing project " + item.getName(), status);
			e.printStackTrace();
			throw new ExecutionException("Importing project " + item.getName(), e);
		}
		return null; 
	}

	private void importProject(SearchResultItem item, String pathWizard) throws CoreException {
		
		SearchPreferenceStorage store = SNCCodeSearchPlugin.getDefault().getPreferenceStorage();		
		String dir = store.getValue(SearchPreferenceStorage.DEFAULT_DIRECTORY);
		
		String path;
		// For example pathWizard /home/u/git, parent repo and item proj give
		// /home/u/git/repo/proj/.project.
		if(pathWizard == null)
			path = dir + "/" + item.getParent().getName() + "/" + item.getName() + "/.project";
		else
			path = pathWizard + "/" + item.getParent().getName() + "/" + item.getName() + "/.project";
			
		System.out.println("Importing project " + item.getName() + " from " + path);
		IProjectDescription description = ResourcesPlugin.getWorkspace().loadProjectDescription(new Path(path));
		// The workspace project is named from the .project description, not from the search item's
		// name.
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(description.getName());
		// An existing project is not recreated, but it is opened in either case.
		if (!project.exists())
			project.create(description, null);
		project.open(null);
	}


	@Override
	public void run(IAction action) {
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
	}

	@Override
	public void init(IWorkbenchWindow window) {
	}

}
