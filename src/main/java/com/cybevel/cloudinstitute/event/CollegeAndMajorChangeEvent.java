/*
 * Event carrying a college name and a major name. The getters never return null, so receivers can
 * use the values without null checks.
 */
package com.cybevel.cloudinstitute.event;

public class CollegeAndMajorChangeEvent {

    private String collegeName;
    private String majorName;

    public CollegeAndMajorChangeEvent() {
    }

    public CollegeAndMajorChangeEvent(String collegeName, String majorName) {
        this.collegeName = collegeName;
        this.majorName = majorName;
    }

    public String getCollegeName() {
        // A null college name, for example one left by the no-argument constructor, is returned as
        // an empty string.
        return null==collegeName?"":collegeName;
    }

    public String getMajorName() {
        // The major name follows the same null-to-empty rule.
        return null==majorName?"":majorName;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }
}
