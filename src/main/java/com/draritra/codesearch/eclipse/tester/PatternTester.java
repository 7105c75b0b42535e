package com.draritra.codesearch.eclipse.tester;

import com.draritra.codesearch.eclipse.model.SearchResultItem;

import java.util.regex.Pattern;

import org.eclipse.core.expressions.PropertyTester;

/** 
 * Property tester for SNC Search Results using regular expression or equality
 *
 */
public class PatternTester extends PropertyTester {

  /** Constant for matches pattern property */
  static final String MATCHES_PATTERN_PROPERTY = "matchesPattern";

  /** Constant for equals pattern property */
  static final String EQUALS_PATTERN_PROPERTY = "equalsPattern";

  /** Test pattern on property */
  public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
    // Any receiver that is not a search result item fails both properties, so the tester never
    // throws on foreign selections.
    if (!(receiver instanceof SearchResultItem)) {
      return false;
    }
    SearchResultItem item = (SearchResultItem) receiver;
    String fileName = item.getName();
    if (MATCHES_PATTERN_PROPERTY.equals(property)) {
      // The whole name must match the regex, not just a part of it; ".*\.psf\.xml" matches
      // "foo.psf.xml" but not "foo.xml".
      return Pattern.matches(expectedValue.toString(), fileName);
    } else if (EQUALS_PATTERN_PROPERTY.equals(property)) {
      // Exact, case-sensitive comparison against the expected value; unknown property names fall
      // through to false.
      return fileName.equals(expectedValue);
    }
    return false;
  }
}
