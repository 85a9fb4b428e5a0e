/*
 * Shows the drawer's footer links as simple_list_item_1 text rows and hands a tapped link to the
 * listener. The list is replaced by setLinks, which turns null into an empty list, so getItemCount
 * and binding never meet a null list.
 */
package com.raltedor.platformapplication.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.platformapplication.repository.db.room.entity.FooterLink;

import java.util.ArrayList;
import java.util.List;

/**
 * Footer links of the navigation drawer, one text row per link.
 */
public class FooterLinkAdapter extends RecyclerView.Adapter<FooterLinkAdapter.LinkHolder> {

    /**
     * Receives the tapped footer link.
     */
    public interface FooterLinkClickListener {
        void onFooterLinkClick(FooterLink footerLink);
    }

    private final Context context;
    private final FooterLinkClickListener listener;
    private List<FooterLink> links = new ArrayList<>();

    public FooterLinkAdapter(Context context, FooterLinkClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * A null list shows no links.
     */
    public void setLinks(List<FooterLink> links) {
        // Stores the list without notifying the adapter.
        this.links = links == null ? new ArrayList<>() : links;
    }

    @NonNull
    @Override
    public LinkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast relies on simple_list_item_1 having a TextView as its root, which lets the
        // holder use the row view itself as its text.
        return new LinkHolder((TextView) LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LinkHolder holder, int position) {
        FooterLink link = links.get(position);
        holder.text.setText(link.getName());
        // Rebound on every bind, so a recycled row reports the link it currently shows.
        holder.text.setOnClickListener(v -> listener.onFooterLinkClick(link));
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    static class LinkHolder extends RecyclerView.ViewHolder {
        final TextView text;

        LinkHolder(TextView view) {
            super(view);
            text = view;
        }
    }
}
