/*
 * Builds the body of the search page: a single-column panel with a labelled one-line input for
 * keyword terms and another for contains terms. It exposes their current text and the panel to the
 * page that owns it. The widgets are created in the constructor, so the getters work as soon as an
 * instance exists.
 */
package com.draritra.codesearch.eclipse.ui;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class SearchProviderPageControl {

  private final Composite fParent;

  private TreeViewer fScopeViewer;
  private StyledText fSearchKeywordInput;
  private StyledText fSearchContainsInput;
  private Button fFileExtCheckbox;
  private Composite fContentPanel;

  public SearchProviderPageControl(Composite parent) {
    fParent = parent;
    createControl(fParent);
  }

  private void createControl(Composite parent) {
    fContentPanel = new Composite(parent, SWT.SINGLE);
    GridLayout pageLayout = new GridLayout();
    pageLayout.numColumns = 1;
    fContentPanel.setLayout(pageLayout);
    // Fills horizontally and grabs extra width but not height, so the rows stay at their natural
    // height at the top.
    fContentPanel.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false, 1, 1));

    // Each label sits on its own row above its input, because the grid has only one column.
    Label keywordLabel = new Label(fContentPanel, SWT.LEFT);
    keywordLabel.setText("Keyword terms:");
    keywordLabel.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, false, false, 1, 1));

    // SWT.SINGLE makes each input a one-line field.
    fSearchKeywordInput = new StyledText(fContentPanel, SWT.SINGLE | SWT.BORDER);
    fSearchKeywordInput.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

    Label containsLabel = new Label(fContentPanel, SWT.LEFT);
    containsLabel.setText("Contains terms:");
    containsLabel.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, false, false, 1, 1));

    fSearchContainsInput = new StyledText(fContentPanel, SWT.SINGLE | SWT.BORDER);
    fSearchContainsInput.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
  }

  public String getKeywordTerms() {
    // Returns the raw field text, untrimmed and possibly empty.
    return fSearchKeywordInput.getText();
  }

  public String getContainsTerms() {
    return fSearchContainsInput.getText();
  }

  public Control getContentPanel() {
    return fContentPanel;
  }

}
