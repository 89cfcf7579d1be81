// Stand-in for the account sign-in service that the login screen calls. It answers from a local
// accounts file, a properties file of email=password lines, whose path the system property
// "signin.accounts" names. An unknown email, a wrong password or no accounts file is an error.
package accounts;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class AccountSignIn {
    public static final String ACCOUNTS_FILE_PROPERTY = "signin.accounts";

    private AccountSignIn() {
    }

    /**
     * Checks the email and password on a worker thread. The task gives the signed-in email, or
     * fails with the reason.
     */
    public static Task<String> signIn(final String email, final String password) {
        final TaskCompletionSource<String> source = new TaskCompletionSource<>();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    source.setResult(check(email, password));
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        }, "account-sign-in");
        worker.setDaemon(true);
        worker.start();
        return source.getTask();
    }

    static String check(String email, String password) throws IOException {
        String path = System.getProperty(ACCOUNTS_FILE_PROPERTY);
        if (path == null) {
            throw new IOException("No accounts file: set " + ACCOUNTS_FILE_PROPERTY);
        }
        Properties accounts = new Properties();
        try (Reader in = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            accounts.load(in);
        }
        String stored = accounts.getProperty(email);
        if (stored == null || !stored.equals(password)) {
            throw new IOException("Unknown email or wrong password");
        }
        return email;
    }
}
