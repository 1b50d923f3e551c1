package com.mimetra.edufinitydemo.teacherclassroutine.model;

public class Tuesday extends Sunday {

}
