package com.draritra.codesearch.eclipse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.junit.Assert;

/**
 * The workbench tests run off the UI thread; these run code on it and wait for its results.
 */
public class Ui {

	/**
	 * syncExec blocks until call has run on the UI thread. Any exception from it, checked or not,
	 * is wrapped and rethrown here on the calling thread. The one-element arrays carry the outcome
	 * out of the lambda.
	 */
	public static <T> T sync(Callable<T> call) {
		Object[] result = new Object[1];
		RuntimeException[] error = new RuntimeException[1];
		Display.getDefault().syncExec(() -> {
			try {
				result[0] = call.call();
			} catch (Exception e) {
				error[0] = new RuntimeException(e);
			}
		});
		if (error[0] != null) throw error[0];
		@SuppressWarnings("unchecked")
		T value = (T) result[0];
		return value;
	}

	public static void run(Runnable runnable) {
		sync(() -> { runnable.run(); return null; });
	}

	/**
	 * Call off the UI thread. It checks every 100 ms, each check on the UI thread, and fails the
	 * test after 60 s. Sleeping on the UI thread would stop the events the condition waits for.
	 */
	public static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 60000;
		while (!sync(condition::getAsBoolean)) {
			Assert.assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Every control of the given type under parent, in tree order; call on the UI thread. */
	public static <T extends Control> List<T> find(Composite parent, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Control child : parent.getChildren()) {
			if (type.isInstance(child)) found.add(type.cast(child));
			// Depth-first: a composite comes before the controls nested in it.
			if (child instanceof Composite) found.addAll(find((Composite) child, type));
		}
		return found;
	}
}
