/*
 * Starts a MockWebServer and points the app's three API domain settings at it. Each request is
 * recorded, then answered from one of two per-path maps. Registered file bytes are served like a
 * download, slowly and optionally held at a latch. Any other path returns the body set by answer,
 * or {"code":1} when none is set. The dispatcher runs on the server's threads, so the maps and
 * queue are concurrent collections shared with the test thread. request and idleUntil pump the
 * Robolectric main looper while waiting, which lets the app's callbacks run.
 */
package com.cybevel;

import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.yidian.api.AiDomain;
import com.cybevel.yidian.api.ApiEndpoints;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Test backend: a MockWebServer that answers each path with the body a test gives it (else the
 * success envelope), reached through the app's domain setting, and records every request.
 */
public final class Backend {
    public final MockWebServer server = new MockWebServer();
    /**
     * Looked up by exact encoded path, so query strings do not affect the match.
     */
    public final Map<String, String> bodies = new ConcurrentHashMap<>();
    public final LinkedBlockingQueue<RecordedRequest> requests = new LinkedBlockingQueue<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** File requests wait until this is counted down (a test holds a download at its start). */
    public volatile CountDownLatch filesHeld = new CountDownLatch(0);

    public Backend() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Recorded before answering, so even a held file request is visible to request().
                requests.add(request);
                String path = request.getRequestUrl().encodedPath();
                // File paths are checked first, so a path in both maps is served as a file.
                byte[] file = files.get(path);
                if (file != null) {
                    filesHeld.await();
                    // as a file server: HEAD gets the headers only; the bytes come a quarter every 200 ms
                    MockResponse response = new MockResponse().setHeader("Content-Type", "application/octet-stream");
                    // For example, 1000 bytes go out in 251-byte pieces every 200 ms. The + 1
                    // keeps the piece size above zero for files under 4 bytes.
                    return "HEAD".equals(request.getMethod()) ? response.setHeader("Content-Length", file.length)
                            : response.setBody(new Buffer().write(file)).throttleBody(file.length / 4 + 1, 200, TimeUnit.MILLISECONDS);
                }
                String body = bodies.get(path);
                return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                        .setBody(body != null ? body : "{\"code\":1}");
            }
        });
        server.start();
        // The port is only known after start(), so the domains are set afterwards.
        String domain = "http://127.0.0.1:" + server.getPort();
        ApiUrls.setDomain(domain);
        ApiEndpoints.setApiDomain(domain);
        AiDomain.setAiDomain(domain);
    }

    /**
     * A later call for the same path replaces the earlier body.
     */
    public Backend answer(String path, String body) {
        bodies.put(path, body);
        return this;
    }

    /** Serves a file's bytes at a path (an audio file to download). */
    public Backend answerFile(String path, byte[] bytes) {
        files.put(path, bytes);
        return this;
    }

    /** The first recorded request to a path ending with the given suffix, waiting for it. */
    public RecordedRequest request(String pathSuffix) {
        return idleUntil(() -> {
            for (RecordedRequest r : requests) {
                // Matches by suffix on the encoded path and returns the earliest matching request.
                // The request stays in the queue, so repeated calls return the same one.
                if (r.getRequestUrl().encodedPath().endsWith(pathSuffix)) {
                    return r;
                }
            }
            return null;
        });
    }

    /** Runs the main looper, its clock following the wait, until the condition gives a value, for at most ten seconds. */
    public static <T> T idleUntil(Callable<T> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                ShadowLooper.idleMainLooper();
                T value = condition.call();
                // A condition may return a Boolean: false and null both mean keep waiting.
                if (value != null && !Boolean.FALSE.equals(value)) {
                    return value;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out");
                }
                Thread.sleep(20);
                // the app's clock moves on with the wait, so its delayed steps come due
                ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(20));
            }
        } catch (AssertionError e) {
            // The timeout error is rethrown as is, while exceptions thrown by the condition are
            // wrapped as assertion failures.
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
