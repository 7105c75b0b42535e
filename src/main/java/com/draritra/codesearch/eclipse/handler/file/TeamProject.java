/*
 * Holds one entry of a project set: the project name, its Git URL and its branch, fixed at
 * construction.
 */
package com.draritra.codesearch.eclipse.handler.file;

public class TeamProject {

	final String name;
	final String gitUrl;
	final String gitBranch;

	TeamProject(String name, String gitUrl, String gitBranch) {
		this.name = name;
		this.gitUrl = gitUrl;
		this.gitBranch = gitBranch;
	}
	@Override
	public String toString() {
		return name + "," + gitBranch + "," + gitUrl;
	}

	/**
	 * Takes the repository path after the host, e.g. "ssh://source.codehost.example/glide" yields
	 * "glide".
	 */
	public String getRepositoryName(){
		// A URL without "://" starts at index 2. If no '/' follows, the whole remainder is
		// returned.
		String between = gitUrl.substring(gitUrl.indexOf("://") + 3);
		return between.substring(between.indexOf('/') + 1);
	}
}
