/*
 * Answers property tests on whether the workspace project named by a search result exists or is
 * open. Each entry in args is a separate check, and the test passes only if every recognised check
 * passes; unrecognised entries are ignored.
 */
package com.draritra.codesearch.eclipse.tester;

import com.draritra.codesearch.eclipse.model.SearchResultProject;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;

/** 
 * Property tester for check workspace Projects for each of the search results
 *
 */
public class ProjectTester extends PropertyTester {

  @Override
  public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
    // A receiver that is not a SearchResultProject throws ClassCastException here, which the catch
    // below turns into a false result.
    try {
      SearchResultProject item = (SearchResultProject) receiver;
      IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
      IProject project = root.getProject(item.getName());
      for (Object check : args) {
        if ("exists".equals(check)) {
          if (!project.exists()) {
            return false;
          }
        } else if ("notExists".equals(check)) {
          if (project.exists()) {
            return false;
          }
        } else if ("open".equals(check)) {
          if (!project.isOpen()) {
            return false;
          }
        } else if ("closed".equals(check)) {
          if (!project.exists() || project.isOpen()) {
            return false;
          }
        }
      }
      // Reached only when no check failed, so an empty args array yields true.
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }
}
