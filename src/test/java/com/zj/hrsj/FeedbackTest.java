/*
 * Drives the feedback form from the mine page in Robolectric against the stub server. The first
 * test checks the short-content toast, fills the form, picks a picture, checks that it is uploaded
 * on its own before submitting, and checks what the server stored. The second holds the server's
 * lock so the upload and then the submit are still pending when the user leaves the form, and a
 * recording handler fails the test on any crash.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.evlenia.shunjingapp.ui.main.RouterActivity;
import com.evlenia.shunjingapp.ui.mine.FeedbackFragment;
import com.evlenia.shunjingapp.ui.mine.MineFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/** Feedback, reached from the mine page: type, content, contact and a picture, uploaded and submitted. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends FreshApp {
    @Test
    public void feedbackWithItsPictureIsSubmittedAndKeptByTheServer() throws Exception {
        AppHarness.storeUser(server);
        RouterActivity router = MineTest.openMine();
        // tapTo clicks the feedback entry on the shown mine page and returns the fragment it
        // opens.
        Fragment form = MineTest.tapTo(router, MineTest.shown(router).requireView().findViewById(R.id.tv_feedback));
        assertEquals(FeedbackFragment.class, form.getClass());
        JsonArray kept = server.state().getAsJsonArray("feedback");
        // The count before submitting lets the test see that exactly one feedback is added, and
        // only on submit.
        int before = kept.size();

        // Fewer than 10 characters: the form says so and sends nothing.
        ((EditText) form.requireView().findViewById(R.id.et_content)).setText("太短了");
        form.requireView().findViewById(R.id.btn_ok).performClick();
        assertEquals("反馈内容不能少于10个字", ShadowToast.getTextOfLatestToast());

        ((RadioButton) form.requireView().findViewById(R.id.rb_bug)).setChecked(true);
        ((EditText) form.requireView().findViewById(R.id.et_content)).setText("答题页面偶尔无法提交答案，请检查");
        ((EditText) form.requireView().findViewById(R.id.et_contact)).setText("13900139000");
        byte[] image = "a screenshot".getBytes(StandardCharsets.UTF_8);
        // Picking the picture starts its upload straight away, before anything is submitted.
        UserInfoTest.pickImage(router, form.requireView().findViewById(R.id.iv_upload), image);
        String[] url = new String[1];
        // A one-element array lets the lambda keep the URL; the wait ends when the form has one.
        AppHarness.waitFor(() -> (url[0] = ((FeedbackFragment) form).pendingImageUrl) != null);
        // The part after the last slash names the uploaded file; the server must hold the exact
        // bytes picked.
        assertArrayEquals(image, server.upload(url[0].substring(url[0].lastIndexOf('/') + 1)));
        // The upload alone must not add any feedback to the server.
        assertEquals(before, kept.size());

        form.requireView().findViewById(R.id.btn_ok).performClick();
        // A successful submit closes the form and shows the mine page with a success toast.
        AppHarness.waitFor(() -> MineTest.shown(router) instanceof MineFragment);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, kept.size());
        JsonObject sent = kept.get(before).getAsJsonObject();
        assertEquals(2, sent.get("feedbackType").getAsInt());
        assertEquals("答题页面偶尔无法提交答案，请检查", sent.get("feedbackContent").getAsString());
        assertEquals("13900139000", sent.get("mobile").getAsString());
        assertEquals(url[0], sent.get("img").getAsString());
    }

    @Test
    public void leavingWhileThePictureOrTheFeedbackIsSentKeepsTheAppRunning() throws Exception {
        // A crash on the main thread, which ends the app on a device, is kept (and printed) to fail the test.
        Throwable[] crash = new Throwable[1];
        // Set on the current test thread, where Robolectric runs main-thread work; the handler
        // records the error and passes it on to the thread group to be printed.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> thread.getThreadGroup().uncaughtException(thread, crash[0] = e));
        AppHarness.storeUser(server);
        RouterActivity router = MineTest.openMine();
        Fragment form = MineTest.tapTo(router, MineTest.shown(router).requireView().findViewById(R.id.tv_feedback));
        // The server answers nothing while the test holds it, so each request is still running when the user leaves.
        synchronized (server) {
            UserInfoTest.pickImage(router, form.requireView().findViewById(R.id.iv_upload), "a screenshot".getBytes(StandardCharsets.UTF_8));
            // Lets the app start the upload before the user leaves.
            AppHarness.letAppAct();
            form.requireView().findViewById(R.id.iv_back).performClick();
            AppHarness.waitFor(() -> MineTest.shown(router) instanceof MineFragment);
        }
        // With the lock released, the pending answer reaches a form that is already closed.
        AppHarness.letAppAct();
        // A second form is opened to send the feedback itself, which is left while pending in the
        // same way.
        Fragment again = MineTest.tapTo(router, MineTest.shown(router).requireView().findViewById(R.id.tv_feedback));
        ((EditText) again.requireView().findViewById(R.id.et_content)).setText("答题页面偶尔无法提交答案，请检查");
        synchronized (server) {
            again.requireView().findViewById(R.id.btn_ok).performClick();
            AppHarness.letAppAct();
            again.requireView().findViewById(R.id.iv_back).performClick();
            AppHarness.waitFor(() -> MineTest.shown(router) instanceof MineFragment);
        }
        AppHarness.letAppAct();
        // Neither late answer may have crashed the main thread.
        assertNull(crash[0]);
    }
}
