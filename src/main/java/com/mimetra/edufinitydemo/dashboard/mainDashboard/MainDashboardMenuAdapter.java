/*
 * Turns a list of MenuItem objects into grid cells and fills each item_dashboard_menu cell's icon
 * and title from its item. The list is kept by reference, and getItemCount reads its size live, so
 * edits to it need a notify call on the adapter. Taps go to one optional listener, which gets the
 * current position and the bound item.
 */
package com.mimetra.edufinitydemo.dashboard.mainDashboard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimetra.edufinitydemo.R;

import java.util.List;

/**
 * Grid cells of the dashboard, one per menu item (icon above title); a tap hands the position and
 * the item to the listener.
 */
public class MainDashboardMenuAdapter extends RecyclerView.Adapter<MainDashboardMenuAdapter.MenuViewHolder> {

    private final Context context;
    private final List<MenuItem> menuItems;
    /**
     * May stay null; taps are then ignored.
     */
    private DashboardMenuItemClickListener listener;

    public MainDashboardMenuAdapter(Context context, List<MenuItem> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    public void setDashboardMenuItemClickListener(DashboardMenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself; parent is still passed
        // so the layout's params are resolved.
        return new MenuViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dashboard_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(final MenuViewHolder holder, int position) {
        final MenuItem item = menuItems.get(position);
        holder.ivIcon.setImageDrawable(item.getIcon());
        holder.tvTitle.setText(item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time rather than captured at bind time, so it
                    // reflects moves since binding; it can be RecyclerView.NO_POSITION while a
                    // removal is pending.
                    listener.onMenuClicked(holder.getAdapterPosition(), item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;

        MenuViewHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.ivMenuIcon);
            tvTitle = (TextView) itemView.findViewById(R.id.tvMenuTitle);
        }
    }
}
