/*
 * Drives the running app in the emulator and checks four behaviours: each help topic loads its own
 * text, the image cache downloads, stores, reuses and deletes images by version, a reply other
 * than 200 reaches the loader's error callback, and cancelling the waiting screen keeps the help
 * menu. The emulator is started once for the class, and every test begins on the home canvas. The
 * tests share the ImageCache singleton, AppStorage and the JVM's proxy-port property, so the 204
 * test puts the port back in a finally block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.InetSocketAddress;

import java.util.Vector;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import control.MainController;

/** Help topics, ad images, the waiting screen and failed requests. */
public class HelpImagesWaitTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    @Before
    public void goHome() throws Exception {
        // Blocks until HomeCanvas is current, so each test starts from the same screen wherever
        // the previous one stopped.
        MainController.home();
        Emulator.waitFor(HomeCanvas.class);
    }

    @Test
    public void everyHelpTopicLoadsItsText() throws Exception {
        // Index i here is also the help menu's field index, so header i must appear in the text of
        // the topic that field i opens.
        String[] headers = {"Thông tin sử dụng", "Cấu hình ngôn ngữ", "Cấu hình tỉnh thành", "Cấu hình ngành nghề",
            "Đăng tuyển người", "Tìm ứng viên", "Đăng người", "Tìm việc làm"};
        Emulator.openSection(3, 100);
        for (int i = 0; i < headers.length; i++) {
            Emulator.fireField("Giúp đỡ", i);
            Emulator.waitForTitle("Hướng dẫn sử dụng");
            String topic = Emulator.describe(Emulator.current());
            // A topic passes only if it has its header and at least one period; the described
            // screen is the failure message.
            assertTrue(topic, topic.contains(headers[i]) && topic.contains("."));
            // Goes back to the help list so the next fireField finds its field.
            Emulator.press(Emulator.RIGHT_SOFT);
        }
        Emulator.waitForTitle("Giúp đỡ");
    }

    @Test
    public void changedImagesAreDownloadedStoredAndDrawn() throws Exception {
        Vector versions = new Vector();
        versions.addElement(new KeyValuePair("N.L", "3"));
        versions.addElement(new KeyValuePair("N.R", "3"));
        // Against an empty cache both keys count as changed at version 3, so opening the menu
        // fetches both images.
        ImageCache.getInstance().syncRecords(versions);
        MenuScreen2 menu = Emulator.openSection(0, 100);
        assertTrue("the menu draws the images", ((Boolean) Emulator.get(menu, "showCachedImages")).booleanValue());
        Object[] images = (Object[]) Emulator.get(ImageCache.getInstance(), "images");
        assertNotNull(images[0]);
        assertNotNull(images[1]);
        // Record layout: "key=" and the version padded to four characters, then the PNG bytes.
        byte[] stored = AppStorage.readRecord("N.L=");
        // ISO-8859-1 maps each byte to one char, so 8 bytes give the four version chars followed
        // by the first four bytes of the PNG signature.
        assertEquals("3   \u0089PNG", new String(stored, 0, 8, "ISO-8859-1"));

        // A new cache reads the stored images; the same version downloads nothing.
        ImageCache.resetInstance();
        ImageCache.getInstance().syncRecords(versions);
        // The fresh cache reads version 3 back from storage, and an equal version leaves nothing
        // pending.
        assertEquals(0, ImageCache.getPendingRecords(ImageCache.getInstance()).size());
        MainController.home();
        menu = Emulator.openSection(0, 100);
        // No loader thread means the menu drew from stored images without a download.
        assertNull(Emulator.get(ImageCache.getInstance(), "loaderThread"));
        assertNotNull(((Object[]) Emulator.get(ImageCache.getInstance(), "images"))[1]);

        // A newer version is fetched again, and once saved it is not fetched again.
        versions.setElementAt(new KeyValuePair("N.L", "4"), 0);
        ImageCache.getInstance().syncRecords(versions);
        // Only N.L moved to 4; N.R is still at its stored 3, so exactly one record is pending.
        assertEquals(1, ImageCache.getPendingRecords(ImageCache.getInstance()).size());
        ImageCache.getInstance().saveRecord(new KeyValuePair("N.L", "4"), java.util.Arrays.copyOfRange(stored, 8, stored.length));
        ImageCache.getInstance().syncRecords(versions);
        assertEquals(0, ImageCache.getPendingRecords(ImageCache.getInstance()).size());
        // Version "0" deletes the stored image.
        versions.setElementAt(new KeyValuePair("N.L", "0"), 0);
        ImageCache.getInstance().syncRecords(versions);
        assertNull(AppStorage.readRecord("N.L="));

        // No image names: the callback runs at once.
        Object[] reply = new Object[1];
        ImageCache.getInstance().load(null, result -> reply[0] = result);
        // The callback has already run by this point, so the result is read without any wait.
        assertEquals("", reply[0]);
    }

    @Test
    public void aReplyOtherThanOkGoesToTheErrorHandler() throws Exception {
        // Port 0 asks the OS for a free port.
        HttpServer noContent = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        noContent.createContext("/", exchange -> {
            // A length of -1 sends the 204 with no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        noContent.start();
        // The client's requests go through the HTTP proxy set in the JVM properties, so this
        // request is sent to the 204 server.
        System.setProperty("http.proxyPort", String.valueOf(noContent.getAddress().getPort()));
        Exception[] failure = new Exception[1];
        try {
            // failure[0] is read right after this call returns, so the error callback must have
            // run by then.
            new HttpLoader("", "op=9", e -> failure[0] = e, result -> fail("a 204 delivered " + result), null).postQuery();
        } finally {
            System.setProperty("http.proxyPort", String.valueOf(Emulator.stub.port()));
            noContent.stop(0);
        }
        assertNotNull(failure[0]);
    }

    @Test
    public void cancelDuringRequestReturnsAndDeliversNothing() throws Exception {
        Emulator.openSection(3, 100);
        Emulator.select(Emulator.waitForTitle("Giúp đỡ"), 0);
        // The stub answers only after this block, so the request is still waiting.
        synchronized (Emulator.stub) {
            Emulator.press(Emulator.FIRE);
            Emulator.waitFor(ProgressScreen.class);
            Emulator.press(Emulator.RIGHT_SOFT); // Hủy
            Emulator.waitForTitle("Giúp đỡ");
        }
        // The blocked reply is released when the block above ends; the wait and the second title
        // check show that the late reply does not replace the help menu.
        Thread.sleep(1000);
        Emulator.waitForTitle("Giúp đỡ");
    }
}
