/*
 * Wraps a file search result as a read-only, storage-based editor input, so the workbench can open
 * remote file contents that have no workspace resource. The editor reads the text through the
 * inner storage, which encodes the result's cached content as UTF-8 bytes. The nested document
 * provider supplies an annotation model for the highlights.
 */
package com.draritra.codesearch.eclipse.ui;

import com.draritra.codesearch.eclipse.SNCCodeSearchPlugin;
import com.draritra.codesearch.eclipse.model.SearchResultFile;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.text.source.AnnotationModel;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.IStorageEditorInput;
import org.eclipse.ui.editors.text.StorageDocumentProvider;

public class SearchResultEditorInput implements IStorageEditorInput {

  /**
   * Document provider that plugin.xml registers for this input, so that the editor has an
   * annotation model for the highlights.
   */
  public static class DocumentProvider extends StorageDocumentProvider {
    @Override
    protected IAnnotationModel createAnnotationModel(Object element) {
      // A new, empty annotation model for each element the provider connects.
      return new AnnotationModel();
    }
  }

  /**
   * Storage view of one result, sharing the result object with the enclosing input; it is created
   * once per input.
   */
  class SearchResultStorage implements IStorage {

    private final SearchResultFile fSearchResult;

    public SearchResultStorage(SearchResultFile searchResult) {
      fSearchResult = searchResult;
    }

    @Override
    public Object getAdapter(Class adapter) {
      return null;
    }

    @Override
    public InputStream getContents() throws CoreException {
      try {
        // Content must already be set on the result; the bytes are rebuilt on every call, so each
        // read sees the current content.
        return new ByteArrayInputStream(fSearchResult.getContent().getBytes("UTF-8"));
      } catch (UnsupportedEncodingException e) {
        SNCCodeSearchPlugin.getDefault().logError(e.getMessage(), e);
      }
      // Reached only after logging an UnsupportedEncodingException, though every Java platform
      // supports UTF-8.
      return null;
    }

    @Override
    public IPath getFullPath() {
      return new Path(fSearchResult.getFilepath());
    }

    @Override
    public String getName() {
      return fSearchResult.getFilename();
    }

    @Override
    public boolean isReadOnly() {
      // Reporting read-only makes the storage document provider treat the document as not
      // modifiable.
      return true;
    }
  }

  private final SearchResultFile fSearchResult;

  private final SearchResultStorage fStorage;

  public SearchResultFile getSearchResult() {
    return fSearchResult;
  }

  public SearchResultEditorInput(SearchResultFile searchResult) {
    fSearchResult = searchResult;
    fStorage = new SearchResultStorage(fSearchResult);
  }

  @Override
  public boolean exists() {
    // Returning false keeps the input out of the workbench's recently opened list, as there is no
    // file to reopen.
    return false;
  }

  @Override
  public ImageDescriptor getImageDescriptor() {
    return null;
  }

  @Override
  public String getName() {
    return fSearchResult.getFilename();
  }

  @Override
  public IPersistableElement getPersistable() {
    // With no persistable element, the editor is not restored when the workbench restarts.
    return null;
  }

  @Override
  public String getToolTipText() {
    return fSearchResult.getFilename();
  }

  @Override
  public Object getAdapter(Class adapter) {
    return null;
  }

  @Override
  public IStorage getStorage() throws CoreException {
    return fStorage;
  }

  /**
   * Two inputs are equal when their results are equal, letting the workbench find an open editor;
   * hashCode follows this equality.
   */
  @Override
  public boolean equals(Object o) {
    if (o != null && o instanceof SearchResultEditorInput) {
      return fSearchResult.equals(((SearchResultEditorInput) o).getSearchResult());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return fSearchResult.hashCode();
  }

}
