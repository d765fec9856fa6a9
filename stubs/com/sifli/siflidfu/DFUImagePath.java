// Stand-in for the SiFli DFU SDK (com.sifli.siflidfu): one image file of an update and its id.
package com.sifli.siflidfu;

public class DFUImagePath {
    private final String imagePath;
    private final int imageID;

    public DFUImagePath(String imagePath, int imageID) { this.imagePath = imagePath; this.imageID = imageID; }

    public String getImagePath() { return imagePath; }
    public int getImageID() { return imageID; }
}
