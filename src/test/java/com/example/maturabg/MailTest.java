/*
 * Checks the screens that send mail, against a GreenMail SMTP server started for each test on a
 * free local port. The mail.smtp.host and mail.smtp.port system properties point the mail code at
 * that server. feedback seeds broiindex, fills the three form fields and clicks send. The tests
 * then check what the server received, the latest toast and the field contents.
 */
package com.example.maturabg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.net.ServerSocket;

import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import qualatia.a.stefanov.maturabg.R;

/** Mails go to a GreenMail SMTP server on 127.0.0.1, which mail.smtp.host and mail.smtp.port point at. */
@RunWith(RobolectricTestRunner.class)
public class MailTest {
	GreenMail greenMail;

	@Before
	public void startServer() throws Exception {
		int port;
		// Binding port 0 lets the OS pick a free port; the socket is closed right away, so the
		// port is free for GreenMail and parallel runs don't collide.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		greenMail = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		// Registers the account that the mail code logs in with, so SMTP AUTH succeeds.
		greenMail.setUser("sender@mail.example", "YOUR_PASSWORD");
		greenMail.start();
		System.setProperty("mail.smtp.host", "127.0.0.1");
		// These properties are read when a message is sent, because Main copies
		// System.getProperties() on every send().
		System.setProperty("mail.smtp.port", String.valueOf(port));
	}

	@After
	public void stopServer() {
		greenMail.stop();
	}

	static String body(MimeMessage message) throws Exception {
		// Normalises SMTP's CRLF line ends to \n and trims the trailing newline, so a body
		// compares equal to a Java string literal.
		return message.getContent().toString().replace("\r\n", "\n").trim();
	}

	Activity feedback(String name, String mail, String text) throws Exception {
		// broiindex 4 is why the first test expects the body to end with "коефициент 5".
		App.prefs().edit().putInt("broiindex", 4).commit();
		Activity form = App.open("com.example.maturabg.SLIDE2");
		((EditText) form.findViewById(R.id.editText1)).setText(name);
		((EditText) form.findViewById(R.id.editText2)).setText(mail);
		((EditText) form.findViewById(R.id.editText3)).setText(text);
		form.findViewById(R.id.slide2send).performClick();
		return form;
	}

	static String field(Activity form, int id) {
		return ((EditText) form.findViewById(id)).getText().toString();
	}

	@Test
	public void feedbackIsMailedAndTheFormCleared() throws Exception {
		Activity form = feedback("Иван", "ivan@mail.example", "Полезно приложение");
		// Waits up to 5000 ms for one message to arrive before reading it.
		assertTrue(greenMail.waitForIncomingEmail(5000, 1));
		MimeMessage message = greenMail.getReceivedMessages()[0];
		assertEquals("feedback@mail.example", message.getAllRecipients()[0].toString());
		assertEquals("Ime : Иван\ne-mail : ivan@mail.example\notziv : Полезно приложение\nкоефициент 5", body(message));
		assertEquals("", field(form, R.id.editText1) + field(form, R.id.editText2) + field(form, R.id.editText3));
		assertEquals("Вашите отзиви са изпратени успешно! Благодарим ви!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void feedbackWithABlankFieldIsNotSent() throws Exception {
		// A whitespace-only text field counts as blank, so the form refuses to send and the server
		// receives nothing.
		feedback("Иван", "ivan@mail.example", "  ");
		assertEquals("Попълнете поне едно поле!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, greenMail.getReceivedMessages().length);
	}

	@Test
	public void feedbackKeepsTheFieldsWhenNoServerAnswers() throws Exception {
		// Stopping the server makes the connection fail, so the test reaches the error toast and
		// checks that the typed text stays in its field.
		greenMail.stop();
		Activity form = feedback("Иван", "ivan@mail.example", "Отзив");
		assertEquals("Проблем с изпращането на отзиви.", ShadowToast.getTextOfLatestToast());
		assertEquals("Отзив", field(form, R.id.editText3));
	}

	@Test
	public void logoMailsTheInstallNoticeOnlyAtTheFirstQuestion() throws Exception {
		// With broiindex 0, tapping the logo must mail the install notice, whose body is "0".
		App.prefs().edit().putInt("broiindex", 0).commit();
		App.open("com.example.maturabg.SLIDE1").findViewById(R.id.logo).performClick();
		assertTrue(greenMail.waitForIncomingEmail(5000, 1));
		MimeMessage message = greenMail.getReceivedMessages()[0];
		assertEquals("instalirano apk", message.getSubject().trim());
		assertEquals("0", body(message));
		App.prefs().edit().putInt("broiindex", 5).commit();
		App.open("com.example.maturabg.SLIDE1").findViewById(R.id.logo).performClick();
		// Still one message: with broiindex 5 the second logo tap mails nothing.
		assertEquals(1, greenMail.getReceivedMessages().length);
	}
}
