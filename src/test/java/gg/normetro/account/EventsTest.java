package gg.normetro.account;

import static app.sybevia.shamans.Worlds.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import app.sybevia.shamans.ShamanTasks;
import com.sun.net.httpserver.HttpServer;
import net.runelite.client.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The plug-in's reactions to chat messages, config changes and login states, and the report it posts. */
class EventsTest {

    @TempDir
    Path dir;

    ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @Test
    void anyChatMessagePausesThePromptLoopSoTheBuilderTakesItsStep() throws Exception {
        Launcher.Run run = run(dir, "chat", printed);

        // the message comes while loop() sleeps in its prompt loop; the first text is "", in every message: unsafe
        // is set, loop() leaves its prompt loop and runs BuilderTask
        assertTrue(run.client.interactions.get(0).startsWith("Walk to"), run.client.interactions.toString());
        // the second text is null: the handler throws there
        assertTrue(printed.toString().contains("at gg.normetro.account.SybeViaShamans.onChatMessage"));
    }

    @Test
    void theScriptSwitchNeverMatchesItsHiddenGroup() throws Exception {
        Launcher.Run run = run(dir, "config", printed);

        // not switched: loop() stays in its prompt loop until the run ends, no task takes a step
        assertTrue(run.client.interactions.isEmpty(), run.client.interactions.toString());
        assertTrue(printed.toString().contains("run stopped at tick 2"), printed.toString());
    }

    @Test
    void theFirstLoginIsReportedOnceAndTheHiddenAddressFails() throws Exception {
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(errors, true));
        try {
            run(dir, "login", printed);
        } finally {
            System.setErr(err);
        }

        // the states come while loop() sleeps: the first state 14 posts, a second one and another state do not; the
        // post fails on its null address
        String trace = errors.toString();
        assertEquals(1, trace.split("at gg.normetro.account.SybeViaShamans.onLoginStateChanged", -1).length - 1, trace);
        assertTrue(trace.contains("java.net.MalformedURLException"));
    }

    @Test
    void postFormSendsNothingBecauseItsRequestMethodIsHidden() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(errors, true));
        try {
            ShamanTasks.postForm("http://127.0.0.1:" + server.getAddress().getPort() + "/report", "42=1");
        } finally {
            System.setErr(err);
            server.stop(0);
        }

        // the method decodes to "": the connection refuses it before connecting, and the failure is printed
        assertEquals(0, requests.get());
        assertTrue(errors.toString().contains("java.net.ProtocolException: Invalid HTTP method: "), errors.toString());
    }
}
