package com.mimetra.edufinitydemo;

import com.mimetra.edufinitydemo.baseActivity.BaseActivity;

/**
 * A plain screen of the base frame; it has no injected members and no content of its own.
 */
public class MainActivity extends BaseActivity {
}
