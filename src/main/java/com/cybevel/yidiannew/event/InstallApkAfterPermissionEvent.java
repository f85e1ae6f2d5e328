package com.cybevel.yidiannew.event;

/**
 * 需要app安装权限然后自动安装
 */

public class InstallApkAfterPermissionEvent {
}
