// Device stand-in (Robolectric shadow, test scope): a phone's network. Android opens a connection "on" a network through
// libcore calls the JVM lacks; here a connection on any network is a plain one from this machine.
package device;

import android.net.Network;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Network.class)
public class NetworkStandIn {
    /**
     * Which Network this is called on makes no difference.
     */
    @Implementation
    protected URLConnection openConnection(URL url) throws IOException {
        return url.openConnection();
    }
}
