/*
 * Static lookup tables for grade display. gradeNames and gradeIcons are parallel arrays of eight
 * entries, so index i gives a name together with its drawable. Callers must keep indexes within 0
 * to 7.
 */
package com.cybevel.cloudinstitute.config;

import com.cybevel.cloudinstitute.R;

public class GradeResources {
    public static final String[] gradeNames = {
            "新人","学员","学咖","学霸","达人","顾问","专家","智库"
    };
    public static final int[] gradeIcons = {
            R.drawable.grade_new_icon1,R.drawable.grade_new_icon2,R.drawable.grade_new_icon3,
            R.drawable.grade_new_icon4,R.drawable.grade_new_icon5,R.drawable.grade_new_icon6,
            R.drawable.grade_new_icon7,R.drawable.grade_new_icon8
    };
    /**
     * These are seven drawables listed in descending order, from icon_privilege98 at index 0 to
     * icon_privilege92 at index 6.
     */
    public static final int[] privilegeIcons92 = {
            R.drawable.icon_privilege98,R.drawable.icon_privilege97,R.drawable.icon_privilege96,R.drawable.icon_privilege95,
            R.drawable.icon_privilege94,R.drawable.icon_privilege93,R.drawable.icon_privilege92
    };

    /**
     * These are seven drawables in ascending order, from icon_privilege12 at index 0 to
     * icon_privilege18 at index 6.
     */
    public static final int[] privilegeIcons12 = {
            R.drawable.icon_privilege12,R.drawable.icon_privilege13,R.drawable.icon_privilege14,R.drawable.icon_privilege15,
            R.drawable.icon_privilege16,R.drawable.icon_privilege17,R.drawable.icon_privilege18
    };
}
