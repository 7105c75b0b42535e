package com.draritra.codesearch.eclipse.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents an inclusion filter for search criteria such as file extension,
 * repository and projects.
 */
public class SearchInclusionFilter {
  private final String fId;
  /**
   * New filters start selected, meaning nothing is excluded until deSelect is called.
   */
  private boolean fSelected = true;
  private final List<SearchInclusionFilter> fChildren = new ArrayList<>();
  
  /**
   * Constructor - requires filter name or ID.
   * 
   * @param id Filter name/ID.
   */
  public SearchInclusionFilter(String id) {
    fId = id;
  }
  
  /**
   * @return Returns read-only collection of inclusion filter children.
   */
  public List<SearchInclusionFilter> getChildren() {
    return Collections.unmodifiableList(fChildren);
  }
  
  /**
   * Selects this inclusion filter and all child filters.
   */
  public void select() {
    fSelected = true;
    // Selection cascades down the whole subtree, so selecting a parent overrides any child
    // deselected earlier.
    for(SearchInclusionFilter child : fChildren) {
      child.select();
    }
  }
  
  /**
   * De-selects this inclusion filter and all child filters.
   */
  public void deSelect() {
    fSelected = false;
    // Deselection also cascades, so no child stays selected under a deselected parent.
    for(SearchInclusionFilter child : fChildren) {
      child.deSelect();
    }
  }
  
  /**
   * @return Returns true if the filter is selected or false otherwise.
   */
  public boolean isSelected() {
    return fSelected;
  }
  
  /**
   * @return Returns name of the filter.
   */
  public String getId() {
    return fId;
  }
}
