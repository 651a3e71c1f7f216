// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.model.action;

/** Answers an invocation by setting its output values, or throws ActionException. */
public interface ActionExecutor {
    void execute(ActionInvocation actionInvocation) throws ActionException;
}
