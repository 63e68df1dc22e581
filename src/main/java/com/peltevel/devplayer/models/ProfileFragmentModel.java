package com.peltevel.devplayer.models;


/**
 * A row of a menu list: the settings/about menus (itemId, name, icon) and the clear-data list (id, type:
 * ids below 4 clear the recent watches of the type, 4 and above its favourites).
 */
public class ProfileFragmentModel {
    private int id;
    private String itemId;
    private String name;
    private android.graphics.drawable.Drawable icon;
    private String type;

    public ProfileFragmentModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public android.graphics.drawable.Drawable getIcon() {
        return icon;
    }

    public void setIcon(android.graphics.drawable.Drawable icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
