package com.mimetra.edufinitydemo.teacherclassroutine.model;

public class Thursday extends Sunday {

}
