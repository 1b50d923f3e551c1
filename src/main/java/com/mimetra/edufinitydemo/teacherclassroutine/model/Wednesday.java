package com.mimetra.edufinitydemo.teacherclassroutine.model;

public class Wednesday extends Sunday {

}
