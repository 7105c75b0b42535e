/*
 * Answers property tests on the Git repository named by a search result, built fresh for each
 * test. Every listed check must pass for a true result, and unknown check names are skipped.
 */
package com.draritra.codesearch.eclipse.tester;

import com.draritra.codesearch.eclipse.git.GitRepository;
import com.draritra.codesearch.eclipse.model.SearchResultRepository;

import org.eclipse.core.expressions.PropertyTester;

/**
 * Property tester for check workspace Repository for each of the search results
 *
 */
public class RepositoryTester extends PropertyTester {

  @Override
  public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
    // Any exception, whether from a receiver of the wrong type or from inside GitRepository, is
    // printed and the test answers false.
    try {
      SearchResultRepository item = (SearchResultRepository) receiver;
      GitRepository gitRepo = new GitRepository(item.getName());
      for (Object check : args) {
        if ("exists".equals(check)) {
          if (!gitRepo.exists()) {
            return false;
          }
        } else if ("notExists".equals(check)) {
          if (gitRepo.exists()) {
            return false;
          }
        } else if ("open".equals(check)) {
          if (!gitRepo.isOpen()) {
            return false;
          }
        } else if ("closed".equals(check)) {
          if (gitRepo.isOpen()) {
            return false;
          }
        }
      }
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }
}
