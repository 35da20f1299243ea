/*
 * Asks an HTTP licence server whether an id is on its bypass or patron list, by sending a GET for
 * /bypass/<id> or /patron/<id> to the base address held in the raldabex.security system property.
 */
package xyz.raldabex.raldabex.security;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class SecurityHelper {

    public boolean bypassSecurity(String id) {
        return accepts("/bypass/" + id);
    }

    public boolean patronSecurity(String id) {
        return accepts("/patron/" + id);
    }

    // Only an HTTP 200 from the licence server accepts; no address or no answer refuses.
    private boolean accepts(String path) {
        String address = System.getProperty("raldabex.security");
        if (address == null)
            return false;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address + path).openConnection();
            // Both waits are capped at five seconds, where the default of zero would wait forever.
            // A timeout is an IOException, so it refuses.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            return connection.getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        }
    }
}
