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
	 * Takes the text after ".com/", e.g. a URL ending in "x.com/glide" yields "glide"; a URL
	 * without ".com/" throws ArrayIndexOutOfBoundsException.
	 */
	public String getRepositoryName(){
		String[] between = gitUrl.split(".com/");
		String repo_name = between[1];
		return repo_name;
	}
}
