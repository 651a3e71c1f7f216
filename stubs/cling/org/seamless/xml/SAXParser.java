// Stand-in for the seamless XML library that the cling UPnP stack uses (org.seamless), not the real library: only the members the DLNA code calls.
package org.seamless.xml;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import javax.xml.parsers.SAXParserFactory;

/** A SAX parser on the JDK's own, feeding one content handler. */
public class SAXParser {
    private ContentHandler contentHandler;

    public void setContentHandler(ContentHandler handler) {
        this.contentHandler = handler;
    }

    protected XMLReader create() {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newSAXParser().getXMLReader();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void parse(InputSource source) throws ParserException {
        try {
            XMLReader reader = create();
            // Errors end the parse as exceptions instead of being printed.
            reader.setErrorHandler(new DefaultHandler());
            if (contentHandler != null) {
                reader.setContentHandler(contentHandler);
            }
            reader.parse(source);
        } catch (Exception ex) {
            throw new ParserException(ex);
        }
    }

    public static class Handler<I> extends DefaultHandler {
        protected final SAXParser parser;
        protected final I instance;

        public Handler(I instance, SAXParser parser) {
            this.instance = instance;
            this.parser = parser;
            if (parser != null) {
                parser.setContentHandler(this);
            }
        }
    }
}
