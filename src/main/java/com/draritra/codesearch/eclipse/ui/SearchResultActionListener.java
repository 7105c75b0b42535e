/*
 * Opens a double-clicked file result from the results tree in an editor. It picks the editor
 * registered for the file name, fetches the file's text from the server on first open and keeps it
 * on the result, then opens it and applies the search highlights. Selections that are not file
 * results are ignored.
 */
package com.draritra.codesearch.eclipse.ui;

import com.draritra.codesearch.eclipse.SNCCodeSearchPlugin;
import com.draritra.codesearch.eclipse.model.SearchResultFile;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorRegistry;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class SearchResultActionListener implements IDoubleClickListener {

  @Override
  public void doubleClick(DoubleClickEvent event) {
    // The cast assumes the viewer delivers a TreeSelection; only the first selected element is
    // opened.
    TreeSelection selected = (TreeSelection) event.getSelection();
    Object selectedResult = selected.getFirstElement();
    if (selectedResult instanceof SearchResultFile) {
      String editorID = lookupEditorIdFor((SearchResultFile) selectedResult);
      showResultContent((SearchResultFile) selectedResult, editorID);
    }
  }

  private void showResultContent(SearchResultFile result, String editorID) {
    IWorkbenchWindow activeWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
    IWorkbenchPage page = activeWindow.getActivePage();
    // Contents are fetched through the SOAP client only while the result has none, so later
    // double-clicks reuse the stored text.
    if (!result.hasContents()) {
      result.setContent(getPlugin().buildSoapClient().getFileContents(result.getSysID()));
    }
    try {
      // The input's equality follows the result, so an editor already open on the same result can
      // be reused.
      IEditorPart editorPart = page.openEditor(new SearchResultEditorInput(result), editorID);
      activeWindow.getShell().setText("Remote file: " + result.getFilepath());
      new SearchResultHighlighter().apply(editorPart);
    } catch (CoreException e) {
      getPlugin().logError(e.getMessage(), e);
    }
  }

  private String lookupEditorIdFor(SearchResultFile result) {
    IEditorRegistry registry = PlatformUI.getWorkbench().getEditorRegistry();
    IEditorDescriptor editorDesc = registry.getDefaultEditor(result.getFilename());

    if (editorDesc != null) {
      return editorDesc.getId();
    }
    // Falls back to the plain text editor when no editor is registered for the file name.
    return "org.eclipse.ui.DefaultTextEditor";
  }

  private SNCCodeSearchPlugin getPlugin() {
    return SNCCodeSearchPlugin.getDefault();
  }
}
