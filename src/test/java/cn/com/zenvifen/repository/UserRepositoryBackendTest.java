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
import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.httpclient.network.model.request.LoginRequest;
import cn.com.zenvifen.httpclient.network.model.request.StallAppointMentRecordRequest;
import cn.com.zenvifen.httpclient.network.model.response.LoginResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointmentRecordResponse;
import cn.com.zenvifen.repository.repository.UserRepository;
import rx.Observable;
import rx.observers.TestSubscriber;

/** Sign-in through the app's repository against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserRepositoryBackendTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private static <T> TestSubscriber<T> await(Observable<T> observable) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        subscriber.awaitTerminalEvent(10, TimeUnit.SECONDS);
        return subscriber;
    }

    private static String prompt(TestSubscriber<?> subscriber) {
        return ((MagicBoxResponseException) subscriber.getOnErrorEvents().get(0)).getResultMessage().prompt;
    }

    @Test
    public void aWrongCodeIsRefusedAndTheRightOneSignsInWithAToken() {
        UserRepository repository = Injection.provideUserRepository(RuntimeEnvironment.getApplication());
        StallAppointMentRecordRequest records = new StallAppointMentRecordRequest();
        records.setPageNum(1);
        records.setPageSize(10);
        records.setTrucksLicense("");
        assertEquals(1, await(repository.getStallSubscribeAppMyList(records)).getOnErrorEvents().size());

        await(repository.getSmsCode("13800000001")).assertNoErrors();
        String code = BackendServer.smsCode("13800000001");
        LoginRequest request = new LoginRequest();
        request.setPhone("13800000001");
        request.setCode(code.equals("000000") ? "111111" : "000000");
        TestSubscriber<LoginResponse> refused = await(repository.login(request));
        assertFalse(prompt(refused).isEmpty());
        assertEquals("", SpEditor.getInstance(RuntimeEnvironment.getApplication()).loadStringInfo("TOKEN"));

        request.setCode(code);
        TestSubscriber<LoginResponse> login = await(repository.login(request));
        login.assertNoErrors();
        LoginResponse.DataBean user = login.getOnNextEvents().get(0).getData();
        assertEquals("13800000001", user.getPhone());
        assertEquals(1, user.getBindState());
        assertFalse(SpEditor.getInstance(RuntimeEnvironment.getApplication()).loadStringInfo("TOKEN").isEmpty());

        TestSubscriber<StallAppointmentRecordResponse> mine = await(repository.getStallSubscribeAppMyList(records));
        mine.assertNoErrors();
        assertFalse(mine.getOnNextEvents().get(0).getData().getData().isEmpty());
    }
}
