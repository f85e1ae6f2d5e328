/*
 * Serializable pair of a course's id and title, both read-only through getters.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class CoursePageList implements Serializable {
    private int course_id;
    private String courseTitle;

    public int getCourse_id() {
        return course_id;
    }

    public String getCourseTitle() {
        return courseTitle;
    }
}
