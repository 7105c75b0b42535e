/*
 * Turns project-set XML text into a TeamProjectSet. parse reads the text into an XMLMemento, then
 * builds one TeamProject from the reference attribute of each project element under each provider
 * element.
 */
package com.draritra.codesearch.eclipse.handler.file;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.ui.IMemento;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.XMLMemento;

/**
 * Parses Team Project Set XML files (*.psf).
 * <p>
 * @see TeamProjectSet
 */
public class TeamProjectSetParser {

	interface XmlConstants {
		String FACTORY_ID = "factoryID";
		String EDIT_PAGE_ID = "editPageId";
		String WORKING_SETS = "workingSets";
		String ITEM = "item";
		String NAME = "name";
		String ID = "id";
		String LABEL = "label";

		String REFERENCE = "reference";
		String PROJECT = "project";
		String PROVIDER = "provider";
	}

	public TeamProjectSet parse(String xmlContent) throws WorkbenchException {
		XMLMemento memento = loadMemento(xmlContent);
		return createProjectSetFromMemento(memento);
	}

	private XMLMemento loadMemento(String xmlContent) throws WorkbenchException {
		Reader reader = new StringReader(xmlContent);
		try {
			// Unreadable XML throws WorkbenchException to the caller. The reader is closed in
			// either case, and a close failure is ignored.
			return XMLMemento.createReadRoot(reader);
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
			}
		}
	}

	private TeamProjectSet createProjectSetFromMemento(XMLMemento xmlMemento) {
		Set<TeamProject> projects = createProjectsFromMemento(xmlMemento);
		return new TeamProjectSet(projects);
	}

	private Set<TeamProject> createProjectsFromMemento(XMLMemento xmlMemento) {
		// LinkedHashSet keeps document order. TeamProject does not override equals, so repeated
		// references are all kept.
		Set<TeamProject> projects = new LinkedHashSet<TeamProject>();
		for (IMemento providerMemento : xmlMemento.getChildren(XmlConstants.PROVIDER)) {
			for (IMemento projectMemento : providerMemento.getChildren(XmlConstants.PROJECT)) {
				String reference = projectMemento.getString(XmlConstants.REFERENCE);
				String[] values = reference.split(",");
				// Reference fields are comma-separated as version, URL, branch, name; fewer than
				// four fields throw ArrayIndexOutOfBoundsException. Only the URL loses its ".git" suffix.
				projects.add(new TeamProject(values[3],values[1].replaceFirst("\\.git$", ""),values[2]));
			}
		}
		return projects;
	}
}
