/*
 * Exercises the remaining screens through App: splash, home, test picker, grade screen, author
 * browser and three reader screens. Fonts are checked through the family name that Robolectric's
 * legacy typeface shadow records, and images through the resource id the drawable was made from.
 * Each test also checks toasts and started intents. State moves between screens through the
 * preference keys broiindex, zaocenka, broigreshni, avtorindex, proizvedenieindex and fontindex,
 * which the tests seed and read.
 */
package com.example.maturabg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

import qualatia.a.stefanov.maturabg.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	static String font(TextView view) {
		Typeface typeface = view.getTypeface();
		// The legacy shadow records the asset path the typeface was created from as its family
		// name; null means no typeface was set on the view.
		return typeface == null ? null : ((ShadowLegacyTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
	}

	/**
	 * Robolectric's ViewAnimator shadow keeps the shown child to itself, so TextSwitcher.setText
	 * writes every title into the second child: that one holds the title last set.
	 */
	static String switcherText(Activity screen) {
		TextSwitcher switcher = screen.findViewById(R.id.textSwitcher1);
		return ((TextView) switcher.getChildAt(1)).getText().toString();
	}

	@Test
	public void splashCountsDaysThenOpensHome() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("qualatia.a.stefanov.maturabg");
		Activity splash = App.open(launch);
		TextView days = splash.findViewById(R.id.maintext1);
		// Whole days from today to a fixed date, negative once that date has passed; the splash
		// text must show the same number.
		long n = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2014, 5, 21));
		assertEquals("...Зрелостници остават ви само " + n + " дни...", days.getText().toString());
		assertEquals("fonts/hand2.ttf", font(days));
		assertEquals("fonts/hand3.ttf", font(splash.findViewById(R.id.maintetx2)));
		// Right after opening, the splash has started nothing yet.
		assertNull(App.started());
		// Polls for up to 100 × 100 ms = 10 s until the splash finishes itself and starts the home
		// screen.
		for (int i = 0; i < 100 && !splash.isFinishing(); i++) Thread.sleep(100);
		assertTrue(splash.isFinishing());
		Intent home = App.started();
		assertEquals("com.example.maturabg.HOMESLIDE", home.getAction());
		App.open(home);
	}

	@Test
	public void homeOpensEachSectionAndKeepsBack() throws Exception {
		Activity home = App.open("com.example.maturabg.HOMESLIDE");
		assertEquals("fonts/hand3.ttf", font(home.findViewById(R.id.hometitle)));
		// Buttons are paired by position with the action suffix each one must start.
		int[] ids = {R.id.testove1, R.id.avtorihome, R.id.maturihome, R.id.urocihome, R.id.qualatia1};
		String[] actions = {"ALLTEST", "AVTORISLIDE", "MATURIINFO", "UROCISLIDE", "SLIDE2"};
		for (int i = 0; i < ids.length; i++) {
			home.findViewById(ids[i]).performClick();
			Intent intent = App.started();
			assertEquals("qualatia.a.stefanov.maturabg." + actions[i], intent.getAction());
			App.open(intent);
		}
		// The crest and the title must both open the same page through ACTION_VIEW.
		for (int id : new int[] {R.id.homegerb, R.id.hometitle}) {
			home.findViewById(id).performClick();
			Intent store = App.started();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals("https://play.google.com/store/apps/details?id=qualatia.a.stefanov.maturageo", store.getDataString());
		}
		// Back is consumed (true): it only shows a toast and leaves the home screen running.
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("Моля натиснете HOME бутона за излизане!", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
	}

	@Test
	public void testPickerTogglesModeAndStoresTheChosenTest() throws Exception {
		Activity picker = App.open("qualatia.a.stefanov.maturabg.ALLTEST");
		ImageView check = picker.findViewById(R.id.alltestcheckimage);
		TextView checkText = picker.findViewById(R.id.alltestchecktext);
		assertEquals("Решаване на тест с оценяване", checkText.getText().toString());
		// At first the check box shows checkbox2 and the text says the test is graded.
		assertEquals(R.drawable.checkbox2, shadowOf(check.getDrawable()).getCreatedFromResId());
		check.performClick();
		assertEquals("Решаване на тест без оценяване", checkText.getText().toString());
		assertEquals(R.drawable.checkbox, shadowOf(check.getDrawable()).getCreatedFromResId());
		int[] images = {R.id.alltestimgtest1, R.id.alltestimgtest2, R.id.alltestimgtest3, R.id.alltestimgtest4};
		// The global index at which each of the four tests starts.
		int[] starts = {0, 40, 70, 100};
		for (int i = 0; i < 4; i++) {
			picker.findViewById(images[i]).performClick();
			assertEquals(starts[i], App.prefs().getInt("broiindex", -1));
			// After one toggle every pick stores zaocenka 1; the second toggle below makes the
			// pick store 0.
			assertEquals(1, App.prefs().getInt("zaocenka", -1));
			assertEquals("com.example.maturabg.SLIDE1", App.started().getAction());
		}
		check.performClick();
		picker.findViewById(R.id.alltestimgtest1).performClick();
		assertEquals(0, App.prefs().getInt("zaocenka", -1));
		// Drains the intent of the last pick, so the next started() returns the one sent by back.
		App.started();
		picker.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("com.example.maturabg.HOMESLIDE", App.started().getAction());
	}

	/**
	 * Seeds the wrong-answer count, opens the grade screen, checks that opening it reset the count
	 * to 0, and returns the grade text.
	 */
	static String grade(int wrong) throws Exception {
		App.prefs().edit().putInt("broigreshni", wrong).commit();
		Activity grade = App.open("dev.sample.maturabg.OCENKA");
		assertEquals(0, App.prefs().getInt("broigreshni", -1));
		return ((TextView) grade.findViewById(R.id.ocenkatext)).getText().toString();
	}

	@Test
	public void gradeScreenGradesAndResetsTheCount() throws Exception {
		App.prefs().edit().putInt("broigreshni", 8).commit();
		Activity grade = App.open("dev.sample.maturabg.OCENKA");
		assertEquals("Оценката ви е:\nДобър 4", ((TextView) grade.findViewById(R.id.ocenkatext)).getText().toString());
		assertEquals(0, App.prefs().getInt("broigreshni", -1));
		grade.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("qualatia.a.stefanov.maturabg.ALLTEST", App.started().getAction());
	}

	@Test
	public void gradeThresholds() throws Exception {
		// The pairs bracket each threshold: up to 3 wrong gives 6, 4 to 6 gives 5, 7 to 10 gives
		// 4, 11 to 17 gives 3, and 18 gives 2.
		int[] wrong = {3, 4, 6, 7, 10, 11, 17, 18};
		String[] grades = {"Отличен 6", "Мн. добър 5", "Мн. добър 5", "Добър 4", "Добър 4", "Среден 3", "Среден 3", "Слаб 2"};
		for (int i = 0; i < wrong.length; i++) {
			assertEquals("Оценката ви е:\n" + grades[i], grade(wrong[i]));
		}
	}

	@Test
	public void authorsBrowseTitlesAndOpenTheWork() throws Exception {
		Activity authors = App.open("qualatia.a.stefanov.maturabg.AVTORISLIDE");
		TextView name = authors.findViewById(R.id.avtoritext);
		assertEquals("ИВАН ВАЗОВ\n(1850-1921)", name.getText().toString());
		assertEquals("Българският език", switcherText(authors));
		// avtordqsno moves to the next author and swaps the portrait as well.
		authors.findViewById(R.id.avtordqsno).performClick();
		assertEquals("ХРИСТО БОТЕВ\n(1847-1876)", name.getText().toString());
		assertEquals(R.drawable.botev, shadowOf(((ImageView) authors.findViewById(R.id.avtorportret)).getDrawable()).getCreatedFromResId());
		authors.findViewById(R.id.buttonNext1).performClick();
		authors.findViewById(R.id.buttonNext1).performClick();
		assertEquals("Борба", switcherText(authors));
		// Tapping the title stores its global work index (23 here) and starts the work reader.
		authors.findViewById(R.id.textSwitcher1).performClick();
		assertEquals(23, App.prefs().getInt("proizvedenieindex", -1));
		Activity work = App.follow();
		assertEquals("Христо Ботев\nБорба\n", ((TextView) work.findViewById(R.id.proizvedeniqtext)).getText().toString());
	}

	@Test
	public void authorArrowsAndTitlesWrapAround() throws Exception {
		Activity authors = App.open("qualatia.a.stefanov.maturabg.AVTORISLIDE");
		TextView name = authors.findViewById(R.id.avtoritext);
		// avtorlqvo from the first author wraps to the last one, whose avtorindex is 3.
		authors.findViewById(R.id.avtorlqvo).performClick();
		assertEquals("А. КОНСТАНТИНОВ\n(1863-1897)", name.getText().toString());
		assertEquals(3, App.prefs().getInt("avtorindex", -1));
		authors.findViewById(R.id.buttonNext1).performClick();
		assertEquals("Разни хора, разни идеали", switcherText(authors));
		// The portrait also opens the current title, here global work 32.
		authors.findViewById(R.id.avtorportret).performClick();
		assertEquals(32, App.prefs().getInt("proizvedenieindex", -1));
		Activity work = App.follow();
		assertEquals("Алеко Константинов\nРазни хора, разни идеали\n", ((TextView) work.findViewById(R.id.proizvedeniqtext)).getText().toString());
		authors.findViewById(R.id.buttonNext1).performClick();
		assertEquals("Бай Ганьо", switcherText(authors));
		// avtordqsno from the last author wraps back to the first and resets the title to that
		// author's first one.
		authors.findViewById(R.id.avtordqsno).performClick();
		assertEquals("ИВАН ВАЗОВ\n(1850-1921)", name.getText().toString());
		assertEquals("Българският език", switcherText(authors));
		// Ten steps wrap back to the first title.
		for (int i = 0; i < 10; i++) authors.findViewById(R.id.buttonNext1).performClick();
		assertEquals("Българският език", switcherText(authors));
		authors.findViewById(R.id.avtorlqvo).performClick();
		authors.findViewById(R.id.avtorlqvo).performClick();
		assertEquals("ХРИСТО БОТЕВ\n(1847-1876)", name.getText().toString());
	}

	/** Checks the text, + and - of a reader screen, and returns it. */
	static Activity reader(String action, int plus, int minus, int text, String start) throws Exception {
		Activity reader = App.open(action);
		TextView body = reader.findViewById(text);
		assertTrue(body.getText().toString(), body.getText().toString().startsWith(start));
		assertEquals("fonts/hand3.ttf", font(body));
		// One plus and then two minus must land back on the starting size.
		float size = body.getTextSize();
		reader.findViewById(plus).performClick();
		assertTrue(body.getTextSize() > size);
		reader.findViewById(minus).performClick();
		reader.findViewById(minus).performClick();
		assertEquals(size, body.getTextSize(), 0.01);
		return reader;
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void workReaderShowsTheChosenWork() throws Exception {
		// proizvedenieindex selects which work the reader shows; 14 is expected to open with the
		// heading given below.
		App.prefs().edit().putInt("proizvedenieindex", 14).commit();
		reader("com.example.maturabg.PROIZVEDENIQ", R.id.proizvedeniqplus, R.id.proizvedeniqminus,
				R.id.proizvedeniqtext, "Иван Вазов\nДядо Йоцо гледа\n");
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void examInfoShowsItsText() throws Exception {
		reader("qualatia.a.stefanov.maturabg.MATURIINFO", R.id.maturiinfoplus, R.id.maturiinfominus,
				R.id.maturiinfotext, "Държавен зрелостен изпит");
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void lessonsShowTheirTextAndBackGoesHome() throws Exception {
		Activity lessons = reader("qualatia.a.stefanov.maturabg.UROCISLIDE", R.id.urocislideplus,
				R.id.urocislideminus, R.id.urocislidetext, "Уроци по литература");
		lessons.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("com.example.maturabg.HOMESLIDE", App.started().getAction());
	}

	@Test
	public void fontToggleIsSharedThroughFontindex() throws Exception {
		App.prefs().edit().putInt("proizvedenieindex", 11).commit();
		Activity work = App.open("com.example.maturabg.PROIZVEDENIQ");
		TextView body = work.findViewById(R.id.proizvedeniqtext);
		// abv flips the shared fontindex flag from true to false and swaps the body font.
		work.findViewById(R.id.proizvedeniqabv).performClick();
		// The default is true, so the assertion passes only if false was actually stored.
		assertFalse(App.prefs().getBoolean("fontindex", true));
		assertEquals("fonts/tffnormal.ttf", font(body));
		Activity info = App.open("qualatia.a.stefanov.maturabg.MATURIINFO");
		TextView infoText = info.findViewById(R.id.maturiinfotext);
		// A reader opened later reads fontindex when it starts and uses the same font.
		assertEquals("fonts/tffnormal.ttf", font(infoText));
		info.findViewById(R.id.maturiinfoabv).performClick();
		// The default is false here, so this passes only if true was stored.
		assertTrue(App.prefs().getBoolean("fontindex", false));
		assertEquals("fonts/hand3.ttf", font(infoText));
		Activity lessons = App.open("qualatia.a.stefanov.maturabg.UROCISLIDE");
		assertEquals("fonts/hand3.ttf", font(lessons.findViewById(R.id.urocislidetext)));
		lessons.findViewById(R.id.urocislideabv).performClick();
		assertFalse(App.prefs().getBoolean("fontindex", true));
	}
}
