/*
 * Extracts values from URL strings: getParams splits the query part into a key-value map, and
 * getParamsId returns the last path segment only when it has the 8-4-4-4-12 hex shape of a UUID,
 * otherwise null.
 */
package com.calvedor.irrigation.utils;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * URL分析工具
 */
public class AnalysisUrlUtils {
    /**
     * URL取出参数
     * @param url url地址
     * @return 参数键值对
     * @throws Exception
     */
    public static Map<String,String> getParams(String url) throws Exception {
        Map<String,String> values = new HashMap<String,String>();
        // new URI throws URISyntaxException for a malformed url, and it reaches the caller; a URL
        // with no query gets an empty map.
        String querys = new URI(url).getQuery();

        if(querys == null){
            return new HashMap<>();
        }

        Scanner scan = new Scanner(querys);
        scan.useDelimiter("&");
        while (scan.hasNext()) {
            String[] parts = scan.next().split("=");
            // Only pairs with exactly one non-empty value are kept: "a=1" is stored, while "a="
            // (split drops the trailing empty part) and "a=b=c" are skipped; a repeated key keeps
            // its last value.
            if(parts.length == 2)
                values.put(parts[0], parts[1]);
        }
        scan.close();
        return values;
    }

    public static String getParamsId(String url)
    {
        int index = url.lastIndexOf("/");

        if(index != -1)
        {
            // Everything after the last "/" is tested, so
            // "…/device/123e4567-e89b-12d3-a456-426614174000" yields that id, while a trailing "/"
            // leaves an empty string that fails the match.
            String id  = url.substring(index + 1);
            String regx = "([0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12}?)";
            if(id.matches(regx))
                return id;
        }

        return null;
    }
}
