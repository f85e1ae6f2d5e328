/*
 * Pairs a Chapter and a Lesson with a public int type tag; the constants GROUP and CHILD name the
 * values 0 and 1. The constructors that take an int store it as the type returned by getType.
 */
package com.cybevel.cloudinstitute.data;

public class Item {
    public static final int GROUP = 0;
    public static final int CHILD = 1;

    private Chapter chapter;
    private Lesson lesson;
    /**
     * Public, so it can be changed directly as well as through setType.
     */
    public int type;

    /**
     * After this constructor, chapter is the argument, which may be null, and lesson is a fresh
     * empty Lesson rather than null.
     */
    public Item(Chapter chapter,int position) {
        this.chapter = new Chapter();
        this.lesson = new Lesson();
        this.chapter = chapter;
        type = position;
    }

    /**
     * The reverse of the Chapter constructor: lesson is the argument, and chapter is a fresh empty
     * Chapter.
     */
    public Item(Lesson lesson,int position) {
        this.chapter = new Chapter();
        this.lesson = new Lesson();
        this.lesson = lesson;
        type = position;
    }
    /**
     * type is never assigned here, so it keeps its default 0, the same value as GROUP.
     */
    public Item(Chapter chapter,Lesson lesson) {
        this.chapter = new Chapter();
        this.lesson = new Lesson();
        this.chapter = chapter;
        this.lesson = lesson;
    }

    public Chapter getChapter() {
        return chapter;
    }

    public Lesson getLesson() {
        return lesson;
    }

    public int getType() {
        return type;
    }

    public void setChapter(Chapter chapter) {
        this.chapter = chapter;
    }

    public void setLesson(Lesson lesson) {
        this.lesson = lesson;
    }

    public void setType(int type) {
        this.type = type;
    }
}
