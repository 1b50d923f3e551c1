/*
 * Declares an empty class with an empty nested class. The adapter's single-type import of the
 * model Sunday takes precedence over it.
 */
package com.mimetra.edufinitydemo.teacherclassroutine.classroutinedetails.recyclerView;

public class Sunday {
    class MyViewHolder{}
}
