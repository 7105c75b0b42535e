/*
 * Each test acts on the Code Search view the way the workbench does. Before each test, setUp uses
 * StandIn for the server settings, sets a fresh temporary directory as the default Git directory,
 * clears EGit's registered directories and the workspace projects, and runs a "glide" search.
 * Tests then take result items by their path in that tree through item(), select the exact row
 * with select(), and run a command through the handler service. Actions that open the "Git
 * Repository Path" wizard are posted by withWizard, which ticks the default-path box and presses
 * Finish. runAndAwait then waits for a job name to appear in fDoneJobs, which the job listener
 * fills.
 */
package com.draritra.codesearch.eclipse.handler;

import com.draritra.codesearch.eclipse.SNCCodeSearchPlugin;
import com.draritra.codesearch.eclipse.SearchPreferenceStorage;
import com.draritra.codesearch.eclipse.StandIn;
import com.draritra.codesearch.eclipse.Ui;
import com.draritra.codesearch.eclipse.git.GitRepository;
import com.draritra.codesearch.eclipse.git.WorkspaceProject;
import com.draritra.codesearch.eclipse.model.SearchResultFile;
import com.draritra.codesearch.eclipse.model.SearchResultItem;
import com.draritra.codesearch.eclipse.ui.SearchResultEditorInput;
import com.draritra.codesearch.eclipse.ui.SearchView;
import com.draritra.codesearch.eclipse.ui.SearchViewTest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.texteditor.ITextEditor;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * The actions on search results, started from the Code Search view as the workbench starts them,
 * against the stand-in server and its Git repositories.
 */
public class SearchResultActionsTest {

	/**
	 * EGit's preference node and the key that lists registered Git directories; the tests look in
	 * it for entries shaped "<path>/.git:".
	 */
	static final String EGIT = "org.eclipse.egit.core";
	static final String EGIT_DIRS = "GitRepositoriesView.GitDirectories";

	/**
	 * Maps job name to result status for each job that finishes while the listener is registered.
	 * It is concurrent because done runs on job threads while Ui.waitFor reads it on the UI
	 * thread. A later job with the same name overwrites the entry.
	 */
	final Map<String, IStatus> fDoneJobs = new ConcurrentHashMap<>();
	final JobChangeAdapter fJobListener = new JobChangeAdapter() {
		@Override
		public void done(IJobChangeEvent event) {
			fDoneJobs.put(event.getJob().getName(), event.getResult());
		}
	};
	/**
	 * Temporary default Git directory; clones and imported projects are expected under it.
	 */
	File fGitDir;
	SearchView fView;

