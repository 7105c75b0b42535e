package com.draritra.codesearch.eclipse.handler.project;

import org.eclipse.jface.wizard.Wizard;

public class DefaultWorkspaceWizard extends Wizard {

	protected DefaultWorkspaceWizardPage one;
	public String location;
	
	public DefaultWorkspaceWizard() {
		setNeedsProgressMonitor(true);
	}
	

	public String getWindowTitle() {

		return "Git Repository Path";
	}
	
	public void addPages() {

		one = new DefaultWorkspaceWizardPage();
		addPage(one);
	}

	@Override
	public boolean performFinish() {
		
		// location stays null unless the user picked a folder with Browse; callers treat null as
		// "use the stored default directory".
		location = one.getLocationPath();
		return true;
	}

}
