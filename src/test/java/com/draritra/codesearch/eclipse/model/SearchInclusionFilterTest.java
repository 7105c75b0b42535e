/*
 * Holds tests for selecting and deselecting inclusion filters at parent and child level; the
 * class-level @Ignore keeps JUnit from running either one.
 */
package com.draritra.codesearch.eclipse.model;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

/**
 * SearchInclusionFilter unit tests.
 */
@Ignore
public class SearchInclusionFilterTest {

  @Test
  public void testSelectAndDeselectAtParentFilterLevel() {
    Assert.fail("Not yet implemented");
  }
  
  @Test
  public void testSelectAndDeselectAtChildFilterLevel() {
    Assert.fail("Not yet implemented");
  }
}
