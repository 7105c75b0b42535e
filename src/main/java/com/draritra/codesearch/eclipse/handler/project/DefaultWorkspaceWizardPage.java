/*
 * Builds the wizard page that shows the stored default git directory read-only, lets the user pick
 * another one with a directory dialog, and can save the pick as the new default. The Browse
 * listener and the checkbox listener share the location field and the preference store: whichever
 * of them runs while the box is ticked and a path has been browsed writes that path to the store.
 * The wizard reads the result through getLocationPath when it finishes.
 */
package com.draritra.codesearch.eclipse.handler.project;

import com.draritra.codesearch.eclipse.SNCCodeSearchPlugin;
import com.draritra.codesearch.eclipse.SearchPreferenceStorage;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class DefaultWorkspaceWizardPage extends WizardPage 
{
	private Text locationText;
	private Composite container;
	/**
	 * Null until a directory is chosen with Browse, so finishing without browsing yields null
	 * rather than the displayed default.
	 */
	String location = null;
	Button savePrefs;
	SearchPreferenceStorage store;

	public DefaultWorkspaceWizardPage() {
		super("First Page");
		setTitle("Git Directory");
		setDescription("Select Working Git Directory");
	}

	@Override
	public void createControl(Composite parent) {
		
		container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		
		container.setLayout(layout);
		layout.numColumns = 1;

		// Kept in a field because both listeners below write the default directory through it.
		store = SNCCodeSearchPlugin.getDefault().getPreferenceStorage();		
		String dir = store.getValue(SearchPreferenceStorage.DEFAULT_DIRECTORY);
		
		//Create a label explaining the Wizard	
		Label labelFirstLine = new Label(container, SWT.NONE);
		labelFirstLine.setText("\n \nDefault Directory \nLocation where the git repositories will be created and are expected to be found  \n");
		Label labelSecondLine = new Label(container,SWT.NONE);
		labelSecondLine.setText("To select a different path, select 'Browse' followed by 'Finish' otherwise click 'Finish'");
		locationText = new Text(container, SWT.BORDER | SWT.SINGLE);
		locationText.setText("");
		
		//Create a 'Browse' Button to select Directory. Open a new Directory Dialog 
		//which will put the Directory Location into the text field
		Button btnBrowse = new Button(container, SWT.NONE);
		btnBrowse.setText("Browse");

		locationText.setEditable(false);
		locationText.setText(dir);
		
		// The checkbox is created later in this method, but this listener only fires on a click
		// after createControl returns, so savePrefs is set by then.
		btnBrowse.addListener (SWT.Selection, new Listener () {
		      public void handleEvent (Event event)  
		      {
		    	  
		          DirectoryDialog dialog = new DirectoryDialog(
		          PlatformUI.getWorkbench().getDisplay().getActiveShell(), SWT.OPEN);
		          dialog.setText("Select your working path");

		          // The dialog returns null when it is cancelled
		          String selected = dialog.open();
		          if (selected != null) {
		        	  location = selected;
		        	  locationText.setText(location);
		        	  // A box ticked before browsing saves the browsed path too.
		        	  if (savePrefs.getSelection()) store.setValue(SearchPreferenceStorage.DEFAULT_DIRECTORY, location);
		          }
				  // Also runs on cancel; the page is already complete from the end of
				  // createControl, so nothing changes in that case.
				  setPageComplete (true);
		      }
		    }); 

		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
	    locationText.setLayoutData(gd);
		
	    savePrefs = new Button(container,SWT.CHECK);
	    savePrefs.setText("Make this my default git path");
	    savePrefs.addSelectionListener(new SelectionAdapter() 
	    {
	        public void widgetSelected(SelectionEvent e) 
	        {   
	            // Unticking does not restore the earlier default; a value already written stays in
	            // the store.
	            if (savePrefs.getSelection()) 
	            {
	            	System.out.println("Check selected "+ location);
	            	// If nothing was browsed, the stored default is the path shown and stays.
	            	if (location != null) store.setValue(SearchPreferenceStorage.DEFAULT_DIRECTORY, location);    
	            }
	            else
	            {
	            	System.out.println("Check not selected");
	            }
	        }
	    });

		
		setControl(container);
		// Complete from the start so Finish is available without browsing.
		setPageComplete(true);
 
	}
	
	public String getLocationPath() {
		
		return location;
	}
}
