/*
 * Imports the projects listed in a selected project-set file into the workspace. execute passes on
 * only SearchResultFile selections. processItem loads the file text if it is missing, and
 * importProjectSet parses it, asks for a location through DefaultWorkspaceWizard and schedules an
 * ImportProjectSetJob. The job works through the projects in order: it clones a repository that is
 * neither open nor present, then creates and opens the workspace project from its .project file.
 */
package com.draritra.codesearch.eclipse.handler.file;

import com.draritra.codesearch.eclipse.SNCCodeSearchPlugin;
import com.draritra.codesearch.eclipse.SearchPreferenceStorage;
import com.draritra.codesearch.eclipse.git.GitProgressMonitor;
import com.draritra.codesearch.eclipse.git.GitRepository;
import com.draritra.codesearch.eclipse.handler.AbstractSearchResultsHandler;
import com.draritra.codesearch.eclipse.handler.project.DefaultWorkspaceWizard;
import com.draritra.codesearch.eclipse.model.SearchResultFile;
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
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.WorkbenchException;

public class ImportTeamProjectSetHandler extends AbstractSearchResultsHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		SearchResultItem item = getSelectedItem(event);
		// instanceof is false for null, so an empty selection or a non-file item does nothing.
		if (item instanceof SearchResultFile) {
			processItem((SearchResultFile) item);
		}
		return null;
	}

	private void processItem(SearchResultFile result) {
		// The contents are fetched over the SOAP client by sysID only when absent and stored on
		// the result, so a second import of the same item skips the fetch.
		if (!result.hasContents()) {
			result.setContent(getPlugin().buildSoapClient().getFileContents(result.getSysID()));
		}
		try {
			importProjectSet(result);
		} catch (CoreException e) {
			getPlugin().logError(e.getMessage(), e);
		}
	}

	private void importProjectSet(final SearchResultFile result) throws WorkbenchException {
		TeamProjectSet projectSet = new TeamProjectSetParser().parse(result.getContent());
		DefaultWorkspaceWizard wizard = new DefaultWorkspaceWizard();
        WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell(), wizard);
        // Cancelling the wizard returns before any job is created, so nothing is cloned or
        // imported.
        if (dialog.open() != WizardDialog.OK) {
			return;
        }
        // When the wizard's location is null, importProject falls back to the stored default
        // directory for .project lookups.
        String pathWizard = wizard.location;
        ImportProjectSetJob job = new ImportProjectSetJob("Import projects from " + result.getFilename(), projectSet,
				pathWizard);
		job.schedule();
	}

	private SNCCodeSearchPlugin getPlugin() {
		return SNCCodeSearchPlugin.getDefault();
	}

	/**
	 * Runs the clone and import steps off the UI thread for the set parsed on the UI thread.
	 */
	static class ImportProjectSetJob extends Job {

		private final TeamProjectSet fProjectSet;
		private final String pathWizard;


		public ImportProjectSetJob(String name, TeamProjectSet projectSet,String pathWizard) {
			super(name);
			fProjectSet = projectSet;
			this.pathWizard = pathWizard;
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {
			IStatus status = okStatus();
			// The loop stops at the first failing clone and returns that status. importProject
			// always reports OK, so a project that fails to load never stops the loop.
			for (TeamProject project : fProjectSet.getProjects()) {
				GitRepository repository = new GitRepository(project.getRepositoryName(),pathWizard);
				// The non-short-circuit & evaluates both checks. A clone happens only when the
				// repository is neither open nor existing, otherwise the earlier status is kept.
				if(!repository.isOpen() & !repository.exists()){
					status = cloneProject(project, monitor);
				}
				if (status.isOK()) {
					status = importProject(project, monitor);
				} else {
					break;
				}
			}
			return status;
		}

		private Status okStatus() {
			return new Status(IStatus.OK, "Importing projects", getName(), null);
		}

		private IStatus cloneProject(TeamProject project, IProgressMonitor monitor) {
			GitProgressMonitor gitMonitor = new GitProgressMonitor(monitor, "Clone repository", 6);
			GitRepository gitRepo = new GitRepository(project.getRepositoryName(),pathWizard);
			IStatus status = gitRepo.cloneRepository(project.getRepositoryName(), project.gitBranch, gitMonitor);
			if(status.isOK()){
				// The final progress step and endTask run only after a successful clone.
				gitMonitor.update(1);
				gitMonitor.endTask();
			}
			return status;
		}
		private IStatus importProject(TeamProject project, IProgressMonitor monitor){
			String path;
			SearchPreferenceStorage store = SNCCodeSearchPlugin.getDefault().getPreferenceStorage();
			String dir = store.getValue(SearchPreferenceStorage.DEFAULT_DIRECTORY);

				// Example: base "/ws", repository "glide" and project "glide-paas" give
				// "/ws/glide/glide-paas/.project".
				if (pathWizard == null)
					path = dir + "/" + project.getRepositoryName() + "/" + project.name + "/.project";
				else
					path = pathWizard + "/" + project.getRepositoryName() + "/" + project.name + "/.project";
				try {

					IProjectDescription description = ResourcesPlugin.getWorkspace()
							.loadProjectDescription(new Path(path));
					IProject eclipseProject = ResourcesPlugin.getWorkspace().getRoot()
							.getProject(description.getName());
					// An existing project is not re-created, but it is opened either way.
					if (!eclipseProject.exists())
						eclipseProject.create(description, null);
					eclipseProject.open(null);
				} catch (CoreException e) {
					// A load or open failure is only printed, and the job still goes on with an OK
					// status.
					e.printStackTrace();
				}
				return okStatus();
		}
	}
}
