/*
 * Opens UserInfoFragment from the mine page with a stored user, changes each field through its own
 * control and saves. The nickname is typed, the gender is picked in a number-picker dialog, the
 * birthday in a date-picker dialog, and the avatar comes back from a faked system image chooser
 * and is uploaded before the save. The first test checks the stub server's user record and the
 * mine page afterwards. The second removes the user from the server's state so that the save is
 * refused, and checks the page stays with the old cached name.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evlenia.shunjingapp.ui.main.RouterActivity;
import com.evlenia.shunjingapp.ui.mine.MineFragment;
import com.evlenia.shunjingapp.ui.mine.UserInfoFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.data.coroutine.UserRepository;

/** The user-info page, reached from the mine page: nickname, gender, birthday and avatar, saved together. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest extends FreshApp {
    /** The options or date picker dialog that the tap opened. */
    private static AlertDialog picker() throws Exception {
        // Only the latest dialog is looked at, so each call has to follow the tap that opens a new
        // one.
        AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps the view that opens the image picker; the system's image chooser answers with a file of the image's bytes. */
    static void pickImage(RouterActivity router, View tap, byte[] image) throws Exception {
        // The image is written to a file in the app's files directory, overwriting any earlier
        // pick, so the returned URI points at real bytes.
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.jpg");
        Files.write(picked.toPath(), image);
        ShadowActivity activity = shadowOf(router);
        // Each call removes one recorded intent, and the loop stops at the first null.
        while (activity.getNextStartedActivityForResult() != null) { } // the activities started before (the router itself)
        tap.performClick();
        // peek leaves the intent recorded so that the next line can take it.
        AppHarness.waitFor(() -> activity.peekNextStartedActivityForResult() != null);
        Intent chooser = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // Hands the chooser's request an OK result whose data is the file's URI, as if the user
        // had picked that file.
        activity.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    @Test
    public void profileChangesAreSavedToTheServerAndShownOnTheMinePage() throws Exception {
        AppHarness.storeUser(server);
        RouterActivity router = MineTest.openMine();
        Fragment info = MineTest.tapTo(router, MineTest.shown(router).requireView().findViewById(R.id.tv_user_info));
        assertEquals(UserInfoFragment.class, info.getClass());
        // Waits for the profile to load from the server before any field is changed, so the edits
        // are not overwritten by the load.
        AppHarness.waitFor(() -> "长城守望者".equals(((EditText) info.requireView().findViewById(R.id.et_nickname)).getText().toString()));
        assertEquals("男", MineTest.text(info, R.id.tv_gender).getText().toString());
        assertEquals("1995-06-18", MineTest.text(info, R.id.tv_birthday).getText().toString());

        ((EditText) info.requireView().findViewById(R.id.et_nickname)).setText("长城新友");
        info.requireView().findViewById(R.id.tv_bar_gender).performClick();
        AlertDialog gender = picker();
        ((NumberPicker) ((LinearLayout) shadowOf(gender).getView()).getChildAt(0)).setValue(1);
        gender.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.waitFor(() -> "女".equals(MineTest.text(info, R.id.tv_gender).getText().toString()));

        info.requireView().findViewById(R.id.tv_bar_birthday).performClick();
        AlertDialog birthday = picker();
        ((DatePicker) shadowOf(birthday).getView()).updateDate(2000, 0, 2);
        birthday.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.waitFor(() -> "2000-01-02".equals(MineTest.text(info, R.id.tv_birthday).getText().toString()));

        // The avatar: the system's image chooser answers with the image the user picks.
        byte[] image = "a picked image".getBytes(StandardCharsets.UTF_8);
        pickImage(router, info.requireView().findViewById(R.id.tv_bar_head_image), image);
        // A one-element array, because the lambda below can only capture effectively final locals
        // but must hand back the URL.
        String[] url = new String[1];
        AppHarness.waitFor(() -> (url[0] = ((UserInfoFragment) info).pendingHeadImage) != null);
        // The URL's last path segment names the upload on the stub server, whose stored bytes must
        // equal the picked file's.
        assertArrayEquals(image, server.upload(url[0].substring(url[0].lastIndexOf('/') + 1)));

        info.requireView().findViewById(R.id.btn_save).performClick();
        // Saving returns to the mine page; the server is checked only once that page has a view.
        AppHarness.waitFor(() -> MineTest.shown(router) instanceof MineFragment && MineTest.shown(router).getView() != null);
        JsonObject user = server.currentUser();
        assertEquals("长城新友", user.get("name").getAsString());
        assertEquals("2", user.get("sex").getAsString());
        assertEquals("2000-01-02", user.get("birthday").getAsString());
        assertEquals(url[0], user.get("headImage").getAsString());
        AppHarness.waitFor(() -> "长城新友".equals(((TextView) MineTest.shown(router).requireView().findViewById(R.id.tv_name)).getText().toString()));
    }

    @Test
    public void aSaveTheServerRefusesStaysOnThePageWithTheServersMessage() throws Exception {
        AppHarness.storeUser(server);
        RouterActivity router = MineTest.openMine();
        Fragment info = MineTest.tapTo(router, MineTest.shown(router).requireView().findViewById(R.id.tv_user_info));
        EditText name = info.requireView().findViewById(R.id.et_nickname);
        AppHarness.waitFor(() -> name.length() > 0);
        name.setText("长城新友");
        // The account is gone on the server (ended elsewhere): the server refuses the save.
        server.state().getAsJsonArray("users").remove(0);
        info.requireView().findViewById(R.id.btn_save).performClick();
        AppHarness.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertSame(info, MineTest.shown(router));
        // The cached user keeps the old name, so a refused save changes nothing locally.
        assertEquals("长城守望者", UserRepository.cachedUser.getName());
    }
}
