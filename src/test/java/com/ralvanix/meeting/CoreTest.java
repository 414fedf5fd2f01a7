/*
 * Checks the app's lower layers. Recorder subclasses CommonSubscriber and logs which callback each
 * response reaches, and body() builds envelopes that carry only a code. The repository test sets
 * meeting.base.url to a fresh stub server before building the repository through Injection, then
 * clears the property and stops the server in finally. The contact-store test uses the singleton
 * DaoUtilsStore and reads data back after closing the database. The container test starts LoginAc
 * before ContainerActivity, then fires finish on the factory's LoginViewModel.
 */
package com.ralvanix.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.app.Injection;
import com.ralvanix.meeting.base.ContainerActivity;
import com.ralvanix.meeting.dao.AddressBookDaoUtils;
import com.ralvanix.meeting.dao.DaoUtilsStore;
import com.ralvanix.meeting.model.BaseRepository;
import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.record.AddressBookInfo;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.model.bean.user.VersionInfoNew;
import com.ralvanix.meeting.stubserver.StubServer;
import com.ralvanix.meeting.ui.login.LoginAc;
import com.ralvanix.meeting.ui.login.ProtocolFragment;
import com.ralvanix.meeting.utils.CommonSubscriber;
import com.ralvanix.meeting.viewmodel.login.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * The core layer: CommonSubscriber's routing, a repository call through Retrofit to the stub
 * server, the local contact store, and the container activity with the view model's finish event.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    /**
     * Records which callback a CommonSubscriber chose.
     */
    private static class Recorder<T extends BaseResponseBody> extends CommonSubscriber<T> {
        /**
         * One Recorder serves both subscriptions in the routing test, so this list holds the calls
         * of both streams in order.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onSuccess(T t) {
            calls.add("success " + t.getCode());
        }

        @Override
        protected void onFail() {
            calls.add("fail");
        }

        /**
         * Overriding onFail(T) tells a failing body ("fail 500") apart from a failure with no body
         * ("fail").
         */
        @Override
        public void onFail(T t) {
            calls.add("fail " + t.getCode());
        }
    }

    /**
     * Only the code is set; data stays null, so routing can depend on nothing but the code.
     */
    private static BaseResponseBody<String> body(String code) {
        BaseResponseBody<String> b = new BaseResponseBody<>();
        b.setCode(code);
        return b;
    }

    @Test
    public void commonSubscriberRoutesByCode() {
        Recorder<BaseResponseBody<String>> r = new Recorder<>();
        // As asserted, 200, 206 and 209 go to onSuccess, while 500 and the four-digit 5001 go to
        // onFail(T).
        Observable.just(body("200"), body("206"), body("209"), body("500"), body("5001")).subscribe(r);
        // A stream error carries no envelope, so it ends up in the no-argument onFail().
        Observable.<BaseResponseBody<String>>error(new IOException("offline")).subscribe(r);
        assertEquals(List.of("success 200", "success 206", "success 209", "fail 500", "fail 5001", "fail"), r.calls);
    }

    @Test
    public void commonSubscriberDefaultFailWithBodyGoesToFail() {
        List<String> calls = new ArrayList<>();
        // When onFail(T) is not overridden, a failing body still ends in onFail(); this test
        // checks that default.
        Observable.just(body("500")).subscribe(new CommonSubscriber<BaseResponseBody<String>>() {
            @Override
            protected void onSuccess(BaseResponseBody<String> t) {
                calls.add("success");
            }

            @Override
            protected void onFail() {
                calls.add("fail");
            }
        });
        assertEquals(List.of("fail"), calls);
    }

    @Test
    public void repositoryTurnsTheEnvelopeIntoBeans() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            // Set before provideDemoRepository() so the repository is built against this server.
            System.setProperty("meeting.base.url", server.baseUrl());
            server.setAppVersion("9.9.9", 1, "Big update");
            BaseRepository repo = Injection.provideDemoRepository();

            // blockingFirst() blocks until the first emission, so the asserts run on the finished
            // response; 2 and 37 are passed through as they are.
            BaseResponseBody<VersionInfoNew> version = repo.queryAppVersion(2, 37).blockingFirst();
            assertEquals("200", version.getCode());
            assertEquals("9.9.9", version.getData().getVersion());
            assertEquals(1, version.getData().getConstraint());
            assertEquals("Big update", version.getData().getRemark());

            // The sysId returned here is compared below with the one the repository returns.
            String sysId = server.addUser("13800000001", "secret1", "Alice");
            BaseResponseBody<UserBody> user = repo.queryUserByPhone("13800000001").blockingFirst();
            assertEquals("200", user.getCode());
            assertEquals(sysId, user.getData().getSysId());
            assertEquals("Alice", user.getData().getUserName());

            // For an unknown phone the envelope comes back with a code that does not start with
            // "2" and with no data.
            BaseResponseBody<UserBody> missing = repo.queryUserByPhone("13899999999").blockingFirst();
            assertFalse(missing.getCode().startsWith("2"));
            assertNull(missing.getData());
        } finally {
            server.stop();
            System.clearProperty("meeting.base.url");
        }
    }

    @Test
    public void contactStoreAddsQueriesAndDeletes() {
        AddressBookDaoUtils dao = DaoUtilsStore.getInstance().getUserDaoUtils();
        AddressBookInfo bob = new AddressBookInfo();
        bob.setSysId("20000002");
        bob.setUserName("Bob");
        // The two contacts get different sysIdSelf values (10000001 and 10000009), so querying by
        // sysIdSelf returns exactly one of them.
        bob.setSysIdSelf("10000001");
        bob.setPhoneId(7L);
        AddressBookInfo carol = new AddressBookInfo();
        carol.setSysId("20000003");
        carol.setUserName("Carol");
        carol.setSysIdSelf("10000009");

        assertTrue(dao.insert(bob));
        assertTrue(dao.insert(carol));
        // insert() assigns the id on the object that was passed in.
        assertNotNull(bob.getId());

        List<AddressBookInfo> mine = dao.queryChildrenDataAccordField("10000001");
        assertEquals(1, mine.size());
        assertEquals("Bob", mine.get(0).getUserName());
        assertEquals(Long.valueOf(7L), mine.get(0).getPhoneId());
        assertEquals("Bob", dao.queryWhere("20000002").getUserName());

        AddressBookInfo stored = dao.queryWhere("20000002");
        stored.setRemark("Colleague");
        assertTrue(dao.update(stored));
        // The remark is read back after onCloseDb(), so the assertion covers the state left once
        // the store was closed.
        DaoUtilsStore.getInstance().onCloseDb();
        assertEquals("Colleague", dao.queryWhere("20000002").getRemark());

        assertTrue(dao.delete(stored));
        assertNull(dao.queryWhere("20000002"));
        // Deleting Bob empties the list for 10000001 but leaves Carol under 10000009.
        assertTrue(dao.queryChildrenDataAccordField("10000001").isEmpty());
        assertEquals(1, dao.queryChildrenDataAccordField("10000009").size());
        DaoUtilsStore.getInstance().onCloseDb();
    }

    @Test
    public void containerShowsTheNamedFragmentAndFinishClosesOnlyTheSendingScreen() {
        // setup() drives the activity through create, start and resume; LoginAc is resumed first,
        // so the container resumed after it is the latest screen.
        ActivityController<LoginAc> login = Robolectric.buildActivity(LoginAc.class).setup();
        Bundle args = new Bundle();
        args.putString("title", "User agreement");
        // The intent carries the fragment's canonical class name and the args bundle, which the
        // fragment must get back as its arguments.
        Intent intent = ContainerActivity.intent(RuntimeEnvironment.getApplication(),
                ProtocolFragment.class.getCanonicalName(), args);
        ActivityController<ContainerActivity> container = Robolectric.buildActivity(ContainerActivity.class, intent).setup();

        Fragment shown = container.get().getSupportFragmentManager().findFragmentById(R.id.container_frame);
        assertTrue(shown instanceof ProtocolFragment);
        assertEquals("User agreement", shown.getArguments().getString("title"));

        // LoginAc and the fragment share the factory's LoginViewModel; the fragment was resumed last.
        AppViewModelFactory.getInstance(container.get().getApplication()).create(LoginViewModel.class).finish();
        // Only the container finishes; LoginAc shares the view model but stays open.
        assertTrue(container.get().isFinishing());
        assertFalse(login.get().isFinishing());
    }
}
