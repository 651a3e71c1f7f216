package com.pelnemex.dlnasender.xml;

import org.seamless.xml.SAXParser;
import org.xml.sax.XMLReader;

import javax.xml.parsers.SAXParserFactory;

/**
 * SAX parser for device-supplied service descriptors: namespace aware, and where the platform's
 * parser allows it, it refuses DOCTYPE declarations and external entities, since the XML comes
 * from other machines.
 */
public class DescriptorSAXParser extends SAXParser {
    /**
     * Name and value pairs, applied one at a time.
     */
    private static final String[][] FEATURES = {
            {"http://apache.org/xml/features/disallow-doctype-decl", "true"},
            {"http://xml.org/sax/features/external-general-entities", "false"},
            {"http://xml.org/sax/features/external-parameter-entities", "false"}};

    @Override
    protected XMLReader create() {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // Namespace awareness is needed because UPnP descriptors put their elements in
            // namespaces.
            factory.setNamespaceAware(true);
            for (String[] feature : FEATURES) {
                // Each feature gets its own try, so one the parser rejects does not skip the
                // others.
                try {
                    factory.setFeature(feature[0], Boolean.parseBoolean(feature[1]));
                } catch (Exception unsupported) {
                    // Android's parser knows fewer features; it never loads external entities.
                }
            }
            return factory.newSAXParser().getXMLReader();
        } catch (Exception ex) {
            // Only creating the factory or the parser lands here, and that is not recoverable.
            throw new RuntimeException("Could not create SAX parser", ex);
        }
    }
}
