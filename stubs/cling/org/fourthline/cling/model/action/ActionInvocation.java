// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.model.action;

import org.fourthline.cling.model.meta.Action;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** One call of an action: its input values, then its output values or its failure. */
public class ActionInvocation {
    protected final Action action;
    protected final Map<String, ActionArgumentValue> input = new LinkedHashMap<>();
    protected final Map<String, ActionArgumentValue> output = new LinkedHashMap<>();
    protected volatile ActionException failure;

    public ActionInvocation(Action action) {
        if (action == null) {
            throw new IllegalArgumentException("Action can not be null");
        }
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    /**
     * Any name and value are stored as given, while cling rejects a name the action does not
     * declare and converts the value to that argument's datatype.
     */
    public synchronized void setInput(String argumentName, Object value) {
        input.put(argumentName, new ActionArgumentValue(argumentName, value));
    }

    public synchronized ActionArgumentValue getInput(String argumentName) {
        return input.get(argumentName);
    }

    public synchronized void setOutput(String argumentName, Object value) {
        output.put(argumentName, new ActionArgumentValue(argumentName, value));
    }

    public synchronized ActionArgumentValue getOutput(String argumentName) {
        return output.get(argumentName);
    }

    public synchronized Map<String, ActionArgumentValue> getOutputMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(output));
    }

    public ActionException getFailure() {
        return failure;
    }

    public void setFailure(ActionException failure) {
        this.failure = failure;
    }

    @Override
    public String toString() {
        return "(ActionInvocation) " + action;
    }
}
