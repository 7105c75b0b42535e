package com.draritra.codesearch.eclipse.model;

import com.draritra.codesearch.eclipse.ui.HighlightMarker;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Assert;
import org.junit.Test;

public class SearchResultGroupTest {

	@Test
	public void testSearchResultGroupComposition() {
	  HighlightMarker testHilite = HighlightMarker.buildHiliteMarker("somesearchterm", "");
		String childResultGroupName = "Child Search Result Group 1";
		
		// Build parent and child search result groups
		SearchResultItem topLevelResultGroup = new SearchResultRepository("1234567890", "Parent Result Group", null, testHilite);
    // Passing the parent here registers the child automatically; no explicit addChild call is
    // needed.
    SearchResultItem childResultGroup = new SearchResultProject("0987654321", childResultGroupName, topLevelResultGroup, testHilite);
		
		// Verify we can look up child search result group from top-level group instance
		Assert.assertEquals("Fails to lookup child search result group from parent group.", 
		    childResultGroup, topLevelResultGroup.getChild(childResultGroupName));
		
		// Verify child search result group has valid parent group instance
		Assert.assertEquals("Child search result group has invalid reference to parent group.", 
		    topLevelResultGroup, childResultGroup.getParent());
	}

	@Test
	public void equalItemsAreOneInAHashSet() {
		HighlightMarker hilite = HighlightMarker.buildHiliteMarker("glide", "");
		SearchResultItem first = new SearchResultRepository("1", "glide", null, hilite);
		SearchResultItem second = new SearchResultRepository("2", "glide", null, hilite);
		Assert.assertEquals(1, new HashSet<>(Arrays.asList(first, second)).size());
	}
}
