// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionExecutor;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.meta.Service;

/** Runs one action on its service's device and reports success or failure. */
public abstract class ActionCallback implements Runnable {
    protected final ActionInvocation actionInvocation;
    protected ControlPoint controlPoint;

    protected ActionCallback(ActionInvocation actionInvocation, ControlPoint controlPoint) {
        this.actionInvocation = actionInvocation;
        this.controlPoint = controlPoint;
    }

    protected ActionCallback(ActionInvocation actionInvocation) {
        this(actionInvocation, null);
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    public synchronized ActionCallback setControlPoint(ControlPoint controlPoint) {
        this.controlPoint = controlPoint;
        return this;
    }

    public void run() {
        Service service = actionInvocation.getAction().getService();
        // A remote answer comes with an HTTP response; a local one with none.
        UpnpResponse response = service instanceof RemoteService
                ? new UpnpResponse(UpnpResponse.OK, "OK") : null;
        // Remote services are run in-process through their executor here too, where cling sends a
        // control request over the network to the device.
        ActionExecutor executor = service.getExecutor(actionInvocation.getAction());
        try {
            if (executor == null) {
                throw new ActionException(401, "No executor for action: " + actionInvocation.getAction().getName());
            }
            executor.execute(actionInvocation);
        } catch (ActionException ex) {
            actionInvocation.setFailure(ex);
        } catch (RuntimeException ex) {
            actionInvocation.setFailure(new ActionException(501, "Action failed: " + ex, ex));
        }
        if (actionInvocation.getFailure() == null) {
            success(actionInvocation);
        } else {
            // A remote failure always reports this fixed 500 response, while cling passes on the
            // response the device actually sent; a local failure gets null in both.
            failure(actionInvocation, response == null ? null
                    : new UpnpResponse(UpnpResponse.INTERNAL_SERVER_ERROR, "Internal Server Error"));
        }
    }

    protected String createDefaultFailureMessage(ActionInvocation invocation, UpnpResponse operation) {
        String message = "Error: ";
        ActionException exception = invocation.getFailure();
        if (exception != null) {
            message = message + exception.getMessage();
        }
        if (operation != null) {
            message = message + " (HTTP response was: " + operation.getResponseDetails() + ")";
        }
        return message;
    }

    protected void failure(ActionInvocation invocation, UpnpResponse operation) {
        failure(invocation, operation, createDefaultFailureMessage(invocation, operation));
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);

    @Override
    public String toString() {
        return "(ActionCallback) " + actionInvocation;
    }
}
