package app.eeui.framework.extend.module.utilcode.util;

import android.app.ActivityThread;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the eeui framework's permission helper: it asks no one, it reads what the
 * application holds. request() calls onGranted when all the permissions of the groups are held,
 * else onDenied with those that are not (none denied forever), so a rationale is never asked for.
 */
public class PermissionUtils {
    private final List<String> permissions = new ArrayList<>();
    private FullCallback callback;

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    private PermissionUtils(String... groups) {
        for (String group : groups) {
            if ("android.permission-group.LOCATION".equals(group)) {
                permissions.add("android.permission.ACCESS_FINE_LOCATION");
                permissions.add("android.permission.ACCESS_COARSE_LOCATION");
            } else {
                permissions.add(group);
            }
        }
    }

    public static PermissionUtils permission(String... groups) {
        return new PermissionUtils(groups);
    }

    /**
     * The listener is dropped here, unlike the library's PermissionUtils, which calls it when the
     * system advises showing a rationale before asking.
     */
    public PermissionUtils rationale(OnRationaleListener listener) {
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Only current grants are read and no prompt is shown, whereas the library asks the user for
     * each permission not yet held.
     */
    public void request() {
        Context context = ActivityThread.currentApplication();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions));
        } else {
            callback.onDenied(Collections.emptyList(), denied);
        }
    }

    /** A plain dialog asking for the named permission; the answer goes to shouldRequest. */
    public static void showRationaleDialog(Context context, OnRationaleListener.ShouldRequest shouldRequest, String name) {
        new AlertDialog.Builder(context)
                .setMessage("需要" + name + "權限")
                .setPositiveButton("確定", (dialog, which) -> shouldRequest.again(true))
                .setNegativeButton("取消", (dialog, which) -> shouldRequest.again(false))
                .setCancelable(false)
                .show();
    }

    /** A plain dialog telling that the named permission is refused and can be given in settings. */
    public static void showOpenAppSettingDialog(Context context, String name) {
        new AlertDialog.Builder(context)
                .setMessage(name + "權限已被拒絕，請在設置中開啟")
                .setPositiveButton("確定", null)
                .show();
    }
}
