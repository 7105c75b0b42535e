/*
 * Checks the property testers on result items that are built directly, with no view involved. Each
 * test calls a tester's test with a property name, arguments and an expected value. It then
 * changes the workspace or the disk and checks that the answers change with it. The project test
 * creates, closes and deletes a workspace project. The repository test points the default
 * directory at a temporary folder and edits EGit's list of registered directories.
 */
package com.draritra.codesearch.eclipse.tester;

import com.draritra.codesearch.eclipse.SNCCodeSearchPlugin;
import com.draritra.codesearch.eclipse.SearchPreferenceStorage;
import com.draritra.codesearch.eclipse.model.SearchResultFile;
import com.draritra.codesearch.eclipse.model.SearchResultProject;
import com.draritra.codesearch.eclipse.model.SearchResultRepository;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.junit.Assert;
import org.junit.Test;

/**
 * The property testers that decide which context menu entries show for which results.
 */
public class ResultTestersTest {

	@Test
	public void patternTesterMatchesTeamProjectSetsOnly() {
		PatternTester tester = new PatternTester();
		SearchResultFile psf = new SearchResultFile(null, "projects.psf", null, null, "repo/proj/projects.psf", "psf", null, null);
		SearchResultFile java = new SearchResultFile(null, "A.java", null, null, "repo/proj/A.java", "java", null, null);
		// The regex here is written to match a .psf name, and A.java does not match it.
		Assert.assertTrue(tester.test(psf, "matchesPattern", null, ".*\\.psf"));
		Assert.assertFalse(tester.test(java, "matchesPattern", null, ".*\\.psf"));
		// equalsPattern compares with the file's full path, so the bare name "A.java" fails. A
		// receiver that is not a result file, such as a plain string, gets false even when it
		// equals the pattern.
		Assert.assertTrue(tester.test(java, "equalsPattern", null, "repo/proj/A.java"));
		Assert.assertFalse(tester.test(java, "equalsPattern", null, "A.java"));
		Assert.assertFalse(tester.test("repo/proj/A.java", "equalsPattern", null, "repo/proj/A.java"));
	}

	@Test
	public void projectTesterFollowsTheWorkspaceProject() throws Exception {
		ProjectTester tester = new ProjectTester();
		SearchResultProject item = new SearchResultProject("1", "tester-project", null, null);
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("tester-project");
		// No project of this name exists yet, so "notExists" holds and "closed" does not.
		Assert.assertTrue(tester.test(item, "project", new Object[] { "notExists" }, null));
		Assert.assertFalse(tester.test(item, "project", new Object[] { "closed" }, null));

		project.create(null);
		project.open(null);
		// Once created and opened, the project satisfies both "exists" and "open" in one call.
		Assert.assertTrue(tester.test(item, "project", new Object[] { "exists", "open" }, null));
		Assert.assertFalse(tester.test(item, "project", new Object[] { "closed" }, null));
		project.close(null);
		Assert.assertTrue(tester.test(item, "project", new Object[] { "exists", "closed" }, null));
		Assert.assertFalse(tester.test(item, "project", new Object[] { "open" }, null));
		// The project tester answers false for a repository item, even when a project of that name
		// exists.
		Assert.assertFalse(tester.test(new SearchResultRepository("1", "tester-project", null, null), "project", new Object[0], null));
		// Deletes the project with its contents, so later runs start without it.
		project.delete(IResource.FORCE | IResource.ALWAYS_DELETE_PROJECT_CONTENT, null);
	}

	@Test
	public void repositoryTesterFollowsTheCloneAndItsRegistration() throws Exception {
		RepositoryTester tester = new RepositoryTester();
		File dir = Files.createTempDirectory("codesearch-tester").toFile();
		// The repository tester looks for the clone under the default directory, so a fresh
		// temporary folder makes "tester-repo" missing at first.
		SNCCodeSearchPlugin.getDefault().getPreferenceStorage().setValue(SearchPreferenceStorage.DEFAULT_DIRECTORY, dir.getPath());
		InstanceScope.INSTANCE.getNode("org.eclipse.egit.core").remove("GitRepositoriesView.GitDirectories");
		SearchResultRepository item = new SearchResultRepository("1", "tester-repo", null, null);
		Assert.assertTrue(tester.test(item, "repository", new Object[] { "notExists", "closed" }, null));
		Assert.assertFalse(tester.test(item, "repository", new Object[] { "exists" }, null));

		// A plain directory with the repository's name is enough for "exists"; the repository
		// stays "closed" until EGit lists it.
		new File(dir, "tester-repo").mkdirs();
		Assert.assertTrue(tester.test(item, "repository", new Object[] { "exists", "closed" }, null));
		// Registering "<dir>/tester-repo/.git:" with EGit turns the answer from "closed" to
		// "open".
		InstanceScope.INSTANCE.getNode("org.eclipse.egit.core").put("GitRepositoriesView.GitDirectories",
				new File(dir, "tester-repo").getPath() + "/.git:");
		Assert.assertTrue(tester.test(item, "repository", new Object[] { "exists", "open" }, null));
		Assert.assertFalse(tester.test(item, "repository", new Object[] { "closed" }, null));
		// The repository tester answers false for a project item.
		Assert.assertFalse(tester.test(new SearchResultProject("1", "tester-repo", null, null), "repository", new Object[0], null));
	}
}
