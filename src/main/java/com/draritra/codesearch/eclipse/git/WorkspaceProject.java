/*
 * Describes an Eclipse workspace project by name together with the repository folder that holds
 * it, answering workspace questions through the IProject of that name and file questions through
 * the path of the project's .project file under the default Git directory.
 */
package com.draritra.codesearch.eclipse.git;

import com.draritra.codesearch.eclipse.SNCCodeSearchPlugin;
import com.draritra.codesearch.eclipse.SearchPreferenceStorage;

import java.io.File;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;

public class WorkspaceProject {
    
    /**
     * Only the DEFAULT_DIRECTORY setting is read from this storage.
     */
    private final SearchPreferenceStorage fPreferences;
    
    private final String fName;
    private final String fRepoName;
    
    public WorkspaceProject(String name, String repositoryName) {
        this(name, repositoryName, SNCCodeSearchPlugin.getDefault().getPreferenceStorage());
    }

    public WorkspaceProject(String name, String repositoryName, SearchPreferenceStorage preferences) {
        fName        = name;
        fRepoName    = repositoryName;
        fPreferences = preferences;
    }

    public boolean exists() {
    	return getIProject().exists();
    }

    private IProject getIProject() {
	    IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
	    return root.getProject(fName);
    }

    public boolean isOpen() {
    	return getIProject().isOpen();
    }

    /**
     * True only for a project that exists in the workspace but is closed; a missing project is not
     * counted as closed.
     */
    public boolean isClosed() {
    	IProject project = getIProject();
    	return project.exists() && !project.isOpen();
    }

    /**
     * True only when the .project file is present as a regular file, not merely when the project
     * folder exists.
     */
    public boolean existsLocally() {
        return getLocalFile().isFile();
    }
    
    public File getLocalFile() {
        return new File(getLocalPathName());
    }

    public String getLocalPathName() {
        // No variable substitution happens here, unlike GitRepository.getLocalFile. Example: base
        // "/home/u/git", repository "repo" and project "proj" give
        // "/home/u/git/repo/proj/.project".
        String dir = fPreferences.getValue(SearchPreferenceStorage.DEFAULT_DIRECTORY);
        // The path points at the .project file itself.
        return dir + "/" + fRepoName + "/" + fName + "/.project";
    }
    
}
