// Stand-in for NanoHTTPD's web server, kept beside the cling UPnP stack stand-in (not the real library): only the member the DLNA code calls.
package org.nanohttpd.webserver;

/**
 * The cast library used a local web server to hand phone files to a renderer. Here a local file
 * goes to the stand-in renderer as a file: URI, so no server is ever started.
 */
public class SimpleWebServer {

    /** Stops the shared local file server if one runs (none does here). The library's minified b.J(). */
    public static void stopServer() {
    }
}
