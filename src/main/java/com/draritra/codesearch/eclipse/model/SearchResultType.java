package com.draritra.codesearch.eclipse.model;

/**
 * Types of items in search results view.
 */
public enum SearchResultType {
  /**
   * Each value is returned by getType of the matching result item class.
   */
  Root,
  Repository,
  Project,
  File;
}
