/*
 * Base for background jobs that act on one search result item. The constructor stores the item for
 * subclasses to read through getItem, gives the job short priority and marks it as a user job.
 * Subclasses supply run.
 */
package com.draritra.codesearch.eclipse.handler;

import com.draritra.codesearch.eclipse.model.SearchResultItem;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;

public abstract class SearchResultItemJob extends Job {

    private SearchResultItem fItem;

    public SearchResultItemJob(String name, SearchResultItem item) {
        super(name);
        fItem = item;
        setPriority(Job.SHORT);
        setUser(true);
    }

    public SearchResultItem getItem() {
        return fItem;
    }

    protected abstract IStatus run(IProgressMonitor monitor);
}
