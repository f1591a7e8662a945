/*
 * Robolectric tests for RandomTextPool, JsonParser and DialogBuilder. RandomTextPool is a
 * process-wide singleton, so the test first clears its text contents with null before relying on
 * them. The dialog test shows a built AssistantDialog and checks that dismissing it reaches the
 * listener.
 */
package com.didi.map.sdk.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.widget.TextView;

import com.didi.map.sdk.assistant.action.JsonParser;
import com.didi.map.sdk.assistant.net.bubble.TextContent;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AssistantTest {

    @Test
    public void textPoolPicksFromItsContents() {
        RandomTextPool pool = RandomTextPool.getInstance();
        pool.setTextContents(null);
        // With null contents, pickRandomContent returns null.
        assertNull(pool.pickRandomContent());
        TextContent only = JsonParser.parse("{\"text\":\"Where to?\"}", TextContent.class);
        assertEquals("Where to?", only.text);
        pool.setTextContents(Collections.singletonList(only));
        // With a one-element list, the random pick can only be that element.
        assertSame(only, pool.pickRandomContent());

        pool.setReplies("go", Arrays.asList("Okay", "Sure"));
        // Setting an empty list for "go" does not clear the earlier replies: getReply still
        // returns one of them and hasReplies stays true.
        pool.setReplies("go", Collections.emptyList());
        assertTrue(Arrays.asList("Okay", "Sure").contains(pool.getReply("go")));
        assertTrue(pool.hasReplies("go"));
        assertFalse(pool.hasReplies("stop"));
        // An unknown key returns the EMPTY constant, not null.
        assertEquals(RandomTextPool.EMPTY, pool.getReply("stop"));
        // Parsing a null string returns null instead of throwing.
        assertNull(JsonParser.parse(null, TextContent.class));
    }

    @Test
    public void builderMakesANewDialogWithViewAndListener() {
        Application app = RuntimeEnvironment.getApplication();
        TextView view = new TextView(app);
        boolean[] dismissed = {false};
        DialogInterface.OnDismissListener listener = d -> dismissed[0] = true;
        DialogBuilder builder = DialogBuilder.create().setView(view).setOnDismissListener(listener);
        AssistantDialog dialog = builder.build(app);
        DialogBuilder empty = DialogBuilder.create();
        // build creates a new dialog on every call, even from the same builder.
        assertNotSame(empty.build(app), empty.build(app));
        dialog.show();
        dialog.dismiss();
        // The main looper has to run before the flag is checked, because Android dispatches a
        // dialog's dismiss listener through a posted message.
        ShadowLooper.idleMainLooper();
        assertTrue(dismissed[0]);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
