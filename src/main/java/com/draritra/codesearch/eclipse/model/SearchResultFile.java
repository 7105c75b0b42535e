package com.draritra.codesearch.eclipse.model;

import com.draritra.codesearch.eclipse.ui.HighlightMarker;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Represents a source code file within a repository and project.
 */
public class SearchResultFile extends SearchResultItem {
  private static Image fImage;
  private final String fFilename;
  private final String fFilepath;
  private final String fExtension;
  private final String fSourcePackage;
  private String fContent;
  private boolean fHasContents;

  /**
   * Constructor.
   * 
   * @param sysID Search engine unique ID
   * @param name File name
   * @param parent Parent search result item
   * @param hiliteMarker Marks keyword highlights
   * @param path Filepath within source package
   * @param ext File extension
   * @param content Source file content
   * @param source Registered source pkg for file
   */
  public SearchResultFile(String sysID, String name, SearchResultItem parent,
      HighlightMarker hiliteMarker, String path, String ext, String content, String source) {
    // The path, not the file name, becomes the item name, so sibling files with the same name stay
    // distinct as map keys in the parent.
    super(sysID, path, parent, hiliteMarker);
    fFilename = name;
    fFilepath = path;
    fExtension = ext;
    fContent = content;
    fSourcePackage = source;
  }

  @Override
  public SearchResultType getType() {
    return SearchResultType.File;
  }

  @Override
  public Image getImage() {
    // The icon is created once and shared by every file item; it comes from the workbench's shared
    // images.
    if (fImage == null) {
      fImage = PlatformUI.getWorkbench().getSharedImages()
          .getImage(ISharedImages.IMG_OBJ_FILE);
    }
    return fImage;
  }
  
  @Override
  public String getShortName() {
    return fFilename;
  }

  /**
   * @return Source file content
   */
  public String getContent() {
    return fContent;
  }

  /**
   * Notifies if this file contains source content.
   * 
   * @return Returns true if the file contains source content or false otherwise.
   */
  public boolean hasContents() {
    return fHasContents;
  }

  /**
   * Set source content for this file.
   * 
   * @param content Source content for the file.
   */
  public void setContent(String content) {
    fContent = content;
    // Content passed to the constructor does not set this flag; only this setter marks the file as
    // having contents.
    fHasContents = true;
  }
  
  /**
   * Return filename of this file.
   * 
   * @return file name
   */
  public String getFilename() {
    return fFilename;
  }
  
  /**
   * Return file path of this file.
   * 
   * @return file path
   */
  public String getFilepath() {
    return fFilepath;
  }
  
  /**
   * Return source package name for this file.
   * 
   * @return source package name
   */
  public String getSourcePackage() {
    return fSourcePackage;
  }
  
  @Override
  public String toString() {
    // Sorting and display use the path, matching the name passed to the superclass.
    return fFilepath;
  }
}
