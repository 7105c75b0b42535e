/*
 * Wraps the parsed projects; the set is stored and returned as given.
 */
package com.draritra.codesearch.eclipse.handler.file;

import java.util.Set;

public class TeamProjectSet {

	private Set<TeamProject> fProjects;

	public TeamProjectSet(Set<TeamProject> projects) {
		fProjects = projects;
	}

	public Set<TeamProject> getProjects() {
		return fProjects;
	}
}