	@Before
	public void setUp() throws Exception {
		SearchPreferenceStorage storage = StandIn.use(StandIn.PASSWORD);
		fGitDir = Files.createTempDirectory("codesearch-git").toFile();
		// Makes clones land in this test's own directory, so one test's repositories cannot show
		// up as existing in another.
		storage.setValue(SearchPreferenceStorage.DEFAULT_DIRECTORY, fGitDir.getPath());
		// Forgets the repositories EGit knows, so each repository starts out not open until a
		// command registers it.
		InstanceScope.INSTANCE.getNode(EGIT).remove(EGIT_DIRS);
		// Removes every workspace project but keeps its files on disk; FORCE deletes even projects
		// out of sync with the file system.
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			project.delete(IResource.NEVER_DELETE_PROJECT_CONTENT | IResource.FORCE, null);
		}
		// Registered before any command runs so that no job's completion is missed.
		Job.getJobManager().addJobChangeListener(fJobListener);
		fView = Ui.sync(() -> SNCCodeSearchPlugin.getDefault().showSearchView());
		Ui.run(() -> fView.getSite().getPage().activate(fView));
		// Waits until the results of "glide" are in the viewer, so item() finds the repositories,
		// projects and files the tests use.
		SearchViewTest.search(fView, "glide", "");
	}

	@After
	public void tearDown() {
		Job.getJobManager().removeJobChangeListener(fJobListener);
		// Closes editors without saving, so the next test's getActiveEditor sees only the editor
		// its own action opened.
		Ui.run(() -> PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeAllEditors(false));
	}

	@Test
	public void doubleClickOpensTheFileReadOnlyWithItsMatchesHighlighted() {
		SearchResultFile file = (SearchResultFile) item("glide", "glide-paas", "glide/glide-paas/scripts/paas.js");
		Ui.run(() -> {
			select(file);
			// SWT sends DefaultSelection for a double-click or Enter on a tree row; the view opens
			// the selected file on it.
			fView.resultViewer().getTree().notifyListeners(SWT.DefaultSelection, new Event());
		});
		IEditorPart editor = Ui.sync(() -> PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor());
		// The editor input carries the very result item whose row was opened.
		Assert.assertEquals(file, ((SearchResultEditorInput) editor.getEditorInput()).getSearchResult());
		Assert.assertEquals("Remote file: glide/glide-paas/scripts/paas.js",
				Ui.sync(() -> PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getText()));
		ITextEditor text = (ITextEditor) editor;
		Assert.assertFalse(Ui.sync(() -> text.isEditable()));
		String content = Ui.sync(() -> text.getDocumentProvider().getDocument(editor.getEditorInput()).get());
		Assert.assertTrue(content.contains("return 'Glide instance '"));

		// Every annotation must be of the plug-in's highlight type and cover "glide" in any case.
		// The final check wants exactly one, at the first case-insensitive occurrence in the
		// document.
		IAnnotationModel model = Ui.sync(() -> text.getDocumentProvider().getAnnotationModel(editor.getEditorInput()));
		List<Integer> offsets = new ArrayList<>();
		for (Iterator<Annotation> it = model.getAnnotationIterator(); it.hasNext();) {
			Annotation annotation = it.next();
			Position position = model.getPosition(annotation);
			Assert.assertEquals("com.draritra.codesearch.eclipse.annotation.specification", annotation.getType());
			Assert.assertEquals("glide", content.substring(position.offset, position.offset + position.length).toLowerCase());
			offsets.add(position.offset);
		}
		Assert.assertEquals(List.of(content.toLowerCase().indexOf("glide")), offsets);
	}

	@Test
	public void openInfoShowsTheFileDetailsAndStatus() {
		execute("com.draritra.codesearch.eclipse.openInfo", item("glide", "glide-paas", "glide/glide-paas/scripts/paas.js"));
		String info = Ui.sync(() -> {
			ITextEditor editor = (ITextEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			return editor.getDocumentProvider().getDocument(editor.getEditorInput()).get();
		});
		// Each line of the info text ends in a newline; the project's status sits on an indented
		// line under its name.
		Assert.assertTrue(info, info.startsWith("File: glide/glide-paas/scripts/paas.js\n"));
		Assert.assertTrue(info, info.contains("Repository Name: glide\n"));
		Assert.assertTrue(info, info.contains("Status: not cloned, not in workspace\n"));
		Assert.assertTrue(info, info.contains("Project Name: glide-paas\n         Status: not in workspace\n"));
		Assert.assertTrue(info, info.contains("Path: glide/glide-paas/scripts/paas.js\n"));
	}

	@Test
	public void addRepositoryRegistersItsGitDirectory() {
		SearchResultItem repository = item("commons-test");
		// The repository is not registered before the command, so any open state afterwards comes
		// from addRepository.
		Assert.assertFalse(new GitRepository("commons-test").isOpen());
		execute("com.draritra.codesearch.eclipse.addRepository", repository);
		Assert.assertTrue(InstanceScope.INSTANCE.getNode(EGIT).get(EGIT_DIRS, "")
				.contains(new File(fGitDir, "commons-test").getPath() + "/.git:"));
		Assert.assertTrue(new GitRepository("commons-test").isOpen());
	}

	@Test
	public void cloneRepositoryClonesAndRegistersAndAFailedCloneLeavesNothing() {
		// The clone runs as a job named after the repository, so the test waits for that name
		// rather than for the command to return.
		IStatus status = runAndAwait("Clone repository glide", () -> execute("com.draritra.codesearch.eclipse.cloneRepository", item("glide")));
		Assert.assertTrue(String.valueOf(status), status.isOK());
		Assert.assertTrue(new File(fGitDir, "glide/glide-paas/scripts/paas.js").isFile());
		Assert.assertTrue(new GitRepository("glide").isOpen());
		// Ticking "Make this my default git path" without browsing keeps the default directory
		// unchanged.
		Assert.assertEquals(fGitDir.getPath(), SNCCodeSearchPlugin.getDefault().getPreferenceStorage()
				.getValue(SearchPreferenceStorage.DEFAULT_DIRECTORY));

		// With a password the server refuses, the clone job must end with ERROR and leave neither
		// a directory nor an EGit registration.
		StandIn.use("wrong");
		status = runAndAwait("Clone repository commons-test", () -> execute("com.draritra.codesearch.eclipse.cloneRepository", item("commons-test")));
		Assert.assertEquals(IStatus.ERROR, status.getSeverity());
		Assert.assertFalse(new File(fGitDir, "commons-test").exists());
		Assert.assertFalse(new GitRepository("commons-test").isOpen());
	}

	@Test
	public void importProjectClonesWhenMissingImportsAndOpenProjectReopens() throws Exception {
		// Importing a project whose repository is not cloned starts a clone job, and the project
		// is imported from the clone under fGitDir.
		IStatus status = runAndAwait("Clone repository commons-test",
				() -> execute("com.draritra.codesearch.eclipse.importProject", item("commons-test", "commons-test")));
		Assert.assertTrue(String.valueOf(status), status.isOK());
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("commons-test");
		Assert.assertTrue(project.isOpen());
		Assert.assertEquals(new File(fGitDir, "commons-test/commons-test").getPath(), project.getLocation().toOSString());
		Assert.assertTrue(new WorkspaceProject("commons-test", "commons-test").existsLocally());

		// Drops the registration so the second import must register the already cloned repository
		// again. withWizard only returns once the wizard has shown, so the import is also expected
		// to ask for the path again.
		InstanceScope.INSTANCE.getNode(EGIT).remove(EGIT_DIRS);
		withWizard(() -> execute("com.draritra.codesearch.eclipse.importProject", item("commons-test", "commons-util")));
		Assert.assertTrue(ResourcesPlugin.getWorkspace().getRoot().getProject("commons-util").isOpen());
		Assert.assertTrue(new GitRepository("commons-test").isOpen());

		// openProject must reopen a project that is closed but still in the workspace.
		project.close(null);
		execute("com.draritra.codesearch.eclipse.openProject", item("commons-test", "commons-test"));
		Assert.assertTrue(project.isOpen());
	}

	@Test
	public void importTeamProjectSetClonesTheMissingRepositoriesAndImportsEveryProject() {
		// The .psf file lists projects from several repositories; the single import job must clone
		// the missing glide repository and open all four projects.
		IStatus status = runAndAwait("Import projects from projects.psf", () -> execute(
				"com.draritra.codesearch.eclipse.importTeamProjectSet",
				item("commons-test", "commons-test", "commons-test/commons-test/team/projects.psf")));
		Assert.assertTrue(String.valueOf(status), status.isOK());
		for (String name : new String[] { "glide-core", "glide-paas", "commons-test", "commons-util" }) {
			Assert.assertTrue(name, ResourcesPlugin.getWorkspace().getRoot().getProject(name).isOpen());
		}
		Assert.assertTrue(new GitRepository("glide").isOpen());
	}

	@Test
	public void fileActionsPrintTheirLine() {
		SearchResultItem file = item("glide", "glide-core", "glide/glide-core/src/com/example/glide/Query.java");
		// Keeps the real System.out so the finally block can restore it even when a command
		// throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			execute("com.draritra.codesearch.eclipse.compareFile", file);
			execute("com.draritra.codesearch.eclipse.importFile", file);
			execute("com.draritra.codesearch.eclipse.showHistory", file);
		} finally {
			System.setOut(out);
		}
		String path = "glide/glide-core/src/com/example/glide/Query.java";
		// The three commands each print one line naming the file's path. Carriage returns are
		// stripped so the comparison holds with Windows line ends.
		Assert.assertEquals("Compare file: " + path + "\nImport file: " + path + "\nShow history: " + path + "\n",
				printed.toString().replace("\r", ""));
	}

	SearchResultItem item(String... names) {
		// Walks down from the viewer's root by child name, for example "glide", then "glide-paas",
		// then the file path. The assertion message names the whole path when the last lookup
		// gives null.
		SearchResultItem item = Ui.sync(() -> (SearchResultItem) fView.resultViewer().getInput());
		for (String name : names) {
			item = item.getChild(name);
		}
		Assert.assertNotNull(String.join("/", names), item);
		return item;
	}

	/** Selects the item in the view and runs the command the way its context menu entry does. */
	void execute(String commandId, SearchResultItem item) {
		Ui.run(() -> {
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			// Activates the view first, so the handler service evaluates the command against the
			// view's selection and not another part's.
			page.activate(fView);
			select(item);
			try {
				// A null trigger event makes the service build its own event from the current
				// context, as a menu entry would.
				PlatformUI.getWorkbench().getService(IHandlerService.class).executeCommand(commandId, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	/**
	 * Selects the row that shows this very item, as a click does; result items are equal by name,
	 * so the viewer's own lookup could pick a repository for a project of the same name.
	 */
	void select(SearchResultItem item) {
		Tree tree = fView.resultViewer().getTree();
		// Expands every node so that nested project and file rows exist as TreeItems to search.
		fView.resultViewer().expandAll();
		TreeItem row = row(tree.getItems(), item);
		tree.setSelection(row);
		Event click = new Event();
		click.item = row;
		// SWT's setSelection sends no event, so a Selection event carrying the row is sent to let
		// the viewer update its selection, as a mouse click would.
		tree.notifyListeners(SWT.Selection, click);
	}

	/**
	 * Searches the rows depth first by object identity and gives null when no row holds the item.
	 */
	static TreeItem row(TreeItem[] rows, SearchResultItem item) {
		for (TreeItem row : rows) {
			if (row.getData() == item) return row;
			TreeItem child = row(row.getItems(), item);
			if (child != null) return child;
		}
		return null;
	}

	/** Starts an action that opens the directory wizard, presses Finish, and waits for the job. */
	IStatus runAndAwait(String jobName, Runnable action) {
		// The command can return before its job ends, so the wait is on the job's name; Ui.waitFor
		// fails the test after sixty seconds.
		withWizard(action);
		Ui.waitFor("the job " + jobName, () -> fDoneJobs.containsKey(jobName));
		return fDoneJobs.get(jobName);
	}

	/**
	 * Starts an action that opens the directory wizard, ticks "Make this my default git path"
	 * without browsing, presses Finish, and waits for the action.
	 */
	void withWizard(Runnable action) {
		AtomicBoolean done = new AtomicBoolean();
		// The wizard opens as a modal dialog whose open call runs its own event loop until it
		// closes, so running the action through Ui.sync would block the test. The action is posted
		// instead, and done records when it returns.
		Display.getDefault().asyncExec(() -> {
			action.run();
			done.set(true);
		});
		// The UI thread's nested loop still runs the syncExec calls that Ui.waitFor makes, so the
		// test can poll while the wizard is open.
		Ui.waitFor("the directory wizard", () -> wizard() != null);
		Ui.run(() -> {
			for (Button button : Ui.find(wizard(), Button.class)) {
				if ("Make this my default git path".equals(button.getText())) {
					// The workbench only logs what a listener throws; here it fails the test.
					Consumer<RuntimeException> handler = Display.getDefault().getRuntimeExceptionHandler();
					Display.getDefault().setRuntimeExceptionHandler(e -> { throw e; });
					// setSelection alone fires no listener, so the checkbox's Selection event is
					// sent by hand to make the wizard act on the tick.
					button.setSelection(true);
					try {
						button.notifyListeners(SWT.Selection, new Event());
					} finally {
						// Restores the workbench's handler even when a listener threw, so later UI
						// code goes back to logging.
						Display.getDefault().setRuntimeExceptionHandler(handler);
					}
				}
			}
			for (Button button : Ui.find(wizard(), Button.class)) {
				// Both labels are accepted because the Finish button's text may or may not include
				// its mnemonic ampersand.
				if ("&Finish".equals(button.getText()) || "Finish".equals(button.getText())) {
					button.notifyListeners(SWT.Selection, new Event());
				}
			}
		});
		// Pressing Finish closes the dialog; the action then returns from its blocked open call
		// and sets done.
		Ui.waitFor("the action", done::get);
	}

	/**
	 * Returns the visible shell titled "Git Repository Path", or null while none is shown; hidden
	 * shells with that title do not count.
	 */
	static Shell wizard() {
		for (Shell shell : Display.getDefault().getShells()) {
			if (shell.isVisible() && "Git Repository Path".equals(shell.getText())) return shell;
		}
		return null;
	}
}
