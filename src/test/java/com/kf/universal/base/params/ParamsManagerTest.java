/*
 * Checks ParamsManager as a registry singleton and the provider it exposes through ParamsHolder.
 * That provider wraps whatever ParamsProvider was last registered, putting a "token" entry from
 * getToken first and then the registered params, so a registered "token" key wins. With nothing
 * registered the wrapper still answers, with an empty token. The tests pass null contexts, which
 * the providers here never touch.
 */
package com.kf.universal.base.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.kf.universal.base.holder.ParamsHolder;
import com.kf.universal.base.params.api.ParamsProvider;
import com.kf.universal.base.singleton.InstanceRegistry;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParamsManagerTest {

    @Test
    public void oneInstancePerClass() {
        assertSame(ParamsManager.getInstance(), ParamsManager.getInstance());
        // getInstance and the InstanceRegistry lookup by class return the same object.
        assertSame(ParamsManager.getInstance(), InstanceRegistry.getInstance(ParamsManager.class));
    }

    /**
     * Builds a provider with a fixed token and a single param entry.
     */
    private static ParamsProvider provider(String token, String key, Object value) {
        return new ParamsProvider() {
            @Override
            public String getToken(Context context) {
                return token;
            }

            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> m = new HashMap<>();
                m.put(key, value);
                return m;
            }
        };
    }

    @Test
    public void wrapperPutsTokenFirstAndProviderParamsOverIt() {
        ParamsManager.getInstance().registerProvider(provider("tk", "city", 1));
        HashMap<String, Object> params = ParamsHolder.getProvider().getParams(null);
        assertEquals("tk", params.get("token"));
        assertEquals(1, params.get("city"));

        // The provider's own token entry overwrites the one the wrapper takes from getToken.
        ParamsManager.getInstance().registerProvider(provider("tk", "token", "over"));
        assertEquals("over", ParamsHolder.getProvider().getParams(null).get("token"));
    }

    @Test
    public void noProviderGivesEmptyToken() {
        // A null registration gives "" for both getToken and the token entry, not null.
        ParamsManager.getInstance().registerProvider(null);
        assertEquals("", ParamsHolder.getProvider().getToken(null));
        assertEquals("", ParamsHolder.getProvider().getParams(null).get("token"));
    }
}
