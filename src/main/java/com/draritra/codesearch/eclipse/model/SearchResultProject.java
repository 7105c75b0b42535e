package com.draritra.codesearch.eclipse.model;

import com.draritra.codesearch.eclipse.ui.HighlightMarker;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Represents a project search result item.
 */
public class SearchResultProject extends SearchResultItem {
  /**
   * Created when the class is first loaded, which requires a running workbench at that point.
   */
  private static final Image fImage =  PlatformUI.getWorkbench().getSharedImages()
      .getImage(ISharedImages.IMG_OBJ_FOLDER);

  /**
   * Constructor
   * 
   * @param sysID Search engine unique ID for this search result item.
   * @param name Name of this search result item.
   * @param parent Reference to parent search result item containing this item.
   * @param hiliteMarker Reference to highlight marker component for marking keyword search term matches.
   */
  public SearchResultProject(String sysID, String name, SearchResultItem parent,
      HighlightMarker hiliteMarker) {
    super(sysID, name, parent, hiliteMarker);
  }
  
  @Override
  public SearchResultType getType() {
    return SearchResultType.Project;
  }

  @Override
  public Image getImage() {
    return fImage;
  }
}
