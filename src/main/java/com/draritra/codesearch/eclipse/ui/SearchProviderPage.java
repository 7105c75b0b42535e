/*
 * Search-dialog page that hosts the keyword and contains inputs and, when the user runs a search,
 * hands both strings to the plugin's search view.
 */
package com.draritra.codesearch.eclipse.ui;

import com.draritra.codesearch.eclipse.SNCCodeSearchPlugin;

import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.search.ui.ISearchPage;
import org.eclipse.search.ui.ISearchPageContainer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class SearchProviderPage extends DialogPage implements ISearchPage {

  public static final String ID = "com.draritra.codesearch.eclipse.ui.SearchProviderPage";

  /** search page control panel */
  private SearchProviderPageControl fControl;

  @Override
  public void createControl(Composite parent) {
    fControl = new SearchProviderPageControl(parent);
    setControl(fControl.getContentPanel());
  }

  @Override
  public boolean performAction() {
    // The text is read now, while the dialog's widgets still exist; the runnable below runs later
    // and captures only these strings.
    final String keywords = fControl.getKeywordTerms();
    final String contains = fControl.getContainsTerms();

    // asyncExec defers the search to the UI event loop until after this method returns, so
    // returning true lets the dialog close first.
    Display.getDefault().asyncExec(new Runnable() {
      @Override
      public void run() {
        // Declare the search view if it hasn't already been declared
        SearchView view = SNCCodeSearchPlugin.getDefault().showSearchView();
        // Finally perform the search
        view.doFilteredTextSearch(keywords, contains);
      }
    });
    return true;
  }

  @Override
  public void setContainer(ISearchPageContainer container) {

  }

}
