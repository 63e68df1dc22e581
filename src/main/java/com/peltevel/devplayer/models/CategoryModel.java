package com.peltevel.devplayer.models;

import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A category of the panel (get_live_categories / get_vod_categories / get_series_categories) or an M3U group.
 * categoryType is "live", "movie" or "series" (or "favourite"...), count the number of streams shown beside it
 * and locked the parental lock. The app's own entries use the ids "-1" all, "-2" uncategorised, "-3" favourites,
 * "-4" recently watched, "-6" search.
 */
public class CategoryModel extends JsonParcelable {
    public static final Parcelable.Creator<CategoryModel> CREATOR = new JsonParcelCreator<>(CategoryModel.class);

    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("parent_id")
    private int parentId;
    private String categoryType;
    private int count;
    private boolean locked;

    public CategoryModel() {
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
