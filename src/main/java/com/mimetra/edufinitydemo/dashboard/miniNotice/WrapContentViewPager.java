/*
 * Declares an empty class with no fields or methods.
 */
package com.mimetra.edufinitydemo.dashboard.miniNotice;

public class WrapContentViewPager {}
