/*
 * A Saturday period; all its fields and getters come from Sunday.
 */
package com.mimetra.edufinitydemo.teacherclassroutine.model;

public class Saturday extends Sunday {

}
