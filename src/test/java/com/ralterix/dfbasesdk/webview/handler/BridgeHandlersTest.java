/*
 * Tests the JavaScript-bridge handlers built by HandlerFactory. The test instance subscribes
 * itself on the default EventBus and records every JSONObject, SignFaceEvent and
 * AgreementHandledEvent posted, in the order they arrive. Since EventBus delivers on the posting
 * thread by default, the list is complete as soon as a handler call returns.
 */
package com.ralterix.dfbasesdk.webview.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralterix.dfbasesdk.event.SignFaceEvent;
import com.ralterix.dfbasesdk.webview.AgreementHandledEvent;
import com.ralterix.dfbasesdk.webview.ResultBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BridgeHandlersTest {

    private final List<Object> posted = new ArrayList<>();

    @Subscribe
    public void onResult(JSONObject result) {
        posted.add(result);
    }

    @Subscribe
    public void onSignFace(SignFaceEvent event) {
        posted.add(event);
    }

    @Subscribe
    public void onHandled(AgreementHandledEvent event) {
        posted.add(event);
    }

    @Before
    public void subscribe() {
        // Unregistering after each test stops this instance from collecting events posted by later
        // tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void factoryPicksByScene() {
        // The scene string picks the handler class, and a null scene gets a NoOpHandler.
        assertTrue(HandlerFactory.create("scene_appeal", "o1", 2, null) instanceof AppealHandler);
        assertTrue(HandlerFactory.create(null, "o1", 2, null) instanceof NoOpHandler);
        // Releasing a sign-face handler built from "a=0&va=1" posts nothing, while one built from
        // "va=0" posts a SignFaceEvent whose agree is null.
        BridgeHandler agreed = HandlerFactory.create("scene_sign_face_agreement", "o1", 2, "a=0&va=1");
        agreed.release();
        assertTrue(posted.isEmpty());
        HandlerFactory.create("scene_sign_face_agreement", "o1", 2, "va=0").release();
        assertNull(((SignFaceEvent) posted.get(0)).agree);
    }

    @Test
    public void signFaceAgreementPostsResultEventAndHandled() throws Exception {
        BridgeHandler handler = HandlerFactory.create("scene_sign_face_agreement", "o1", 2, "va=1");
        // A function name the handler does not know is refused with false.
        assertFalse(handler.handle("other", new JSONObject()));
        assertTrue(handler.handle("signFaceAgreement", new JSONObject("{\"agree\":1}")));
        // A handled agreement posts three events in this order: the result JSON with the function
        // name and data, a SignFaceEvent carrying agree, and an AgreementHandledEvent.
        assertEquals(3, posted.size());
        JSONObject result = (JSONObject) posted.get(0);
        assertEquals("signFaceAgreement", result.getString("function"));
        assertEquals(1, result.getJSONObject("data").getInt("agree"));
        assertEquals(Integer.valueOf(1), ((SignFaceEvent) posted.get(1)).agree);
        assertTrue(posted.get(2) instanceof AgreementHandledEvent);
    }

    @Test
    public void delegatingForwardsAndDispatchNeedsAListener() throws Exception {
        DelegatingHandler delegating = new DelegatingHandler();
        // With no inner handler set, the delegate refuses every call.
        assertFalse(delegating.handle("any", new JSONObject()));
        List<ResultBuilder> results = new ArrayList<>();
        AppealHandler appeal = new AppealHandler("o9", 3);
        delegating.setHandler(appeal);
        // The call is forwarded and reported as handled even though the inner handler has no
        // listener yet, so no result goes anywhere.
        assertTrue(delegating.handle("getOrder", new JSONObject()));
        // Once a listener is set, the result builder it receives carries the order id given to the
        // constructor.
        appeal.setListener(results::add);
        appeal.handle("getOrder", new JSONObject());
        assertEquals(1, results.size());
        assertEquals("o9", results.get(0).build().getJSONObject("data").getString("orderId"));
    }
}
