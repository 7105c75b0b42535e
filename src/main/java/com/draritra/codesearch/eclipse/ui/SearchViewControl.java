/*
 * Builds the search view's widgets: two labelled single-line search fields above a tree viewer
 * that fills the remaining space. It exposes the viewer, text accessors for both fields, and one
 * method that attaches a key listener to both fields, so SearchView keeps no widget references of
 * its own.
 */
package com.draritra.codesearch.eclipse.ui;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class SearchViewControl {

	private Composite fParent;

	private TreeViewer fResultViewer;

	private StyledText fSearchKeywordInput;

	private StyledText fSearchContainsInput;

	public SearchViewControl(Composite parent) {
		this.fParent = parent;
		this.createControl(parent);
	}

	private void createControl(Composite parent) {
		// Top composite
		GridLayout parentLayout = new GridLayout();
		parentLayout.marginLeft = 0;
		parentLayout.horizontalSpacing = 0;
		parentLayout.verticalSpacing = 0;
		parentLayout.marginWidth = 0;
		parentLayout.marginHeight = 2;

		parent.setLayout(parentLayout);

		// Text fields composite
		Composite textComposite = new Composite(parent, SWT.NONE);
		// Grabs horizontal space only, so it keeps its preferred height and the viewer gets the
		// extra vertical room.
		GridData textCompositeGridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		textComposite.setLayoutData(textCompositeGridData);

		// Text fields composite inner
		GridLayout layout = new GridLayout(2, false);
		layout.marginLeft = 2;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 2;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		textComposite.setLayout(layout);

		// Text fields composite inner keywords
		Label keywordLabel = new Label(textComposite, SWT.LEFT);
		keywordLabel.setText("Keyword terms:");

		fSearchKeywordInput = new StyledText(textComposite, SWT.BORDER | SWT.SINGLE | SWT.SEARCH | SWT.CANCEL);
		GridData searchKeywordGridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
		fSearchKeywordInput.setLayoutData(searchKeywordGridData);

		// Text fields composite inner contains
		Label containsLabel = new Label(textComposite, SWT.LEFT);
		containsLabel.setText("Contains terms:");

		fSearchContainsInput = new StyledText(textComposite, SWT.BORDER | SWT.SINGLE | SWT.SEARCH | SWT.CANCEL);
		GridData searchContainsGridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
		fSearchContainsInput.setLayoutData(searchContainsGridData);

		// Viewer container
		Composite viewComposite = new Composite(parent, SWT.NONE);
		// Grabs space in both directions, so it takes all height left below the fields.
		viewComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// FillLayout with no margins or spacing makes the single tree control cover the whole
		// container.
		FillLayout fillLayout = new FillLayout();
		fillLayout.marginHeight = 0;
		fillLayout.marginWidth = 0;
		fillLayout.spacing = 0;
		viewComposite.setLayout(fillLayout);

		// Tree viewer
		fResultViewer = new TreeViewer(viewComposite, SWT.FULL_SELECTION);
	}

	public TreeViewer getResultViewer() {
		return fResultViewer;
	}

	public void setKeywordSearch(String terms) {
		fSearchKeywordInput.setText(terms);
	}

	public String getKeywordTerms() {
		return fSearchKeywordInput.getText();
	}

	public void setContainsSearch(String terms) {
		fSearchContainsInput.setText(terms);
	}

	public String getContainsTerms() {
		return fSearchContainsInput.getText();
	}

	/**
	 * The same listener goes on both fields, so Enter in either one starts the search.
	 */
	public void addKeyListener(KeyListener listener) {
		fSearchKeywordInput.addKeyListener(listener);
		fSearchContainsInput.addKeyListener(listener);

	}

	/**
	 * Focus always goes to the keyword field, never to the contains field.
	 */
	public void setFocus() {
		fSearchKeywordInput.setFocus();
	}

}
