package com.draritra.codesearch.eclipse.model;

import com.draritra.codesearch.eclipse.ui.HighlightMarker;

import org.eclipse.swt.graphics.Image;

/**
 * Represents a root result item. Need root to pass into TreeView setInput method so that top-level
 * entries show.
 */
public class SearchResultRoot extends SearchResultItem {

  /**
   * Constructor.
   * 
   * @param hiliteMarker the highlight marker to assign to this root entry.
   */
  public SearchResultRoot(HighlightMarker hiliteMarker) {
    // Null ID, name and parent: the name becomes empty and the root is not added under any other
    // item.
    super(null, null, null, hiliteMarker);
  }

  @Override
  public SearchResultType getType() {
    return SearchResultType.Root;
  }

  @Override
  public Image getImage() {
    // No icon is returned because the root serves only as the tree input and is not itself shown.
    return null;
  }

}
