package com.mimetra.edufinitydemo.login.loginDto;

/**
 * Has no fields, so Gson ignores any payload it is given.
 */
public class StudentListDTO {

}
