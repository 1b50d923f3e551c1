/*
 * Builds drawer titles and icons from array resources, in a login set and a normal set. Titles are
 * copied from a string array into a new list. Icons are read entry by entry from a typed array as
 * Drawables.
 */
package com.mimetra.edufinitydemo.baseActivity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class MenuData {
    /**
     * These hold only the most recently built lists. Each getter assigns a new ArrayList before
     * filling it, so lists returned earlier are left as they were.
     */
    private static ArrayList<Drawable> itemDrawable;
    private static ArrayList<String> itemTitle;

    public static ArrayList<String> getLoginItemTitles(Context context) {
        itemTitle = new ArrayList<>();
        itemTitle.addAll(Arrays.asList(ResourceUtil.getStringArray(context, R.array.login_drawer_menu)));
        return itemTitle;
    }

    public static ArrayList<Drawable> getLoginItemDrawable(Context context) {
        itemDrawable = new ArrayList<>();
        // The typed array's length alone sets how many icons are returned. Nothing here checks it
        // against the length of the matching title array.
        TypedArray drawableIDs = ResourceUtil.getIntegerArray(context, R.array.login_drawer_menu_icon);

        for (int i = 0; i < drawableIDs.length(); ++i) {
            itemDrawable.add(drawableIDs.getDrawable(i));
        }
        return itemDrawable;
    }

    public static ArrayList<String> getNormalItemTitles(Context context){
        itemTitle = new ArrayList<>();
        itemTitle.addAll(Arrays.asList(ResourceUtil.getStringArray(context,R.array.normal_drawer_menu)));
        return itemTitle;
    }

    public static ArrayList<Drawable> getNormalItemDrawable(Context context){
        itemDrawable = new ArrayList<>();
        TypedArray drawableIDs = ResourceUtil.getIntegerArray(context,R.array.normal_drawer_menu_icon);
        for (int i = 0; i < drawableIDs.length() ; i++){
            itemDrawable.add(drawableIDs.getDrawable(i));
        }
        return itemDrawable;
    }
}
