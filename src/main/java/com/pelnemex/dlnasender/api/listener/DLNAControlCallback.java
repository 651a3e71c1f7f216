package com.pelnemex.dlnasender.api.listener;

import org.fourthline.cling.model.action.ActionInvocation;

/**
 * Result of one UPnP action sent by DlnaBaseController. A request that reads a value reports it
 * through onReceived; the others through onSuccess. The invocation is null for a request that
 * could not be sent.
 */
public interface DLNAControlCallback {
    void onSuccess(ActionInvocation invocation);

    /**
     * What result holds, and how many values, depends on the request sent.
     */
    void onReceived(ActionInvocation invocation, Object... result);

    void onFailure(ActionInvocation invocation, int errorCode, String errorMsg);
}
