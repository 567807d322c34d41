/*
 * Runs the repository that Injection builds against a MockWebServer listening on the JVM's HTTPS
 * proxy port, so the app's HTTPS calls reach it through a CONNECT tunnel. setUp queues the
 * tunnel's answer before any test adds its own, so each test's responses are served after it, in
 * queue order. Tests subscribe through await, then check what the subscriber got and what the
 * server recorded, in the order the requests are taken.
 */
package cn.com.zenvifen.httpclient.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obrinia.roadport.support.AppState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.httpclient.network.model.BaseRequest;
import cn.com.zenvifen.httpclient.network.model.request.LoginRequest;
import cn.com.zenvifen.httpclient.network.model.response.LoginResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallListResponse;
import cn.com.zenvifen.repository.Injection;
import cn.com.zenvifen.repository.datasource.local.UserLocalData;
import cn.com.zenvifen.repository.repository.UserRepository;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * The data layer as the app joins it (Injection → UserRepository → UserRemoteData → HttpClientHelper),
 * against a local server that the JVM's HTTPS proxy setting sends the app's requests to, holding the
 * stand-in's certificate: each connection opens with a CONNECT, answered by turning to TLS.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpClientHelperTest {
    private final MockWebServer server = new MockWebServer();
    private UserRepository repository;

    @Before
    public void setUp() throws Exception {
        AppState.resetSingletons();
        server.useHttps(BackendServer.tlsContext().getSocketFactory(), true);
        // The first queued answer goes to the tunnel's CONNECT: it ends that exchange and turns
        // the socket to TLS, so every later response is served inside the tunnel.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END));
        // Integer.getInteger yields null when the property is unset, and unboxing that for start
        // throws, so the test run must set https.proxyPort.
        server.start(Integer.getInteger("https.proxyPort"));
        repository = Injection.provideUserRepository(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static <T> TestSubscriber<T> await(Observable<T> observable) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        // Waits at most 10 seconds and does not fail on a timeout; a stalled call instead shows up
        // as empty event lists in the assertions that follow.
        subscriber.awaitTerminalEvent(10, TimeUnit.SECONDS);
        return subscriber;
    }

    @Test
    public void aRefusalReachesTheSubscriberWithTheServersMessage() {
        server.enqueue(new MockResponse().setBody("{\"code\":401,\"msg\":\"请先登录\"}"));
        TestSubscriber<StallListResponse> subscriber = await(repository.stallList(new BaseRequest()));

        // get(0) throws when no error arrived, so a success answer fails here; the body's numeric
        // code 401 reaches the exception as the string "401".
        MagicBoxResponseException error = (MagicBoxResponseException) subscriber.getOnErrorEvents().get(0);
        assertEquals("401", error.getResultCode());
        assertEquals("请先登录", error.getResultMessage().prompt);
        assertTrue(subscriber.getOnNextEvents().isEmpty());
    }

    @Test
    public void theTokenOfASignInIsSentUntilTheUserSignsOut() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\"}").addHeader("authorization", "token-1"));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\"}"));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\"}"));

        TestSubscriber<LoginResponse> login = await(repository.login(new LoginRequest()));
        login.assertNoErrors();
        // Only one CONNECT is taken for all three calls, so they share one tunnelled connection; a
        // second CONNECT would shift every takeRequest below by one.
        assertEquals("CONNECT app.server.example:443 HTTP/1.1", server.takeRequest().getRequestLine());
        RecordedRequest first = server.takeRequest();
        assertEquals("POST /api/appUser/login HTTP/1.1", first.getRequestLine());
        assertNull(first.getHeader("authorization"));

        await(repository.stallList(new BaseRequest())).assertNoErrors();
        assertEquals("token-1", server.takeRequest().getHeader("authorization"));

        // Clearing the stored user info must drop the saved token, so the next call goes out with
        // no authorization header.
        UserLocalData.getInstance(RuntimeEnvironment.getApplication()).clearUserInfo();
        await(repository.stallList(new BaseRequest())).assertNoErrors();
        assertNull(server.takeRequest().getHeader("authorization"));
    }
}
