/*
 * Test helpers that open screens the way the system does, by resolving an intent through the
 * package manager. A test therefore fails when no manifest entry matches. started() and follow()
 * let a test walk from one screen to the next. prefs() gives the tests one preferences file for
 * seeding and reading state.
 */
package com.example.maturabg;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.view.WindowManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens screens as the system does: by the activity that the manifest gives an intent. */
final class App {
	static Activity open(Intent intent) throws Exception {
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		assertNotNull("no activity for " + intent, info);
		// activityInfo.name is a class name; asSubclass fails at once if the resolved class is not
		// an Activity.
		Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		// setup() runs create, start and resume, so the returned screen is fully shown.
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		// The window manager refuses a new window type once the window is added.
		assertNotEquals(WindowManager.LayoutParams.TYPE_KEYGUARD, activity.getWindow().getAttributes().type);
		return activity;
	}

	static Activity open(String action) throws Exception {
		return open(new Intent(action));
	}

	/** The intent that the last screen started, or null. */
	static Intent started() {
		// getNextStartedActivity removes the intent it returns, so a second call returns the next
		// started intent, or null once none are left.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Opens the screen that the last screen started. */
	static Activity follow() throws Exception {
		Intent intent = started();
		assertNotNull("no screen was started", intent);
		return open(intent);
	}

	static SharedPreferences prefs() {
		// Mode 0 is private mode.
		return RuntimeEnvironment.getApplication().getSharedPreferences("backfail", 0);
	}
}
