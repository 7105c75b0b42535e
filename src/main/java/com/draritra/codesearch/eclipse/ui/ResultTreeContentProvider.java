/*
 * Feeds a JFace tree viewer from the search-result model. A SearchResultItem input shows its
 * children as the top-level rows, and any other input shows as one row; items reach their children
 * and parents through the model.
 */
package com.draritra.codesearch.eclipse.ui;

import com.draritra.codesearch.eclipse.model.SearchResultItem;
import com.draritra.codesearch.eclipse.model.SearchResultType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Provides content to search results
 * 
 * 
 */
public class ResultTreeContentProvider implements ITreeContentProvider {

  @Override
  public void dispose() {
  }

  @Override
  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
  }

  @Override
  public Object[] getElements(Object inputElement) {
    // For an input item with three children the tree opens with three roots; any other object
    // becomes the only root.
    if (inputElement instanceof SearchResultItem) {
      return ((SearchResultItem) inputElement).getChildren().toArray();
    } else { // the input itself as the only element
      return new Object[] { inputElement };
    }
  }

  @Override
  public Object[] getChildren(Object parentElement) {
    if (parentElement instanceof SearchResultItem) {
      List<Object> children = new ArrayList<Object>();
      SearchResultItem parent = (SearchResultItem) parentElement;
      children.addAll(parent.getChildren());
      return children.toArray();
    } else { // no children
      return null;
    }
  }

  @Override
  public Object getParent(Object element) {
    if (element instanceof SearchResultItem) {
      return ((SearchResultItem) element).getParent();
    }
    return null;
  }

  @Override
  public boolean hasChildren(Object element) {
    // Every item except a File item reports children, even before any are known or when it has
    // none, so the viewer shows an expand arrow on it.
    if (element instanceof SearchResultItem
        && !((SearchResultItem) element).getType().equals(SearchResultType.File)) {
      return true;
    }
    return false;
  }

}
