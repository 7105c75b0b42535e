/*
 * Represents one Git repository by name and manages its local working tree under a configurable
 * base directory. cloneRepository builds the remote URI from the stored protocol, clones into
 * getLocalFile, and then registers the new .git path in EGit's Git Repositories view preference.
 * That preference is a colon-separated list, and isOpen checks it for the same path. If anything
 * fails or is cancelled, the clone directory is deleted.
 */
package com.draritra.codesearch.eclipse.git;

import com.draritra.codesearch.eclipse.SNCCodeSearchPlugin;
import com.draritra.codesearch.eclipse.SearchPreferenceStorage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.core.variables.IStringVariableManager;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.jgit.api.CloneCommand;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.TransportException;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.transport.UsernamePasswordCredentialsProvider;
import org.eclipse.jgit.util.FileUtils;
import org.osgi.service.prefs.BackingStoreException;

public class GitRepository {
	
	private static final String DEFAULT_GIT_LOCATION = "git.example";

	/**
	 * EGit's list holds .git directory paths, so this suffix is appended to the working-tree path
	 * for both lookup and registration.
	 */
	private static final String GIT_SUFFIX_FOR_PREFERENCE = "/.git";
    private static final String GIT_REPOSITORIES_VIEW_GIT_DIRECTORIES = "GitRepositoriesView.GitDirectories";
    private static final String ORG_ECLIPSE_EGIT_CORE = "org.eclipse.egit.core";

    private final String fName;
    private final SearchPreferenceStorage fPreferences;
    /**
     * When null, the base directory comes from the DEFAULT_DIRECTORY preference; otherwise the
     * value given to the constructor is used.
     */
    private String fLocation;

    /**
     * Needs the plug-in to be started, because the preference storage is taken from getDefault.
     */
    public GitRepository(String name) {
        this(name, SNCCodeSearchPlugin.getDefault().getPreferenceStorage());
    }

    public GitRepository(String name, SearchPreferenceStorage preferences) {
        fName        = name;
        fPreferences = preferences;
        fLocation    = null;
     }
    
    public GitRepository(String name, String location) {
        fName        = name;
        fPreferences = SNCCodeSearchPlugin.getDefault().getPreferenceStorage();
        fLocation    = location;
    }

    /**
     * True only when the folder <base>/<name> already exists as a directory.
     */
    public boolean exists() {
		File f = getLocalFile();
    	return f.isDirectory();
    }
    
    /**
     * Assumes that <name> is the repository directory name.
     * This is relatively safe because when first created the git
     * repository will place the newly downloaded files directly
     * under the working tree. For our purposes only the top level
     * repositories will be checked out overall --- meaning none 
     * of the sub modules will be retrieved.
     */
    public boolean isOpen() {
    	List<String> repos = getRepositoryViewEntries();
		// Matches the exact path string, so the same folder written differently is not found.
		return repos.contains(getLocalPathName() + GIT_SUFFIX_FOR_PREFERENCE);
    }

    /**
     * The base directory goes through Eclipse string-variable substitution, so a value such as
     * "${workspace_loc}/repos" is expanded first. With the default "/home/u/git" and name "foo"
     * the result is /home/u/git/foo. It returns null, with a warning, if substitution fails.
     */
    public File getLocalFile() {
    	String dir;
    	if (fLocation == null) {
    		dir = fPreferences.getValue(SearchPreferenceStorage.DEFAULT_DIRECTORY);
    	} else {
    		dir = fLocation;
    	}
	    try {
	         IStringVariableManager varMngr = VariablesPlugin.getDefault().getStringVariableManager();
			 String loc = varMngr.performStringSubstitution(dir);
		     return new File(new File(loc), fName);
	    } catch (CoreException e) {
	    	SNCCodeSearchPlugin.getDefault().logWarning("Bad git location: " + dir);
	    	return null;
	    }
    }

    public String getLocalPathName() {
        return getLocalFile().getPath();
    }
    
