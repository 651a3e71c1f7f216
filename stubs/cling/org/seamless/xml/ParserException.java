// Stand-in for the seamless XML library that the cling UPnP stack uses (org.seamless), not the real library: only the members the DLNA code calls.
package org.seamless.xml;

public class ParserException extends Exception {
    public ParserException(Throwable cause) {
        super(cause);
    }
}
