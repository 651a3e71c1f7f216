package com.pelnemex.dlnasender.xml;

import java.io.StringReader;

import org.fourthline.cling.binding.xml.j;
import org.fourthline.cling.model.meta.o;
import org.fourthline.cling.model.n;
import org.xml.sax.InputSource;

/**
 * Service descriptor binder that parses descriptors with the package's own SAX parser.
 */
public class ServiceDescriptorBinder extends j {

    private static final String TAG = ServiceDescriptorBinder.class.getSimpleName();

    @Override
    public <S extends o> S describe(S undescribedService, String descriptorXml) {

        // Null or empty input fails here with the binder's descriptor exception, before any parser
        // is created.
        if (descriptorXml == null || descriptorXml.length() == 0) {
            throw new org.fourthline.cling.binding.xml.d("Null or empty descriptor");
        }

        try {
            org.seamless.xml.d parser = new DescriptorSAXParser();
            org.fourthline.cling.binding.staging.f descriptor = new org.fourthline.cling.binding.staging.f();

            hydrateBasic(descriptor, undescribedService);

            new h(descriptor, parser);

            // Trimmed because XML parsers reject whitespace in front of an XML declaration.
            parser.parse(new InputSource(new StringReader(descriptorXml.trim())));

            return (S) descriptor.a(undescribedService.d());

        } catch (n ex) {
            throw ex;
        } catch (Exception ex) {
            throw new org.fourthline.cling.binding.xml.d("Could not parse service descriptor: " + ex.toString(), ex);
        }
    }

}
