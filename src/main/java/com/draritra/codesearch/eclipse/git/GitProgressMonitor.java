/*
 * JGit feeds progress events into this class, which hands them on to an Eclipse monitor. start
 * opens one Eclipse task sized at 100 units for each expected JGit task. Each JGit task then
 * reports a count or a percentage, and only the increase since the previous update is passed on as
 * work. When a task ends, the unused part of its 100 units is added to the total.
 */
package com.draritra.codesearch.eclipse.git;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jgit.lib.BatchingProgressMonitor;

/**
 * Translates JGIT progress monitor feed into an Eclipse progress monitor.
 */
public class GitProgressMonitor extends BatchingProgressMonitor {
	
	private IProgressMonitor fMonitor;
	private String fTitle;
	/**
	 * Taken from the constructor rather than from start, and sets the Eclipse task size.
	 */
	private int fTotalTasks;

	private int fCurrentTask;
	/**
	 * Progress already reported for the current task, on a 0 to 100 scale.
	 */
	private int fCurrentCnt;
	
	private boolean fCancelled;

	public GitProgressMonitor(IProgressMonitor monitor, String title, int totalTasks) {
		fMonitor = monitor;
		fTotalTasks = totalTasks;
		fTitle = title;
	}

	@Override
	public boolean isCancelled() {
		// Reports the cancellation state of the wrapped Eclipse monitor.
		return fMonitor.isCanceled();
	}

	@Override
	public void start(int totalTasks) {
		super.start(totalTasks);
		// Example: with three tasks the Eclipse monitor expects 300 units of work.
		fMonitor.beginTask(fTitle, fTotalTasks * 100);
	}

	@Override
	public void beginTask(String taskName, int cur) {
		super.beginTask(taskName, cur);
		fMonitor.subTask(taskName);
		fCurrentTask++;
		// Reset so that each new task's updates are measured from zero.
		fCurrentCnt = 0;
		System.out.println("Starting " + taskName + " " + cur);
	}

	@Override
	protected void onUpdate(String taskName, int cnt) {
		fMonitor.subTask(taskName + ": " + cnt);
		updateWorked(cnt);
	}

	@Override
	protected void onEndTask(String taskName, int cur) {
		System.out.println("Completed " + taskName + " " + cur);
		// Tops the task up to its 100 units, e.g. after reports of 40 then 70, 30 more units are
		// added here; nothing is added if the recorded count is already 100 or more.
		int cnt = 100 - fCurrentCnt;
		if (cnt > 0) fMonitor.worked(cnt);
	}

	@Override
	protected void onUpdate(String taskName, int cur, int total, int pct) {
		String msg = taskName + ": " + pct + "% (" + cur + "/" + total + ")";
		fMonitor.subTask(msg);
		updateWorked(pct);
	}

	@Override
	protected void onEndTask(String taskName, int cur, int total, int pct) {
		// The percentage is passed in as the count, so the top-up works on the same 0 to 100
		// scale.
		onEndTask(taskName, pct);
	}
	
	/**
	 * Reports only increases: for updates of 20 then 55, worked receives 20 and then 35. The count
	 * is recorded even when it is above 100, but such a value is not passed to the monitor.
	 */
	private void updateWorked(int cnt) {
		int worked = cnt - fCurrentCnt;
		fCurrentCnt = cnt;
		if (worked > 0 && cnt <= 100) {
			fMonitor.worked(worked);
		}
	}

}