    /**
     * Registers this repository within Egit's git repositories view.
     * This step is a requirement for having the git repository 
     * show up in the Package Explorer for a workspace.
     */
    public void addToRepositoryView() throws BackingStoreException {
        // The path is appended without a duplicate check, so calling this twice lists it twice.
        List<String> egitRepos = getRepositoryViewEntries();
        egitRepos.add(getLocalPathName() + GIT_SUFFIX_FOR_PREFERENCE);
        
        StringBuilder sbGitRepoViewPrefValue = new StringBuilder();
        for (String repo : egitRepos) {
            sbGitRepoViewPrefValue.append(repo);
            // Each entry gets a trailing colon. An empty preference splits into one empty entry,
            // so the first registration writes ":/home/u/git/foo/.git:".
            sbGitRepoViewPrefValue.append(":");
        }
        
        IEclipsePreferences preferences = InstanceScope.INSTANCE.getNode(ORG_ECLIPSE_EGIT_CORE);
        preferences.put(GIT_REPOSITORIES_VIEW_GIT_DIRECTORIES, sbGitRepoViewPrefValue.toString());
        // Flushes so that the new list is persisted to the backing store straight away.
        preferences.flush();
    }

	/**
	 * Wrapper for the standard GIT-command 'git clone'.
	 */
	public IStatus cloneRepository(String repository, GitProgressMonitor progressMonitor) {
		return cloneRepository(repository, null, progressMonitor);
	}

	/**
	 * With a null branch, JGit's default clone behaviour applies. A branch name restricts the
	 * clone to refs/heads/<branch> and checks it out.
	 */
	public IStatus cloneRepository(String repository, String branch, GitProgressMonitor progressMonitor) {
		String protocol = fPreferences.getValue(SearchPreferenceStorage.GIT_PROTOCOL);

        // Create a clone command
		File localPath = getLocalFile();

		IStatus status;
		try {

			CloneCommand cmd = Git.cloneRepository();

			// Setup command parameters

			cmd.setURI(protocol + "://" + DEFAULT_GIT_LOCATION + "/" + fName + ".git");
			cmd.setDirectory(localPath);
			cmd.setProgressMonitor(progressMonitor);

			if(branch != null) {
				cmd.setBranch(branch);
				cmd.setBranchesToClone(Collections.singleton(Constants.R_HEADS + branch));
				cmd.setCloneAllBranches(false);
			}

			// Username and password are sent only for https, and both are read from the plug-in
			// preferences.
			if ("https".equals(protocol)) {
				cmd.setCredentialsProvider(
						new UsernamePasswordCredentialsProvider(
								fPreferences.getValue(
										SearchPreferenceStorage.GIT_USER_PREF), 
										fPreferences.getValue(SearchPreferenceStorage.GIT_PASSWORD_PREF)));
			}

			// Execute the command to clone the repository

			cmd.call().close();
			// Runs only after a clone succeeds; if this registration fails, the whole operation
			// counts as failed.
			addToRepositoryView();
			status = Status.OK_STATUS;

		} catch (TransportException e) {
			// A transport error carrying this exact message is reported as a cancellation rather
			// than an error.
			if ("Download cancelled".equals(e.getMessage())) {
				status = Status.CANCEL_STATUS;
			} else {
				status = new Status(IStatus.ERROR, SNCCodeSearchPlugin.getID(), e.getLocalizedMessage(), e);
			}
		} catch (GitAPIException e) {
			status = new Status(IStatus.ERROR, SNCCodeSearchPlugin.getID(), e.getLocalizedMessage(), e);
		} catch (BackingStoreException e) {
			status = new Status(IStatus.ERROR, SNCCodeSearchPlugin.getID(), e.getLocalizedMessage(), e);
		}
		
		// Any outcome other than OK, cancellation included, removes the target directory
		// recursively so that exists() does not report a partial clone.
		if (!status.isOK()) {
			try {
				FileUtils.delete(localPath, FileUtils.RECURSIVE);
			} catch (IOException e) {
				SNCCodeSearchPlugin.getDefault().getLog().log(new Status(IStatus.ERROR, SNCCodeSearchPlugin.getID(),
						"Unable to delete git directory " + localPath.getAbsolutePath(), e));
			}
		}
		
		return status;
	}
	
	private List<String> getRepositoryViewEntries() {
		IEclipsePreferences preferences = InstanceScope.INSTANCE.getNode(ORG_ECLIPSE_EGIT_CORE);
        String egitRepos = preferences.get(GIT_REPOSITORIES_VIEW_GIT_DIRECTORIES, "");
        List<String> repoList = new ArrayList<String>();
        // String.split drops trailing empty strings, so the final colon adds no entry, but a
        // leading colon yields an empty first entry.
        for (String repo : egitRepos.split("\\:")) {
            repoList.add(repo);
        }
        return repoList;
    }

}
