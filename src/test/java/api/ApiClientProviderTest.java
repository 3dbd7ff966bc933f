/*
 * Sends a real register call through ApiClientProvider.api() and checks that the AppTest server
 * answered success and now holds a verification code for that phone.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.Valralix.matka.responseclass.DataLogIN;

import org.junit.Test;

import support.AppTest;

public class ApiClientProviderTest extends AppTest {
    @Test
    public void callsReachTheServerThatTheSettingNames() throws Exception {
        DataLogIN reply = ApiClientProvider.api().register("Ravi", "9876543210", "pass1234").execute().body();
        assertEquals("success", reply.getStatus());
        assertNotNull(server.codeFor("9876543210"));
    }
}
