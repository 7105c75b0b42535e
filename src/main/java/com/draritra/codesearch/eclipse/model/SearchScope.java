package com.draritra.codesearch.eclipse.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Scope is used to narrow the location in which to search for matching content.
 * Scopes may be defined for entire repositories, projects or
 * specific file extensions within a given repository or project.
 */
public class SearchScope {
  /**
   * Both lists start empty and nothing adds to them, so every excluded list stays empty.
   */
  private final List<SearchInclusionFilter> fFileExtFilters = new ArrayList<>();
  private final List<SearchInclusionFilter> fRepoFilters = new ArrayList<>();
  
  /**
   * @return Returns a read-only list of excluded file extension filters.
   */
  public List<String> getExcludedFileExtensions() {
    List<String> excludedFilters = extractExcludedFiltersFrom(fFileExtFilters);
    return Collections.unmodifiableList(excludedFilters);
  }
  
  /**
   * @return Returns a read-only list of excluded repository filters.
   */
  public List<String> getExcludedRepositories() {
    List<String> excludedFilters = extractExcludedFiltersFrom(fRepoFilters);
    return Collections.unmodifiableList(excludedFilters);
  }
  
  /**
   * @return Returns a read-only list of excluded project filters.
   */
  public List<String> getExcludedProjects() {
    List<String> excludedFilters = new ArrayList<String>();

    // Only project filters one level below each repository filter are examined; deeper descendants
    // are ignored.
    for (SearchInclusionFilter repoFilter : fRepoFilters) {
      List<SearchInclusionFilter> repoProjFilters = repoFilter.getChildren();
      excludedFilters.addAll(extractExcludedFiltersFrom(repoProjFilters));
    }
    
    return Collections.unmodifiableList(excludedFilters);
  }
  
  /**
   * Returns a list of excluded filter IDs.
   * 
   * @param filters A list of filters from which to retrieve excluded filter IDs.
   * 
   * @return Returns list of excluded filter IDs.
   */
  private List<String> extractExcludedFiltersFrom(List<SearchInclusionFilter> filters) {
    List<String> excludedFilters = new ArrayList<String>();

    for (SearchInclusionFilter filter : filters) {
      // Selected filters are included, so only deselected IDs are collected; empty input gives an
      // empty list.
      if (filter.isSelected()) {
        continue;
      }
      
      excludedFilters.add(filter.getId());
    }
    
    return excludedFilters;
  }
}
