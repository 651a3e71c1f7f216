package com.pelnemex.dlnasender.api.service;

import com.pelnemex.dlnasender.xml.ServiceDescriptorBinder;

import org.fourthline.cling.c;

public class DLNABrowserService extends org.fourthline.cling.android.AndroidUpnpServiceImpl {

    /**
     * Replaces the default configuration so that UDA 1.0 service descriptors are parsed by this
     * package's ServiceDescriptorBinder.
     */
    @Override
    protected c createConfiguration() {
        return new org.fourthline.cling.android.d() {
            @Override
            public final org.fourthline.cling.binding.xml.g createServiceDescriptorBinderUDA10() {
                return new ServiceDescriptorBinder();
            }
        };
    }

}
