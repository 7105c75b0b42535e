package com.draritra.codesearch.eclipse.model;

import com.draritra.codesearch.eclipse.ui.HighlightMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.Image;

/**
 * Abstract class that represents a search result item such as result container (root, repository,
 * project, etc.) or an actual source item matching the search criteria.
 */
public abstract class SearchResultItem implements Comparable<SearchResultItem> {
  private final String fSysID;
  private final String fName;
  private final SearchResultItem fParent;
  private final HighlightMarker fHiliteMarker;
  private final Map<String, SearchResultItem> fChildren;

  /**
   * Constructor.
   * 
   * @param sysID
   *          Search engine unique ID of this search result item.
   * @param name
   *          Name of this search result item.
   * @param parent
   *          Reference to parent search result item.
   * @param hiliteMarker
   *          Reference to highlight marker for marking keyword matches in search results display.
   */
  public SearchResultItem(String sysID, String name, SearchResultItem parent,
      HighlightMarker hiliteMarker) {
    fSysID = sysID;
    if (name == null) {
      fName = "";
    } else {
      fName = name;
    }
    fParent = parent;
    fHiliteMarker = hiliteMarker;
    // Insertion-ordered map keyed by name; getChildren sorts anyway, so this order is not what
    // callers see.
    fChildren = new LinkedHashMap<String, SearchResultItem>();

    // Automatically add this new Search Result Group instance as a child to 
    // referenced parent but only if a non-null reference is provided.
    if (parent != null) {
      // Registration happens before any subclass constructor body runs, so the parent holds a
      // child whose subclass fields are not yet set.
      parent.addChild(this);
    }
  }

  /**
   * @return Returns type of this search result item.
   */
  public abstract SearchResultType getType();

  /**
   * @return Returns image icon for this search result item.
   */
  public abstract Image getImage();

  /**
   * @return Returns reference to parent search result item.
   */
  public SearchResultItem getParent() {
    return fParent;
  }

  /**
   * @return Returns search engine unique ID of this result item.
   */
  public String getSysID() {
    return fSysID;
  }

  /**
   * @return Returns name of this result item.
   */
  public String getName() {
    return fName;
  }

  /**
   * @return Returns short name of this result item.
   */
  public String getShortName() {
    return getName();
  }

  /**
   * @return Returns highlight marker for marking keyword matches.
   */
  public HighlightMarker getHiliteMarker() {
    return fHiliteMarker;
  }

  /**
   * Retrieves child Search Result Group instance by name.
   * 
   * @param childName Name of child Search Result Group to lookup.
   * 
   * @return Child Search Result Group by given name if it exists or null otherwise.
   */
  public SearchResultItem getChild(String childName) {
    return fChildren.get(childName);
  }

  /**
   * Adds a child Search Result Group instance to this structure.
   * 
   * @param child Child Search Result Group instance.
   */
  public void addChild(SearchResultItem child) {
    // Keyed by name: adding a second child with the same name replaces the first.
    fChildren.put(child.getName(), child);
  }

  /**
   * @return Returns read-only, sorted collection of child search result group instances 
   *      for this Search Result Group.
   */
  public Collection<SearchResultItem> getChildren() {
    List<SearchResultItem> children = new ArrayList<SearchResultItem>();
    children.addAll(fChildren.values());
    
    // Return sorted collection of child result group instances
    Collections.sort(children);
    return Collections.unmodifiableCollection(children);
  }

  @Override
  public int compareTo(SearchResultItem item) {
    // Consistent with equals only while toString returns the name; SearchResultFile's toString
    // differs.
    return toString().compareTo(item.toString());
  }

  @Override
  public boolean equals(Object o) {
    if ((o == null) || (! (o instanceof SearchResultItem))) {
      return false;
    }

    // Equality is by name alone, regardless of type, ID or parent.
    return this.getName().equals(((SearchResultItem) o).getName());
  }

  @Override
  public int hashCode() {
    return getName().hashCode();
  }

  @Override
  public String toString() {
    return getName();
  }

}
