package com.bm.android.thermometer.jobs;

import static org.junit.Assert.assertTrue;

import com.bm.android.thermometer.stub.server.StubServer;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;

/** The job tests' wait for the app's server calls. */
final class ServerWaits {

    /** Idles the main looper until the server has been asked for the path that many times and the reply is handled. */
    static void awaitRequest(StubServer server, String request, long times) throws InterruptedException {
        for (int i = 0; i < 300 && server.requests().stream().filter(request::equals).count() < times; i++) {
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            Thread.sleep(20);
        }
        assertTrue(server.requests().toString(), server.requests().stream().filter(request::equals).count() >= times);
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            Thread.sleep(20);
        }
    }
}
