/*
 * Checks that a highlight marker built for one search term reports the start offset of each
 * occurrence of that term in a sample string.
 */
package com.draritra.codesearch.eclipse.model;

import com.draritra.codesearch.eclipse.ui.HighlightMarker;

import java.util.List;

import org.eclipse.jface.text.Position;
import org.junit.Assert;
import org.junit.Test;

public class HighlightMarkerTest {
  @Test
  public void verifyContentMatchIndexes() {
    HighlightMarker testHilite = HighlightMarker.buildHiliteMarker("remoteglide", "");
    String content = "Sample test source content with two keyword matches for search term: remoteGlide REMOTEGLIDE";

    // Lowercasing the content lets the lowercase term match both remoteGlide and REMOTEGLIDE; they
    // start at offsets 69 and 81, which are eleven characters plus one space apart.
    List<Position> matchIndexes = testHilite.markHighlights(content.toLowerCase());
    
    // Verify we found two matches
    Assert.assertEquals(matchIndexes.size(), 2L);
    
    // Verify 1st match index
    Assert.assertEquals(69L, matchIndexes.get(0).offset);
    
    // Verify 2nd match index
    Assert.assertEquals(81L, matchIndexes.get(1).offset);
  }
}
