/*
 * A Monday period; all its fields and getters come from Sunday.
 */
package com.mimetra.edufinitydemo.teacherclassroutine.model;

public class Monday extends Sunday {

}
