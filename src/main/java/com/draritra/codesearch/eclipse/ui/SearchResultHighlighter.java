/*
 * Highlights search matches inside the editor showing a search result. apply resolves the active
 * text editor (the selected page of a multi-page editor), asks the result's highlight marker for
 * match positions in the file content, and then adds one annotation per position to the document's
 * annotation model. Each annotation wraps a new workspace-root marker whose character range copies
 * that position, so one Position drives both the marker range and the annotation location.
 */
package com.draritra.codesearch.eclipse.ui;

import com.draritra.codesearch.eclipse.model.SearchResultFile;

import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.MultiPageEditorPart;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.texteditor.SimpleMarkerAnnotation;

/**
 * Class that applies highlight markers.
 */
class SearchResultHighlighter {

	private static final String HIGHLIGHT_MARKER_ID = "com.draritra.codesearch.eclipse.editor.marker";
	private static final String HIGHLIGHT_ANNOTATION_SPEC_ID = "com.draritra.codesearch.eclipse.annotation.specification";
	
	SearchResultHighlighter(){
	}

	/**
	 * Does nothing unless the resolved editor is an ITextEditor; in that case its input must be a
	 * SearchResultEditorInput, since it is cast without a check.
	 */
	void apply(IEditorPart editorPart) throws CoreException {
		Object activeEditor = getActiveEditor(editorPart);
		if(activeEditor instanceof ITextEditor){
			SearchResultEditorInput input = (SearchResultEditorInput)((ITextEditor)activeEditor).getEditorInput();
			List<Position> matchPositions = findMatchPositions(input);
			highlightPositions((ITextEditor)activeEditor, matchPositions);
		}
	}
	
	private void highlightPositions(ITextEditor editor, List<Position> matchPositions) throws CoreException {
		IDocumentProvider documentProvider = editor.getDocumentProvider();
		IDocument document = documentProvider.getDocument(editor.getEditorInput());
		// With no annotation model for the input, the method returns before any marker is created,
		// so nothing is highlighted.
		IAnnotationModel annotationModel = documentProvider.getAnnotationModel(editor.getEditorInput());
		if(annotationModel == null)
			return;
		addHighlightAnnotations(matchPositions, annotationModel, document);
	}

	private void addHighlightAnnotations(List<Position> matchPositions, IAnnotationModel annotationModel, IDocument document) throws CoreException {
		// The additions are bracketed by connect and disconnect on the same document. Every call
		// creates new markers, so applying twice to one editor adds a second set of annotations.
		annotationModel.connect(document);
		for(Position position : matchPositions) {
			// Markers are created on the workspace root, not on a file resource, so they are not
			// tied to any file in the workspace.
			IMarker marker = createHighlightMarker(ResourcesPlugin.getWorkspace().getRoot(), position);
			SimpleMarkerAnnotation annotation = new SimpleMarkerAnnotation(HIGHLIGHT_ANNOTATION_SPEC_ID, marker);
			annotationModel.addAnnotation(annotation, position);
		}
		annotationModel.disconnect(document);
	}

	private List<Position> findMatchPositions(SearchResultEditorInput input) {
		SearchResultFile result = input.getSearchResult();
		// Matching runs on a lowercased copy of the content, and the highlight marker returns the
		// positions found in it.
		String content = result.getContent().toLowerCase();
		return result.getHiliteMarker().markHighlights(content);
	}

	/**
	 * A multi-page editor yields its selected page, which may not be a text editor; any other part
	 * is returned as is.
	 */
	private Object getActiveEditor(IEditorPart editorPart) {
		if(editorPart instanceof MultiPageEditorPart) {
			return ((MultiPageEditorPart)editorPart).getSelectedPage();
		} else {
			return editorPart;
		}
	}
	
	private IMarker createHighlightMarker(IResource resource, Position position) throws CoreException  {
		IMarker marker = resource.createMarker(HIGHLIGHT_MARKER_ID);
		marker.setAttribute(IMarker.CHAR_START, position.getOffset());
		// CHAR_END is the exclusive end, offset plus length: offset 10 and length 5 give start 10
		// and end 15.
		marker.setAttribute(IMarker.CHAR_END, position.getOffset() + position.getLength());
		return marker;
	}

	
}
