// Stand-in for UpdateAppUtils (packages update / model), not the real library.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Map;

import model.UiConfig;
import model.UiType;
import model.UpdateConfig;

/**
 * Shows an update dialog on the resumed Activity (custom layout when the UiConfig asks for one);
 * "update" hands the apk URL to the system (ACTION_VIEW). Callable from any thread.
 */
public final class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private static WeakReference<Activity> resumedActivity;
    private static boolean tracking;

    private String apkUrl = "";
    private CharSequence updateTitle = "";
    private CharSequence updateContent = "";
    private UpdateConfig updateConfig = new UpdateConfig();
    private UiConfig uiConfig = new UiConfig();

    private UpdateAppUtils() { }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    /** Starts tracking the resumed Activity; the stand-in also finds one without this call. */
    public static void init(Context context) {
        if (context instanceof Activity) resumedActivity = new WeakReference<>((Activity) context);
        track((Application) context.getApplicationContext());
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl == null ? "" : apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(CharSequence title) {
        this.updateTitle = title;
        return this;
    }

    public UpdateAppUtils updateContent(CharSequence content) {
        this.updateContent = content;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig config) {
        if (config != null) this.updateConfig = config;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig config) {
        if (config != null) this.uiConfig = config;
        return this;
    }

    /** Shows the dialog on the main thread with what was set so far. */
    public void update() {
        final String url = apkUrl;
        final CharSequence title = updateTitle;
        final CharSequence content = updateContent;
        final UpdateConfig config = updateConfig;
        final UiConfig ui = uiConfig;
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = currentActivity();
            // When no live Activity is found, the stub drops the call and shows nothing, unlike
            // the library, which starts its own activity to hold the update dialog and so needs no
            // app Activity on screen.
            if (activity == null || activity.isFinishing()) return;
            showDialog(activity, url, title, content, config, ui);
        });
    }

    private static void showDialog(Activity activity, String url, CharSequence title, CharSequence content,
                                   UpdateConfig config, UiConfig ui) {
        if (UiType.CUSTOM.equals(ui.uiType) && ui.customLayoutId != null && ui.customLayoutId != 0) {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(ui.customLayoutId);
            dialog.setCancelable(!config.force);
            View titleView = find(dialog, activity, "tv_update_title");
            View contentView = find(dialog, activity, "tv_update_content");
            if (titleView instanceof TextView) ((TextView) titleView).setText(title);
            if (contentView instanceof TextView) ((TextView) contentView).setText(content);
            View sure = find(dialog, activity, "btn_update_sure");
            View cancel = find(dialog, activity, "btn_update_cancel");
            if (sure != null) sure.setOnClickListener(v -> {
                if (startDownload(activity, url, config) && !config.force && !config.alwaysShowDownLoadDialog) dialog.dismiss();
            });
            if (cancel != null) {
                cancel.setVisibility(config.force ? View.GONE : View.VISIBLE);
                cancel.setOnClickListener(v -> dialog.dismiss());
            }
            dialog.show();
        } else {
            AlertDialog.Builder b = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(content)
                    .setCancelable(!config.force)
                    .setPositiveButton(android.R.string.ok, (d, w) -> startDownload(activity, url, config));
            if (!config.force) b.setNegativeButton(android.R.string.cancel, (d, w) -> d.dismiss());
            b.show();
        }
    }

    /** The layout is the app's, so its views are found by id name; null when absent. */
    private static View find(Dialog dialog, Context context, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    /** Hands the apk URL to the system; false when refused (Wi-Fi only) or nothing can open it. */
    private static boolean startDownload(Activity activity, String url, UpdateConfig config) {
        if (url == null || url.isEmpty()) return false;
        if (config.onlyWifi && !onWifi(activity)) {
            Toast.makeText(activity, "Wi-Fi only", Toast.LENGTH_SHORT).show();
            return false;
        }
        try {
            // The library downloads the apk itself and then opens the installer, while this stub
            // only hands the URL to whatever app handles ACTION_VIEW, so it shows no download
            // progress and no notification and takes no install step; true here means only that
            // some app accepted the intent.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    private static boolean onWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static Activity currentActivity() {
        Activity a = resumedActivity == null ? null : resumedActivity.get();
        if (a != null && !a.isFinishing()) return a;
        return fromActivityThread();
    }

    /** The framework's own list of live activities; a not-paused one first. */
    private static Activity fromActivityThread() {
        try {
            Class<?> atClass = Class.forName("android.app.ActivityThread");
            Object at = atClass.getMethod("currentActivityThread").invoke(null);
            Application app = (Application) atClass.getMethod("currentApplication").invoke(null);
            if (app != null) track(app);
            Field f = atClass.getDeclaredField("mActivities");
            f.setAccessible(true);
            Activity fallback = null;
            for (Object record : ((Map<?, ?>) f.get(at)).values()) {
                Field af = record.getClass().getDeclaredField("activity");
                af.setAccessible(true);
                Activity activity = (Activity) af.get(record);
                if (activity == null || activity.isFinishing()) continue;
                Field pf = record.getClass().getDeclaredField("paused");
                pf.setAccessible(true);
                if (!pf.getBoolean(record)) return activity;
                fallback = activity;
            }
            return fallback;
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    private static synchronized void track(Application app) {
        if (tracking || app == null) return;
        tracking = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { resumedActivity = new WeakReference<>(activity); }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) {
                if (resumedActivity != null && resumedActivity.get() == activity) resumedActivity = null;
            }
        });
    }
}
