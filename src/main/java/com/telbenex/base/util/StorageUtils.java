/*
 * Locates external storage volumes and builds the launcher's download directory on them, and keeps
 * a process-wide session id. StorageManager volume methods are reached by reflection through
 * ReflectionUtils; isStorageMounted filters the primary and secondary path lookups, and
 * getLauncherDir falls back from primary to secondary storage to an app-private directory before
 * creating the CMLauncher subfolder.
 */
package com.telbenex.base.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

public class StorageUtils {

    /**
     * Null until regenerateSessionId is first called, so getSessionId returns null before then.
     */
    private static UUID sessionId;

    private final static String downloadDirName = "DownloadedApk";
    private final static String apkFileName = "launcher.apk";
    
    public static String getApkFileName() {
        return apkFileName;
    }
    
    public static String getDownloadDirName() {
        return downloadDirName;
    }

    /**
     * 判断某一存储位是否挂载
     * 
     * @param context
     * @param path 存储位路径
     */
    public static boolean isStorageMounted(Context context, String path) {
        if (path == null) {
            return false;
        }

        final int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            final StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            String status;
            try {
                // Calls getVolumeState on the StorageManager by reflection with the path; an
                // IllegalArgumentException from the helper counts as not mounted.
                status = (String) ReflectionUtils.invokeMethod("getVolumeState", sm, String.class,
                        new Class[] {String.class}, new Object[] {path});
            } catch (IllegalArgumentException e) {
                return false;
            }
            // Comparing from the constant side makes a null status return false instead of
            // throwing.
            return Environment.MEDIA_MOUNTED.equals(status);
        } else {
            // Below Ice Cream Sandwich the path is not consulted; only the single external storage
            // state is checked.
            return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        }
    }
    
    /**
     * get System SDK version
     */
    private static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
    
    /**
     * 获取主存储路径
     * @param context 
     */
    public static String getPrimaryStoragePath(Context context) {
        String result = null;
        if (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            final StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            // Null types and args invoke the no-argument getVolumePaths.
            final Object[] args = null;
            final Class<?>[] types = null;
            String[] paths = (String[]) ReflectionUtils.invokeMethod("getVolumePaths", sm, String[].class, types, args);
            // The first volume path counts as primary, and only when it is mounted; otherwise null
            // is returned.
            if (paths != null && paths.length >= 1 && isStorageMounted(context, paths[0])) {
                result = paths[0];
            }
        } else {
            result = Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        return result;
    }

    /**
     * 获取次存储路径
     * @param context
     */
    public static String getSecondaryStoragePath(Context context) {
        String result = null;
        if (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            final StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            final Object[] args = null;
            final Class<?>[] types = null;
            String[] paths = (String[]) ReflectionUtils.invokeMethod("getVolumePaths", sm, String[].class, types, args);
            if (paths != null && paths.length >= 2 && isStorageMounted(context, paths[1])) {
                result = paths[1];
            }
        } else {
            // Below Ice Cream Sandwich this returns the same external directory as the primary
            // lookup.
            result = Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        return result;
    }
    
    public static String getSessionId() {
        return sessionId != null ? sessionId.toString() : null;
    }
    
    public static void regenerateSessionId() {
        sessionId = UUID.randomUUID();
    }
    
    /**
     * 获取downlaod apk所需的路径
     * @param context
     */
    public static File getLauncherDir(Context context, String dirName) {
        if (null == context) {
            return null;
        }

        // Fallback order is primary, then secondary, then the app-private directory from getDir,
        // which is used when both external lookups give null or empty.
        String parentPath = getPrimaryStoragePath(context);
        
        if (TextUtils.isEmpty(parentPath)) {
            parentPath = getSecondaryStoragePath(context);
        }

        if (TextUtils.isEmpty(parentPath)) {
            parentPath = context.getDir(dirName, Context.MODE_PRIVATE).getAbsolutePath();
        }
        
        if (TextUtils.isEmpty(parentPath)) {
            return null;
        }
        
        // For example, parentPath /sdcard and dirName DownloadedApk give
        // /sdcard/CMLauncher/DownloadedApk.
        File mainFile = new File(parentPath + "/" + "CMLauncher" + "/" + dirName);
        if (!mainFile.exists()) {
            // The mkdirs result is not checked; the exists test below decides, so a directory that
            // could not be created yields null.
            mainFile.mkdirs();
        }

        if (mainFile.exists()) {
            return mainFile;
        }

        return null;
    }

    /**
     * 判断是否有launcher.apk
     * @param context
     * @param downloadDirName
     */
    public static boolean hasApkFile(Context context, String downloadDirName) {
        File launcherDir = getLauncherDir(context, downloadDirName);
        // Looks for launcher.apk inside the directory that getLauncherDir resolves for the given
        // name.
        File file = new File(launcherDir, getApkFileName());
        return file.exists();
    }
}
