package com.draritra.codesearch.eclipse.model;

import com.draritra.codesearch.eclipse.ui.HighlightMarker;
import com.draritra.codesearch.eclipse.ui.ResultTreeLabelProvider;

import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * Represents a repository search result item.
 */
public class SearchResultRepository extends SearchResultItem {
  /**
   * Loaded once per class from the plug-in bundle the first time the class is used.
   */
  private static final Image fImage = createImageIcon("icons/repository.gif");

  /**
   * Constructor.
   * 
   * @param sysID Search engine unique ID for this search result item.
   * @param name Name of this search result item.
   * @param parent Reference to parent search result item if such a container exists.
   * @param hiliteMarker Reference to highlight marker component for marking keyword search term matches.
   */
  public SearchResultRepository(String sysID, String name, SearchResultItem parent,
      HighlightMarker hiliteMarker) {
    super(sysID, name, parent, hiliteMarker);
  }

  @Override
  public SearchResultType getType() {
    return SearchResultType.Repository;
  }

  @Override
  public Image getImage() {
    return fImage;
  }
  
  /**
   * Loads image icon for this search result group instance.
   * 
   * @param filepath Image icon filepath within the plug-in bundle.
   * 
   * @return Image icon object for this search result group instance.
   */
  private static Image createImageIcon(String filepath) {
    // The bundle is found through a UI class, so the icon path is resolved inside the bundle that
    // holds that class.
    Bundle bundle = FrameworkUtil.getBundle(ResultTreeLabelProvider.class);
    URL url = FileLocator.find(bundle, new Path(filepath), null);
    ImageDescriptor imageDescriptor = ImageDescriptor.createFromURL(url);
    return imageDescriptor.createImage();
  }

  /**
   * Same ordering as compareTo, by toString.
   */
  public int compare(SearchResultItem c1, SearchResultItem c2) {
    return c1.toString().compareTo(c2.toString());
  }
}
