/*
 * Wraps a search query in an Eclipse Job whose run method executes a runnable on the job's own
 * worker thread and then reports OK; a listener added at construction interrupts that thread
 * object when the job finishes with the cancel status.
 */
package com.draritra.codesearch.eclipse.action;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;

public class SearchJob extends Job {
    
    private final String searchQuery;
    
    private final Thread searchThread;
    
    public SearchJob(String query) {
        super("Performing text search for search query: " + query);
        searchQuery = query;
        // The runnable body is empty, so run returns as soon as it is called.
        searchThread = new Thread(new Runnable() {
            
            @Override
            public void run() {}
        });
        
        addJobChangeListener(new JobChangeAdapter() {
            @Override
            public void done(IJobChangeEvent event) {
                // Compares against the shared CANCEL_STATUS instance by reference, so only that
                // exact object triggers the interrupt.
                if (event.getResult() == Status.CANCEL_STATUS) {
                    cancelSearch();
                }
            }
        });
    }
    
    private void cancelSearch() {
        searchThread.interrupt();
    }

    @Override
    protected IStatus run(IProgressMonitor monitor) {
        // Calls run directly rather than start, so the runnable executes on the job's thread and
        // no second thread is started.
        searchThread.run();
        return Status.OK_STATUS;
    }
}
