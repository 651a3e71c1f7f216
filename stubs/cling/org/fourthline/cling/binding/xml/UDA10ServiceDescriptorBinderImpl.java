// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.binding.xml;

import org.fourthline.cling.binding.staging.MutableService;
import org.fourthline.cling.model.ValidationException;
import org.fourthline.cling.model.meta.Service;

public class UDA10ServiceDescriptorBinderImpl implements ServiceDescriptorBinder {

    /** Stand-in: the descriptor text is not read; the result keeps the basic values of the service. */
    @SuppressWarnings("unchecked")
    public <S extends Service> S describe(S undescribedService, String descriptorXml)
            throws DescriptorBindingException, ValidationException {
        if (descriptorXml == null || descriptorXml.length() == 0) {
            throw new DescriptorBindingException("Null or empty descriptor");
        }
        MutableService descriptor = new MutableService();
        hydrateBasic(descriptor, undescribedService);
        return (S) descriptor.build(undescribedService.getDevice());
    }

    protected void hydrateBasic(MutableService descriptor, Service undescribedService) {
        descriptor.serviceId = undescribedService.getServiceId();
        descriptor.serviceType = undescribedService.getServiceType();
    }
}
