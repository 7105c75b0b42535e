/*
 * Single-page wizard that hands the page's chosen directory to its callers through the public
 * location field.
 */
package com.draritra.codesearch.eclipse.handler.project;

import org.eclipse.jface.wizard.Wizard;

public class DefaultWorkspaceWizard extends Wizard {

	protected DefaultWorkspaceWizardPage page;
	public String location;
	
	public DefaultWorkspaceWizard() {
		setNeedsProgressMonitor(true);
	}
	

	public String getWindowTitle() {

		return "Git Repository Path";
	}
	
	public void addPages() {

		page = new DefaultWorkspaceWizardPage();
		addPage(page);
	}

	@Override
	public boolean performFinish() {
		
		// Null unless the user picked a directory with Browse on the page.
		location = page.getLocationPath();
		return true;
	}

}
