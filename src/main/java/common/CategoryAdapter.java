/*
 * Shows a list of WallpaperItem as grid cells and opens the tapped one on the detail screen.
 * onCreateViewHolder inflates item_wallpaper, ViewHolder finds the image and title views once, and
 * onBindViewHolder sets the title, has Picasso load the image URL and attaches a click listener. A
 * click stores this adapter's list in the static CategoryWallpaperRepository.wallpapers and starts
 * DetailWallpaperActivity with a "position" extra. That index therefore refers to the list this
 * adapter holds.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennotro.kingvonwallpapersHD.R;
import com.fennotro.kingvonwallpapersHD.activity.DetailWallpaperActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import data.CategoryWallpaperRepository;
import model.WallpaperItem;

/** The category grid: a cell a wallpaper; a tap opens it in DetailWallpaperActivity. */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the click handler publishes the very list that the grid
     * shows.
     */
    private final ArrayList<WallpaperItem> wallpapers;
    private final Context context;

    public CategoryAdapter(ArrayList<WallpaperItem> wallpapers, Context context) {
        this.wallpapers = wallpapers;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself; passing parent
        // still gives the cell its layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        WallpaperItem item = wallpapers.get(position);
        holder.title.setText(item.title);
        Picasso.get().load(item.imageUrl).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Assigned at click time, not in the constructor, because the repository is a
                // single static slot. The adapter tapped last decides which list the detail screen
                // sees.
                CategoryWallpaperRepository.wallpapers = wallpapers;
                Intent intent = new Intent(context, DetailWallpaperActivity.class);
                // The position is read when the tap happens rather than captured at bind time, so
                // it follows later moves of the holder. It is RecyclerView.NO_POSITION (-1) if the
                // holder no longer maps to an item.
                intent.putExtra("position", holder.getBindingAdapterPosition());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null if item_wallpaper lacks these ids, and onBindViewHolder
            // would then fail on the null view.
            image = itemView.findViewById(R.id.cellImage);
            title = itemView.findViewById(R.id.cellTitle);
        }
    }
}
