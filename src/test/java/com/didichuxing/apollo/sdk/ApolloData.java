/*
 * Test helper that feeds toggle data to Apollo. set writes the given JSON to a new temp file,
 * points the apollo.data system property at it and reloads; reset clears the property and reloads,
 * leaving no toggles.
 */
package com.didichuxing.apollo.sdk;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Sets the toggle data the Apollo replacement reads, as its data file would.
 */
public final class ApolloData {

    private ApolloData() {
    }

    /**
     * Toggles in the data file's form, with ' for ".
     */
    public static void set(String json) throws IOException {
        File file = File.createTempFile("apollo", ".json");
        file.deleteOnExit();
        // Tests write JSON with single quotes to avoid escaping, and every one becomes a double
        // quote, so a value cannot contain a literal apostrophe.
        Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        System.setProperty("apollo.data", file.getPath());
        // Without the reload, values read before this call would stay in effect.
        Apollo.reload();
    }

    public static void reset() {
        System.clearProperty("apollo.data");
        Apollo.reload();
    }
}
