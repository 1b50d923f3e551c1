/*
 * Value pairing one image path with a title, plus a factory that turns one album into a list of
 * photos.
 */
package com.mimetra.edufinitydemo.photogallery.displayImageListActivity.model;

import com.mimetra.edufinitydemo.photogallery.model.PhotoGalaryModelClass;

import java.util.ArrayList;
import java.util.List;

public class SpacePhoto {

    private String url;
    private String title;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public SpacePhoto(String url, String title) {
        this.url = url;
        this.title = title;
    }

    /**
     * One photo per image path of the album at the given position.
     */
    public static List<SpacePhoto> getSpacePhotos(ArrayList<PhotoGalaryModelClass> albums, int position) {
        List<SpacePhoto> photos = new ArrayList<>();
        // A position outside albums makes get throw IndexOutOfBoundsException, and a null image
        // list makes the loop throw NullPointerException.
        PhotoGalaryModelClass album = albums.get(position);
        for (String path : album.getImageList()) {
            // Each photo carries the album's title; for example, an album with three paths yields
            // three photos with the same title.
            photos.add(new SpacePhoto(path, album.getImageTitle()));
        }
        return photos;
    }
}
