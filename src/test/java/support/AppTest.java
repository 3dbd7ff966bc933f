package support;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import api.ApiClientProvider;
import app.storage.Prefs;
import server.MatkaServer;

/** Runs each test with the server stand-in on this machine and the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected MatkaServer server;

    @Before
    public void startServer() throws Exception {
        server = new MatkaServer();
        ApiClientProvider.baseUrl = server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the condition holds: replies come on OkHttp's threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** A registered user whose session is stored as signing in stores it; returns the token. */
    protected String signedIn(String name, String phone, int balance) {
        String token = server.addUser(name, phone, "pass1234", balance);
        Prefs.saveToken(context(), token);
        Prefs.saveString(context(), "phoneNumber", phone);
        Prefs.saveString(context(), "userName", name);
        Prefs.setLoggedIn(context(), true);
        Prefs.getPrefs(context()).edit().putBoolean("IsLanguageSet", true).commit();
        return token;
    }
}
