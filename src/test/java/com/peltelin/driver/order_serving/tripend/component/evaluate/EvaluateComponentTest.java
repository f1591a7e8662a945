/*
 * Drives EvaluateComponent inside a real TripEndActivity against a local stub DriverApiServer,
 * whose URL is passed through a system property before the activity is built. Requests are counted
 * through server.received(), which serves both as the signal that a load has finished and as the
 * record of what was sent, read by index. The open helper starts the activity from an order id and
 * a scene, takes the component as the first child of the content view and waits for the initial
 * loads. The tests cover unanswered and answered evaluations, the questionnaire flow, the detail
 * entrance and error handling.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.didi.sdk.foundation.net.MainLooperAwait;
import com.didi.sdk.tools.utils.FastClickUtil;
import com.didichuxing.omega.sdk.OmegaLog;
import com.google.gson.Gson;
import com.peltelin.driver.R;
import com.peltelin.driver.order_serving.tripend.TripEndActivity;
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate;
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo;
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction;
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialogFragment;
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.FeedbackSatisfactionDialogFragment;

import driverapi.DriverApiServer;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EvaluateComponentTest {

    private DriverApiServer server;
    private TripEndActivity activity;
    private EvaluateComponent component;

    @Before
    public void startServer() throws Exception {
        // the clock starts again in every test; forget the last click of an earlier one
        Field lastClick = FastClickUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // The field is static, so null is passed as the instance.
        lastClick.setLong(null, 0L);
        server = DriverApiServer.start("stubs/driver-api.json");
        // The property has to be set before open builds the activity, because the component's
        // requests must reach this server.
        System.setProperty("driver.api.host", server.url());
    }

    @After
    public void stopServer() {
        // The property is cleared before the server stops, so no later test can pick up a dead
        // URL.
        System.clearProperty("driver.api.host");
        server.stop();
    }

    private void open(String oid, int scene) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripEndActivity.class)
                .putExtra("oid", oid).putExtra("travel_id", "t1").putExtra("scene", scene);
        // Calling setup runs the activity through create, start and resume, so the component is
        // laid out and its loads have started when this returns.
        activity = Robolectric.buildActivity(TripEndActivity.class, intent).setup().get();
        component = (EvaluateComponent) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // An empty oid sends no request, as the last test shows, so waiting for two would never
        // end.
        if (!oid.isEmpty()) {
            // the component and the activity each ask for the trip detail
            awaitLoaded(2);
        }
    }

    private void awaitLoaded(int requests) throws Exception {
        // Besides the request count, the loading dialog must be hidden. This assumes a dialog has
        // been shown, since the result of getLatestDialog is dereferenced.
        MainLooperAwait.until(() -> server.received().size() >= requests && !ShadowDialog.getLatestDialog().isShowing());
    }

    private LinearLayout content() {
        return component.findViewById(R.id.component_container_evaluate_content);
    }

    private TextView text(int id) {
        return component.findViewById(id);
    }

    private static void click(View view) {
        // Advancing one second first keeps FastClickUtil from treating back-to-back clicks as too
        // fast and dropping them; idling afterwards runs any work the click posted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private DialogFragment dialog(Class<? extends DialogFragment> type) {
        // Dialog fragments are looked up by a tag equal to their class name.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private int explainColor(int index) {
        return ((TextView) content().getChildAt(index).findViewById(R.id.evaluate_content_text)).getCurrentTextColor();
    }

    @Test
    public void unansweredTripOpensEvaluationAndReloadsAfterCommit() throws Exception {
        // In scene 2 the unanswered trip shows its title, three entries and no detail link.
        open("o100", 2);
        assertEquals("How was this trip?", text(R.id.component_tv_evaluate_title).getText().toString());
        assertEquals(3, content().getChildCount());
        assertEquals(View.GONE, text(R.id.component_tv_toDetail).getVisibility());

        // Clicking the first entry opens EvaluateDialogFragment in unevaluated mode with that
        // entry and the order id, and a tracking event records the entry's state of 1.
        click(content().getChildAt(0));
        DialogFragment dialog = dialog(EvaluateDialogFragment.class);
        assertEquals(0, dialog.requireArguments().getInt("is_evaluated"));
        assertEquals(1, ((ContentEvaluate) dialog.requireArguments().getSerializable("data_evaluate")).stateEvaluate);
        assertEquals("o100", dialog.requireArguments().getString("order_id"));
        assertEquals(1, OmegaLog.events(EvaluateStateTracker.EVENT_ID).get(0).getInt("state"));

        click(dialog.requireView().findViewById(R.id.evaluate_dialog_submit));
        // The two initial loads, the commit and the reload that follows make four requests, so
        // index 2 is the commit.
        awaitLoaded(4);
        assertTrue(server.received().get(2).endsWith("oid=o100&state_evaluate=1&from=evaluate"));
        // After the reload only the chosen entry is left, drawn in R.color.color_FE2D21, and the
        // detail link appears.
        assertEquals(1, content().getChildCount());
        assertEquals(ContextCompat.getColor(activity, R.color.color_FE2D21), explainColor(0));
        assertEquals(View.VISIBLE, text(R.id.component_tv_toDetail).getVisibility());
    }

    @Test
    public void answeredTripShowsChosenEntryAndReopensItsDetail() throws Exception {
        open("o200", 3);
        // In scene 3 the first request asks for the evaluation info from history.
        assertTrue(server.received().get(0).contains("need_evaluate_info=1&from_history=1"));
        assertEquals(1, content().getChildCount());
        // An answered trip shows only its chosen entry, drawn in R.color.color_FA6528 rather than
        // the color used just after a commit.
        assertEquals(ContextCompat.getColor(activity, R.color.color_FA6528), explainColor(0));
        TextView detail = text(R.id.component_tv_toDetail);
        assertEquals(activity.getString(R.string.hh_main_review_evaluate_detail), detail.getText().toString());
        // Reopening the detail shows the dialog in evaluated mode with submit hidden, and a toast
        // repeats the detail label.
        click(detail);
        assertEquals(1, dialog(EvaluateDialogFragment.class).requireArguments().getInt("is_evaluated"));
        assertEquals(View.GONE, dialog(EvaluateDialogFragment.class).requireView()
                .findViewById(R.id.evaluate_dialog_submit).getVisibility());
        assertEquals(activity.getString(R.string.hh_main_review_evaluate_detail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void evaluationWithoutSatisfactionOrQuestionnaireDrawsNothing() throws Exception {
        open("o400", 0);
        // Order o400 has neither satisfaction nor questionnaire data, so no row is added.
        assertEquals(0, content().getChildCount());
    }

    /**
     * Q1 is already answered, with "Yes" chosen; Q2 is open; Q3's answer list holds a null between
     * its two answers.
     */
    private static final String QUESTIONNAIRE = "{\"feedback_questionnaire_list\":["
            + "{\"question_id\":\"q1\",\"question_body\":\"Q1\",\"question_answer_status\":1,\"answer_list\":["
            + "{\"answer_state\":1,\"answer_text\":\"Yes\",\"answer_is_chosen\":1},{\"answer_state\":2,\"answer_text\":\"No\"}]},"
            + "{\"question_id\":\"q2\",\"question_body\":\"Q2\",\"answer_list\":["
            + "{\"answer_state\":1,\"answer_text\":\"Yes\"},{\"answer_state\":2,\"answer_text\":\"No\"}]},"
            + "{\"question_id\":\"q3\",\"question_body\":\"Q3\",\"answer_list\":[{\"answer_state\":1,\"answer_text\":\"A\"},null,"
            + "{\"answer_state\":2,\"answer_text\":\"B\"}]}]}";

    private void awaitTitle(String title) throws Exception {
        // contentEquals is needed because getText returns a CharSequence, not a String.
        MainLooperAwait.until(() -> title.contentEquals(text(R.id.component_tv_evaluate_title).getText()));
    }

    @Test
    public void questionnaireTripShowsFirstUnansweredQuestionAndSubmitsTheAnswer() throws Exception {
        // The stub for o300 opens on its first unanswered question, with two answer rows and a
        // detail link labelled for rating.
        open("o300", 0);
        awaitTitle("Did the passenger arrive on time?");
        assertEquals("Rate the trip", text(R.id.component_tv_toDetail).getText().toString());
        assertEquals(2, content().getChildCount());

        // Answering reduces the list to the one chosen row, which is disabled, and the submit
        // request names q2.
        click(content().getChildAt(0));
        MainLooperAwait.until(() -> content().getChildCount() == 1);
        assertTrue(server.received().get(2).contains("question_id=q2"));
        assertFalse(content().getChildAt(0).isEnabled());
        // The detail link opens the satisfaction dialog here, not the evaluation dialog.
        click(text(R.id.component_tv_toDetail));
        assertTrue(dialog(FeedbackSatisfactionDialogFragment.class).isAdded());
    }

    @Test
    public void questionnaireAdvancesSubmitsAndReportsErrors() throws Exception {
        open("o300", 0);
        awaitTitle("Did the passenger arrive on time?");
        EvaluateInfo info = new Gson().fromJson(QUESTIONNAIRE, EvaluateInfo.class);
        // Refreshing from index 0 skips Q1 because its status is already 1, so Q2 is the question
        // shown.
        component.refreshQuestionEvaluateView(true, info.feedbackQuestionnaireList, 0);
        assertEquals("Q2", text(R.id.component_tv_evaluate_title).getText().toString());
        assertEquals(2, content().getChildCount());
        assertTrue(content().getChildAt(1).isEnabled());

        // Choosing the second answer sends q2 with answer_state=2. The shared model is updated in
        // place, marking the question answered and the answer chosen, and the component moves on
        // to Q3, which is drawn with a single row.
        click(content().getChildAt(1));
        awaitTitle("Q3");
        assertTrue(server.received().get(2).contains("question_id=q2"));
        assertTrue(server.received().get(2).contains("answer_state=2"));
        assertEquals(1, info.feedbackQuestionnaireList.get(1).questionAnswerStatus);
        assertEquals(1, info.feedbackQuestionnaireList.get(1).answerList.get(1).answerIsChosen);
        assertEquals(1, content().getChildCount());

        // With the server stopped, the next answer fails and the error is shown as a toast.
        server.stop();
        click(content().getChildAt(0));
        MainLooperAwait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("fail to upload feedback question data", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailEntranceOpensSatisfactionOrChosenEvaluation() throws Exception {
        open("o100", 0);
        Gson gson = new Gson();
        component.refreshEvaluateDetailEntrance(gson.fromJson("{\"feedback_change_text\":\"Change\"}", EvaluateInfo.class));
        // Change text on its own does not show the link, and neither does satisfaction data on its
        // own; both are needed.
        assertEquals(View.GONE, text(R.id.component_tv_toDetail).getVisibility());

        // The %d slot fills is_replied, and the entry with state 3 is the chosen one.
        String satisfaction = "{\"title_evaluate\":\"T\",\"is_replied\":%d,\"content_evaluate_collection\":["
                + "{\"state_evaluate\":1,\"is_chosen\":0},{\"state_evaluate\":3,\"is_chosen\":1}]}";
        component.refreshEvaluateDetailEntrance(gson.fromJson(
                "{\"feedback_satisfaction\":" + String.format(satisfaction, 0) + "}", EvaluateInfo.class));
        assertEquals(View.GONE, text(R.id.component_tv_toDetail).getVisibility());
        // When is_replied is 0, the link opens the satisfaction dialog, passing the data and the
        // order id.
        component.refreshEvaluateDetailEntrance(gson.fromJson("{\"feedback_change_text\":\"Change\",\"feedback_satisfaction\":"
                + String.format(satisfaction, 0) + "}", EvaluateInfo.class));
        click(text(R.id.component_tv_toDetail));
        DialogFragment satisfactionDialog = dialog(FeedbackSatisfactionDialogFragment.class);
        assertEquals("T", ((FeedbackSatisfaction) satisfactionDialog.requireArguments()
                .getSerializable("data_feedbackSatisfaction")).titleEvaluate);
        assertEquals("o100", satisfactionDialog.requireArguments().getString("order_id"));

        // When is_replied is 1, the same link opens the evaluation dialog for the chosen entry,
        // which has state 3.
        component.refreshEvaluateDetailEntrance(gson.fromJson("{\"feedback_change_text\":\"Change\",\"feedback_satisfaction\":"
                + String.format(satisfaction, 1) + "}", EvaluateInfo.class));
        click(text(R.id.component_tv_toDetail));
        assertEquals(3, ((ContentEvaluate) dialog(EvaluateDialogFragment.class).requireArguments()
                .getSerializable("data_evaluate")).stateEvaluate);
    }

    @Test
    public void emptyOidLoadsNothingAndErrorsDismissTheLoading() throws Exception {
        // With an empty oid a refresh sends nothing and shows no loading dialog.
        open("", 0);
        component.refreshEvaluateData();
        ShadowLooper.idleMainLooper();
        assertTrue(server.received().isEmpty());
        assertNull(ShadowDialog.getLatestDialog());

        // Once an oid has been set through initGlobalData, the loading dialog shows before the
        // request returns, and a failed request still hides it.
        component.initGlobalData(activity, "o100", 0, "t1");
        server.stop();
        component.refreshEvaluateData();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        MainLooperAwait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
