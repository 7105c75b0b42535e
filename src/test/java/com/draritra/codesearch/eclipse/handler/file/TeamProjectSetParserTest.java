/*
 * Checks that TeamProjectSetParser turns project-set XML into TeamProjects with the expected name,
 * URL, branch and repository name. The first test loads a classpath resource as text. The second
 * builds a one-project document inline.
 */
package com.draritra.codesearch.eclipse.handler.file;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.eclipse.ui.WorkbenchException;
import org.junit.Assert;
import org.junit.Test;

public class TeamProjectSetParserTest {

	final TeamProjectSetParser parser = new TeamProjectSetParser();

	@Test
	public void parseValidFile() throws WorkbenchException, IOException {
		TeamProjectSet projectSet = parser.parse(readLines("/projects.psf"));

		// The array follows the parser's insertion order, so index i matches the i-th project
		// element in the file.
		TeamProject[] projects = projectSet.getProjects().toArray(new TeamProject[0]);

		// Columns are name, gitUrl, branch and the expected getRepositoryName result. Two projects
		// can share one repository, as "glide" and "glide-paas" do.
		String[][] expected = {
				{ "commons-test", "ssh://source.codehost.example/commons-test", "master" ,"commons-test"},
				{ "commons-test-glide", "ssh://source.codehost.example/commons-test", "master" ,"commons-test"},
				{ "glide", "ssh://source.codehost.example/glide", "master","glide"},
				{ "glide-paas", "ssh://source.codehost.example/glide", "master","glide"}
		};

		Assert.assertEquals(expected.length, projects.length);
		for (int i = 0; i < expected.length; i++) {
			Assert.assertEquals("for name " + i, expected[i][0], projects[i].name);
			Assert.assertEquals("for gitUrl " + i, expected[i][1], projects[i].gitUrl);
			Assert.assertEquals("for gitBranch " + i, expected[i][2], projects[i].gitBranch);
			Assert.assertEquals("for repoName " + i, expected[i][3], projects[i].getRepositoryName() );
		}
	}

	@Test
	public void onlyTheUrlLosesItsGitSuffix() throws WorkbenchException {
		// The name ends in ".github" and the URL in ".git". Only the URL's ".git" is stripped, and
		// the repository name comes from the stripped URL.
		TeamProject project = parser.parse("<psf version=\"2.0\"><provider id=\"org.eclipse.egit.core.GitProvider\">"
				+ "<project reference=\"1.0,https://code.gitlab.example/glide.git,master,glide.github\"/></provider></psf>")
				.getProjects().iterator().next();
		Assert.assertEquals("https://code.gitlab.example/glide", project.gitUrl);
		Assert.assertEquals("glide.github", project.name);
		Assert.assertEquals("glide", project.getRepositoryName());
	}

	/**
	 * The path starts with '/', so it resolves from the classpath root.
	 */
	private String readLines(String resourcePath) throws IOException {
		InputStream is = getClass().getResourceAsStream(resourcePath);
		try {
			return readLines(is);
		} finally {
			is.close();
		}
	}

	private String readLines(InputStream in) throws IOException {
		StringBuilder buffer = new StringBuilder();
		// Bytes are decoded with the platform default charset. Each line gets a '\n', so the
		// result ends with a newline.
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		String line;
		while ((line = reader.readLine()) != null) {
			buffer.append(line).append('\n');
		}
		return buffer.toString();
	}
}
