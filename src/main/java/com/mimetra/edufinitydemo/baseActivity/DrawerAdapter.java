/*
 * Declares a class with no fields or methods.
 */
package com.mimetra.edufinitydemo.baseActivity;

public class DrawerAdapter {
}
