package com.draritra.codesearch.eclipse.ui;

import com.draritra.codesearch.eclipse.model.SearchResultItem;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Retrieves labels for each item in the resulting tree structure
 *
 */
public class ResultTreeLabelProvider extends LabelProvider {

  @Override
  public Image getImage(Object element) {
    if (element instanceof SearchResultItem) {
      return ((SearchResultItem) element).getImage();
    }
    return null; // null if not recognized
  }

  @Override
  public String getText(Object element) {
    // Labels come from each element's toString, so that method defines the text shown in the tree.
    return element.toString();
  }
}
