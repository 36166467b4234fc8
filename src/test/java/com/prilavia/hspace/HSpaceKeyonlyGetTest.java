/*
 * Starts an embedded server hosting the HSpace app, connects one client to it over TCP and checks
 * how keys come back when FLG_KEYONLY is set. Each test saves a server and app descriptor to the
 * in-memory config store, starts the server from the loaded descriptor and then points a client
 * connection at the server's acceptor port. The first test puts two objects, reads them back as
 * bare keys, then posts with the same flag and collects the keys from image events. The second
 * test restarts the store on a copy of the files the first server wrote and expects the saved
 * object back.
 */
package com.prilavia.hspace;

import com.prilavia.ci.XRuntime;
import com.prilavia.hspace.client.HSpaceClient;
import com.prilavia.hspace.client.HSpaceClientConnection;
import com.prilavia.hspace.client.HSpaceClientEvents;
import com.prilavia.hspace.server.HSpaceSrvApp;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.embedded.EmbeddedServer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * A keyonly get from an HSpace server returns the matching keys, each in a packet with no body;
 * a keyonly post delivers them as image events, which the next request does not take as replies.
 */
public class HSpaceKeyonlyGetTest {

    @Test(timeout = 30000)
    public void testKeyonlyGetReturnsKeysWithoutValues() throws Throwable {
        // The descriptor store lives in memory, so the descriptors saved below exist only in this
        // process.
        System.setProperty("nv.config.descriptor", "mem://HSpaceKeyonlyGetTest");
        XRuntime.getProps().setProperty("nv.data.directory", "target/HSpaceKeyonlyGetTest");
        final SrvConfigDescriptor server = SrvConfigDescriptor.create("hspacetest");
        server.setDiscoveryDescriptor("local://.");
        // The client connection below must use this same host and port.
        server.addAcceptor("tcp://127.0.0.1:12191");
        final SrvConfigAppDescriptor app = SrvConfigAppDescriptor.create("hspace");
        app.setMainClass(HSpaceSrvApp.class.getName());
        app.save(server.getName());
        // The app descriptor is saved under the server's name before the server descriptor that
        // lists it is saved.
        server.addApp(app);
        server.save();

        final EmbeddedServer embedded = EmbeddedServer.create(SrvConfigDescriptor.load(server.getName()));
        // start waits up to 30 for the server to come up, and the test stops here if it does not.
        Assert.assertTrue(embedded.start(30));
        final List<String> images = new ArrayList<String>();
        // Only post image events are kept, and only their keys, in arrival order, so the list can
        // be compared with the reply keys.
        final HSpaceClient client = HSpaceClient.create("hspace", (source, type, data) -> {
            if (type == HSpaceClientEvents.EVENT_POST_IMAGE) images.add(((HSpaceClientEvents.ReplyImageEventData)data).key);
        });
        try {
            final HSpaceClientConnection connection = client.createConnection();
            connection.setApp("hspace");
            connection.setLinkContext("tcp://127.0.0.1:12191", null);
            client.setConnectionPool(connection);
            client.open();
            for (String key : new String[] { "a/b", "a/c" }) {
                // The new packet's body is a PktBodyText, which carries a readable value for each
                // key.
                final PktPacket object = PktFactory.getInstance().createPacket(258);
                ((PktBodyText)object.getBody()).setText("value of " + key);
                // A SYNC put with no timeout, so both objects are stored before the get runs.
                client.put(client.setKey(object, key), HSpaceClient.PutSemantic.SYNC, 0);
            }

            final UtlList replies = client.get("a/*", null, HSpaceClient.GetSemantic.SYNC, 1000, HSpaceClient.FLG_KEYONLY);
            final List<String> keys = new ArrayList<String>();
            for (UtlListElement element = replies.first(); element != null; element = element.next()) {
                keys.add(client.getKey((PktPacket)element));
                // A serialized body length of zero shows that no value came back with the key.
                Assert.assertEquals(0, ((PktPacket)element).getBody().getSerializedLength());
            }
            // Both keys come back in the order they were put.
            Assert.assertEquals("[a/b, a/c]", keys.toString());

            // The keyonly post answers through the event handler as image events, not through a
            // reply list.
            client.post("a/*", null, HSpaceClient.PostSemantic.SYNC, HSpaceClient.NOTIFY_TRIGGER_ALL, HSpaceClient.FLG_KEYONLY);
            // Nothing is stored under a/x, so a null result also shows that the images from the
            // post were not taken as replies to this get.
            Assert.assertNull(client.get("a/x", null, HSpaceClient.GetSemantic.SYNC, 1000, 0));
            Assert.assertEquals("[a/b, a/c]", images.toString());
        }
        finally {
            client.close();
            embedded.shutdown();
        }
    }

