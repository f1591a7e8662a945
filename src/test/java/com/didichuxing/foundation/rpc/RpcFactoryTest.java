/*
 * Tests RpcFactory. It hands out one shared HTTP client for both http and https and rejects other
 * schemes. It also builds implementations of annotated Service interfaces whose calls become
 * requests to a MockWebServer. A method returning TypedResponse runs synchronously and gives back
 * the status and parsed body; a method whose last parameter is a Callback runs asynchronously and
 * delivers the parsed body to onSuccess.
 */
package com.didichuxing.foundation.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didichuxing.foundation.net.UnsupportedSchemeException;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.net.rpc.http.annotation.Body;
import com.didichuxing.foundation.net.rpc.http.annotation.Field;
import com.didichuxing.foundation.net.rpc.http.annotation.FormUrlEncoded;
import com.didichuxing.foundation.net.rpc.http.annotation.Header;
import com.didichuxing.foundation.net.rpc.http.annotation.Headers;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RpcFactoryTest {

    /**
     * Fields are filled from the JSON reply; a key missing from the reply leaves its field at the
     * default.
     */
    public static class Reply {
        int errno;
        String msg;
    }

    /** A service as a caller declares one. */
    public interface OrderService extends Service {
        @Headers({"X-App: driver", "X-Ver: 2"})
        @Header("X-Token: t1")
        @FormUrlEncoded
        @Field({"oid", "city"})
        TypedResponse<Reply> submit(String oid, int city);

        /**
         * The body object is serialized to JSON and sent with this content type; the reply arrives
         * through the callback, not as a return value.
         */
        @Body(contentType = "application/json")
        void send(Object body, Callback<Reply> callback);
    }

    @Test
    public void clientsBySchemeAndAnnotatedCalls() throws Exception {
        RpcFactory factory = new RpcFactory(RuntimeEnvironment.getApplication());
        assertTrue(factory.createClient("https") instanceof HttpRpcClient);
        // Both schemes yield the same instance, so the factory shares one client between them.
        assertSame(factory.createClient("https"), factory.createClient("http"));
        try {
            factory.createClient("ftp");
            throw new AssertionError("ftp is not served");
        } catch (UnsupportedSchemeException expected) {
            // as the router says
        }

        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"msg\":\"ok\"}"));
        server.enqueue(new MockResponse().setBody("{\"errno\":3}"));
        // The method name is appended to the base URL, so submit posts to /api/submit.
        OrderService service = factory.create(OrderService.class, server.url("/api").toString());

        TypedResponse<Reply> typed = service.submit("o1", 3);
        assertEquals(200, typed.getStatusCode());
        assertEquals("ok", typed.getBody().msg);
        RecordedRequest submitted = server.takeRequest();
        assertEquals("POST", submitted.getMethod());
        assertEquals("/api/submit", submitted.getPath());
        assertEquals("driver", submitted.getHeader("X-App"));
        assertEquals("t1", submitted.getHeader("X-Token"));
        assertEquals("oid=o1&city=3", submitted.getBody().readUtf8());

        AtomicReference<Reply> reply = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        service.send(java.util.Collections.singletonMap("k", "v"), new Service.Callback<Reply>() {
            @Override
            public void onSuccess(Reply data) {
                reply.set(data);
                done.countDown();
            }

            @Override
            public void onFailure(IOException cause) {
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // errno 3 still arrives through onSuccess: a nonzero errno is not treated as a failure,
        // because only the body is parsed.
        assertEquals(3, reply.get().errno);
        RecordedRequest sent = server.takeRequest();
        assertEquals("{\"k\":\"v\"}", sent.getBody().readUtf8());
        assertTrue(sent.getHeader("Content-Type").startsWith("application/json"));
        server.shutdown();
    }
}
