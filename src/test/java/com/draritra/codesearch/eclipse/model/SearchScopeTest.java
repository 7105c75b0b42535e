/*
 * Holds tests for how repository, project and file-extension filters narrow a search scope; the
 * class-level @Ignore makes JUnit skip all three.
 */
package com.draritra.codesearch.eclipse.model;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

/**
 * SearchScope class unit tests.
 */
@Ignore
public class SearchScopeTest {

  @Test
  public void testSearchScopeWithRepositoryFilterCondition() {
    Assert.fail("Not yet implemented");
  }

  @Test
  public void testSearchScopeWithProjectFilterCondition() {
    Assert.fail("Not yet implemented");
  }
  
  @Test
  public void testSearchScopeWithFileExtensionFilterCondition() {
    Assert.fail("Not yet implemented");
  }
}
