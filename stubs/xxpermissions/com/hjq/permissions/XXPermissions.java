// Stand-in for XXPermissions (com.hjq.permissions), not the real library.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks each requested permission with ContextCompat.checkSelfPermission and reports the granted
 * and the denied ones. It shows no system dialog, so nothing not already granted is granted here.
 */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions permission(String... permissions) {
        if (permissions != null) for (String p : permissions) permission(p);
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        if (groups != null) for (String[] g : groups) permission(g);
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        if (permissions != null) for (String p : permissions) permission(p);
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Calls onGranted when any is granted, then onDenied when any is denied (as the library does). */
    public void request(OnPermissionCallback callback) {
        if (callback == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED) granted.add(p);
            else denied.add(p);
        }
        if (!granted.isEmpty() || denied.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        // No request was made, so the user never chose "don't ask again": never is false.
        if (!denied.isEmpty()) callback.onDenied(denied, false);
    }
}
