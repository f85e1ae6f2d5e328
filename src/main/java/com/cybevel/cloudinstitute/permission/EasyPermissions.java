/*
 * Requests Android runtime permissions for an Activity or Fragment host and reports outcomes
 * through the host's PermissionCallback. A request runs through requestPermissions, called
 * directly or by the with, set and execute chain, which reports granted at once below API 23 or
 * when nothing is missing, and otherwise asks the system through performRequest. The host must
 * forward its onRequestPermissionsResult to the static method of that name, which turns the system
 * results into one granted or denied callback. Other static helpers check held permissions, show a
 * settings dialog when no rationale is due, and test overlay permission per API level.
 */
package com.cybevel.cloudinstitute.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.cybevel.yidian.helper.StatusBarUtil;
import com.luck.picture.lib.dialog.PermissionSettingDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EasyPermissions {

    /**
     * Set only by with(), so it is an Activity or support Fragment; checkCallerType runs when
     * execute reaches requestPermissions.
     */
    private Object host;
    private String[] permissions;
    private int requestCode;
    /**
     * No setter in this class changes the two button texts, so execute always passes the platform
     * ok and cancel strings.
     */
    private String rationale;@StringRes
    private int positiveButtonText = android.R.string.ok;@StringRes
    private int negativeButtonText = android.R.string.cancel;

    private EasyPermissions(Object host){this.host = host;}

    public static EasyPermissions with(@NonNull Activity host){return new EasyPermissions(host);}

    public static EasyPermissions with(@NonNull Fragment host) {
        return new EasyPermissions(host);
    }

    /**
     * Both rules throw IllegalArgumentException: the host must be an Activity, support Fragment or
     * platform Fragment, and must implement PermissionCallback.
     */
    private static void checkCallerType(Object host){
        if (!(host instanceof Fragment) && !(host instanceof Activity)&& !(host instanceof android.app.Fragment)){
            throw new IllegalArgumentException("Caller must be an Activity or a Fragment.");
        }

        if (host instanceof PermissionCallback == false) {
            throw new IllegalArgumentException("Caller must implement PermissionCallback.");
        }
    }

    /**
     * The host forwards its system result here. Example: permissions [CAMERA, RECORD_AUDIO] with
     * results [GRANTED, DENIED] calls onEasyPermissionDenied with [RECORD_AUDIO] only, and no
     * granted callback is made for the partial success.
     */
    public static void onRequestPermissionsResult(Object host, int requestCode, String[] permissions,
                                                  int[] grantResults) {

        checkCallerType(host);

        PermissionCallback callbacks = (PermissionCallback) host;

        // Collect the denied permissions from the request.
        List<String> denied = new ArrayList<>();
        // An empty result array, which the platform gives when the request interaction is
        // interrupted, reports every requested permission as denied.
        if (grantResults.length == 0) {
            callbacks.onEasyPermissionDenied(requestCode, permissions);
            return;
        }
        // Permissions are read by the result index, so the two arrays must line up.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }

        // Nothing denied: report all as granted.
        if (PermissionUtils.isNullOrEmpty(denied)) {
            callbacks.onEasyPermissionGranted(requestCode, permissions);
            return;
        }

        callbacks.onEasyPermissionDenied(requestCode,
                denied.toArray(new String[denied.size()]));
    }

    /**
     * Callbacks may fire before this call returns: below API 23, or when nothing is missing,
     * onEasyPermissionGranted runs with the full requested array.
     */
    public static void requestPermissions(Object host,String rationale,@StringRes int positiveButtonText,@StringRes int negativeButtonText,int requestCode,String... permissions) {

        checkCallerType(host);

        PermissionCallback callbacks = (PermissionCallback) host;

        Activity activity = PermissionUtils.getActivity(host);

        if (!PermissionUtils.isRuntimePermissionSupported()) {
            callbacks.onEasyPermissionGranted(requestCode, permissions);
            return ;
        }

        // Check for permissions before dispatching the request
        List<String> deniedPermissionList = PermissionUtils.getDeniedPermissions(activity,permissions);
        // Null means the host had no activity, e.g. a detached fragment; the call then returns
        // with no callback at all.
        if (deniedPermissionList == null) {
            return ;
        }

        boolean shouldShowRationale = false;
        for (String perm : deniedPermissionList) {
            if (shouldShowRationale || PermissionUtils.shouldShowRationale(host, perm)) {
                shouldShowRationale = true;
                break;
            }
        }

        if (PermissionUtils.isNullOrEmpty(deniedPermissionList)) {
            callbacks.onEasyPermissionGranted(requestCode, permissions);
        } else {

            // Only the missing ones are requested: asking for [CAMERA, READ_CONTACTS] with CAMERA
            // held requests [READ_CONTACTS], so the later granted callback lists just that one.
            final String[] deniedPermissions = deniedPermissionList.toArray(new String[deniedPermissionList.size()]);

            if (shouldShowRationale) {
                // Host is no longer attached to an activity
                if (PermissionUtils.getActivity(host)==null){
                    return ;
                }
            }
            // Request permission
            performRequest(host, deniedPermissions, requestCode);
        }
    }

    /**
     * The result arrives through the host's own onRequestPermissionsResult; a Fragment host
     * receives it in the fragment rather than in its activity.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static void performRequest(Object host, String[] perms, int requestCode) {

        checkCallerType(host);

        if (host instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        } else if (host instanceof Fragment) {
            ((android.support.v4.app.Fragment) host).requestPermissions(perms, requestCode);
        } else if (host instanceof android.app.Fragment) {
            ((android.app.Fragment) host).requestPermissions(perms, requestCode);
        }
    }

    /**
     * 判断是否真正开启悬浮窗权限(当系统版本为6.0及以上版本时)
     *
     * @param context 需要判断的环境
     * @return 是否已授权
     */
    public static boolean hasOverlayPermission(Context context) {
        // 4.4以下统一返回true
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }

        // 4.4~6.0之间不能直接检测，要看反射反馈
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Reads Context.APP_OPS_SERVICE and AppOpsManager.MODE_ALLOWED by reflection and calls
            // checkOp with the fixed op code shown, the calling uid and this package; a non-String
            // service name or any thrown exception counts as not granted.
            try {
                Class clazz = Class.forName("android.content.Context");
                Field field = clazz.getDeclaredField("APP_OPS_SERVICE");
                field.setAccessible(true);
                Object obj = field.get(clazz);
                if (!(obj instanceof String)) {
                    return false;
                }

                Method getSystemService = clazz.getMethod("getSystemService", String.class);
                String systemService = (String) obj;
                Object appOpsManager = getSystemService.invoke(context, systemService);
                Class appOpsManagerClass = Class.forName("android.app.AppOpsManager");
                field = appOpsManagerClass.getDeclaredField("MODE_ALLOWED");
                field.setAccessible(true);
                Method checkOp = appOpsManagerClass.getMethod("checkOp", int.class, int.class, String.class);
                int modeAllowed = (int) checkOp.invoke(appOpsManager, 24, Binder.getCallingUid(), context
                        .getPackageName());
                return modeAllowed == field.getInt(appOpsManagerClass);
            } catch (Exception ex) {
                return false;
            }
        }
        // 6.0以上时直接判断
        else {

            // When StatusBarUtil.isMiuiRom() is true, canDrawOverlays decides for every level from
            // API 23 up, skipping the API 26 branch below.
            if (StatusBarUtil.isMiuiRom()) {
                // 小米手机
                return Settings.canDrawOverlays(context);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0版本兼容
                    // A null AppOpsManager counts as not granted; otherwise both MODE_ALLOWED and
                    // MODE_IGNORED count as granted for this app's uid.
                    AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                    if (appOpsMgr == null)
                        return false;
                    int mode = appOpsMgr.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, android.os.Process.myUid(), context.getPackageName());

                    return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_IGNORED;
                } else {
                    return Settings.canDrawOverlays(context);
                }
            }
        }
    }

    /**
     * Order matters: below API 23 true is returned before the context check, so a null context
     * throws only from API 23 on. Null or empty perms give true; otherwise the first permission
     * not granted gives false.
     */
    public static boolean hasPermissions(@NonNull Context context, String... perms){
        // Always return true for SDK < M, let the system deal with the permissions
        if (!PermissionUtils.isRuntimePermissionSupported()) {
            return true;
        }

        if (context == null) {
            throw new IllegalArgumentException("Can't check permissions for null context");
        }
        if (null != perms){
            if (perms.length==0){
                return true;
            }
            for (String perm : perms) {
                boolean hasPerm = (ContextCompat.checkSelfPermission(context, perm)
                        == PackageManager.PERMISSION_GRANTED);
                if (!hasPerm) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns true at the first permission whose rationale flag is false, showing a
     * PermissionSettingDialog with the rationale text when an activity is available; the platform
     * gives false for a permission already granted, never requested or permanently refused. With
     * every flag true, or perms empty, returns false and shows nothing.
     */
    public static boolean showRationaleIfDenied(Object host,String rationale,String... perms){
        for (String perm : perms) {
            boolean shouldShowRationale = PermissionUtils.shouldShowRationale(host, perm);

            if (!shouldShowRationale) {
                Activity activity = PermissionUtils.getActivity(host);
                if (activity==null){
                    return true;
                }

                final PermissionSettingDialog mSettingDialog = new PermissionSettingDialog(activity);
                mSettingDialog.setSettingContent(rationale);
                mSettingDialog.show();

                return true;
            }
        }
        return false;
    }

    /**
     * Setters return this so calls chain from with() to execute().
     */
    public EasyPermissions setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public EasyPermissions setRationale(String rationale) {
        this.rationale = rationale;
        return this;
    }

    public EasyPermissions setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Needs setPermissions first; the fields are passed to requestPermissions as they stand.
     */
    public void execute() {
        EasyPermissions.requestPermissions(host, rationale, positiveButtonText, negativeButtonText, requestCode, permissions);
    }

    /**
     * Extending OnRequestPermissionsResultCallback gives hosts the onRequestPermissionsResult they
     * forward to the static handler. Granted receives the requested array or the subset actually
     * asked for; denied receives only refused ones, or all when results were empty.
     */
    public interface PermissionCallback extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onEasyPermissionGranted(int requestCode, String... perms);
        void onEasyPermissionDenied(int requestCode, String... perms);
    }

}