    /**
     * A restart brings back an object saved to the image ahead of an entry that only holds a
     * watcher.
     */
    @Test(timeout = 60000)
    public void testRestartKeepsObjectSavedBeforeWatchedKey() throws Throwable {
        System.setProperty("nv.config.descriptor", "mem://HSpaceImageTest");
        // The nanoTime suffix gives each test run a new data directory, so files from an earlier
        // run are never loaded.
        XRuntime.getProps().setProperty("nv.data.directory", "target/HSpaceImageTest-" + System.nanoTime());
        for (int run = 0; run < 2; run++) {
            // A second server starts on the files the first one left, as one process can't
            // start a server of the same name twice.
            final SrvConfigDescriptor server = SrvConfigDescriptor.create("hspaceimage" + run);
            server.setDiscoveryDescriptor("local://.");
            // Each run uses its own port, 12192 and then 12193, and the client below connects to
            // the same one.
            server.addAcceptor("tcp://127.0.0.1:" + (12192 + run));
            final SrvConfigAppDescriptor app = SrvConfigAppDescriptor.create("hspace");
            app.setMainClass(HSpaceSrvApp.class.getName());
            app.save(server.getName());
            server.addApp(app);
            server.save();
            final EmbeddedServer embedded = EmbeddedServer.create(SrvConfigDescriptor.load(server.getName()));
            Assert.assertTrue(embedded.start(30));
            final HSpaceClient client = HSpaceClient.create("hspace", (source, type, data) -> {});
            try {
                final HSpaceClientConnection connection = client.createConnection();
                connection.setApp("hspace");
                connection.setLinkContext("tcp://127.0.0.1:" + (12192 + run), null);
                client.setConnectionPool(connection);
                client.open();
                if (run == 0) {
                    final PktPacket object = PktFactory.getInstance().createPacket(258);
                    ((PktBodyText)object.getBody()).setText("kept");
                    client.put(client.setKey(object, "a/b"), HSpaceClient.PutSemantic.SYNC, 0);
                    // The post on b/x, where no object is stored, leaves an entry behind the
                    // object a/b that holds only a watcher.
                    client.post("b/x", null, HSpaceClient.PostSemantic.SYNC, HSpaceClient.NOTIFY_TRIGGER_ALL, 0);
                }
                else {
                    // The second server only finds a/b if it loaded the image and log copied from
                    // the first server.
                    Assert.assertNotNull(client.get("a/b", null, HSpaceClient.GetSemantic.SYNC, 1000, 0));
                }
            }
            finally {
                embedded.shutdown();
                client.close();
            }
            // The per-server store files sit below the data directory in hspace/<server
            // name>/hspace.
            final Path dir = Paths.get(XRuntime.getDataDirectory(), "hspace");
            // createDirectories also runs on the second pass, where the directory already exists
            // and nothing is copied.
            Files.createDirectories(dir.resolve("hspaceimage1/hspace"));
            // Only after the first run are the image and recovery log copied into the directory of
            // the server that starts next.
            for (String file : run == 0 ? new String[] { "image", "recovery.log" } : new String[0]) {
                Files.copy(dir.resolve("hspaceimage0/hspace/" + file), dir.resolve("hspaceimage1/hspace/" + file));
            }
        }
    }
}
