/*
 * Tests UserRepository against the stub server, each call run on the repository's dispatcher
 * through AppHarness.call. A login uses the code the server recorded for the phone; after a logout
 * the server refuses user info with a 401 response. The cached user is written to the "user"
 * store, read back by a new repository once the static copy is cleared, and is null after it is
 * cleared.
 */
package com.zj.hrsj;

import static com.zj.hrsj.AppHarness.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.data.model.User;
import com.evlenia.shunjingapp.data.model.UserInfo;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.coroutine.ClearCachedUserCoroutine;
import app.data.coroutine.GetUserInfoCoroutine;
import app.data.coroutine.SendCodeCoroutine;
import app.data.coroutine.UserLoginCoroutine;
import app.data.coroutine.UserLogoutCoroutine;
import app.data.coroutine.UserRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** UserRepository: login by the code the server sent, logout, and the cached user in the "user" store. */
@RunWith(RobolectricTestRunner.class)
public class DataUserTest extends FreshApp {
    private UserRepository repo;

    @Before
    public void setUp() throws Exception {
        repo = new UserRepository();
    }

    @Test
    public void loginSendsThePhoneWithTheCodeTheServerIssued() throws Exception {
        String phone = "13900001111";
        // Asks the server to send a code to the phone; the server keeps it so the test can read it
        // with lastCode.
        assertEquals("200", call(repo.getDispatcher(), new SendCodeCoroutine(repo, phone, "ticket", "randstr")).getCode());
        BaseResp<? extends User> login = call(repo.getDispatcher(), new UserLoginCoroutine(repo, phone, server.lastCode(phone)));
        assertEquals(phone, login.getData().getPhone());
        // The server's current user must be the phone that just logged in.
        assertEquals(phone, server.currentUser().get("phone").getAsString());
    }

    @Test
    public void afterLogoutTheServerRefusesWithItsCodeAndMessage() throws Exception {
        assertEquals("200", call(repo.getDispatcher(), new UserLogoutCoroutine(repo)).getCode());
        // The refusal comes back as a response carrying the server's code and message and no data,
        // not as a thrown error.
        BaseResp<? extends UserInfo> info = call(repo.getDispatcher(), new GetUserInfoCoroutine(repo));
        assertEquals("401", info.getCode());
        assertEquals("请先登录", info.getMessage());
        assertNull(info.getData());
    }

    @Test
    public void theCachedUserIsReadBackFromTheStoreUntilCleared() throws Exception {
        User user = new Gson().fromJson(server.currentUser(), User.class);
        // cacheUser is a suspend function, so it runs blocking with done as its continuation.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> repo.cacheUser(user, done));
        UserRepository.cachedUser = null; // as after a restart: only the store holds it
        // A new repository with no static copy can only find the user in the store.
        User read = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> new UserRepository().getCachedUser(done));
        assertEquals(user, read);
        call(repo.getDispatcher(), new ClearCachedUserCoroutine(repo));
        // After clearing, the store no longer returns a user.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> new UserRepository().getCachedUser(done)));
    }
}
