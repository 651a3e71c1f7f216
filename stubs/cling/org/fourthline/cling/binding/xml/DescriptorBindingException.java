// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.binding.xml;

public class DescriptorBindingException extends Exception {
    public DescriptorBindingException(String s) {
        super(s);
    }

    public DescriptorBindingException(String s, Throwable cause) {
        super(s, cause);
    }
}
