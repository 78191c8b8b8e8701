/*
 * Drives the quiz from the main overlay's quiz button. A question is answered by clicking a radio
 * button. Next is pressed once to judge it and once to move on, while the quiz fragment swaps its
 * card container between question and result fragments. After the last answer the server scores
 * the answers and adds the score to the user's credit. Two tests stop the server to check the
 * failure paths, and one restarts it on the same port.
 */
package com.zj.hrsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.evlenia.shunjingapp.ui.dati.DatiFragment;
import com.evlenia.shunjingapp.ui.main.MainActivity;
import com.evlenia.shunjingapp.ui.main.RouterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dati.AnswerResultFragment;
import app.dati.DatiQuestionFragment;
import stubserver.StubServer;

/** The quiz: its questions one by one, each answer judged, the answers scored by the server; a failed load or upload. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest extends FreshApp {
    /**
     * Main activity made ready in setUp; the overlay's buttons are looked up in it.
     */
    private MainActivity main;
    private RouterActivity router;

    @Before
    public void setUp() throws Exception {
        AppHarness.storeUser(server);
        main = AppHarness.readyMain();
    }

    /** The overlay's button tapped, and the fragment of that type the router then shows. */
    private <T extends Fragment> T openFromOverlay(int button, Class<T> type) throws Exception {
        main.findViewById(button).performClick();
        // The tap starts the router activity, and follow returns it.
        router = AppHarness.follow(main);
        return AppHarness.shown(router, type);
    }

    /** What the quiz's card shows, once it shows a fragment of the type. */
    private static <T extends Fragment> T card(DatiFragment dati, Class<T> type) throws Exception {
        // Question and result share layout_container_QA, so the wait checks the type of whatever
        // fragment is there now.
        AppHarness.waitFor(() -> type.isInstance(dati.getChildFragmentManager().findFragmentById(R.id.layout_container_QA)));
        return type.cast(dati.getChildFragmentManager().findFragmentById(R.id.layout_container_QA));
    }

    private static void choose(DatiQuestionFragment question, String name) {
        RadioGroup group = question.requireView().findViewById(R.id.rg_question);
        // Choices read like "B. ...", so the letter plus a dot picks one; if no choice matches,
        // none is clicked.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton choice = (RadioButton) group.getChildAt(i);
            if (choice.getText().toString().startsWith(name + ".")) choice.performClick();
        }
    }

    @Test
    public void eachQuestionIsJudgedAndAfterTheLastTheServersScoreShows() throws Exception {
        DatiFragment dati = openFromOverlay(R.id.btn_dati, DatiFragment.class);
        View next = dati.binding.btnNext;
        String[] answers = {"B", "B", "C", "D", "A"};  // all right but the second
        for (int i = 0; i < answers.length; i++) {
            DatiQuestionFragment question = card(dati, DatiQuestionFragment.class);
            // The header counts from 1 while i counts from 0.
            assertEquals("第" + (i + 1) + "题 / 共5题", dati.binding.tvQuestionNumber.getText().toString());
            // Progress is currentIndex × 20; five questions fill 100, and index 2 gives 40.
            AppHarness.waitFor(() -> dati.binding.progressBar.getProgress() == (dati.currentIndex * 20));
            assertEquals(4, ((RadioGroup) question.requireView().findViewById(R.id.rg_question)).getChildCount());
            if (i == 0) {
                // On the first question only, next is tapped with nothing chosen; the toast must
                // show and the question card must stay.
                next.performClick();
                assertEquals("请先选择答案！", ShadowToast.getTextOfLatestToast());
                // Gives the app a chance to act, so a wrong swap to the result card would be
                // visible.
                AppHarness.letAppAct();
                assertTrue(card(dati, Fragment.class) instanceof DatiQuestionFragment);
            }
            choose(question, answers[i]);
            next.performClick();
            // The first tap of next judges the chosen answer and swaps in the result card.
            AnswerResultFragment result = card(dati, AnswerResultFragment.class);
            AppHarness.waitFor(() -> result.getView() != null);
            assertTrue(AppHarness.texts(result.requireView()).contains(i == 1 ? "回答错误" : "回答正确"));
            assertEquals(i == 4 ? "完成挑战" : "下一题", dati.binding.btnNext.getText().toString());
            if (i == 4) {
                // Four of five right at 20 each gives 80, and 1280 is the stored 1200 plus this
                // score.
                assertTrue(AppHarness.texts(result.requireView()).contains("本次得分：80"));
                assertEquals(1280, server.currentUser().get("credit").getAsInt());
            }
            // The second tap moves on; after the fifth result the router finishes.
            next.performClick();
        }
        assertTrue(router.isFinishing());
    }

    @Test
    public void aFailedUploadTellsAndItsRetryScoresEachAnswerOnce() throws Exception {
        DatiFragment dati = openFromOverlay(R.id.btn_dati, DatiFragment.class);
        // Questions one to four get the same answers as the first test, each judged and then
        // passed.
        for (String answer : new String[] {"B", "B", "C", "D"}) {
            choose(card(dati, DatiQuestionFragment.class), answer);
            dati.binding.btnNext.performClick();
            card(dati, AnswerResultFragment.class);
            dati.binding.btnNext.performClick();
        }
        choose(card(dati, DatiQuestionFragment.class), "A");
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/?$", "$1"));
        server.stop();
        // The final tap sends the answers, and with the server stopped that upload fails.
        dati.binding.btnNext.performClick();
        AppHarness.waitFor(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the last question stays shown, so it can be sent again.
        assertTrue(card(dati, Fragment.class) instanceof DatiQuestionFragment);
        server = StubServer.start(port);
        dati.binding.btnNext.performClick();
        AnswerResultFragment result = card(dati, AnswerResultFragment.class);
        AppHarness.waitFor(() -> result.getView() != null);
        // The score is still 80 after the retry, so no answer was counted twice.
        assertTrue(AppHarness.texts(result.requireView()).contains("本次得分：80"));
    }

    @Test
    public void aFailedLoadTellsAndLeaves() throws Exception {
        // Stopped before the quiz opens, so loading its questions fails and the router must close.
        server.stop();
        openFromOverlay(R.id.btn_dati, DatiFragment.class);
        AppHarness.waitFor(() -> router.isFinishing());
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
    }
}
