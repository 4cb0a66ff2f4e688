/*
 * Drives the quiz screen (slide1) through the test picker. It taps the right or a wrong answer
 * according to slide1's pravilen array and presses the buttons of the dialog that follows.
 * Positions are global indices into the shared question arrays. The first test covers 0-39, and
 * the others start at 40, 70 and 100 with 30 questions each, while the label counts within the
 * test. Graded runs store the wrong count in broigreshni and end on the grade screen; ungraded
 * runs can step back and end on the test list.
 */
package com.example.maturabg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import qualatia.a.stefanov.maturabg.R;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/**
	 * pravilen holds 1-based answer numbers, so answer k is the button at ANSWERS[k - 1].
	 */
	static final int[] ANSWERS = {R.id.otg1, R.id.otg2, R.id.otg3, R.id.otg4};

	/** Opens test number test (0-3) in the test picker, graded or not, and follows it to the quiz. */
	static slide1 start(int test, boolean graded) throws Exception {
		Activity picker = App.open("qualatia.a.stefanov.maturabg.ALLTEST");
		if (!graded) picker.findViewById(R.id.alltestcheckimage).performClick();
		int[] images = {R.id.alltestimgtest1, R.id.alltestimgtest2, R.id.alltestimgtest3, R.id.alltestimgtest4};
		picker.findViewById(images[test]).performClick();
		return (slide1) App.follow();
	}

	/** Taps the right answer of the shown question, or a wrong one, and returns the dialog. */
	static AlertDialog answer(slide1 quiz, boolean right) {
		int correct = quiz.pravilen[quiz.broi];
		// correct % 4 + 1 picks the next answer cyclically and never equals correct: 2 gives 3,
		// and 4 gives 1.
		int tap = right ? correct : correct % 4 + 1;
		quiz.findViewById(ANSWERS[tap - 1]).performClick();
		// The latest dialog is the one that this tap opened.
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling the main looper runs the work posted by the button, so the label and the
		// backgrounds are updated before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String label(Activity quiz) {
		return ((TextView) quiz.findViewById(R.id.myindex)).getText().toString();
	}

	@Test
	public void gradedTestCountsWrongAnswersAndEndsOnTheGrade() throws Exception {
		slide1 quiz = start(1, true);
		assertEquals("1/30", label(quiz));
		// The second test starts at global index 40, so its first question is pravilen[40].
		int right = quiz.pravilen[40];
		AlertDialog dialog = answer(quiz, false);
		assertEquals("Грешен отговор", shadowOf(dialog).getTitle().toString());
		String[][] answers = {quiz.masotg1, quiz.masotg2, quiz.masotg3, quiz.masotg4};
		// The wrong-answer dialog must quote the text of the right answer; masotgN[40] holds
		// option N of question 40.
		assertTrue(shadowOf(dialog).getMessage().toString().contains(answers[right - 1][40]));
		// The wrong tap was answer right % 4 + 1, which is button ANSWERS[right % 4].
		Button tapped = quiz.findViewById(ANSWERS[right % 4]);
		assertEquals(R.drawable.buttonbackred, shadowOf(tapped.getBackground()).getCreatedFromResId());
		// In graded mode the positive button is hidden, so there is no stepping back.
		assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(R.drawable.buttonback, shadowOf(tapped.getBackground()).getCreatedFromResId());
		// Covers questions 2 to 30; i % 7 == 0 makes questions 8, 15, 22 and 29 wrong, which with
		// question 1 gives 5 wrong answers and the grade "Мн. добър 5".
		for (int i = 1; i < 30; i++) {
			assertEquals((i + 1) + "/30", label(quiz));
			dialog = answer(quiz, i % 7 != 0);
			if (i == 1) {
				assertEquals("Верен отговор", shadowOf(dialog).getTitle().toString());
				Button button = quiz.findViewById(ANSWERS[quiz.pravilen[41] - 1]);
				assertEquals(R.drawable.buttonbackblue, shadowOf(button.getBackground()).getCreatedFromResId());
			}
			// Nothing may start before the last dialog is pressed; only that press opens the grade
			// screen.
			if (i < 29) assertNull(App.started());
			press(dialog, DialogInterface.BUTTON_NEGATIVE);
		}
		assertEquals(5, App.prefs().getInt("broigreshni", -1));
		Activity grade = App.follow();
		assertEquals("Оценката ви е:\nМн. добър 5", ((TextView) grade.findViewById(R.id.ocenkatext)).getText().toString());
	}

	@Test
	public void reviewMovesBothWaysAndEndsOnTheTestList() throws Exception {
		slide1 quiz = start(0, false);
		assertEquals("1/40", label(quiz));
		// In ungraded mode the positive button steps back; on the first question the label stays
		// at 1/40.
		press(answer(quiz, false), DialogInterface.BUTTON_POSITIVE);
		assertEquals("1/40", label(quiz));
		press(answer(quiz, false), DialogInterface.BUTTON_NEGATIVE);
		assertEquals("2/40", label(quiz));
		assertEquals(quiz.masvapr[1], ((TextView) quiz.findViewById(R.id.vapros)).getText().toString());
		// Stepping back works after a right answer too: 2/40 returns to 1/40.
		press(answer(quiz, true), DialogInterface.BUTTON_POSITIVE);
		assertEquals("1/40", label(quiz));
		// 39 presses move from 1/40 to 40/40, and the fortieth press, on the last question, starts
		// the test list without moving the label.
		for (int i = 0; i < 40; i++) press(answer(quiz, false), DialogInterface.BUTTON_NEGATIVE);
		assertEquals("40/40", label(quiz));
		Intent list = App.started();
		assertEquals("dev.sample.maturabg.ALLTEST", list.getAction());
		// An ungraded run leaves broigreshni at 0 even after wrong answers.
		assertEquals(0, App.prefs().getInt("broigreshni", -1));
		App.open(list);
	}

	@Test
	public void labelCountsWithinEachTest() throws Exception {
		// The first and last global index of each test, paired with the label and the question
		// text expected there.
		int[] index = {0, 39, 40, 69, 70, 99, 100, 129};
		String[] labels = {"1/40", "40/40", "1/30", "30/30", "1/30", "30/30", "1/30", "30/30"};
		for (int i = 0; i < index.length; i++) {
			App.prefs().edit().putInt("broiindex", index[i]).commit();
			slide1 quiz = (slide1) App.open("com.example.maturabg.SLIDE1");
			assertEquals(labels[i], label(quiz));
			assertEquals(quiz.masvapr[index[i]], ((TextView) quiz.findViewById(R.id.vapros)).getText().toString());
		}
	}

	@Test
	public void positionSurvivesLeavingAndComingBack() throws Exception {
		// Opens at index 100, the first question of the fourth test, with zaocenka 1, the value
		// that the picker stores after one toggle of its check box.
		App.prefs().edit().putInt("broiindex", 100).putInt("zaocenka", 1).commit();
		ActivityController<slide1> controller = Robolectric.buildActivity(slide1.class).setup();
		press(answer(controller.get(), true), DialogInterface.BUTTON_NEGATIVE);
		press(answer(controller.get(), true), DialogInterface.BUTTON_NEGATIVE);
		assertEquals("3/30", label(controller.get()));
		// After a stop and restart the position is kept; after destroy, a fresh screen still opens
		// at 3/30, so the position outlives the instance.
		controller.pause().stop().restart().start().resume();
		assertEquals("3/30", label(controller.get()));
		controller.pause().stop().destroy();
		assertEquals("3/30", label(App.open("com.example.maturabg.SLIDE1")));
	}
}
