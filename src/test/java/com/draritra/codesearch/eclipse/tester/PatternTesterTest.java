/*
 * Checks that matchesPattern applies a regular expression to the whole file name, not to a
 * substring.
 */
package com.draritra.codesearch.eclipse.tester;

import com.draritra.codesearch.eclipse.model.SearchResultFile;

import org.junit.Assert;
import org.junit.Test;

/** 
 * Tests for the regular expression matching of PatternTester
 *
 */
public class PatternTesterTest {

  final PatternTester tester = new PatternTester();

  @Test
  public void testPatternMatches() {
    String psfPattern = ".*\\.psf\\.xml";
    // foo.xml fails because the pattern needs ".psf.xml" at the end and Pattern.matches anchors
    // the whole name.
    Assert.assertFalse(tester.test(item("foo.xml"), "matchesPattern", null, psfPattern));
    Assert.assertTrue(tester.test(item("foo.psf.xml"), "matchesPattern", null, psfPattern));
  }

  /** build a search result file */
  private SearchResultFile item(String fileName) {
    return new SearchResultFile(null, fileName, null, null, fileName, null, null, null);
  }
}
