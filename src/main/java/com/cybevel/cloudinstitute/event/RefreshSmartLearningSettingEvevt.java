package com.cybevel.cloudinstitute.event;

/**
 * 切换到目标正确率界面可能会刷新该界面的数据的事件
 */

public class RefreshSmartLearningSettingEvevt {
}
