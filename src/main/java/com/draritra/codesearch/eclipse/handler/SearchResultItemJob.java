package com.draritra.codesearch.eclipse.handler;

import com.draritra.codesearch.eclipse.model.SearchResultItem;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Base for user-visible, short-priority jobs that act on one search result; subclasses supply the
 * work in run.
 */
public abstract class SearchResultItemJob extends Job {

    private SearchResultItem fRepo;

    public SearchResultItemJob(String name, SearchResultItem repoItem) {
        super(name);
        fRepo = repoItem;
        setPriority(Job.SHORT);
        setUser(true);
    }

    public SearchResultItem getItem() {
        return fRepo;
    }

    protected abstract IStatus run(IProgressMonitor monitor);
}
