/*
 * Runs the Cling Android UPnP service with the stock Android configuration, except that UDA 1.0
 * service descriptors are parsed by the package's own ServiceDescriptorBinder.
 */
package com.pelnemex.dlnasender.api.service;

import com.pelnemex.dlnasender.xml.ServiceDescriptorBinder;

import org.fourthline.cling.UpnpServiceConfiguration;

public class DLNABrowserService extends org.fourthline.cling.android.AndroidUpnpServiceImpl {

    @Override
    protected UpnpServiceConfiguration createConfiguration() {
        // This is the only override, so every other setting comes from
        // AndroidUpnpServiceConfiguration unchanged.
        return new org.fourthline.cling.android.AndroidUpnpServiceConfiguration() {
            @Override
            public final org.fourthline.cling.binding.xml.ServiceDescriptorBinder createServiceDescriptorBinderUDA10() {
                return new ServiceDescriptorBinder();
            }
        };
    }

}
