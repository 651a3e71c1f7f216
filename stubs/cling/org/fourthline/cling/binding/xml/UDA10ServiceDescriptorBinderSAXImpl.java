// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.binding.xml;

import org.fourthline.cling.binding.staging.MutableService;
import org.fourthline.cling.model.ValidationException;
import org.fourthline.cling.model.meta.Service;
import org.seamless.xml.SAXParser;
import org.xml.sax.InputSource;

import java.io.StringReader;

public class UDA10ServiceDescriptorBinderSAXImpl extends UDA10ServiceDescriptorBinderImpl {

    @Override
    @SuppressWarnings("unchecked")
    public <S extends Service> S describe(S undescribedService, String descriptorXml)
            throws DescriptorBindingException, ValidationException {
        if (descriptorXml == null || descriptorXml.length() == 0) {
            throw new DescriptorBindingException("Null or empty descriptor");
        }
        try {
            SAXParser parser = new SAXParser();
            MutableService descriptor = new MutableService();
            hydrateBasic(descriptor, undescribedService);
            new RootHandler(descriptor, parser);
            parser.parse(new InputSource(new StringReader(descriptorXml.trim())));
            // The built service keeps only the type and id copied by hydrateBasic and has no
            // executor, whereas cling's SAX binder returns it with the parsed actions and state
            // variables.
            return (S) descriptor.build(undescribedService.getDevice());
        } catch (ValidationException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new DescriptorBindingException("Could not parse service descriptor: " + ex, ex);
        }
    }

    /** Stand-in: takes the document's events and keeps nothing from them (actions are not read). */
    protected static class RootHandler extends SAXParser.Handler<MutableService> {
        public RootHandler(MutableService instance, SAXParser parser) {
            super(instance, parser);
        }
    }
}
