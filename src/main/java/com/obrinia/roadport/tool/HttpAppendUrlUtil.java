/*
 * Builds absolute image urls from server paths by putting a fixed host in front, unless the path
 * already starts with an http or https scheme.
 */
package com.obrinia.roadport.tool;

/**
 * Turns a path returned by the server (e.g. an uploaded avatar) into a full image url.
 */
public class HttpAppendUrlUtil {

    /**
     * The server that stores the uploaded files and serves them back.
     */
    private static final String IMAGE_HOST = "http://app.server.example/api/";

    private HttpAppendUrlUtil() {
    }

    /**
     * An absolute url is returned as it is; a relative path gets the image host in front, e.g.
     * "upload/a.png" and "/upload/a.png" both give "http://app.server.example/api/upload/a.png".
     */
    public static String Append(String path) {
        // path must not be null, or startsWith throws NullPointerException.
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // Only one leading slash is removed, so "//a.png" keeps a slash after the host.
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        return IMAGE_HOST + path;
    }
}
