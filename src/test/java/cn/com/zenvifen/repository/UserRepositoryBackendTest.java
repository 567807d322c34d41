/*
 * Checks sign-in by SMS code through the app's repository against the server that BackendRule
 * runs. Before any sign-in, the user's appointment list must be refused. A wrong code must be
 * refused and leave no stored token. The right code must then let the list through with entries.
 * The real code is read from BackendServer after the repository asks for it, so the test never has
 * to guess it.
 */
package cn.com.zenvifen.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obrinia.common.util.SpEditor;
import com.obrinia.roadport.support.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import cn.com.zenvifen.httpclient.network.model.request.LoginRequest;
import cn.com.zenvifen.httpclient.network.model.request.StallAppointMentRecordRequest;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointmentRecordResponse;
import cn.com.zenvifen.repository.repository.UserRepository;
import rx.Observable;
import rx.observers.TestSubscriber;

/** The token of a sign-in, through the app's repository against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserRepositoryBackendTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Waits up to ten seconds for a terminal event and returns the subscriber either way.
     */
    private static <T> TestSubscriber<T> await(Observable<T> observable) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        subscriber.awaitTerminalEvent(10, TimeUnit.SECONDS);
        return subscriber;
    }

    @Test
    public void aUserListIsRefusedWithoutATokenAndARefusedSignInStoresNone() {
        UserRepository repository = Injection.provideUserRepository(RuntimeEnvironment.getApplication());
        StallAppointMentRecordRequest records = new StallAppointMentRecordRequest();
        records.setPageNum(1);
        records.setPageSize(10);
        // Page 1 with ten entries and an empty licence filter; the same request is sent again
        // after the sign-in.
        records.setTrucksLicense("");
        // Nothing has signed in yet, so this list request must end in exactly one error.
        assertEquals(1, await(repository.getStallSubscribeAppMyList(records)).getOnErrorEvents().size());

        await(repository.getSmsCode("13800000001")).assertNoErrors();
        String code = BackendServer.smsCode("13800000001");
        LoginRequest request = new LoginRequest();
        request.setPhone("13800000001");
        // Picks a code that surely differs from the real one: if the real code is the first
        // candidate, the other is used.
        request.setCode(code.equals("000000") ? "111111" : "000000");
        assertEquals(1, await(repository.login(request)).getOnErrorEvents().size());
        // The refused sign-in must write no token, so the stored TOKEN value still reads back
        // empty.
        assertEquals("", SpEditor.getInstance(RuntimeEnvironment.getApplication()).loadStringInfo("TOKEN"));

        request.setCode(code);
        await(repository.login(request)).assertNoErrors();
        TestSubscriber<StallAppointmentRecordResponse> mine = await(repository.getStallSubscribeAppMyList(records));
        mine.assertNoErrors();
        // getData is called twice because the response wraps a page that wraps the list; a
        // non-empty list shows the signed-in request returned records.
        assertFalse(mine.getOnNextEvents().get(0).getData().getData().isEmpty());
    }
}
