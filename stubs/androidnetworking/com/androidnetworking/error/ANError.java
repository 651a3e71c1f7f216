// Stand-in for Fast Android Networking (com.androidnetworking), not the real library.
package com.androidnetworking.error;

/** A failed request: errorCode is the HTTP status (0 when no response), errorDetail says what kind. */
public class ANError extends Exception {
    private int errorCode;
    private String errorBody;
    private String errorDetail;

    public ANError() { }

    public ANError(Throwable cause) { super(cause); }

    public ANError(String message) { super(message); }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorBody() { return errorBody; }
    public void setErrorBody(String errorBody) { this.errorBody = errorBody; }
    public String getErrorDetail() { return errorDetail; }
    public void setErrorDetail(String errorDetail) { this.errorDetail = errorDetail; }

    public void setCancellationMessageInError() { this.errorDetail = "requestCancelledError"; }
}
