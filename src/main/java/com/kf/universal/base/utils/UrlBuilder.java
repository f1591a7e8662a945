/*
 * Builds a URL by appending query pairs to a starting string, and parses a URL's query back into a
 * map. appendParam skips a pair when key or value is empty. Otherwise it adds "?" or "&" as needed
 * and then key=value, with the value optionally UTF-8 encoded and spaces written as %20.
 * parseQuery is static and works on any string.
 */
package com.kf.universal.base.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class UrlBuilder {

    private String url;

    public UrlBuilder(String url) {
        this.url = url;
    }

    public UrlBuilder appendParam(String key, String value) {
        return appendParam(key, value, false);
    }

    public UrlBuilder appendParam(String key, String value, boolean encode) {
        // Example: new UrlBuilder("a.com").appendParam("k", "v b", true) gives "a.com?k=v%20b",
        // while appendParam("x", "") leaves the URL unchanged.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            appendSeparator();
            appendParamPair(key, value, encode);
        }
        return this;
    }

    public String getUrl() {
        return url;
    }

    private void appendSeparator() {
        // With an empty starting URL no separator is added, so the result starts with "key=value".
        if (TextUtils.isEmpty(url)) {
            return;
        }
        /* after "?" only "key=value" could be append
         * after "&" also only "key=value" could be append, sale as "?", but avoid to add "&" after "?" and "&"
         */
        if (!(url.endsWith("?") || url.endsWith("&"))) {
            if (!url.contains("?")) {//first time
                url = url.concat("?");
            } else {
                url = url.concat("&");
            }
        }
    }

    private void appendParamPair(String key, String value, boolean encode) {
        url = url.concat(key).concat("=");
        if (encode) {
            String encodeValue;
            try {
                encodeValue = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                //currently no possible
                encodeValue = URLEncoder.encode(value);
            }
            //URLEncoder transform ' ' to '+' so replace it with '%20' for url
            if (!TextUtils.isEmpty(encodeValue)) {
                // replaceAll takes a regex, hence the escaped plus; a literal "+" in the input is
                // already encoded as %2B, so only spaces become %20.
                encodeValue = encodeValue.replaceAll("\\+", "%20");
            }
            //append an encoded value
            url = url.concat(encodeValue);
        } else {
            url = url.concat(value);
        }
    }

    private static String extractQuery(String url) {
        String query = null;
        url = url.trim();
        // Splits on every "?" and the loop keeps only the last piece, so "a?x=1?y=2" yields "y=2";
        // a URL without "?" or ending in it yields null.
        String[] questionSplit = url.split("[?]");
        if (url.length() > 1 && questionSplit.length > 1) {
            //take last {..=.., ..=.., ..!#, ..=..}
            for (int i = 1; i < questionSplit.length; i++) {
                query = questionSplit[i];
            }
        }
        return query;
    }

    public static Map<String, String> parseQuery(String url) {
        Map<String, String> params = new HashMap<String, String>();
        String query = extractQuery(url);
        if (TextUtils.isEmpty(query)) {
            return params;
        }
        String[] pairs = query.split("[&]");
        for (String pair : pairs) {
            // Only the first two parts count: "k=a=b" maps k to "a", "k=" and "k" map k to "", and
            // empty pairs from "&&" are skipped. Values are not URL-decoded, and a repeated key
            // keeps its last value.
            String[] parts = pair.split("[=]");
            if (parts.length > 1) {
                params.put(parts[0], parts[1]);
            } else if (!TextUtils.isEmpty(parts[0])) {
                params.put(parts[0], "");
            }
        }
        return params;
    }


}
