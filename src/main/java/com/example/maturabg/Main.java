/*
 * Builds and sends one plain-text message over SMTP with AUTH. The setters only store the sender,
 * recipients, subject and body, and send() reads them all at once. So every setter must run before
 * send(), and the recipient array must not be null. Each send() builds a fresh session from the
 * current JVM system properties.
 */
package com.example.maturabg;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Mails one message through SMTP with AUTH by the given user and password. The server is taken
 * from the JVM system properties mail.smtp.host and mail.smtp.port.
 */
public class Main {
	private final String user, password;
	private String[] to;
	private String from, subject, body;

	public Main(String user, String password) {
		this.user = user;
		this.password = password;
	}

	public void setTo(String[] to) { this.to = to; }
	public void setFrom(String from) { this.from = from; }
	public void setSubject(String subject) { this.subject = subject; }
	public void setBody(String body) { this.body = body; }

	/** Returns true once the server has taken the message; throws when it refuses or can't be reached. */
	public boolean send() throws Exception {
		Properties props = new Properties();
		// Copying the system properties lets host and port set at run time, as the tests do, reach
		// this session; auth is put after the copy, so a system property cannot switch it off.
		props.putAll(System.getProperties());
		props.put("mail.smtp.auth", "true");
		// getInstance makes a new session on every call instead of reusing a shared default one,
		// so each send sees the properties and credentials of this object.
		Session session = Session.getInstance(props, new Authenticator() {
			@Override
			protected PasswordAuthentication getPasswordAuthentication() {
				return new PasswordAuthentication(user, password);
			}
		});
		MimeMessage msg = new MimeMessage(session);
		msg.setFrom(new InternetAddress(from));
		// Each address becomes its own TO recipient, in array order.
		for (String address : to) msg.addRecipient(Message.RecipientType.TO, new InternetAddress(address));
		// Subject and body are encoded as UTF-8, so Cyrillic text arrives intact.
		msg.setSubject(subject, "UTF-8");
		msg.setText(body, "UTF-8");
		Transport.send(msg);
		// The result is always true; a failure shows up only as the exception from Transport.send.
		return true;
	}
}
