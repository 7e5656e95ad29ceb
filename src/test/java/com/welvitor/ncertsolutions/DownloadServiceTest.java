/*
 * Calls DownloadService.onHandleIntent directly against a local HTTP server and collects every
 * report it sends back through a ResultReceiver, checking the saved bytes, the progress fields and
 * the error messages. Each test gets a new server on a free port and a service whose files folder
 * has a book subfolder. The receiver asserts on each report that the result code is 8344 and that
 * position 4 comes back unchanged.
 */
package com.welvitor.ncertsolutions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    /**
     * Shared by all tests and refilled in setUp; the first report must come before all 2500 bytes
     * are read, so the body must take more than one report.
     */
    private static final byte[] PDF = new byte[2500];
    private HttpServer server;
    private String base;
    private DownloadService service;
    private final List<Bundle> results = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        // Each byte is its index cast to byte, wrapping every 256, so bytes written in the wrong
        // order or a truncated write change the content.
        for (int i = 0; i < PDF.length; i++) PDF[i] = (byte) i;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/book/ch1.pdf", exchange -> {
            exchange.sendResponseHeaders(200, PDF.length);
            exchange.getResponseBody().write(PDF);
            exchange.close();
        });
        server.createContext("/book/gone.pdf", exchange -> {
            // -1 means no body, so the 404 arrives with an empty response.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/book/";
        service = Robolectric.buildService(DownloadService.class).create().get();
        // The book folder exists before any download targets it.
        new File(service.getFilesDir(), "book").mkdirs();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void download(String url, String file) {
        Intent intent = new Intent(service, DownloadService.class)
                .putExtra(AppPrefs.downloadUrlKey, url)
                .putExtra("file", file)
                .putExtra(AppPrefs.positionKey, 4)
                .putExtra("receiver", new ResultReceiver(null) {
                    @Override
                    protected void onReceiveResult(int resultCode, Bundle resultData) {
                        assertEquals(8344, resultCode);
                        assertEquals(4, resultData.getInt(AppPrefs.positionKey));
                        results.add(resultData);
                    }
                });
        service.onHandleIntent(intent);
    }

    private String error(String url, String file) {
        results.clear();
        download(url, file);
        // A failing case must report exactly once, with its message under err.
        assertEquals(1, results.size());
        return results.get(0).getString("err");
    }

    @Test
    public void writesTheFileAndReportsProgress() throws IOException {
        download(base + "ch1.pdf", "/book/ch1.pdf");
        assertArrayEquals(PDF, Files.readAllBytes(new File(service.getFilesDir(), "book/ch1.pdf").toPath()));
        // The last report is the complete one: 100 percent, with bytes read equal to the file
        // length.
        Bundle last = results.get(results.size() - 1);
        assertEquals(100, last.getInt(AppPrefs.progressKey));
        assertEquals(PDF.length, last.getInt(AppPrefs.fileLengthKey));
        assertEquals(PDF.length, last.getInt(AppPrefs.bytesReadKey));
        Bundle first = results.get(0);
        assertTrue(first.getInt(AppPrefs.bytesReadKey) < PDF.length);
        // Progress is an integer percent of the length; for example, 1024 bytes read of 2500 gives
        // 102400 / 2500 = 40.
        assertEquals(first.getInt(AppPrefs.bytesReadKey) * 100 / PDF.length, first.getInt(AppPrefs.progressKey));
    }

    @Test
    public void failuresComeBackAsMessages() {
        assertEquals("Downloading Failed File Not Found !! , Please tell us about this file will fix it",
                error(base + "gone.pdf", "/book/gone.pdf"));
        // A host that can't be resolved gives the connection message, which differs from the 404
        // message.
        assertEquals("Please Check Internet Connection", error("http://chapters.invalid/ch1.pdf", "/book/ch1.pdf"));
        // A URL with no scheme fails with the generic message.
        assertEquals("Downloading Failed Please Contact Us ", error("no-scheme/ch1.pdf", "/book/ch1.pdf"));
        // A target outside the files folder is refused before anything is fetched.
        assertEquals("Downloading Failed Please Contact Us ", error(base + "ch1.pdf", "/../escaped.pdf"));
        // Resolved from the files folder, /../escaped.pdf would land in its parent, which must
        // stay free of that file.
        assertFalse(new File(service.getFilesDir().getParentFile(), "escaped.pdf").exists());
    }
}
