/*
 * Turns a UPnP service descriptor XML string into a described Cling Service, using
 * DescriptorSAXParser and RootHandler in place of the superclass's default parsing. describe
 * copies the basic service data into a staging MutableService, lets the handler fill it from SAX
 * events, and then builds the final service for the original device.
 */
package com.pelnemex.dlnasender.xml;

import java.io.StringReader;

import org.fourthline.cling.binding.xml.UDA10ServiceDescriptorBinderSAXImpl;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.ValidationException;
import org.xml.sax.InputSource;

/**
 * Service descriptor binder that parses descriptors with the package's own SAX parser.
 */
public class ServiceDescriptorBinder extends UDA10ServiceDescriptorBinderSAXImpl {

    private static final String TAG = ServiceDescriptorBinder.class.getSimpleName();

    @Override
    public <S extends Service> S describe(S undescribedService, String descriptorXml) throws org.fourthline.cling.binding.xml.DescriptorBindingException, ValidationException {

        // Null and empty input are rejected before parsing, while whitespace-only text passes this
        // check and then fails in the parser, which surfaces it wrapped below.
        if (descriptorXml == null || descriptorXml.length() == 0) {
            throw new org.fourthline.cling.binding.xml.DescriptorBindingException("Null or empty descriptor");
        }

        try {
            org.seamless.xml.SAXParser parser = new DescriptorSAXParser();
            org.fourthline.cling.binding.staging.MutableService descriptor = new org.fourthline.cling.binding.staging.MutableService();

            // Seeds the staging service with the basic fields already known from the undescribed
            // service before the XML adds the rest.
            hydrateBasic(descriptor, undescribedService);

            // The handler is not stored, because its constructor registers it with the parser,
            // which drives it during parse.
            new RootHandler(descriptor, parser);

            parser.parse(new InputSource(new StringReader(descriptorXml.trim())));

            return (S) descriptor.build(undescribedService.getDevice());

        } catch (ValidationException ex) {
            // Validation failures pass through unwrapped, and every other failure becomes a
            // DescriptorBindingException carrying the cause.
            throw ex;
        } catch (Exception ex) {
            throw new org.fourthline.cling.binding.xml.DescriptorBindingException("Could not parse service descriptor: " + ex.toString(), ex);
        }
    }

}
