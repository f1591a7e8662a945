/*
 * register adds fourteen module objects to a HummerContext in a fixed order, ConsoleModule first
 * and BroadcastModule last, plus one script: the shared SCRIPT under the key "hummerx.js". Each
 * context gets its own module instances, while the script object is the same for every context.
 */
package com.didi.hummer.builtin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.didi.hummer.context.HummerContext;
import com.didi.hummerx.comp.ConsoleModule;
import com.didi.hummerx.comp.BroadcastModule;

import org.junit.Test;

public class BuiltinModuleRegistryTest {

    @Test
    public void registersFourteenNewModulesThenTheScript() {
        HummerContext first = new HummerContext();
        HummerContext second = new HummerContext();
        BuiltinModuleRegistry.register(first);
        BuiltinModuleRegistry.register(second);
        assertEquals(14, first.getModules().size());
        assertEquals(ConsoleModule.class, first.getModules().get(0).getClass());
        assertEquals(BroadcastModule.class, first.getModules().get(13).getClass());
        assertNotSame(first.getModules().get(0), second.getModules().get(0));
        assertSame(BuiltinModuleRegistry.SCRIPT, first.getScripts().get("hummerx.js"));
        assertEquals(1, first.getScripts().size());
    }
}
