/*
 * A javax.mail Authenticator that builds a PasswordAuthentication from one MailAccount each time a
 * session asks for credentials.
 */
package com.android.mltcode.paycertificationapi;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public class CredentialAuthenticator extends Authenticator {
    public final MailAccount credentials;

    public CredentialAuthenticator(MailAccount credentials) {
        this.credentials = credentials;
    }

    /**
     * Reads the user name and password through MailAccount's static accessors on every call, so
     * nothing is cached here.
     */
    public PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(MailAccount.getUserName(this.credentials), MailAccount.getPassword(this.credentials));
    }


}
