package cloudserver;

import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import java.io.File;
import java.io.IOException;

import org.junit.rules.ExternalResource;

/** Starts the cloud server stand-in on a free port and points the app's server address setting at it. */
public class CloudServerRule extends ExternalResource {

    private CloudServer server;

    @Override
    protected void before() throws IOException {
        server = CloudServer.start(0, new File("stubs/shop.json"));
        SharedPreferencesUtils.put("use_url", server.url());
    }

    @Override
    protected void after() {
        server.stop();
    }
}
