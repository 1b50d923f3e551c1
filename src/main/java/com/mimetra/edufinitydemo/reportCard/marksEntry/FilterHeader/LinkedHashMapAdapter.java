/*
 * Adapts an ordered map to Android's BaseAdapter for spinners. The constructor snapshots the
 * entries into a list, and positions index that list. Both the closed view and the drop-down rows
 * are built by createView, each with its own layout.
 */
package com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Spinner adapter over a LinkedHashMap: one row per entry in insertion order, showing the value.
 * getItem returns the entry, whose toString is "key=value" (the screens' validation relies on it).
 * Both layouts must have a TextView as their root.
 */
public class LinkedHashMapAdapter<K, V> extends BaseAdapter {

    private final LayoutInflater inflater;
    private final int resource;
    private int dropDownResource;
    private final List<Map.Entry<K, V>> entries;

    public LinkedHashMapAdapter(Context context, int resource, LinkedHashMap<K, V> data) {
        this.inflater = LayoutInflater.from(context);
        this.resource = resource;
        this.dropDownResource = resource;
        // The entries are copied into a list once, so keys added to or removed from the map later
        // do not reach the spinner; that needs a new adapter.
        this.entries = new ArrayList<>(data.entrySet());
    }

    public void setDropDownViewResource(int resource) {
        this.dropDownResource = resource;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Map.Entry<K, V> getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, and the entry list never changes after construction,
        // so ids stay fixed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent, resource);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent, dropDownResource);
    }

    private View createView(int position, View convertView, ViewGroup parent, int layout) {
        // A recycled view is reused as it is, whatever layout it came from, and only its text is
        // replaced.
        TextView view = (TextView) (convertView != null ? convertView : inflater.inflate(layout, parent, false));
        // String.valueOf turns a null value into the text "null" instead of throwing.
        view.setText(String.valueOf(getItem(position).getValue()));
        return view;
    }
}
