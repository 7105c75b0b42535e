/*
 * Finds, ignoring case, the character ranges in a text where any of a set of search terms occurs,
 * as JFace Positions. buildHiliteMarker turns a space-separated keyword string plus one contains
 * phrase into the term list that markHighlights scans for.
 */
package com.draritra.codesearch.eclipse.ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.Position;

/**
 * Highlights search result terms for the source
 *
 */
public class HighlightMarker {
  private final List<String> fHiliteTerms;

  public HighlightMarker(List<String> hiliteTerms) {
    fHiliteTerms = hiliteTerms;
  }

  public List<Position> markHighlights(String content) {
    List<Position> result = new ArrayList<Position>();
    // Positions are appended term by term, so the list is grouped by term, not sorted by offset,
    // and ranges of different terms may overlap.
    for (String hiliteTerm : fHiliteTerms) {
      addMatchPositions(result, content, hiliteTerm);
    }
    return result;
  }

  private void addMatchPositions(List<Position> matches, String content, String searchTerm) {
    if (searchTerm.isEmpty()) {
      return;
    }
    // match all occurrences of terms in the content, ignoring case
    String lowerTerm = searchTerm.toLowerCase();
    String lowerContent = content.toLowerCase();
    int matchIndex = lowerContent.indexOf(lowerTerm);
    while (matchIndex != -1) {
      matches.add(new Position(matchIndex, lowerTerm.length()));
      // Resumes after the end of the match, so hits of one term never overlap: "aa" in "aaaa"
      // gives offsets 0 and 2.
      matchIndex = lowerContent.indexOf(lowerTerm, matchIndex + lowerTerm.length());
    }
  }

  public static HighlightMarker buildHiliteMarker(String keywords, String contains) {
    List<String> result = new ArrayList<String>();
    // Splitting on single spaces yields empty strings for repeated spaces, which are dropped here.
    for (String term : keywords.split(" ")) {
      if (!term.isEmpty()) {
        result.add(term);
      }
    }
    if (!contains.isEmpty()) {
      result.add(contains);
    }
    return new HighlightMarker(result);
  }
}
