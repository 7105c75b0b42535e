/*
 * Supplies a read-only, non-persistable editor input whose storage renders a plain-text summary of
 * one search result item. The text is rebuilt on each getContents call: a heading with the item's
 * type and string form, then sections for the repository, project and file, found by walking up
 * the item's parent chain according to its type. The repository and project sections report live
 * workspace status at the moment of rendering. Equality and hashing follow the wrapped item, so
 * one item maps to one editor.
 */
package com.draritra.codesearch.eclipse.ui;

import com.draritra.codesearch.eclipse.SNCCodeSearchPlugin;
import com.draritra.codesearch.eclipse.SearchPreferenceStorage;
import com.draritra.codesearch.eclipse.git.GitRepository;
import com.draritra.codesearch.eclipse.git.WorkspaceProject;
import com.draritra.codesearch.eclipse.model.SearchResultFile;
import com.draritra.codesearch.eclipse.model.SearchResultItem;
import com.draritra.codesearch.eclipse.model.SearchResultType;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.IStorageEditorInput;

/**
 * Read-only editor input showing information about a search result item.
 * @see SearchResultEditorInput
 */
public class SearchResultInfoEditorInput implements IStorageEditorInput{

	private final SearchResultItem fSearchResultItem;
	/**
	 * The storage wraps the same item, so the info text always describes the item this input was
	 * built for.
	 */
	private final SearchResultItemStorage fStorage;
	
	public SearchResultInfoEditorInput(SearchResultItem searchResult){
		this.fSearchResultItem = searchResult;
		this.fStorage = new SearchResultItemStorage(searchResult);
	}
	
	public SearchResultItem getSearchResult(){
		return fSearchResultItem;
	}
	
	/**
	 * Returning false marks the input as not backed by anything that still exists; with
	 * getPersistable returning null, the workbench cannot restore it later.
	 */
	public boolean exists() {
		return false;
	}

	public boolean equals(Object o){
		// Equality depends only on the wrapped item, so two inputs for the same item count as one
		// editor. hashCode follows it.
		if(o != null && o instanceof SearchResultInfoEditorInput){
			return this.fSearchResultItem.equals(((SearchResultInfoEditorInput)o).getSearchResult());
		}
		return false;
	}

	public int hashCode(){
		return fSearchResultItem.hashCode();
	}
	
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		// Short name plus a suffix, e.g. a short name "Foo" gives "Foo.info"; the storage reports
		// the same name.
		return fSearchResultItem.getShortName() + ".info";
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		// Same text as the first line of the rendered info contents.
		return fSearchResultItem.getType().toString() + ": " + fSearchResultItem.toString();
	}

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {
		return null;
	}

	public IStorage getStorage() throws CoreException {
		return fStorage;
	}
	
	/**
	 * Inner storage holding its own reference to the item; all content is produced on demand
	 * rather than cached.
	 */
	class SearchResultItemStorage implements IStorage {

		private final SearchResultItem fSearchResultItem;
		
		public SearchResultItemStorage(SearchResultItem searchResult) {
			this.fSearchResultItem = searchResult;
		}

		@SuppressWarnings("rawtypes")
		public Object getAdapter(Class adapter) {
			return null;
		}

		public InputStream getContents() throws CoreException {
			try {
				// UTF-8 is a standard charset, so the catch branch, which logs and returns null,
				// is not reached in practice.
				return new ByteArrayInputStream(getInfoContents().getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e) {
				SNCCodeSearchPlugin.getDefault().logError(e.getMessage(), e);
				return null;
			}
		}

		public IPath getFullPath() {
			// The path uses the full item name, while getName uses the short name.
			return new Path(fSearchResultItem.getName() + ".info");
		}

		public String getName() {
			return fSearchResultItem.getShortName() + ".info";
		}

		public boolean isReadOnly() {
			return true;
		}

		/**
		 * Depth decides the sections: a Repository gets only its own section; a Project uses its
		 * parent as the repository; a File uses its grandparent as the repository and its parent
		 * as the project. Any other type yields just the heading line. This relies on the root,
		 * repository, project, file nesting built by SearchView.
		 */
		private String getInfoContents() {
			StringBuilder s = new StringBuilder();
			s.append(fSearchResultItem.getType().toString());
			s.append(": ");
			s.append(fSearchResultItem.toString());
			s.append("\n");
			if(fSearchResultItem.getType() == SearchResultType.Repository){
				appendRepository(fSearchResultItem, s);
			}else if(fSearchResultItem.getType() == SearchResultType.Project){
				appendRepository(fSearchResultItem.getParent(), s);
				appendProject(fSearchResultItem, s);
			}else if(fSearchResultItem.getType() == SearchResultType.File){
				appendRepository(fSearchResultItem.getParent().getParent(), s);
				appendProject(fSearchResultItem.getParent(), s);
				appendFile((SearchResultFile)fSearchResultItem, s);
			}
			return s.toString();
		}

		private void appendRepository(SearchResultItem item, StringBuilder s) {
			s.append("-------------------------------------------------------------------------\n");
			// The protocol preference is read at every render and used in both the remote URL and
			// the clone command, which are protocol, "://", a fixed host, the repository name and
			// ".git".
			String protocol = SNCCodeSearchPlugin.getDefault().getPreferenceStorage().getValue(SearchPreferenceStorage.GIT_PROTOCOL);
			s.append("Repository Name: ");
			s.append(item.getName());
			s.append("\n");
			s.append("         Remote: ");
			s.append(protocol);
			s.append("://git-host.example/");
			s.append(item.getName());
			s.append(".git");
			s.append("\n");
			s.append("  Clone command: git clone ");
			s.append(protocol);
			s.append("://git-host.example/");
			s.append(item.getName());
			s.append(".git");
			s.append("\n");
			s.append("         Status: ");
			GitRepository repo = new GitRepository(item.getName());
			// Open is checked before exists, so a repository that is cloned and open reports only
			// "cloned, open in workspace".
			if(repo.isOpen()){
				s.append("cloned, open in workspace");
			}else if(repo.exists()){
				s.append("cloned, not in workspace");
			}else{
				s.append("not cloned, not in workspace");
			}
			s.append("\n");
			s.append("\n");
		}
		
		private void appendProject(SearchResultItem item, StringBuilder s) {
			s.append("-------------------------------------------------------------------------\n");
			s.append("   Project Name: ");
			s.append(item.getName());
			s.append("\n");
			s.append("         Status: ");
			// A project is identified by its own name together with its parent repository's name.
			WorkspaceProject proj = new WorkspaceProject(item.getName(), item.getParent().getName());
			if(proj.isOpen()){
				s.append("open");
			}else if(proj.isClosed()){
				s.append("closed");
			}else{
				s.append("not in workspace");
			}
			s.append("\n");
			s.append("\n");
		}
		
		/**
		 * The file section is always last, so it ends without the trailing blank line the other
		 * sections add.
		 */
		private void appendFile(SearchResultFile item, StringBuilder s) {
			s.append("-------------------------------------------------------------------------\n");
			s.append("      File Name: ");
			s.append(item.getFilename());
			s.append("\n");
			s.append("           Path: ");
			s.append(item.getFilepath());
			s.append("\n");
		}
		
	}

}
