/*
 * Marker event with no fields; its type alone is the signal to subscribers.
 */
package com.cybevel.cloudinstitute.event;

public class EditQuestionSuccessEvent {
// 学生新建或编辑问答成功
}
