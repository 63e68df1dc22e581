/*
 * Shows one guide row per programme: the title decoded from Base64 as UTF-8, and the start and end
 * formatted by ProgramInfo.clock. The listings are copied at construction. A tap goes to a
 * ViewClickDispatcher with source 1, this adapter and the bound listing.
 */
package app.ui.shared;

import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.devplayer.models.EpgListing;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.binding.ItemLayoutBinding;
import core.ProgramInfo;

/**
 * The programmes of a channel's guide (title as the panel sends it, Base64, and start - end time as ProgramInfo.clock shows it);
 * a tap plays the programme from the archive through clickHandler (a CatchUpHolder).
 */
public final class EpgPresenter extends RecyclerView.Adapter<CategoryItemHolder> {
    public final ArrayList<EpgListing> listings;
    public final Object clickHandler;

    public EpgPresenter(List<EpgListing> listings, Object clickHandler) {
        this.listings = new ArrayList<>(listings);
        this.clickHandler = clickHandler;
    }

    @Override
    public int getItemCount() {
        return listings.size();
    }

    @Override
    public CategoryItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryItemHolder(ItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryItemHolder holder, int position) {
        EpgListing listing = listings.get(position);
        String title = "";
        try {
            // A null title is handed to the decoder as an empty string instead of null. The
            // decoded bytes are read as UTF-8.
            title = new String(Base64.decode(listing.getTitle() == null ? "" : listing.getTitle(), Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        holder.binding.title.setText(title);
        // The count view holds the time span: the two clock strings joined by a spaced hyphen.
        holder.binding.count.setText(ProgramInfo.clock(listing.getStart()) + " - " + ProgramInfo.clock(listing.getEnd()));
        holder.itemView.setOnClickListener(new app.ui.ViewClickDispatcher(this, listing, 1));
    }
}
